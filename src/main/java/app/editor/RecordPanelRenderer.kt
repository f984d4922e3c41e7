/*
 * Draws one of three Compose layouts for a record editor, chosen by the kind field. Kind 0 shows
 * start and optional end time rows and a duration badge from an EditorUiState. Kind 1 wraps that
 * same layout in a flat card by building a second renderer with kind 0 and calling it directly.
 * Any other kind, which the secondary constructor always picks as 2, draws a top toolbar with
 * close, play/pause and image-selection buttons. Each field changes role by kind, so callers must
 * pass values whose runtime types match the casts that kind makes.
 */
package app.editor

import app.archive.ColorSchemeKeys
import app.archive.SelectImageAction
import app.avatar.DiaryScreenContent
import app.recorder.LabelContent
import app.splash.*
import app.util.math.*
import app.ui.drawable.*
import app.audio.media.*
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.Duration

/**
 * A three-argument function that a caller invokes with a scope, a Composer and an int. Field types
 * are loose because each kind casts them differently. In kind 0, timeState holds an EditorUiState
 * and onClose, items and selection must be MutableState. In the toolbar kind, timeState must hold
 * a Boolean, onClose must be a () -> Unit, and items must be a List. A mismatch throws
 * ClassCastException during composition.
 */
class RecordPanelRenderer(
    val type: Int,
    val timeState: MutableState<*>,
    val onEdit: MutableState<*>,
    val onClose: Any?,
    val items: Any?,
    val selection: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Reorders its arguments for the primary constructor and fixes kind to 2, so this form only
     * ever builds the toolbar layout.
     */
    constructor(
        onClose: () -> Unit,
        timeState: MutableState<*>,
        items: List<*>,
        selection: Any?,
        type: Int,
        onEdit: MutableState<*>
    ) : this(type, timeState, onEdit, onClose, items, selection, 2)

    /**
     * p1 is never read. p2 must be the Composer and p3 a Number carrying the int that is passed
     * along with it, or the casts at the end throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The body runs as a composable on the composer handed in by the caller.
        val content: @Composable () -> Unit = {
            when (kind) {
                // Time-editing layout. It reads editorState once per composition from timeState.
                0 -> {
                    val editorState = timeState.value as EditorUiState
                    // Types 2 and 5 are the only ones that get an end-time row and a duration, and
                    // they use a different start label.
                    val startLabel = if (type == 2 || type == 5) "开始时间" else "记录时间"

                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Each row gets two DownloadToFileTask objects, numbered 11 to 14 across
                        // both rows, each bound to a different state field. remember has no keys
                        // here, so each object is created once and keeps the state it first
                        // captured.
                        ColumnHelper(
                            startLabel,
                            editorState.startAt,
                            remember { DownloadToFileTask(11, onEdit) },
                            remember { DownloadToFileTask(12, onClose as MutableState<*>) }
                        )

                        if (type == 2 || type == 5) {
                            val endAt = editorState.endAt
                            // When endAt is null, neither the end row nor the duration badge is
                            // drawn, even for types 2 and 5.
                            if (endAt != null) {
                                ColumnHelper(
                                    "结束时间",
                                    endAt,
                                    remember { DownloadToFileTask(13, items as MutableState<*>) },
                                    remember { DownloadToFileTask(14, selection as MutableState<*>) }
                                )
                                // toMinutes truncates, so a gap of 59 seconds gives 0 and is shown
                                // as a zero-minute badge.
                                val durMin = Duration.between(editorState.startAt, endAt).toMinutes()
                                // If end is before start, the minute count is negative and no
                                // badge is shown.
                                if (durMin >= 0L) {
                                    val h = durMin / 60
                                    val m = durMin % 60
                                    // Splits the minutes into hours and remainder. For example,
                                    // 135 gives h = 2 and m = 15, shown as both parts. 120 gives
                                    // "2小时" with the minutes dropped. 45 gives "45分钟".
                                    val duration = if (h > 0L) {
                                        if (m > 0L) "${h}小时${m}分钟" else "${h}小时"
                                    } else "${m}分钟"

                                    Surface(
                                        modifier = Modifier.fillMaxWidth(),
                                        shape = RoundedCornerShape(8.dp),
                                        color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f),
                                        content = { LabelContent(duration, 18).invoke(currentComposer, 0) }
                                    )
                                }
                            }
                        }
                    }
                }

                1 -> {
                    // Passes the Card's ColumnScope as p1, which the nested kind-0 call ignores.
                    // The nested renderer gets the same six values, so its casts have the same
                    // requirements.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                        content = {
                            RecordPanelRenderer(type, timeState, onEdit, onClose, items, selection, 0)
                                .invoke(this, currentComposer, 0)
                        }
                    )
                }

                else -> {
                    // Insets keep the toolbar clear of the status and navigation bars. The row is
                    // pinned to the top center, and its three columns are spread across it.
                    Box(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 32.dp, vertical = 4.dp)
                                .align(Alignment.TopCenter),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                // Calls onClose directly, so in this layout onClose must be a ()
                                // -> Unit.
                                IconButton(
                                    onClick = onClose as () -> Unit,
                                    modifier = Modifier
                                        .background(Color.Black.copy(alpha = 0.3f), CircleShape)
                                        .size(36.dp),
                                    content = ColorSchemeKeys.switchKey
                                )
                                Text(
                                    text = "关闭",
                                    color = Color.White.copy(alpha = 0.7f),
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }

                            // Unchecked cast: nothing is verified here. A non-Boolean value would
                            // fail on first read, in the label below or in the toggle.
                            val preciseState = (timeState as MutableState<Boolean>)
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                IconButton(
                                    onClick = remember { { preciseState.value = !preciseState.value } },
                                    modifier = Modifier
                                        .background(Color.Black.copy(alpha = 0.3f), CircleShape)
                                        .size(36.dp),
                                    content = { DiaryScreenContent(17, preciseState).invoke(currentComposer, 0) }
                                )
                                // The label follows the same Boolean that the toggle flips, so it
                                // changes on each press.
                                Text(
                                    text = if (preciseState.value) "暂停" else "播放",
                                    color = Color.White.copy(alpha = 0.7f),
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                // The action is rebuilt only when items, selection or type change.
                                // It also receives preciseState and onEdit, but changes to those
                                // alone keep the earlier action.
                                IconButton(
                                    onClick = remember(items, selection, type) {
                                        SelectImageAction(items as List<*>, selection, type, preciseState, onEdit)
                                    },
                                    modifier = Modifier
                                        .background(Color.Black.copy(alpha = 0.3f), CircleShape)
                                        .size(36.dp),
                                    content = ColorSchemeKeys.checkKey
                                )
                                Text(
                                    text = "选图",
                                    color = Color.White.copy(alpha = 0.7f),
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                }
            }
        }
        // Calls the lambda directly with the Composer and int taken from p2 and p3, so the content
        // is drawn into the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p2 as Composer, (p3 as Number).toInt())
    }
}
