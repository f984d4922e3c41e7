// V.e0_2 was R8's name of the served androidx.compose.runtime.MutableFloatState (the callers name it now):
// g = floatValue (read), h = floatValue (write).
package V

import androidx.compose.runtime.MutableFloatState

fun MutableFloatState.g(): Float = floatValue

fun MutableFloatState.h(value: Float) {
    floatValue = value
}
