// Joins state.IntCallback (an invented name) to the served interface androidx.compose.runtime.MutableIntState
// (runtime 1.7.6): getInt() / setInt(value) are its intValue (the recorder's elapsed-seconds counters, held beside
// the recorder's MutableStates and read as the duration sent with the recording).
package state

import androidx.compose.runtime.MutableIntState

typealias IntCallback = MutableIntState

/** intValue */
fun MutableIntState.getInt(): Int = intValue

/** intValue = value */
fun MutableIntState.setInt(value: Int) {
    intValue = value
}
