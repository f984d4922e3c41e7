/*
 * Holds a no-argument function, stored cast to kotlin.jvm.internal.Lambda.
 */
package app.holder

import kotlin.jvm.internal.Lambda

internal class CallableHolder(function: () -> Unit){
    /**
     * The cast runs at construction, so a function that is not a Lambda subclass makes the
     * constructor throw a ClassCastException.
     */
    val function = function as Lambda<*>
}
