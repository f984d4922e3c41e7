package app.archive

import androidx.compose.runtime.MutableIntState

/** A choice row's setter: writes the chosen option (an Int) into [state]. */
class IntStateSetter(private val state: MutableIntState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.intValue = value as Int
    }
}
