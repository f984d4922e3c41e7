/*
 * Supplies the action slot of a top app bar. While selectedCount is positive, it shows one icon
 * button whose click runs an action on the given view model. Index 0 pairs a
 * PhotoSelectionViewModel with ActionRunner code 0, and any other index pairs a
 * BookCreateViewModel with BookActionRunner code 25.
 */
package app.solnodor.ui

import androidx.lifecycle.ViewModel
import app.diary.ui.BookActionRunner
import app.diary.ui.BookComposableSingletons
import app.diary.ui.BookCreateViewModel
import S.a3
import S.*
import V.*

class TopAppBarContent(val selectedCount: Int, val state: ViewModel, val index: Int) :
    (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(actionButton: Any?, Composable2: Any?, int3: Any?): Any? = when (index) {
        0 -> {
            val composer = Composable2 as V.q_2
            val changed = (int3 as Number).toInt()
            // With int3 = 16 the masked bits equal 16, and if composer.B() is true only
            // composer.O() runs; int3 = 17 masks to 0x11 and always proceeds.
            if ((changed and 0x11) == 16 && composer.B()) {
                composer.O()
            } else if (selectedCount > 0) {
                composer.U(888954325)
                val c = state as PhotoSelectionViewModel
                val isChanged = composer.h(c)
                var onClick = composer.K()
                // The runner is rebuilt when composer.h(c) is true for this view model or when
                // composer.K() yields V.l_2.a; otherwise the earlier object is reused.
                if (isChanged || onClick === V.l_2.a) {
                    onClick = ActionRunner(0, c)
                    composer.e0(onClick)
                }
                composer.p(false)
                a3.n(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                    ComposableSingletons.actionIcon, composer, 805306368, 510)
            }
            Unit
        }
        else -> {
            val composer = Composable2 as V.q_2
            val changed = (int3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.B()) {
                composer.O()
            } else if (selectedCount > 0) {
                composer.U(-2076991994)
                // Here the state must be a BookCreateViewModel; any other type fails the cast when
                // the slot renders with a positive count.
                val c = state as BookCreateViewModel
                val isChanged = composer.h(c)
                var onClick = composer.K()
                if (isChanged || onClick === V.l_2.a) {
                    onClick = BookActionRunner(c, 25)
                    composer.e0(onClick)
                }
                composer.p(false)
                a3.n(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                    BookComposableSingletons.actionIcon, composer, 805306368, 510)
            }
            Unit
        }
    }
}
