// Joins a1.j_2 to androidx.compose.ui.unit.IntSize; a = its packed value (internal; reached as the inline code does).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a1

import androidx.compose.ui.unit.IntSize

typealias j_2 = IntSize

val IntSize.a: Long get() = packedValue

/** The packed value for Java callers, which hold the boxed IntSize (app/diary/page/ProgressFractionCallback). */
@JvmName("packedValue")
fun packedValue(size: Any): Long = (size as IntSize).packedValue
