// Joins kotlin.jvm.functions.Function1 (kotlin-stdlib) under the invented name callbacks.Callback1; used raw, so the
// alias is non-generic.
package callbacks

typealias Callback1 = Function1<Any?, Any?>
