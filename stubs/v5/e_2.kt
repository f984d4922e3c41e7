// Joins kotlin.reflect.KFunction (the remembered function reference a composable casts before handing it on as a function), R8 name v5.e_2.
package v5

typealias e_2 = kotlin.reflect.KFunction<*>
