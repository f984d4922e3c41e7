// Joins androidx.lifecycle.SavedStateHandle (lifecycle-viewmodel-savedstate 2.8.7), R8 name androidx.lifecycle.S_2.
// d(key) is getStateFlow(key, false): R8 dropped the constant initial value (callers collect Boolean flags).
package androidx.lifecycle

import kotlinx.coroutines.flow.StateFlow

typealias S_2 = SavedStateHandle

fun SavedStateHandle.d(key: String): StateFlow<Boolean> = getStateFlow(key, false)
