package app.solnodor.ui

/**
 * A one-argument callback remembered by list items, written from its callers; kind 2 (首页's day item,
 * app/diary/ui2/DateGroupItemContent) hands the day's date, as text, to its [target] (add a record to that day).
 * Kinds 0 and 1 belong to app/solnodor/ui/PickerItemRenderer, which is out of the build.
 */
class ItemCallback(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (target as (String) -> Unit)(value.toString())
    }
}
