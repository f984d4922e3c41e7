package app.diary.ui

import androidx.compose.runtime.MutableState
import com.lorvera.solnodor.data.local.entity.RecordType

/**
 * A click of 统计's add-record menus (OrderDetailsLambda kinds 1 and 2, items [kind] 3 to 6): closes the menu held in
 * [state] and hands [onSelect] the record type its item names (RecordTypeKeys): 3 生病记录 (SICK), 4 受伤记录 (INJURY),
 * 5 身高记录 (HEIGHT), 6 体重记录 (WEIGHT).
 */
class MenuItemAction(private val onSelect: (Int) -> Unit, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
        onSelect(
            when (kind) {
                3 -> RecordType.SICK
                4 -> RecordType.INJURY
                5 -> RecordType.HEIGHT
                else -> RecordType.WEIGHT
            }
        )
    }
}
