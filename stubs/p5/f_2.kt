// Joins kotlin.jvm.functions.Function3 (kotlin-stdlib), R8 name p5.f_2; used raw, so the alias is non-generic.
package p5

typealias f_2 = (Any?, Any?, Any?) -> Any?
