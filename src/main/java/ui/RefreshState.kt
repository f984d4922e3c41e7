package ui

import androidx.compose.runtime.MutableState

/**
 * Written from its two callers (app.avatar.BabySwitchCoroutine, BabyRefreshAction), which pass the
 * baby settings' Boolean state and drop the result: a read of that state. BabySwitchCoroutine calls it
 * right after setting the state to hasBabies(), so a write here would undo that set; a read is the one
 * body both calls fit.
 */
fun refreshState(state: MutableState<Boolean>): Boolean = state.value
