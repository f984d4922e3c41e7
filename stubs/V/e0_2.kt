// Joins V.e0_2 to the served androidx.compose.runtime.MutableFloatState: g = floatValue (read), h = floatValue (write).
package V

import androidx.compose.runtime.MutableFloatState

typealias e0_2 = MutableFloatState

fun MutableFloatState.g(): Float = floatValue

fun MutableFloatState.h(value: Float) {
    floatValue = value
}
