// Joins kotlin.jvm.functions.Function0 (kotlin-stdlib) under the invented name callbacks.Callback0; used raw as an
// onClick callback, so the alias is non-generic (also joined as p5.a_2).
package callbacks

typealias Callback0 = () -> Unit
