// Declared from MultiActionCallback's kinds 12 and 13, which nothing in the tree builds: only the form they call.
package app.solnodor.ui

/**
 * The contentType lambda MultiActionCallback hands to LazyListScope.items (kind 15 over feedback messages, kind 20
 * over routine summaries): items(list) with no contentType of its own, so every index answers null.
 */
class ListItemContentType(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
