// Joins kotlin.ranges.RangesKt (kotlin-stdlib), R8 name t2.f_2: i = coerceIn(Int), h = coerceIn(Float),
// as R8 left them (value, minimum, maximum); clamp = coerceIn(Long), as app.util.math.MathUtils calls it.
package t2

object f_2 {
    @JvmStatic
    fun i(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic
    fun h(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic
    fun clamp(value: Long, minimumValue: Long, maximumValue: Long): Long = value.coerceIn(minimumValue, maximumValue)
}
