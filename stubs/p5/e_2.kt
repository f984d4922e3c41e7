// Joins kotlin.jvm.functions.Function2 (kotlin-stdlib), R8 name p5.e_2; used raw, so the alias is non-generic.
package p5

typealias e_2 = (Any?, Any?) -> Any?
