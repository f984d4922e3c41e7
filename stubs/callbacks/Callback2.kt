// Joins kotlin.jvm.functions.Function2 (kotlin-stdlib) under the invented name callbacks.Callback2; used raw (the
// composable lambdas implement it with invoke(Any?, Any?): Any?), so the alias is non-generic.
package callbacks

typealias Callback2 = Function2<Any?, Any?, Any?>
