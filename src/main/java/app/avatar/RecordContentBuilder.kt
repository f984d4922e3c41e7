/*
 * One function object with two uses, chosen by the constructor. Kind 0 takes a LazyListScope and
 * adds the settings items in order: avatar card, info item, section item and, for an existing
 * baby, one more block. It returns Unit. Kind 1 takes a Context and returns a PlayerView with a
 * new ExoPlayer that starts playing the record's Uri. A PlayerListener passes the player's events
 * to the record view model and states. Fields are untyped and cast back in invoke by kind, so each
 * must hold the type its constructor stored.
 */
package app.avatar

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.mediaviewer.PlayerListener
import app.mediaviewer.RecordViewModel
import app.recorder.ActionRunner
import app.sections.SectionItem
import app.solnodor.ui.BackupScreenBlocks
import com.lorvera.solnodor.data.local.entity.RecordEntity

class RecordContentBuilder : (Any?) -> Any? {

    /**
     * 0 for the settings-list constructor, 1 for the player constructor.
     */
    val kind: Int

    // Baby id, or the record view model.
    val subject: Any?
    val state: MutableState<*>

    // Avatar picker launcher, or the record.
    val source: Any?

    // Settings view model, or a player state.
    val holder: Any?
    val extraState: MutableState<*>

    // Action runner, or the controller visibility callback.
    val handler: Function<*>
    /**
     * Holds a String? state for kind 0 and a Uri state for kind 1.
     */
    val mediaState: MutableState<*>

    /**
     * Settings-list form: invoke must then be called with a LazyListScope.
     */
    constructor(
        action: ActionRunner,
        viewModel: BabySettingsViewModel,
        uiState: MutableState<BabySettingsUiState>,
        extraState: MutableState<Boolean>,
        mediaState: MutableState<String?>,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        babyId: Long?,
    ) {
        kind = 0
        this.subject = babyId
        this.state = uiState
        this.source = launcher
        this.holder = viewModel
        this.extraState = extraState
        this.handler = action
        this.mediaState = mediaState
    }

    /**
     * Player form: invoke must then be called with a Context.
     */
    constructor(
        viewModel: RecordViewModel,
        recordEntity: RecordEntity,
        state: MutableState<Int>,
        extraState: MutableState<Boolean>,
        mediaState: MutableState<Uri>,
        mutableState: MutableState<Boolean>,
        onControllerVisible: (Boolean) -> Unit,
    ) {
        kind = 1
        this.subject = viewModel
        this.source = recordEntity
        this.state = state
        this.extraState = extraState
        this.mediaState = mediaState
        this.holder = mutableState
        this.handler = onControllerVisible
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // A scope of the wrong type, or the wrong kind for the argument, throws
                // ClassCastException here.
                val scope = p as LazyListScope
                val launcher = source as ManagedActivityResultLauncher<Intent, ActivityResult>
                val uiState = state as MutableState<BabySettingsUiState>
                // Kind 1 makes the avatar draw inside its rounded card.
                val cardItem = AvatarCardContent(uiState, launcher, 1)
                // Each scope.item call adds one list entry, so the call order here is the order on
                // screen.
                scope.item { cardItem() }
                val viewModel = holder as BabySettingsViewModel
                val infoItem = BabyInfoItem(viewModel, uiState, extraState as MutableState<Boolean>, 1)
                scope.item { infoItem() }
                val sectionItem = SectionItem(viewModel, handler as ActionRunner, uiState, 11)
                scope.item { sectionItem() }
                // A null baby id means a new baby, so the extra block is added only for a baby
                // that already exists.
                if (subject as Long? != null) {
                    // StateSectionItem 11 is BackupScreenBlocks 11 (a lazy item's content).
                    scope.item(content = BackupScreenBlocks(11, mediaState as MutableState<Any?>) as @Composable LazyItemScope.() -> Unit)
                }
                // Unit is returned only to fit the (Any?) -> Any? signature.
                return Unit
            }
            else -> {
                val context = p as Context
                val view = PlayerView(context)
                // Scale-to-fit mode fits the video inside the surface instead of cropping it.
                val player = ExoPlayer.Builder(context)
                    .setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                    .build()
                // The listener is attached before setMediaItem and prepare, so it sees the
                // player's first state changes.
                player.addListener(
                    PlayerListener(
                        subject as RecordViewModel,
                        source as RecordEntity,
                        player,
                        state as MutableState<Int>,
                        extraState as MutableState<Boolean>,
                        mediaState as MutableState<Uri>,
                        holder as MutableState<Boolean>,
                    )
                )
                // The Uri is read once, so later changes to mediaState do not swap the media of
                // this player.
                player.setMediaItem(MediaItem.fromUri(mediaState.value as Uri))
                player.prepare()
                // With playWhenReady true, playback starts on its own as soon as enough is
                // buffered.
                player.playWhenReady = true
                view.player = player
                view.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
                view.useController = true
                // The controller hides itself 3000 ms after the last interaction.
                view.setControllerShowTimeoutMs(3000)
                // Controller visibility changes reach onControllerVisible (CallbackHost 0's body: INVISIBLE and GONE report false).
                view.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { (handler as (Boolean) -> Unit)(it == View.VISIBLE) })
                return view
            }
        }
    }
}
