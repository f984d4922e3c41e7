package app.diary.ui

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

/**
 * A page preview's image-load failure (app/solnodor/ui/LazyItemRenderer branch 1 hands it to the image as its
 * error callback): the page's [index] joins [failedPages], so that page is no longer shown. [kind] 0 is the only
 * one built.
 */
class PageLoadFailureCallback(
    private val failedPages: MutableState<Set<Int>>,
    private val index: Int,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        // Handed to the image as its state callback, it hears loading and success too: only an error counts.
        if (error is AsyncImagePainter.State && error !is AsyncImagePainter.State.Error) return
        failedPages.value = failedPages.value + index
    }
}
