package app.media

import android.content.Context
import app.mediaviewer.StateUpdater

/*
 * The save to the gallery (MediaSaveTask) reports through the viewer's StateUpdater, a merged (Any?) -> Unit:
 * a message goes to the kind it was built with (3: the operation message, ReportSaveResult's and
 * ReportSaveError's callback), the saving flag to its Boolean kind 1.
 */
internal fun StateUpdater.showMessage(message: String) = invoke(message)

internal fun StateUpdater.setSaving(saving: Boolean) = StateUpdater(viewModel, 1)(saving)

/** The viewer's save (app.mediaviewer.SaveMediaTask): mode is the media's path, replaceExisting its video flag. */
internal suspend fun HttpClientHolder.saveMediaToGallery(
    context: Context,
    updateState: StateUpdater,
    mode: String,
    replaceExisting: Boolean,
) = MediaSaveTask(updateState, this, context, mode, replaceExisting).save()
