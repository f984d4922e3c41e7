/*
 * Suspends inside a coroutineScope that launches no children. It returns once called, after taking
 * a pointer input scope, page dimensions and four mutable float layout states.
 */
package app.diary.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

suspend fun PageLayoutCoroutine(
    pointerInputScope: PointerInputScope,
    pageWidth: Float,
    pageHeight: Float,
    pageLayout: MutableState<Float>,
    headerLayout: MutableState<Float>,
    footerLayout: MutableState<Float>,
    contentLayout: MutableState<Float>
) = coroutineScope {
}
