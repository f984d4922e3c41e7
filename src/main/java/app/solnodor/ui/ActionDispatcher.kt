package app.solnodor.ui

/**
 * Written from its callers: capture-free one-argument lambdas R8 merged here, picked by kind.
 * Kind 0 is the tap handler app.diary.ui.ArrangeSyncEffect hands to detectTapGestures (it captures
 * nothing: the tap is only taken, so it doesn't reach what lies below); kind 1 (INSTANCE) is the
 * onProgress callback the media viewer hands to RecordRepository.syncUp (it captures nothing, so the
 * progress text is dropped, as AutoBackupTask's own callback does). Kind 10, the key of a daily page
 * in app.diary.page.PageRowContent, returns a value, which a (String) -> Unit callback type can't:
 * PageRowContent takes the page's id in its place.
 */
class ActionDispatcher(@JvmField val kind: Int) : (Any?) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = ActionDispatcher(1)
    }

    override fun invoke(value: Any?) {
    }
}
