// Joins app.ranges.MathUtils to the served kotlin.ranges.RangesKt (kotlin-stdlib): atLeast = coerceAtLeast,
// atMost = coerceAtMost. Caller: app/ui/MultiActionLambda.kt kind 0 (clamps the cursor x into the canvas).
package app.ranges

object MathUtils {
    /** value.coerceAtLeast(minimum) */
    fun atLeast(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)

    /** value.coerceAtMost(maximum) */
    fun atMost(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}
