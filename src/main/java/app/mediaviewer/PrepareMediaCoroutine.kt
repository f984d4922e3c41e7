package app.mediaviewer

import android.content.Context
import app.media.ShareMediaJob

/**
 * Written from its one builder, RecordLoadAction's share kind (ActionBarContent's 分享): the current
 * record's media (isVideo for type 18) goes out through app.media.ShareMediaJob, which reports through
 * StateUpdater kind 3 (the message kind), as SaveMediaTask does for 保存.
 */
internal class PrepareMediaCoroutine(
    private val uri: String?,
    private val viewModel: RecordViewModel,
    private val context: Context,
    private val isVideo: Boolean,
) {
    suspend fun run() = ShareMediaJob(StateUpdater(viewModel, 3), viewModel.mediaUtils, context, uri, isVideo).run()
}
