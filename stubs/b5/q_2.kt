// Joins kotlin.Unit (kotlin-stdlib), R8 name b5.q_2; its INSTANCE field is read as b5.q_2.a.
package b5

typealias q_2 = Unit

val Unit.a: Unit get() = Unit
