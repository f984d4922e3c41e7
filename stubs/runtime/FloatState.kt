// Joins runtime.FloatState to the served androidx.compose.runtime.MutableFloatState (update = floatValue write).
package runtime

import androidx.compose.runtime.MutableFloatState

typealias FloatState = MutableFloatState

fun MutableFloatState.update(value: Float) {
    floatValue = value
}
