/*
 * Runs one of thirty UI callbacks through a single function object: the integer action picks a
 * branch, and that branch casts the untyped first and second to the types it needs. A caller must
 * pair each action number with arguments of exactly those types, or the cast throws
 * ClassCastException when the handler runs. Most branches forward to a view model, a navigation
 * controller, a MutableState or a callback lambda. Several branches launch suspend work in
 * viewModelScope, so that work is not tied to the click itself. Actions 0, 23 and 24 debounce
 * against the shared lastClickTime stamp, action 15 against its own NavigationState timestamp, and
 * every number outside 0 to 28 falls to the login or register branch.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.recorder

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.audio.BabyAudioPlayerViewModel
import app.avatar.BabySettingsUiState
import app.avatar.BabySettingsViewModel
import app.solnodor.ui.PhotoPickerViewModel
import app.diary.ui.AddressPickerState
import app.diary.ui.AddressViewModel
import app.diary.ui.OrderViewModel4 as BooksViewModel
import app.diary.ui.DailyPageDayViewModel
import app.diary.ui.DailyPageStateHolder
import app.diary.ui.PrintCartViewModel2
import app.diary.ui2.HomeUiState
import app.diary.ui2.HomeViewModel
import app.diary.ui2.hasShownBabySwitchHint
import app.diary.ui2.HomeViewModel2
import app.diary.ui2.MediaViewerState
import app.login2.AuthViewModel
import app.login2.LoginUiState
import app.navigation.DailyPageLayoutEditorRoute
import app.navigation.NavActionLambda
import app.navigation.NavigationState
import app.onboarding.OnboardingViewModel
import clicks.lastClickTime
import app.ui.diary2.MonthEntry
import app.vip.VipViewModel
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.BookOrderDto
import com.lorvera.solnodor.ui.model.DateGroup
import com.lorvera.solnodor.ui.model.PhotoUiModel
import c5.J_2
import c5.p_2
import M1.F_2
import M1.*
import androidx.compose.material3.TimePickerState
import S.*
import V.b0_2
import V.*
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import androidx.compose.runtime.MutableState

 /**
  * Implements () -> Unit so an instance can be passed wherever a no-argument click handler is
  * expected; the three fields are only read, inside invoke.
  */
 class ActionRunner(private val first: Any?, private val second: Any?, private val action: Int) :
    () -> Unit {
    override fun invoke() {
        // Each branch does its own casts; nothing checks the argument types before the branch
        // runs.
        when (this.action) {
            0 -> {
                val onTimeSelected = this.first as (LocalTime) -> Unit
                val state = this.second as TimePickerState
                // Wall-clock milliseconds compared with the shared stamp; e.g. a previous tap at
                // 5000 and this one at 5100 gives 100, which is not above 100L, so the tap is
                // dropped.
                val now = System.currentTimeMillis()
                // Ignore taps that follow the previous one within 100 ms
                if (now - lastClickTime > 100L) {
                    lastClickTime = now
                    // Only hour and minute come from the picker, so the LocalTime always has zero
                    // seconds.
                    onTimeSelected(LocalTime.of(state.hour, state.minute))
                }
            }

            1 -> {
                val onPhotosSelected = this.first as (List<*>) -> Unit
                val selectionState = this.second as PhotoPickerViewModel
                // The picker's current selectedIds go through p_2.Z0, and that result is handed to
                // the callback.
                onPhotosSelected.invoke(p_2.Z0(selectionState.uiState.value.selectedIds))
            }

            2 -> {
                val pickerState = this.second as MutableState<AddressPickerState>
                // With no province chosen the tap does nothing; page 1 is reached only after a
                // province is picked.
                if (pickerState.value.selectedProvince != null) {
                    (this.first as AddressViewModel).goToPage(1)
                }
            }

            3 -> {
                val book = this.first as PrintableBookEntity
                val context = this.second as Context
                try {
                    // ACTION_VIEW on sampleUrl leaves the URI to whichever installed app handles
                    // it; without FLAG_ACTIVITY_NEW_TASK, startActivity from a non-Activity
                    // context can throw, and the catch below swallows that.
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(book.sampleUrl)
                    )
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // The sample link cannot be opened; nothing else to do
                }
            }

            4 -> {
                val vm = this.first as BooksViewModel
                // clearItems runs first, then the callback held in second.
                vm.clearItems()
                (this.second as () -> Unit).invoke()
            }

            5 -> {
                val context = this.second as Context
                // Unchecked cast: the Context in second must be an Activity, because checkout
                // receives it.
                val activity = context as Activity
                val onDismissState = this.first as BooksViewModel
                // checkout is a suspend call, so it is launched in viewModelScope rather than run
                // on the click.
                onDismissState.viewModelScope.launch {
                    onDismissState.checkout(activity)
                }
            }

            6 -> {
                // A null value here means nothing is pending, and the branch only resets the
                // state.
                val it = this.first as MutableState<String?>
                val id = it.value
                if (id != null) {
                    val viewModel = this.second as DailyPageDayViewModel
                    // Locked pages are left alone; an unlocked page is deleted asynchronously in
                    // viewModelScope.
                    if (!viewModel.uiStateFlow.value.isLocked) {
                        viewModel.viewModelScope.launch { viewModel.deletePage(id) }
                    }
                }
                // Reset on every path, locked or not, so the pending id is dropped even when
                // nothing was deleted.
                it.value = null
            }

            7 -> {
                val stateHolder = this.first as DailyPageStateHolder
                // syncRecords is called before the callback in second.
                stateHolder.syncRecords()
                (this.second as () -> Unit).invoke()
            }

            8 -> {
                val context = this.first as Context
                val clipboard =
                    context.getSystemService("clipboard") as ClipboardManager
                // The plain-text clip carries the order's deliveryCode under the label "Tracking
                // Number", and a short toast follows.
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Tracking Number",
                        (this.second as BookOrderDto).deliveryCode
                    )
                )
                Toast.makeText(context, "单号已复制", Toast.LENGTH_SHORT).show()
            }

            9 -> {
                // The order id goes to the callback as a Long?.
                val orderId = (this.second as BookOrderDto).id
                (this.first as (Long?) -> Unit).invoke(orderId)
            }

            10 -> {
                // Same pattern as action 6: a null book means there is nothing to delete, and the
                // state is set back to null on every path.
                val it = this.first as MutableState<PrintableBookEntity?>
                val book = it.value
                if (book != null) {
                    val id = book.id
                    val viewModel = this.second as PrintCartViewModel2
                    // The lock is checked on the click itself; a locked book is not deleted, and
                    // an error text is placed in mutableError instead.
                    if (viewModel.printRepository.isBookLocked(id)) {
                        viewModel.mutableError.value = "图书已进入锁定制作期，不可删除"
                    } else {
                        viewModel.viewModelScope.launch { viewModel.deleteBook(id) }
                    }
                }
                it.value = null
            }

            11 -> {
                val viewModel = this.first as BabySettingsViewModel
                // The photo URL is cleared with null before the Boolean state in second is set to
                // false.
                viewModel.setPhotoUrl(null)
                (this.second as MutableState<Boolean>).value = false
            }

            12 -> {
                val uiState = this.second as MutableState<BabySettingsUiState>
                // While an avatar upload is running, the tap is ignored, so no second picker opens
                // mid-upload.
                if (!uiState.value.isUploadingAvatar) {
                    // ACTION_PICK on the external images collection; the chosen image comes back
                    // through the launcher held in first.
                    val intent = Intent(
                        "android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    (this.first as androidx.activity.result.ActivityResultLauncher<Intent>).launch(intent)
                }
            }

            13 -> {
                val context = this.second as Context
                val activity = context as Activity
                val vm = this.first as VipViewModel
                // Plan and payment method are read at tap time, before the coroutine starts, so
                // later state changes do not alter this order.
                val selectedPlan = vm.state.value.selectedPlan
                val selectedPaymentMethod = vm.state.value.selectedPaymentMethod
                vm.viewModelScope.launch {
                    vm.createOrder(
                        selectedPlan,
                        selectedPaymentMethod,
                        activity
                    )
                }
            }

            14 -> {
                // Only the yearMonth of the MonthEntry reaches the callback.
                val yearMonth = (this.second as MonthEntry).yearMonth
                (this.first as (YearMonth) -> Unit).invoke(yearMonth)
            }

            15 -> {
                val now = System.currentTimeMillis()
                val navigationState = this.first as NavigationState
                // Ignore navigation within 500 ms of the last one
                if (now - navigationState.lastNavigationTime > 500L && navigationState.navController.l() != null) {
                    // The stamp moves only when navigation passes, so the window runs from the
                    // last accepted tap; e.g. stamp 2000, a tap at 2400 is dropped, and one at
                    // 2501 passes and becomes the new stamp.
                    navigationState.lastNavigationTime = now
                    (this.second as () -> Unit).invoke()
                }
            }

            16 -> {
                val viewModel = this.first as OnboardingViewModel
                val nav = this.second as F_2
                // Onboarding is marked complete in the repository before the navigation call.
                viewModel.repository.completeOnboarding()
                nav.p(
                    "main",
                    NavActionLambda(23)
                )
            }

            17 -> {
                val stateHolder = this.first as DailyPageStateHolder
                val navigateToLayoutEditor = this.second as F_2
                // Photo ids keep the order of selectedPhotos;
                // DailyPageLayoutEditorRoute.buildRoute combines them with selectedDate into the
                // route.
                val selectedNoteIds = stateHolder.state.value.selectedPhotos.map {
                    it.id
                }
                navigateToLayoutEditor.navigate(
                    DailyPageLayoutEditorRoute.buildRoute(
                        date = stateHolder.state.value.selectedDate,
                        photoIds = selectedNoteIds
                    )
                )
            }

            18 -> {
                val it = this.second as MutableState<BabyEntity?>
                // first may be null, which clears the selection held in second.
                it.value = this.first as BabyEntity?
            }

            19 -> {
                val viewModel = this.first as HomeViewModel2
                viewModel.selectBaby(this.second as BabyEntity)
            }

            20 -> {
                val group = this.second as DateGroup
                // The date and the nullable bigDayTitle go to the callback together; action 21
                // passes only the date.
                val date = group.date
                val bigDayTitle = group.bigDayTitle
                (this.first as (LocalDate, String?) -> Unit).invoke(
                    date,
                    bigDayTitle
                )
            }

            21 -> {
                (this.first as (LocalDate) -> Unit).invoke((this.second as DateGroup).date)
            }

            22 -> {
                val vm = this.first as HomeViewModel
                // The preference flag and showBabySwitchHint in the live state are set separately:
                // the first is persisted, the second drives the current UI.
                vm.preferences.hasShownBabySwitchHint = true
                val summaryState = vm._summaryState
                var prev: HomeUiState
                // Compare-and-set loop: copy the current HomeUiState with showBabySwitchHint false
                // and retry if another writer changed the value in between, so concurrent changes
                // to other fields are kept.
                do {
                    prev = summaryState.value
                } while (!summaryState.compareAndSet(
                        prev, prev.copy(
                            showBabySwitchHint = false,
                        )
                    )
                )
                (this.second as () -> Unit).invoke()
            }

            23 -> {
                val vm = this.first as HomeViewModel
                val navController = this.second as F_2
                val now = System.currentTimeMillis()
                // This 100 ms window shares lastClickTime with actions 0 and 24, so a
                // tap on any of them blocks the others. For example, a tap at 1000 ms sets the
                // stamp, one at 1080 ms is ignored, and one at 1101 ms passes.
                if (now - lastClickTime > 100L) {
                    lastClickTime = now

                    // Transient flags are cleared before the app moves to the "storage" route.
                    vm.clearTransientFlags()

                    navController.navigate("storage")
                }
            }

            24 -> {
                val vm = this.first as HomeViewModel
                val keepRecord = this.second as RecordEntity
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 100L) {
                    lastClickTime = now

                    val summaryState = vm._summaryState

                    // The value comes from resolvingDate; when it is null, the tap only updates
                    // lastClickTime.
                    val resolvingSummaries = summaryState.value.resolvingDate
                    if (resolvingSummaries != null) {
                        // Every record of that date except the one to keep
                        val updatedSummaries = summaryState.value.resolvingSummaries.filter {
                            it.id != keepRecord.id
                        }

                        // deleteRecords gets the list without the kept record, plus the date; e.g.
                        // records 1, 2 and 3 with record 2 kept gives [1, 3].
                        vm.viewModelScope.launch {
                            vm.deleteRecords(
                                updatedSummaries,
                                resolvingSummaries
                            )
                        }
                    }
                }
            }

            25 -> {
                val it = this.first as BabyAudioPlayerViewModel
                // dismissNotice runs before the callback in second.
                it.dismissNotice()
                (this.second as () -> Unit).invoke()
            }

            26 -> {
                // A null callback makes the tap a no-op; the PhotoUiModel cast sits inside the
                // safe call, so it is evaluated only when a callback exists.
                val onClick = this.first as ((PhotoUiModel) -> Unit)?
                onClick?.invoke(this.second as PhotoUiModel)
            }

            27 -> {
                val media = this.second as PhotoUiModel
                val selectionState = this.first as MediaViewerState
                val newSelected =
                    J_2.F(selectionState.selectedBaby.value, media.id)
                selectionState.selectedBaby.value = newSelected
            }

            // Generic forwarder: second is passed through unchanged, with no cast of its own.
            28 -> {
                (this.first as (Any?) -> Unit).invoke(this.second)
            }

            else -> {
                // Reached for every action number not matched above, so first must be a
                // LoginUiState and second an AuthViewModel.
                val state = this.first as LoginUiState
                val viewModel = this.second as AuthViewModel
                // isLoginMode chooses between login and register; neither call receives arguments
                // here.
                if (state.isLoginMode) {
                    viewModel.login()
                } else {
                    viewModel.register()
                }
            }
        }
    }
}
