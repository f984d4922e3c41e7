@file:JvmMultifileClass
@file:JvmName("RecordScreensKt")

package app.login

import androidx.compose.runtime.MutableState

// The state setters the record screens' callbacks call through RecordScreensKt (BooleanStateSetter,
// ResetFlagAction, MediaPickerNavigation, NavigateAction, TreatmentSelectAction): a dialog or
// section flag written directly.

fun setVisibleState(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

fun setExpandedState(state: MutableState<Boolean>, expanded: Boolean) {
    state.value = expanded
}
