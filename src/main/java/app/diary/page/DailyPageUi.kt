/*
 * Shows a full-screen black crop dialog for one photo record, written in the Compose runtime's
 * restart-group form. The body runs between startRestartGroup and endRestartGroup. The returned
 * scope gets a RecordComposableLambda with the same arguments, so Compose can re-run the call on
 * recomposition. The crop being edited is state remembered per record id and seeded from
 * cropState. PhotoCropContent edits it and reports each change through onCropChanged, and 完成
 * passes its latest value to onDone.
 */
package app.diary.page

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.diary.ui.CropState
import app.diary.ui.PhotoCropContent
import app.diary.ui.RecordComposableLambda
import com.lorvera.solnodor.data.local.entity.RecordEntity

object DailyPageUi {
    /**
     * The crop of one placed photo in the layout editor, written from its restart lambda
     * app.diary.ui.RecordComposableLambda around the first commit's PhotoCropContent: [record] shown through
     * [cropState] in a frame of [initialValue] (the slot's width / height); each change goes to [onCropChanged],
     * 完成 hands the crop to [onDone], 取消 and Back to [onDismiss].
     */
    @JvmStatic
    fun CropPhotoSheet(
        record: RecordEntity, cropState: CropState, initialValue: Float, onCropChanged: (CropState) -> Unit,
        onDone: (CropState) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int,
    ) {
        // The key marks this group in the slot table; endRestartGroup must run after the body on
        // every path so the groups stay balanced.
        val restart = composer.startRestartGroup(1437581470)
        // The remembered crop is keyed on record.id, so a new record starts again from cropState,
        // while a new cropState for the same record is ignored.
        val content: @Composable () -> Unit = {
            val crop = remember(record.id) { mutableStateOf(cropState) }
            Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
                // usePlatformDefaultWidth = false, set just above, lets this black surface fill
                // the whole screen instead of the dialog's default width.
                Surface(Modifier.fillMaxSize(), color = Color.Black) {
                    Column {
                        Row(Modifier.fillMaxWidth()) {
                            TextButton(onClick = onDismiss) { Text("取消", color = Color.White) }
                            Spacer(Modifier.weight(1f))
                            // Passes the remembered crop, not the cropState argument, so the edits
                            // made in PhotoCropContent are what onDone receives.
                            TextButton(onClick = { onDone(crop.value) }) { Text("完成", color = Color.White) }
                        }
                        // weight(1f) gives the crop area all the height left under the button row,
                        // and the content is centred in it.
                        BoxWithConstraints(Modifier.fillMaxWidth().weight(1f).padding(16.dp), contentAlignment = Alignment.Center) {
                            // Passes the slot's width-to-height ratio (initialValue), the record,
                            // the mutable crop state and the change callback.
                            PhotoCropContent(initialValue, record, crop, onCropChanged)
                        }
                    }
                }
            }
        }
        // Runs the content with the restart group's composer and the caller's changed bits, since
        // this function is not itself marked @Composable.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(restart, changed)
        // endRestartGroup returns null when the body read no state that can change; otherwise the
        // scope re-runs this call through RecordComposableLambda with the same arguments.
        restart.endRestartGroup()?.updateScope(
            RecordComposableLambda(record, cropState, initialValue, onCropChanged, onDone, onDismiss, changed) as (Composer, Int) -> Unit
        )
    }
}
