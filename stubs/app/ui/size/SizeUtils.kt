// Joins app.ui.size.SizeUtils to the served androidx.compose.ui.geometry.Size (compose-ui-geometry 1.7.6), held by
// its caller app/diary/ui/MappedCollector.kt (modes 6 and 8, the draw-size flows of an image request) as the
// packed Long: packedValue, isEmpty (width or height <= 0), widthOf / heightOf.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.size

import androidx.compose.ui.geometry.Size

typealias SizeUtils = Size

val Size.packedValue: Long get() = packedValue

fun Size.Companion.isEmpty(packed: Long): Boolean = Size(packed).isEmpty()
fun Size.Companion.widthOf(packed: Long): Float = Size(packed).width
fun Size.Companion.heightOf(packed: Long): Float = Size(packed).height
