package app.diary.ui

import androidx.compose.runtime.MutableState

/**
 * A menu item's click (OrderDetailsLambda kinds 1 and 2, items [kind] 3 to 6): closes the menu held in
 * [state] and hands the item's kind to [onSelect]. Its callers show only these two values.
 */
class MenuItemAction(private val onSelect: (Int) -> Unit, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
        onSelect(kind)
    }
}
