// Joins a1.a_2 to androidx.compose.ui.unit.Constraints' getters on its packed Long (the callers hold Constraints
// as Constraints.value): k minWidth, i maxWidth, j minHeight, h maxHeight (checked on PageScreen's bounds test).
package a1

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic fun k(constraints: Long): Int = constraintsOf(constraints).minWidth
    @JvmStatic fun i(constraints: Long): Int = constraintsOf(constraints).maxWidth
    @JvmStatic fun j(constraints: Long): Int = constraintsOf(constraints).minHeight
    @JvmStatic fun h(constraints: Long): Int = constraintsOf(constraints).maxHeight
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal fun constraintsOf(value: Long): Constraints = Constraints(value)
