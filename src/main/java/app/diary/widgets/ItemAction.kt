// Declared from CheckoutContentLambda's handler 1, which nothing in the tree builds.
package app.diary.widgets

import androidx.compose.runtime.MutableState
import app.diary.ui2.OrderTab
import app.diary.ui2.ShippingGroup

/** A badge's click: hands its item to the callback (kind 18 selects, kind 19 removes). */
class ItemAction private constructor(private val item: Any?, private val callback: Function1<*, *>) : () -> Unit {
    constructor(callback: Function1<*, *>, item: OrderTab, state: MutableState<*>, kind: Int) : this(item, callback)

    constructor(item: ShippingGroup, callback: Function1<*, *>, state: Any?, kind: Int) : this(item, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(item)
    }
}
