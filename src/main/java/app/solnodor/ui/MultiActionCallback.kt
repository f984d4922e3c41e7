/*
 * Dispatches on the integer kind given at construction. Each branch casts the captured target, and
 * usually the argument, to the types it expects and does one action: toggling ids in a view-model
 * state flow, setting graphics-layer transforms, registering dispose handlers, filling lazy lists,
 * formatting a record line or forwarding a setting. Most branches return Unit, while some return
 * the captured WebView, a string, a query, a completion result, a dispose result or a disposable.
 * If kind doesn't match the runtime types of target or arg, the cast throws ClassCastException.
 * Branch 16 builds a kind-17 instance to draw content at double size into a layer.
 */
package app.solnodor.ui

import app.account.screens.BackupViewModel
import app.account.screens.LoginViewModel
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordType
import com.lorvera.solnodor.data.remote.dto.FeedbackDto
import com.lorvera.solnodor.data.remote.dto.FeedbackMessageDto
import com.lorvera.solnodor.data.search.FTSSearchEngineImpl
import com.lorvera.solnodor.ui.model.DateGroup
import com.lorvera.solnodor.ui.model.RoutineSummary
import app.diary.ui.CropState
import crop.IndexedItemContent
import app.editor.RecordEditorViewModel
import app.diary.ui2.NoOpDisposable
import kotlinx.coroutines.flow.update
import app.login2.AuthViewModel
import tasks.BackgroundTask
import app.vip.ItemSelection
import app.vip.VipViewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CompletableFuture
import e2.*

