package app.media

import android.content.Context
import app.mediaviewer.StateUpdater
import kotlinx.coroutines.flow.update

/*
 * The save to the gallery (MediaSaveTask) reports through the viewer's StateUpdater, a merged (Any?) -> Unit:
 * a message goes to the kind it was built with (3: the operation message, ReportSaveResult's and
 * ReportSaveError's callback). The saving flag is the viewer's isOperationInProgress, which RecordLoadAction sets
 * before the save or share starts (StateUpdater's Boolean kind 1 is the bars' visibility, not this flag).
 */
internal fun StateUpdater.showMessage(message: String) = invoke(message)

internal fun StateUpdater.setSaving(saving: Boolean) = viewModel.mutableState.update { it.copy(isOperationInProgress = saving) }

/** The viewer's save (app.mediaviewer.SaveMediaTask): mode is the media's path, replaceExisting its video flag. */
internal suspend fun HttpClientHolder.saveMediaToGallery(
    context: Context,
    updateState: StateUpdater,
    mode: String?,
    replaceExisting: Boolean,
) = MediaSaveTask(updateState, this, context, mode, replaceExisting).save()
