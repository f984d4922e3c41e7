// Joins app.ui.unit.Constraints to the served androidx.compose.ui.unit.Constraints (compose-ui-unit 1.7.6), held by
// its caller app/diary/ui/MappedCollector.kt (mode 9, the constraints flow of an image request) as the packed Long:
// packed, isEmpty (isZero: no room on either axis), hasFixedWidth / fixedWidth (minWidth == maxWidth),
// hasFixedHeight / fixedHeight.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.unit

import androidx.compose.ui.unit.Constraints as RealConstraints

typealias Constraints = RealConstraints

val RealConstraints.packed: Long get() = value

fun RealConstraints.Companion.isEmpty(packed: Long): Boolean = RealConstraints(packed).isZero
fun RealConstraints.Companion.hasFixedWidth(packed: Long): Boolean = RealConstraints(packed).hasFixedWidth
fun RealConstraints.Companion.fixedWidth(packed: Long): Int = RealConstraints(packed).maxWidth
fun RealConstraints.Companion.hasFixedHeight(packed: Long): Boolean = RealConstraints(packed).hasFixedHeight
fun RealConstraints.Companion.fixedHeight(packed: Long): Int = RealConstraints(packed).maxHeight
