package app.common

import androidx.compose.runtime.MutableState
import app.recorder.ActionRunner

/**
 * What BabyRefreshAction (the baby profile's delete) runs once the baby is deleted, written from that
 * one caller: kind 1 closes the confirmation (its state back to false) and runs the route's callback,
 * which leaves the profile. No other kind is built.
 */
class StateActionCallback(
    private val callback: ActionRunner,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = false
        callback()
    }
}
