package app.mediaviewer

import android.content.Context
import app.media.saveMediaToGallery

/** Saves the current media through the media helper */
internal class SaveMediaTask(
    private val viewModel: RecordViewModel,
    private val context: Context,
    private val mode: String?
) {
    /**
     * The update-state argument is built with the fixed value 3, and the saved mode is passed
     * through unchanged.
     */
    suspend fun run(replaceExisting: Boolean) {
        viewModel.mediaHelper.saveMediaToGallery(
            context = context,
            updateState = StateUpdater(viewModel, 3),
            mode = mode,
            replaceExisting = replaceExisting
        )
    }
}

/** The viewer's media helper is the shared OkHttp holder it is given (saveMediaToGallery in app.media). */
internal val RecordViewModel.mediaHelper get() = mediaUtils
