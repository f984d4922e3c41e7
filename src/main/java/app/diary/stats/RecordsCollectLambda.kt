/*
 * Runs as the body of a two-argument suspend lambda. create copies records and onRecordsChanged
 * into a new instance that holds the received value, and invoke runs that instance. invokeSuspend
 * wraps the scope in a DiaryUiLambda and passes both to w.k1_2.d. If that call returns the
 * suspended marker, that marker is returned; otherwise, and on resume, the result is b5.q_2.a.
 */
package app.diary.stats

import androidx.compose.ui.input.pointer.PointerInputScope
import V.f0_2
import V.*
import app.diary.ui.DiaryUiLambda
import kotlin.coroutines.Continuation
import b5.*

/**
 * Coroutine body that runs w.k1_2.d on the received scope with a [DiaryUiLambda] callback.
 */
class RecordsCollectLambda(
    @JvmField val records: List<Any?>,
    @JvmField val onRecordsChanged: f0_2?,
    continuation: Continuation<Any?>?,
) : i5.i_2(2, continuation), (Any?, Any?) -> Any? {
    // Holds 0 before the first step and 1 once w.k1_2.d has been called; any other value makes
    // invokeSuspend throw.
    @JvmField
    var label: Int = 0

    @JvmField
    var collectedValue: Any? = null

    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<Any?> {
        val lambda = RecordsCollectLambda(records, onRecordsChanged, continuation as Continuation<Any?>?)
        lambda.collectedValue = value
        return lambda
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        // value must be a PointerInputScope or null, otherwise the cast throws before any work starts.
        return (create(value as PointerInputScope?, continuation as Continuation<*>?) as RecordsCollectLambda)
            .invokeSuspend(b5.q_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = h5.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            E2.b_2.E(result)
        } else {
            E2.b_2.E(result)
            val scope = collectedValue as PointerInputScope?
            val lambda = DiaryUiLambda(records, onRecordsChanged, scope, 5)
            // Set before the call so that a resume enters the state-1 branch instead of building a
            // second DiaryUiLambda.
            label = 1
            if (w.k1_2.d(scope, null, null, lambda, this, 7) == suspended) {
                return suspended
            }
        }
        return b5.q_2.a
    }
}
