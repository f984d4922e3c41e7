// Joins a1.j_2.b (R8's static IntSize.constructor-impl, called as j_2.b(packed)): the packed value itself.
package a1.j_2

fun b(packed: Long): Long = packed
