// Joins kotlin.jvm.functions.Function0 (kotlin-stdlib), R8 name p5.a_2; used raw, so the alias is non-generic; its callers hand it on as a callback returning Unit.
package p5

typealias a_2 = () -> Unit
