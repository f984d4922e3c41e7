/*
 * Packs many unrelated UI callbacks into one Function1 class, choosing which to run by the integer
 * caseId. The callbacks serve as Compose effects, lazy-list builders, a permission result handler,
 * text and toggle listeners, a graphics-layer block and coroutine cancellation or completion
 * handlers. Each instance keeps two references, target and owner, fixed at construction. invoke
 * casts them and its argument to whatever types the chosen branch expects. The caller must pair
 * each caseId with matching arguments, because a mismatch only appears as a ClassCastException
 * when invoke runs. Branches used as DisposableEffect bodies return a cleanup object, and most of
 * the others return Unit.
 */
package app.recorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.solnodor.ui.BackupScreenBlocks
import androidx.compose.runtime.internal.composableLambdaInstance
import app.solnodor.ui.BulkDateEditUiState
import app.solnodor.ui.GrowthScreenLambda
import app.solnodor.ui.ImportedMediaPickerUiState
import app.solnodor.ui.LazyItemRenderer
import app.solnodor.ui.PhotoImportViewModel as MediaGalleryViewModel
import app.solnodor.ui.PhotoPickerViewModel
import app.solnodor.ui.RecordViewModel
import app.solnodor.ui.ScreenContent3
import androidx.core.view.WindowInsetsControllerCompat as CanvasHelper
import app.contacts.ContactLookup
import app.diary.page.ThumbnailElement
import app.diary.stats.LazyItemContent
import app.diary.stats.StatsUiState
import app.diary.ui.AddressPickerState
import app.diary.ui.AddressViewModel
import app.diary.ui.DailyPageDayViewModel
import app.diary.ui.LifecycleEventHandler
import app.diary.ui.districtListItem
import app.diary.ui2.HomeViewModel
import app.diary.ui2.MediaViewerState
import app.diary.ui2.SearchViewModel
import app.effects.DisposeAction
import app.icons.SnackbarIcons
import java.lang.Runnable as FocusAction
import java.lang.Runnable as FocusTarget
import app.login2.AuthViewModel
import androidx.navigation.NavHostController
import app.diary.ui2.SearchViewModel as TextQueryViewModel
import app.navigation.EditorRoute
import app.storage.FeedbackItemFactory
import app.storage.StorageHeaderBlock
import app.storage.StorageSections
import app.storage.StorageUiState
import androidx.compose.ui.graphics.ImageBitmap as ThumbnailData
import app.ui.DailyPageUi
import app.util.AlignmentIcons
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

// 包：app.recorder

