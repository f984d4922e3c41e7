// Joins kotlin.Unit (kotlin-stdlib) under the invented name core.UnitValue; UnitValue.INSTANCE is the Unit object.
package core

typealias UnitValue = Unit

val Unit.INSTANCE: Unit get() = Unit
