@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.diary.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import S.J5_2
import S.F_2
import S.*
import app.solnodor.ui.CartBarActions
import app.recorder.ScreenRenderer
import app.diary.screens.ScreenTopBar
import t.c_2

/**
 * Holds everything the list screen needs as plain constructor values, so one instance can be
 * passed where a composable lambda is expected. listState is read while composing, so changing its
 * value recomposes the tab row with the new selection.
 */
class OrderListContent(
    val selectable: Boolean,
    val onSelect: () -> Unit,
    val onRefresh: () -> Unit,
    val onDismiss: () -> Unit,
    val navigator: c_2,
    val colorScheme: MutableState<*>,
    val listState: MutableState<Int>,
    val items: List<*>,
    val listener: PrintCartViewModel2
) {
    @Composable
    operator fun invoke() {
        Column {
            // Top bar: title, navigation icon and actions; the trailing number picks the shared lambda's variant
            F_2.b(
                OrderListLambdas.title,
                null,
                ScreenTopBar(selectable, onSelect),
                CartBarActions(onRefresh, onDismiss, navigator, colorScheme),
                0f,
                null,
                null,
                null
            )
            // Tab row driven by the selected index held in listState
            J5_2.a(listState.value, null, 0L, 0L, null, null, ScreenRenderer(items, listener, listState, 9))
        }
    }
}
