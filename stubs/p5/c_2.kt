// Joins kotlin.jvm.functions.Function1 (kotlin-stdlib), R8 name p5.c_2; used raw, so the alias is non-generic.
package p5

typealias c_2 = (Any?) -> Any?
