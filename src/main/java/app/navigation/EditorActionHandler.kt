/*
 * Casts its three untyped arguments according to second and passes them to the shared
 * MediaViewerState; arguments of the wrong type throw.
 */
package app.navigation

import app.diary.ui2.MediaViewerState
import com.lorvera.solnodor.data.local.entity.RecordEntity

/** 打开媒体查看器：分支 0 直接写入查看器状态，其余分支由编辑器中被点击的记录触发。 */
class EditorActionHandler(val mediaViewerState: MediaViewerState, val second: Int) : (Any?, Any?, Any?) -> Unit {
  override operator fun invoke(first: Any?, parentId: Any?, origin: Any?) {
    when (second) {
        0 -> {
          // Branch 0 needs a Long, a nullable Long and a String, and sets visible only after
          // writing the other three fields.
          mediaViewerState.recordId.value = first as Long
          mediaViewerState.parentId.value = parentId as Long?
          mediaViewerState.scope.value = origin as String
          mediaViewerState.visible.value = true
        }
        else -> {
          // Every other branch needs a RecordEntity, a non-null Long and a record list, and always
          // uses scope editor.
          val record = first as RecordEntity
          mediaViewerState.showMediaViewer(
            recordId = record.id,
            ownerId = parentId as Long,
            scope = "editor",
            mediaRecords = origin as List<RecordEntity>
          )
        }
      }
  }
}
