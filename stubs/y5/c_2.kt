// Joins kotlin.time.DurationUnit (kotlin-stdlib), R8 name y5.c_2.
package y5

import kotlin.time.toTimeUnit

typealias c_2 = kotlin.time.DurationUnit

// Field a of DurationUnit is the java.util.concurrent.TimeUnit it stands for.
val c_2.a: java.util.concurrent.TimeUnit get() = toTimeUnit()
