/*
 * A coroutine body that shows the current error message and then clears it. invoke builds a fresh
 * instance through create with the given continuation and runs invokeSuspend directly.
 * invokeSuspend reads errorMessage from the SettingsUiState in settingsState. If a message is
 * present, it is enqueued on snackbarHostState as an ERROR for 3000L, and then
 * callbacks.resetUiState() is called.
 */
package app.account.screens

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import app.ui.diary2.MessageHost
import app.ui.diary2.MessageType
import V.*
import b5.*

class ShowErrorEffect(
    @JvmField val settingsState: V.b0_2,
    @JvmField val snackbarHostState: MessageHost,
    @JvmField val callbacks: LoginViewModel,
    continuation: Continuation<Any?>?,
) : i5.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<b5.q_2> {
        // The value argument is ignored; the copy keeps the same three fields and takes the new
        // completion.
        return ShowErrorEffect(settingsState, snackbarHostState, callbacks, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val effect = create(p1 as CoroutineScope, p2 as Continuation<*>) as ShowErrorEffect
        val unit = b5.q_2.a
        // The value returned by invokeSuspend is not passed on; invoke always returns b5.q_2.a.
        effect.invokeSuspend(unit)
        return unit
    }

    public override fun invokeSuspend(result: Any?): Any? {
        E2.b_2.E(result)
        val errorMsg = (settingsState.value as SettingsUiState).errorMessage
        // A null message skips both the enqueue and the reset. The enqueue uses the local copy, so
        // the reset that follows cannot change the text shown.
        if (errorMsg != null) {
            MessageHost.enqueue(snackbarHostState, errorMsg, MessageType.ERROR, 3000L)
            callbacks.resetUiState()
        }
        return b5.q_2.a
    }
}
