// Declared from AuthScreenLambda's kind 4 (MainActivity's content): only the form it calls.
package app.main

import app.viewmodel.AppViewModel
import kotlin.coroutines.Continuation

/** The effect AuthScreenLambda kind 4 launches once (key Unit) with the AppViewModel; the code gives it no body. */
class InitEffect(@JvmField val appViewModel: AppViewModel, @JvmField val continuation: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
