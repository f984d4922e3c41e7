// Joins kotlin.jvm.functions.Function0 (kotlin-stdlib), R8 name p5.a_2; used raw, so the alias is non-generic.
package p5

typealias a_2 = () -> Any?
