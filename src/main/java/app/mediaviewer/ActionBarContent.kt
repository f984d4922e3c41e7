/*
 * Supplies the Compose content of the media viewer's action bar in one of two forms, chosen by
 * kind. Kind 0 lays out a row of share, save, story, date and delete entries, and hides save and
 * date in remove mode. Any other kind passes a single remembered PlaybackStateCollector and an
 * ActionButtonContent to a3.n. The extra field carries either a Context or a callback, and
 * content() casts it back according to kind. Compose receives instances as composable lambdas, and
 * invoke hands the composer through invokeComposable into content().
 */
package app.mediaviewer

import S.a3
import S.*
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Notes
import androidx.compose.material.icons.rounded.DateRange
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import S.invokeComposable
import S.uncheckedContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.diary.ui.ActionButtonContent

/**
 * The type of extra depends on kind: the kind-0 constructor stores a Context and the kind-1
 * constructor stores an (Any?) -> Unit callback, and the casts in content() rely on that pairing.
 */
internal class ActionBarContent(
    private val kind: Int,
    private val viewModel: RecordViewModel,
    private val uiState: MutableState<MediaViewerUiState>,
    private val inRemoveMode: Boolean,
    private val extra: Any,
) : (Composer, Int) -> Unit {
    /** kind 1: a single button that runs the given callback. */
    constructor(
        viewModel: RecordViewModel,
        uiState: MutableState<MediaViewerUiState>,
        extra: (Any?) -> Unit,
        inRemoveMode: Boolean,
    ) : this(1, viewModel, uiState, inRemoveMode, extra)

    /** kind 0: the row of icon/label actions. */
    constructor(
        uiState: MutableState<MediaViewerUiState>,
        viewModel: RecordViewModel,
        context: Context,
        inRemoveMode: Boolean,
    ) : this(0, viewModel, uiState, inRemoveMode, context)

    /**
     * Composable lambdas are passed as instances of this class. The remember keys below rebuild
     * each click handler only when state, view model or context change.
     */
    // A class of a @Composable function type gets no Function2 bridge from the Compose compiler: it is
    // called as the runtime calls a composable lambda, (composer, changed).
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) { content() }

    /**
     * Any kind other than 0 falls into the else branch, so the kind-1 constructor takes that path.
     */
    @Composable
    private fun content() {
            when (kind) {
                // This cast holds only because the kind-0 constructor put the Context into extra.
                0 -> { val context = extra as Context
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Reading uiState.value during composition subscribes this row to the
                        // state, so the busy flag is current after each change; it is passed only
                        // to the share entry.
                        val isBusy = uiState.value.isOperationInProgress
                        IconLabelRow(
                            Icons.Rounded.Share,
                            "分享",
                            remember(uiState, viewModel, context) {
                                // The same action class serves share and save; the trailing 0 here
                                // and 1 below tell the two uses apart, and the Context in the keys
                                // makes a new Context rebuild the handler.
                                RecordLoadAction(viewModel, context, uiState, 0)
                            },
                            isBusy,
                        )
                        // Save is left out of the row in remove mode, so that row has one entry
                        // fewer and SpaceEvenly spreads the rest.
                        if (!inRemoveMode) {
                            IconLabelRow(
                                icon = Icons.Rounded.Download,
                                label = "保存",
                                onClick =
                                    remember(uiState, viewModel, context) {
                                        RecordLoadAction(viewModel, context, uiState, 1)
                                    },
                            )
                        }
                        // The story label depends on the current record: recordTypeId 18 gives the
                        // first label, and any other type or a null record gives the second.
                        val currentFolder = viewModel.currentRecord()
                        val folderLabel =
                            if (currentFolder?.recordTypeId == 18) "视频故事" else "照片故事"
                        IconLabelRow(
                            icon = Icons.AutoMirrored.Rounded.Notes,
                            label = folderLabel,
                            onClick =
                                remember(uiState, viewModel) {
                                    // The note, date and delete entries share RecordNoteAction
                                    // with indices 0, 1 and 2; their keys leave out context
                                    // because the action does not take it.
                                    RecordNoteAction(viewModel, uiState, 0)
                                },
                        )
                        if (!inRemoveMode) {
                            IconLabelRow(
                                icon = Icons.Rounded.DateRange,
                                label = "日期",
                                onClick =
                                    remember(uiState, viewModel) {
                                        RecordNoteAction(viewModel, uiState, 1)
                                    },
                            )
                        }
                        // Delete is always shown, and only its label changes with inRemoveMode.
                        IconLabelRow(
                            icon = Icons.Rounded.Delete,
                            label = if (inRemoveMode) "移除" else "删除",
                            onClick =
                                remember(uiState, viewModel) {
                                    RecordNoteAction(viewModel, uiState, 2)
                                },
                            accentColor = Color.White,
                        )
                    }
                }

                else -> { val onNavigate = extra as (Any?) -> Unit
                    // The keys include extra, so a new callback builds a new
                    // PlaybackStateCollector instead of reusing one that holds the old callback.
                    a3.n(
                        onClick = remember(viewModel, uiState, extra) {
                            PlaybackStateCollector(viewModel, onNavigate, uiState, 4)
                        },
                        content = ActionButtonContent(inRemoveMode, 2),
                    )
                }

            }
    }
}
