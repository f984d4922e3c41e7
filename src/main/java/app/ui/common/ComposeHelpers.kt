package app.ui.common

import androidx.compose.runtime.MutableState

/**
 * Shared helpers the Java lambda classes call statically (written from their callers; only the
 * members called so far).
 */
object ComposeHelpers {
    /** Sets a flag state (GatedAction: the busy/syncing notice when a gated action is refused). */
    @JvmStatic
    fun setState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
