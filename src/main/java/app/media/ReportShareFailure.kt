package app.media

import app.mediaviewer.StateUpdater

/** Posts "分享失败: <message>" through [onResult] (runs on Main), as ReportSaveError does for saving. */
internal fun ReportShareFailure(onResult: StateUpdater, error: Exception) {
  onResult("分享失败: " + error.message)
}
