package app.editor

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData Observer. Two wrappers of the same callback are equal and hash
 * alike, so they match as the same observer.
 */
class FunctionObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    /**
     * Passes the changed value to the callback.
     */
    override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * Returns the wrapped callback, used for equality checks.
     */
    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Equality is defined by the underlying callback function.
     */
    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter wrapping an equal function, not
        // only to other FunctionObserver instances.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                callback == other.getFunctionDelegate()
    }

    /**
     * Hash code is based on the underlying callback function.
     */
    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
