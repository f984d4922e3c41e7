/*
 * Holds the resume state of a suspending LifecycleAwaiter.awaitLifecycle call: a label, the last
 * result and two saved references. On resume, invokeSuspend stores the result, sets the sign bit
 * of label and calls awaitLifecycle again with this state.
 */
package app.image

import androidx.lifecycle.V_2
import app.util.LifecycleAwaiter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.y_2

/**
 * Continuation state of the suspending [LifecycleAwaiter.awaitLifecycle] call.
 */
internal class SuspendCallState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var label = 0
  var result: Any? = null
  var owner: V_2? = null
  var ref: y_2? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Integer.MIN_VALUE
    return LifecycleAwaiter.awaitLifecycle(null, this)
  }
}
