package app.media

import android.content.Context
import android.content.Intent
import app.mediaviewer.StateUpdater

/**
 * Opens the system share chooser for [shareIntent] (runs on Main; the context may not be an Activity, hence
 * the new-task flag). A failing start throws to ShareMediaJob, which reports it through [onResult].
 */
internal fun LaunchShareIntent(context: Context, shareIntent: Intent, onResult: StateUpdater) {
  val chooser = Intent.createChooser(shareIntent, "分享")
  chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  context.startActivity(chooser)
  // Clears a message left by an earlier attempt, and the busy flag RecordLoadAction set, as the save does.
  onResult("")
  onResult.setSaving(false)
}