class MultiActionCallback(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any kind outside 0–22 falls into the else branch, which treats arg as a title string.
        return when (kind) {
            0 -> {
                // A null arg fails this cast, because Long here is non-nullable.
                val id = arg as Long
                // Toggle the id in the selection
                (target as RecordViewModel).state.update { current ->
                    val selected = current.selectedIds.toMutableSet()
                    if (selected.contains(id)) {
                        selected.remove(id)
                    } else {
                        selected.add(id)
                    }
                    current.copy(selectedIds = selected)
                }
                Unit
            }
            1 -> {
                val record = arg as RecordEntity
                val state = (target as PhotoPickerViewModel)._uiState
                // Locked records can't be toggled
                if (!state.value.alreadyAttachedIds.contains(record.id)) {
                    state.update { current ->
                        val contains = current.selectedIds.contains(record.id)
                        current.copy(
                            selectedIds = if (contains) current.selectedIds - record.id else current.selectedIds + record.id,
                        )
                    }
                }
                Unit
            }
            // Returns the captured WebView itself and ignores arg.
            2 -> target as WebView
            3 -> {
                val record = arg as RecordEntity
                // The navigation callback takes the record's nullable type id first, then its id.
                val nav = target as (Int?, Long) -> Unit
                nav(record.recordTypeId, record.id)
                Unit
            }
            4 -> {
                val scope = arg as GraphicsLayerScope
                val crop = target as CropState
                scope.scaleX = crop.scale
                scope.scaleY = crop.scale
                // The crop offset Long packs two float bit patterns, with x in the high 32 bits
                // and y in the low 32 bits.
                val offset = Offset(Float.fromBits((crop.offset shr 32).toInt()), Float.fromBits(crop.offset.toInt()))
                // Offsets are fractions of the layer size; e.g. x 0.1 on a layer 500 px wide moves
                // it 50 px.
                scope.translationX = offset.x * scope.size.width
                scope.translationY = offset.y * scope.size.height
                Unit
            }
            5 -> {
                val rec = arg as RecordEntity
                val typeName = RecordType.INSTANCE.name(rec.recordTypeId)
                // The value is used before the note. A 25-character value becomes its first 20
                // characters plus "...", and a value of exactly 20 characters also gets "..."
                // because the check is >= 20.
                var snippet = (rec.value ?: rec.note ?: "").take(20)
                if (snippet.length >= 20) {
                    snippet += "..."
                }
                // A null start time leaves the time part empty. The time is shown in the device's
                // default zone, using the captured formatter.
                val t = rec.startAt?.atZone(ZoneId.systemDefault())?.format(target as DateTimeFormatter) ?: ""
                "• " + typeName + " " + (if (snippet.isNotEmpty()) "(" + snippet + ") " else "") + t
            }
            6 -> {
                val item = arg as ItemSelection
                val vm = target as VipViewModel
                vm.mutableState.update { it.copy(selectedPlan = item) }
                Unit
            }
            7 -> {
                (target as BabyEntity).name
                Unit
            }
            8 -> {
                // When the effect leaves composition, the fullscreen flag is cleared and system UI
                // visibility is reset to 0. The branch returns the onDispose result.
                val act = target as Activity
                (arg as DisposableEffectScope).onDispose {
                    @Suppress("DEPRECATION")
                    act.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    @Suppress("DEPRECATION")
                    act.window.decorView.systemUiVisibility = 0
                }
            }
            // Wraps the single search string in a list and returns the built query.
            9 -> (target as FTSSearchEngineImpl).buildChineseOptimizedQuery(listOf(arg as String))
            10 -> {
                (target as e2.f_2).k = true
                Unit
            }
            // A null throwable completes the future normally with Unit, and a non-null one
            // completes it exceptionally; the Boolean result of the completion is returned.
            11 -> (arg as Throwable?).let { if (it == null) (target as CompletableFuture<Unit>).complete(Unit) else (target as CompletableFuture<*>).completeExceptionally(it) }
            12 -> {
                val scope = arg as LazyListScope
                val messages: List<FeedbackMessageDto> = (target as FeedbackDto).messages
                // The item count is the message list size and no keys are given; the content-type
                // and item factories capture the same list, so their index lookups line up with
                // the count.
                scope.items(
                    messages.size,
                    null,
                    ListItemContentType(15, messages),
                    S.uncheckedContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-632812321, true, FeedbackItemFactory(1, messages))),
                )
                Unit
            }
            13 -> {
                val scope = arg as LazyListScope
                val routines: List<RoutineSummary> = (target as DateGroup).routines
                // Follows the feedback list pattern, but with the group's routine summaries and
                // different factory kinds.
                scope.items(
                    routines.size,
                    null,
                    ListItemContentType(20, routines),
                    S.uncheckedContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-632812321, true, FeedbackItemFactory(2, routines))),
                )
                Unit
            }
            14 -> {
                val scope = arg as LazyListScope
                val pairs = target as List<*>
                // Only the count and item content are passed, so keys and content types keep the
                // defaults of items.
                scope.items(
                    pairs.size,
                    itemContent = S.uncheckedContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-1105900772, true, IndexedItemContent(2, pairs))),
                )
                Unit
            }
            15 -> {
                val v = target as View
                // The parent is a DialogWindowProvider only when the view is hosted in a dialog;
                // in that case the dialog window is set to draw behind the system bars, and
                // otherwise nothing changes.
                val win = (v.parent as? DialogWindowProvider)?.window
                if (win != null) {
                    WindowCompat.setDecorFitsSystemWindows(win, false)
                }
                NoOpDisposable()
            }
            16 -> {
                val scope = arg as ContentDrawScope
                // Record the content at twice the size, then draw it scaled back down
                val packedSize2 = IntSize((scope.size.width * 2.0f).toInt(), (scope.size.height * 2.0f).toInt())
                // The kind-17 callback captures this same scope, so the recorded block redraws
                // this node's content scaled to fill the larger layer.
                val drawScaled = MultiActionCallback(17, scope) as DrawScope.() -> Unit
                val layer = target as GraphicsLayer
                with(scope) {
                    layer.record(packedSize2, drawScaled)
                    // Scaling by 0.5 around the origin maps the 600×400 layer back onto the
                    // 300×200 bounds.
                    scale(0.5f, 0.5f, Offset.Zero) {
                        drawLayer(layer)
                    }
                }
                Unit
            }
            17 -> {
                // Here arg is the layer's recording scope, while target is the outer
                // ContentDrawScope whose drawContent renders the node's content.
                val content = target as DrawScope
                (arg as DrawScope).scale(2.0f, 2.0f, Offset.Zero) {
                    (content as ContentDrawScope).drawContent()
                }
                Unit
            }
            18 -> {
                // Stores the offset into the state, so readers of the state see the new value.
                val offset = arg as Long
                (target as MutableLongState).longValue = offset
                Unit
            }
            19 -> {
                val player = target as MediaPlayer
                (arg as DisposableEffectScope).onDispose {
                    // Stop runs before release; a released player can't be used again.
                    player.stop()
                    player.release()
                }
            }
            20 -> {
                val agreed = arg as Boolean
                val vm = target as AuthViewModel
                // Any earlier error message is cleared whenever the agreement changes, in either
                // direction.
                vm.mutableState.update { it.copy(errorMessage = null, agreedToTerms = agreed) }
                if (agreed) {
                    // Only agreement is saved: unchecking leaves an already stored true flag in
                    // place, and each agreement starts the background task on a new thread.
                    vm.appContext.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE).edit().putBoolean("privacy_agreed", true).apply()
                    Thread(BackgroundTask(19, vm)).start()
                }
                Unit
            }
            21 -> {
                val msg = arg as String
                val vm = target as BackupViewModel
                vm.mutableUiState.update { it.copy(progressMessage = msg) }
                Unit
            }
            22 -> {
                val checked = arg as Boolean
                (target as LoginViewModel).appPreferencesManager.setFabQuickMode(checked)
                Unit
            }
            else -> {
                val t = arg as String
                // Titles longer than 20 characters are ignored rather than cut; e.g. a
                // 21-character title leaves the current title unchanged.
                if (t.length <= 20) {
                    (target as RecordEditorViewModel).setTitle(t)
                }
                Unit
            }
        }
    }
}
