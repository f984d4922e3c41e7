package clicks

/**
 * Time of the last accepted click, shared by every debounced click in the app: a click inside the
 * window is dropped, not deferred.
 */
@JvmField
var lastClickTime = 0L

/**
 * Click handler that runs onClick unless the last accepted click was at most intervalMillis ago.
 * kind tells the clickable variant (0 with an interaction source, 1 plain, 2 combined) apart.
 */
class DebouncedClickAction(
    @JvmField val intervalMillis: Long,
    @JvmField val onClick: () -> Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > intervalMillis) {
            lastClickTime = now
            onClick()
        }
    }
}