// Runs one of several single-argument callbacks, selected by caseId.
class DispatchLambda : Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 to 24 each have their own branch, and every other
     * value falls into the keyboard-action branch at the end.
     */
    @JvmField
    val caseId: Int

    /**
     * Second captured reference. Its type depends on caseId: for example a view model, a Context,
     * a NavHostController, a String or another callback.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val target: Any?

    constructor(owner: Any?, target: MutableState<*>?, caseId: Int) {
        // Overload for callers whose target is a MutableState. It takes owner first, unlike the
        // other constructor, but fills the same three fields.
        this.caseId = caseId
        this.owner = owner
        this.target = target
    }

    /**
     * Same fields as the first constructor with target and owner swapped in the parameter list, so
     * the choice of overload changes only argument order, not behavior.
     */
    constructor(target: Any?, owner: Any?, caseId: Int) {
        this.caseId = caseId
        this.target = target
        this.owner = owner
    }

    /**
     * Each branch casts handle, target and owner with no prior check, so a wrong combination fails
     * here rather than at construction.
     */
    override fun invoke(handle: Any?): Any? {
        when (caseId) {
            0 -> {
                val fx = handle as DisposableEffectScope
                val key = target as MutableState<*>
                val collapsed = owner as MutableState<*>
                // Nothing is registered on entry. Both states go to DisposableCleanup variant 0,
                // which is returned as the effect's result.
                return DisposableCleanup(key, collapsed, 0)
            }
            1 -> {
                val ls = handle as LazyListScope
                val table = target as MutableState<BulkDateEditUiState>
                val entity = owner as RecordViewModel
                // For each date group, this emits one header item and then one item per row of up
                // to four records.
                val dateGroups = table.value.dateGroups
                for (group in dateGroups) {
                    ls.item(key = "header_${group.date}") {
                        ScreenContent3(group)
                    }
                    // chunked(4) turns 10 records into rows of sizes 4, 4 and 2 with rowIndex 0, 1
                    // and 2. Keys stay unique only while each group's date is distinct, because
                    // Compose rejects duplicate keys.
                    group.records.chunked(4).forEachIndexed { rowIndex, rowItems ->
                        ls.item(key = "row_${group.date}_$rowIndex") {
                            GrowthScreenLambda(rowItems, entity, table)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val ls = handle as LazyListScope
                val picker = target as MutableState<ImportedMediaPickerUiState>
                val importVm = owner as PhotoPickerViewModel
                // Adds one lazy item per date group. The renderer receives the view model and the
                // state holder itself, so it reads current values when it composes.
                ls.items(picker.value.dateGroups.size, itemContent = S.uncheckedContent(composableLambdaInstance(-1151581373, true, LazyItemRenderer(importVm, picker, 0))))
                return Unit
            }
            3 -> {
                val permissions = handle as Map<*, *>
                val context = target as Context
                val importVm = owner as MediaGalleryViewModel
                // Permission is judged by the context check. When granted, loading starts.
                // Otherwise a short toast is shown and the view model state is switched to an
                // error.
                val allGranted = AlignmentIcons.isStoragePermissionGranted(context)
                if (allGranted) {
                    importVm.startLoading()
                } else {
                    Toast.makeText(context, "需要存储权限来显示照片", Toast.LENGTH_SHORT).show()
                    // Atomically replace the UI state with the error state.
                    while (true) {
                        // The value is re-read on every pass, so a concurrent change between the
                        // read and compareAndSet causes a retry instead of a lost update. The copy
                        // keeps all other fields.
                        val current = importVm.uiState.value
                        val updated = current.copy(
                            isLoading = false,
                            error = "需要存储权限才能访问相册内容\n请在系统设置中允许访问媒体文件"
                        )
                        val flow = importVm.uiState
                        if (flow.compareAndSet(current, updated)) break
                    }
                }
                return Unit
            }
            4 -> {
                val view = target as WebView
                val url = owner as String
                val openUrl = handle as DisposableEffectScope
                try {
                    // A failure in loadUrl is logged with the URL and swallowed, so the effect
                    // still returns its dispose action.
                    view.loadUrl(url)
                } catch (e: Exception) {
                    Log.e("PolicyWebView", "Failed to load URL: $url", e)
                }
                // DisposeAction variant 3 receives the WebView to act on when the effect leaves
                // composition.
                return DisposeAction(3, view)
            }
            5 -> {
                val ls = handle as LazyListScope
                val picker = target as MutableState<AddressPickerState>
                val stateViewModel = owner as AddressViewModel
                val districts = picker.value.districts
                // The derived state picks the selection that matches currentTab: 0 uses
                // selectedProvince, 1 uses selectedCity and any other tab uses selectedDistrict.
                // The item count is taken from the districts list read here.
                ls.items(districts.size, itemContent = districtListItem(districts, stateViewModel, androidx.compose.runtime.derivedStateOf { picker.value.run { when (currentTab) { 0 -> selectedProvince; 1 -> selectedCity; else -> selectedDistrict } } }))
                return Unit
            }
            6 -> {
                val fx = handle as DisposableEffectScope
                // The observer is added on entry, and the same owner and handler go to
                // DisposableCleanup variant 3. This ties the observer's life to the effect. The
                // handler is bound to the day view model through LifecycleEventHandler variant 0.
                val handler = LifecycleEventHandler(0, owner as DailyPageDayViewModel)
                val lifecycleOwner = target as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(handler)
                return DisposableCleanup(lifecycleOwner, handler, 3)
            }
            7 -> {
                val id = handle as Int
                val finder = target as ContactLookup
                // The int handle is passed as both of the first two lookup arguments. Only the
                // first result is used, and an empty result does nothing. ACTION_DIAL opens the
                // dialer with the number filled in and does not place the call.
                val results = finder.lookupContacts(id, id, "PHONE")
                val first = results.firstOrNull()
                if (first != null) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.setData(Uri.parse("tel:${first.number}"))
                    val context = owner as Context
                    context.startActivity(intent)
                }
                return Unit
            }
            8 -> {
                val success = handle as Boolean
                val entity = owner as RecordEntity
                // Forwards the record's serverId to the stored callback.
                val id = entity.serverId
                val callback = target as Function1<Any?, Any?>
                callback.invoke(id)
                return Unit
            }
            9 -> {
                val bytes = handle as ThumbnailData
                val target = target as MutableState<Map<Long?, ThumbnailData>>
                val element = owner as ThumbnailElement
                // Adding a Pair to the map builds a new map and replaces any earlier entry for the
                // same photo id. Assigning a new map object is what lets Compose observe the
                // change.
                val newPairs = target.value + Pair(element.photo.id, bytes)
                target.value = newPairs
                return Unit
            }
            10 -> {
                val ls = handle as LazyListScope
                val stats = target as MutableState<StatsUiState>
                val navController = owner as NavHostController

                // Items are added in this order: a loading item only when isLoading is set, then
                // LazyItemContent variants 0 and 1, then BackupScreenBlocks variant 15 last.
                val current = stats.value
                if (current.isLoading) {
                    ls.item(content = S.uncheckedContent(composableLambdaInstance(-1551036520, true, BackupScreenBlocks(14, stats as MutableState<Any?>))))
                }

                ls.item(content = S.uncheckedContent(composableLambdaInstance(1384357041, true, LazyItemContent(navController, stats, 0))))

                ls.item(content = S.uncheckedContent(composableLambdaInstance(-1982713871, true, LazyItemContent(navController, stats, 1))))

                ls.item(content = S.uncheckedContent(composableLambdaInstance(-1054817838, true, BackupScreenBlocks(15, stats as MutableState<Any?>))))

                return Unit
            }
            11 -> {
                val ls = handle as LazyListScope
                val state = target as MutableState<StorageUiState>
                val fx = owner as () -> Unit

                // The header always comes first and the footer last. The section header and one
                // item per order are added only for a non-empty orderHistory, so an empty history
                // yields only header and footer.
                ls.item {
                    StorageHeaderBlock(fx, state)
                }

                if (state.value.orderHistory.isNotEmpty()) {
                    ls.item {
                        StorageSections.sectionHeader()
                    }

                    val history = state.value.orderHistory
                    ls.items(history) { order ->
                        FeedbackItemFactory(order)
                    }
                }

                ls.item {
                    StorageSections.sectionFooter()
                }

                return Unit
            }
            12 -> {
                val spec = handle as GraphicsLayerScope
                val animVal = target as Animatable<Float, AnimationVector1D>
                val animVal2 = owner as Animatable<Float, AnimationVector1D>
                // With an offset of 600, base is 1 - 600/3000 = 0.8. At 900 or more, base reaches
                // 0.7 and is held there. A negative offset gives a base above 1, which is cut to
                // 1. The result is multiplied by the second animatable, and the layer is moved
                // down by the same offset.
                val minScale = 0.7f
                val maxScale = 1.0f
                val f = animVal.value
                // Shrink as the offset grows, but never below minScale.
                val base = 1.0f - f / 3000.0f
                val scale = base.coerceIn(minScale, maxScale)
                val finalScale = animVal2.value * scale
                spec.scaleX = finalScale
                spec.scaleY = finalScale
                spec.translationY = animVal.value
                return Unit
            }
            13 -> {
                val newValue = handle as TextFieldValue
                (target as MutableState<TextFieldValue>).value = newValue
                val search = newValue.annotatedString.text
                val viewModel = owner as TextQueryViewModel
                while (true) {
                    val current = viewModel.mutableState.value
                    val updated = current.copy(searchQuery = search)
                    if (viewModel.mutableState.compareAndSet(current, updated)) break
                }
                return Unit
            }
            14 -> {
                // This runs on cancellation. removeCallbacks drops pending posts of this exact
                // runnable object, so it must be the same instance that was posted.
                val runnable = owner as java.lang.Runnable
                val context = handle as Throwable
                val target = target as kotlinx.coroutines.android.HandlerDispatcher
                // HandlerContext's cancel handler: its private Handler drops the delayed resume (no public call does it).
                return (target.javaClass.getDeclaredField("handler").also { it.isAccessible = true }.get(target) as android.os.Handler).removeCallbacks(runnable)
            }
            15 -> {
                val javaFuture = handle as Throwable
                // If the deferred failed, getCompleted throws and that throwable is passed to
                // completeExceptionally. If it is not yet complete, getCompleted throws
                // IllegalStateException, which goes the same way.
                val future = target as CompletableFuture<*>
                val deferred = owner as Deferred<*>
                // Deferred.asCompletableFuture's completion handler (kotlinx-coroutines FutureKt), by its public calls.
                try { (future as CompletableFuture<Any?>).complete(deferred.getCompleted()) } catch (t: Throwable) { future.completeExceptionally(t) }
                return Unit
            }
            16 -> {
                // A non-null id first updates the selection on the optional view model, using a
                // one-element list and no animation. The viewer is closed whether or not an id
                // arrives.
                val faceId = handle as Long?
                if (faceId != null) {
                    val currentFaceId = target as SearchViewModel?
                    if (currentFaceId != null) {
                        currentFaceId.updateSelection(faceId, listOf(faceId), useAnimation = false)
                    }
                }
                val viewModel = owner as MediaViewerState
                val id = viewModel.recordId.value
                // Visibility, record and parent ids and the media list are cleared, and origin is
                // set to home, before isVisible is called.
                viewModel.visible.value = false
                viewModel.recordId.value = null
                viewModel.parentId.value = null
                viewModel.origin.value = "home"
                viewModel.mediaRecords.value = emptyList()
                viewModel.isVisible()
                return Unit
            }
            17 -> {
                val input = handle as String
                val batch = target as MutableState<LocalDate?>
                // A coroutine is launched only when a date is pending. The date is captured before
                // the state is cleared below, so clearing does not affect the save.
                val date = batch.value
                if (date != null) {
                    val batchResult = owner as HomeViewModel
                    batchResult.viewModelScope.launch {
                        app.diary.ui2.SaveBigDayCoroutine(batchResult, date, input).invoke(this)
                    }
                }
                // The date is cleared on both paths, so a missing date simply dismisses without
                // saving.
                batch.value = null
                return Unit
            }
            18 -> {
                val active = handle as Boolean
                val search = target as MutableState<Boolean>
                search.value = active
                // Opening search only sets the flag. Closing it resets the state to an empty list
                // with loading on and both flags off, zeroes the paging counters, empties the
                // cached results and resets the timeline controller. It then schedules a search
                // for the current baby id.
                if (!active) {
                    val viewModel = owner as SearchViewModel
                    while (true) {
                        val current = viewModel.mutableState.value
                        val updated = current.copy(
                            emptyList(),
                            isLoading = true,
                            isBigDaySearch = false,
                            useScrollAnimation = false
                        )
                        if (viewModel.mutableState.compareAndSet(current, updated)) break
                    }
                    viewModel.offset = 0
                    viewModel.limit = 0
                    viewModel.page = 0
                    viewModel.lastSearchAt = 0L
                    viewModel.results = emptyList()
                    viewModel.hasPendingSearch = true
                    val matcher = viewModel.timelineUpdateController
                    matcher.pendingCount = 0
                    matcher.mutableLoading.value = false
                    viewModel.scheduleSearch(viewModel.currentBabyManager.currentBabyId)
                }
                return Unit
            }
            19 -> {
                val ls = handle as LazyListScope
                val items = target as List<RecordEntity>
                val viewModel = owner as HomeViewModel
                // Adds one item per record. The count comes from the list captured when this
                // builder was created.
                ls.items(items.size, itemContent = S.uncheckedContent(composableLambdaInstance(-1914541263, true, LazyItemRenderer(items, viewModel, 2))))
                return Unit
            }
            20 -> {
                val fx = handle as DisposableEffectScope
                val context = target as Context
                // Only an Activity context has a window. For any other context nothing is hidden,
                // and DisposeAction variant 15 receives null.
                val activity = if (context is Activity) context else null
                val window = activity?.window
                var lifecycleObserver: CanvasHelper? = null
                if (window != null) {
                    lifecycleObserver = CanvasHelper(window, owner as View)
                }
                val consumer = lifecycleObserver
                if (consumer != null) {
                    val lifecycle = consumer
                    // Hides the status and navigation bars. With this behavior a swipe shows them
                    // briefly, after which they hide again.
                    lifecycle.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars())
                    lifecycle.systemBarsBehavior = CanvasHelper.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
                return DisposeAction(15, consumer)
            }
            21 -> {
                val fx = handle as DisposableEffectScope
                // Same register-on-entry pattern as case 6, but the handler writes to a Boolean
                // state through variant 5, and the cleanup uses variant 15.
                val handler = LifecycleEventHandler(5, target as MutableState<Boolean>)
                val lifecycleOwner = owner as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(handler)
                return DisposableCleanup(lifecycleOwner, handler, 15)
            }
            22 -> {
                val ls = handle as KeyboardActionScope
                val current = target as FocusManager
                // Focus is cleared before register is called on the auth view model, so the field
                // is no longer focused when registration starts.
                current.clearFocus()
                val state = owner as AuthViewModel
                state.register()
                return Unit
            }
            23 -> {
                val newValue = handle as Boolean
                val babyManager = target as HomeViewModel
                // The preference is saved before the snackbar is shown. Each direction shows its
                // own message and icon.
                babyManager.appPreferences.setFabQuickMode(newValue)
                val showSnackbar = owner as Function2<String, Any?, Any?>
                if (newValue) {
                    showSnackbar.invoke("已切换：极速传图模式 (长按[+]恢复)", SnackbarIcons.quickMode())
                } else {
                    showSnackbar.invoke("已恢复：面板模式", DailyPageUi.addIcon)
                }
                return Unit
            }
            24 -> {
                val record = handle as RecordEntity
                val callback = target as Function1<Any?, Any?>
                // Passes false to the callback, then navigates to the editor route built from the
                // record id with autoAdd set.
                callback.invoke(false)
                val route = EditorRoute.createRoute(11, record.id, autoAdd = true)
                val navigator = owner as NavHostController
                navigator.navigate(route)
                return Unit
            }
            else -> {
                // Handles every caseId outside 0 to 24: it clears focus, then runs the optional
                // runnable if one was stored.
                val fx = handle as KeyboardActionScope
                val focusManager = target as FocusManager
                focusManager.clearFocus()
                val followUp = owner as FocusTarget?
                if (followUp != null) {
                    val followUp2 = followUp as FocusAction
                    followUp2.run()
                }
                return Unit
            }
        }
    }
}
