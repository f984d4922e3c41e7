/*
 * A zero-argument click handler whose kind decides what it reads from or writes to stateHolder,
 * and what it passes to the callback. The secondary constructor only swaps the first two
 * parameters. Every branch that reads stateHolder.value casts it to the type its kind expects, so
 * a holder of another type throws ClassCastException.
 */
package app.diary.ui

import androidx.compose.runtime.MutableState
import app.account.screens.MeUiState as BabyUiState
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity

class PageActionCallback(
    private val stateHolder: MutableState<Any?>,
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {

    constructor(
        callback: (Any?) -> Unit,
        stateHolder: MutableState<Any?>,
        kind: Int,
    ) : this(stateHolder, callback, kind)

    override fun invoke() {

        when (kind) {
            // This throws NullPointerException when no book is held.
            0 -> callback((stateHolder.value as PrintableBookEntity?)!!.id)

            1 -> {
                // Kinds 1 and 2 act alike: the held key is passed only if present, and the holder
                // is cleared either way.
                val key = stateHolder.value as String?
                if (key != null) {
                    callback(key)
                }
                stateHolder.value = null
            }

            2 -> {
                val key = stateHolder.value as String?
                if (key != null) {
                    callback(key)
                }
                stateHolder.value = null
            }

            3 -> {
                // Kinds 3 through 6 set the holder to false, then call back with a fixed number
                // each. Kind 7 sets it to true and passes false.
                stateHolder.value = false
                callback(11)
            }

            4 -> {
                stateHolder.value = false
                callback(12)
            }

            5 -> {
                stateHolder.value = false
                callback(8)
            }

            6 -> {
                stateHolder.value = false
                callback(7)
            }

            7 -> {
                stateHolder.value = true
                callback(false)
            }

            8 -> callback(stateHolder.value as String?)

            else -> {
                // When no current baby is set, -1L is passed in place of an id.
                val baby: BabyEntity? = (stateHolder.value as BabyUiState).currentBaby
                if (baby != null) {
                    callback(baby.id)
                } else {
                    callback(-1L)
                }
            }
        }
    }
}
