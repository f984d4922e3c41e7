package app.diary.ui2

/**
 * A sheet button's click: hands [value] to [callback] (null from the two-argument form; the
 * slideshow sheet's start buttons, its continue button passes the banner).
 */
class CallbackInvokeAction(private val kind: Int, private val value: Any?, private val callback: (Any?) -> Unit) : () -> Unit {
    constructor(kind: Int, callback: (Any?) -> Unit) : this(kind, null, callback)

    override fun invoke() {
        callback(value)
    }
}
