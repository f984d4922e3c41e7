// Joins kotlin.time.DurationUnit (kotlin-stdlib), R8 name y5.c_2.
package y5

typealias c_2 = kotlin.time.DurationUnit
