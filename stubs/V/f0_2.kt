// Joins V.f0_2 to the served androidx.compose.runtime.MutableIntState: g = intValue (read), h = intValue (write).
package V

import androidx.compose.runtime.MutableIntState

typealias f0_2 = MutableIntState

fun MutableIntState.g(): Int = intValue

fun MutableIntState.h(value: Int) {
    intValue = value
}
