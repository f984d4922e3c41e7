// Joins kotlin.ranges.RangesKt (kotlin-stdlib) under the name app.util.math.MathUtils, through its forwarder t2.f_2
// (clamp = coerceIn(Long)).
package app.util.math

typealias MathUtils = t2.f_2
