// Joins kotlin.jvm.functions.Function1 (kotlin-stdlib), R8 name p5.c_2; used raw, so the alias is non-generic; its callers hand it on as a callback returning Unit.
package p5

typealias c_2 = (Any?) -> Unit
