/*
 * Packs up to three captured values into one no-argument callback, and caseIndex picks which of
 * many UI click or confirm actions runs when it is invoked. Invoke casts stateRef, capturedA and
 * capturedB to the types that branch needs. Each branch then updates Compose state, calls view
 * models or callbacks, launches coroutines or starts activities. Many branches first close a
 * dialog by writing false to a Boolean state. Branches 9 and 17 share AppHelper.lastTapTime to
 * drop rapid repeat taps. Cases 27 and 26 work as a pair: 27 stores a pending BoundAccount and
 * opens a dialog, and 26 acts on it and then clears both.
 */
package app.solnodor.ui

import androidx.compose.foundation.pager.PagerState
import E.*
import t.c_2
import app.solnodor.core.CoroutineDispatcherHolder
import androidx.navigation.NavHostController
import app.diary.ui.DailyPageViewModel
import app.diary.ui.DailyPageUiState
import app.diary.ui.DailyPageDayViewModel
import app.diary.ui.BookCreateViewModel
import app.diary.ui2.HomeViewModel
import app.diary.ui2.HistoryItem
import app.diary.ui2.TitleProvider
import app.diary.ui2.MediaViewerState
import app.diary.ui2.GalleryUiState
import app.diary.ui2.delayedCounter
import app.diary.stats.HealthRecordDetail
import app.avatar.BabySettingsViewModel
import app.security.info.AppHelper
import app.mediaviewer.AnimateOffsetResetSecond
import app.audio.BabyAudioPlayerViewModel
import app.audio.AudioPlayerUiState
import app.audio.startPaymentCoroutine
import app.audio.media.SaveQrCodeAction
import app.ui.diary2.Message
import app.ui.diary2.MessageQueue
import app.ui.diary2.makeMessageDismissCoroutine
import app.login2.LoginUiState
import app.login2.AuthViewModel
import app.account.screens.MeUiState
import app.account.screens.LoginViewModel
import app.account.screens.UnbindWechatAccount
import app.vip.PayMethod
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.BoundAccount
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import com.lorvera.solnodor.data.remote.dto.NotificationDto
import com.lorvera.solnodor.ui.model.DateGroup
import com.lorvera.solnodor.ui.model.PhotoUiModel
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

class UiActionLambda : () -> Unit {
    /**
     * Chooses the branch of invoke, so the expected runtime types of the three captured fields
     * depend entirely on it. The casts are unchecked, so a constructor call whose values do not
     * match its case fails with ClassCastException only when the callback is invoked.
     */
    val caseIndex: Int
    val stateRef: Any?
    val capturedA: Any?
    val capturedB: Any?

    constructor(stateRef: MutableState<BoundAccount?>, viewModel: LoginViewModel, dialogVisible: MutableState<Boolean>) {
        caseIndex = 26
        this.stateRef = stateRef
        capturedA = viewModel
        capturedB = dialogVisible
    }

    /**
     * Fixes the case to 22 and stores the viewer state as stateRef, which is the type case 22
     * casts it to.
     */
    constructor(
        photo: PhotoUiModel,
        records: List<RecordEntity>,
        onPhotoClick: Function1<*, *>,
        mediaViewerState: MediaViewerState,
    ) {
        caseIndex = 22
        capturedA = photo
        capturedB = records
        stateRef = mediaViewerState
    }

    /**
     * Takes stateRef as the second argument, while the other generic constructor takes it third,
     * so the argument order must match the overload chosen.
     */
    constructor(capturedA: Any?, stateRef: MutableState<*>, capturedB: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.stateRef = stateRef
        this.capturedB = capturedB
    }

    /**
     * Takes stateRef as the third argument. Callers whose second value is not a MutableState land
     * here.
     */
    constructor(capturedA: Any?, capturedB: Any?, stateRef: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.stateRef = stateRef
    }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override operator fun invoke() {
        when (caseIndex) {
            0 -> {
                (this.stateRef as MutableState<Boolean>).value = false
                // The dialog is already closed at this point, so a cancel with no picked day just
                // dismisses it.
                val epochMillis = (this.capturedA as DatePickerState).selectedDateMillis
                if (epochMillis != null) {
                    // The picker value is read as a UTC calendar day and then turned into midnight
                    // in the device zone. In a zone at UTC+8, the launched edit gets an instant
                    // eight hours before the picker value, on the same calendar day.
                    val date = Instant.ofEpochMilli(epochMillis).atZone(ZoneId.of("UTC")).toLocalDate()
                    val dispatcherHolder = CoroutineDispatcherHolder(3)
                    val iNumericProps = this.capturedB as RecordViewModel
                    val selectedIds = iNumericProps.uiState.value.selectedIds
                    // With no selected items nothing is launched, even though a date was picked.
                    if (selectedIds.isNotEmpty()) {
                        val midnight = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
                        iNumericProps.viewModelScope.launch(
                            block = { bulkDateEditCoroutine(iNumericProps, selectedIds, dispatcherHolder, midnight) }
                        )
                    }
                }
                return
            }

            1 -> {
                // The Boolean state acts as a one-shot guard: it is checked, then set true before
                // popping. A second tap before it is reset does nothing, so the back stack is
                // popped only once.
                if (!(this.stateRef as MutableState<PhotoPickerUiState>).value.isNavigationBlocked && !(this.capturedB as MutableState<Boolean>).value) {
                    this.capturedB.value = true
                    (this.capturedA as NavHostController).popBackStack()
                    return
                }
                return
            }

            2 -> {
                // Same one-shot guard as case 1, plus a non-empty selection. Only then are the
                // selected items' URIs passed on, in the order selectedItems returns them.
                if (!(this.stateRef as MutableState<PhotoPickerUiState>).value.isNavigationBlocked && !(this.capturedB as MutableState<Boolean>).value && (this.stateRef as MutableState<PhotoPickerUiState>).value.selectedIds.size > 0) {
                    this.capturedB.value = true
                    (this.capturedA as (List<Uri>) -> Unit).invoke((this.stateRef as MutableState<PhotoPickerUiState>).value.selectedItems().map { it.uri })
                    return
                }
                return
            }

            3 -> {
                (this.stateRef as MutableState<Boolean>).value = false
                // The dialog closes in every path, but retry runs only for a positive id. A null,
                // zero or negative id only closes the dialog.
                val id = this.capturedA as Long?
                if (id != null && id > 0L) {
                    (this.capturedB as BookCreateViewModel).retry()
                    return
                }
                return
            }

            4 -> {
                // The three view-model calls run before the callback, which then receives the
                // current list with null for both optional arguments.
                val dayViewModel = this.capturedA as DailyPageDayViewModel
                dayViewModel.resetFlags()
                dayViewModel.setEditing()
                dayViewModel.resetTransient()
                (this.capturedB as (List<*>, String?, Boolean?) -> Unit).invoke((this.stateRef as MutableState<List<*>>).value, null, null)
                return
            }

            5 -> {
                // The day is taken in UTC to match the picker. The dialog closes whether or not a
                // date was chosen.
                val epochMillis2 = (this.capturedA as DatePickerState).selectedDateMillis
                if (epochMillis2 != null) {
                    val date2 = Instant.ofEpochMilli(epochMillis2).atZone(ZoneOffset.UTC).toLocalDate()
                    (this.capturedB as DailyPageViewModel).selectDate(date2)
                }
                (this.stateRef as MutableState<Boolean>).value = false
                return
            }

            6 -> {
                // When the page is locked the tap is ignored and no record becomes the current
                // one.
                if (!(this.stateRef as MutableState<DailyPageUiState>).value.isLocked) {
                    (this.capturedB as MutableState<RecordEntity?>).value = this.capturedA as RecordEntity
                    return
                }
                return
            }

            7 -> {
                // Both an empty page list and a current page at or past the end do nothing. For
                // example, with 3 pages and currentPage 3 no id is sent.
                val pages = this.capturedA as List<Pair<*, *>>
                if (pages.isNotEmpty()) {
                    val pagerState = this.capturedB as PagerState
                    if (pagerState.currentPage < pages.size) {
                        (this.stateRef as (String?) -> Unit).invoke((pages[pagerState.currentPage].first as DailyPageDetailDto).id)
                        return
                    }
                }
                return
            }

            8 -> {
                val value = (this.stateRef as MutableState<String>).value
                // An empty field is sent as null rather than as an empty string, so clearing the
                // name passes null to updateName.
                val name = if (value.length <= 0) null else value
                (this.capturedA as BabySettingsViewModel).updateName(name)
                (this.capturedB as MutableState<Boolean>).value = false
                return
            }

            9 -> {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore taps repeated within 100 ms.
                if (currentTimeMillis - AppHelper.lastTapTime > 100L) {
                    // A rejected tap leaves lastTapTime unchanged. With a tap at 1000 ms and
                    // another at 1080 ms, the second is dropped (80 ≤ 100), but one at 1150 ms
                    // passes (150 > 100). The dialog stays open for dropped taps.
                    AppHelper.lastTapTime = currentTimeMillis
                    (this.capturedA as DatePickerState).selectedDateMillis?.let { epochMillis3 ->
                        val date3 = Instant.ofEpochMilli(epochMillis3).atZone(ZoneOffset.UTC).toLocalDate()
                        (this.capturedB as BabySettingsViewModel).mutableUiState.update { it.copy(birth = date3) }
                    }
                    (this.stateRef as MutableState<Boolean>).value = false
                    return
                }
                return
            }

            // Forwards the record together with the attachments taken from the health record
            // detail.
            10 -> {
                (this.capturedA as (RecordEntity, List<*>) -> Unit).invoke(this.capturedB as RecordEntity, (this.stateRef as HealthRecordDetail).attachments)
                return
            }

            // The date callback runs only when a day is picked, but the closing callback runs in
            // every case.
            11 -> {
                (this.capturedA as DatePickerState).selectedDateMillis?.let { epochMillis4 ->
                    (this.stateRef as (LocalDate) -> Unit).invoke(Instant.ofEpochMilli(epochMillis4).atZone(ZoneOffset.UTC).toLocalDate())
                }
                (this.capturedB as () -> Unit).invoke()
                return
            }

            12 -> {
                (this.stateRef as MutableState<Boolean>).value = false
                // The dialog is closed first, and the offset reset then animates in the captured
                // scope without blocking this click.
                val offsetReset = AnimateOffsetResetSecond(this.capturedB as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>)
                (this.capturedA as CoroutineScope).launch { offsetReset.run() }
                return
            }

            // Launches the dismissal of this message from the queue in the captured scope.
            13 -> {
                (this.capturedA as CoroutineScope).launch(block = makeMessageDismissCoroutine(this.capturedB as Message, this.stateRef as MessageQueue))
                return
            }

            // Launches a coroutine in the captured scope that builds a SaveQrCodeAction from the
            // context and the flag state.
            14 -> {
                (this.capturedA as CoroutineScope).launch { SaveQrCodeAction(this@UiActionLambda.capturedB as Context, this@UiActionLambda.stateRef as MutableState<Boolean>) }
                return
            }

            15 -> {
                (this.stateRef as MutableState<Boolean>).value = false
                // Closes the dialog, then passes the group's date and its big-day title, which may
                // be null.
                val dateGroup = this.capturedB as DateGroup
                (this.capturedA as (LocalDate, String?) -> Unit).invoke(dateGroup.date, dateGroup.bigDayTitle)
                return
            }

            16 -> {
                // An unparsable URL or a missing handler for the view intent is only logged. The
                // dismiss callback after the try still runs.
                try {
                    (this.capturedB as Context).startActivity(Intent("android.intent.action.VIEW", Uri.parse((this.capturedA as NotificationDto).actionUrl)))
                } catch (e: Exception) {
                    Log.e("Notification", "Failed to open url: ${(this.capturedA as NotificationDto).actionUrl}")
                }
                (this.stateRef as () -> Unit).invoke()
                return
            }

            17 -> {
                val currentTimeMillis2 = System.currentTimeMillis()
                // Ignore taps repeated within 100 ms.
                if (currentTimeMillis2 - AppHelper.lastTapTime > 100L) {
                    AppHelper.lastTapTime = currentTimeMillis2
                    // When sources are missing, a dialog is shown instead of refreshing. The
                    // refresh runs only when the count is zero.
                    if ((this.capturedA as GalleryUiState).missingSourceCount > 0) {
                        (this.stateRef as MutableState<Boolean>).value = true
                    } else {
                        val homeViewModel = this.capturedB as HomeViewModel
                        // The refresh time is stamped before loading the current baby's data.
                        homeViewModel.lastRefreshTime = System.currentTimeMillis()
                        homeViewModel.loadData(homeViewModel.currentBabyManager.currentBabyId)
                    }
                    return
                }
                return
            }

            // Hands over the chosen title provider, then closes the dialog.
            18 -> {
                (this.capturedA as (TitleProvider) -> Unit).invoke(this.capturedB as TitleProvider)
                (this.stateRef as MutableState<Boolean>).value = false
                return
            }

            19 -> {
                // Forwards the history entity's id, then starts delayedCounter on the state in a
                // new Main-dispatcher scope.
                val item = this.capturedA as HistoryItem
                item.historyEntity.id
                val id = item.historyEntity.id
                (this.capturedB as (Long?) -> Unit).invoke(id)
                CoroutineScope(Dispatchers.Main).launch { delayedCounter(this@UiActionLambda.stateRef as MutableState<Int>) }
                return
            }

            20 -> {
                // Walk the ContextWrapper chain to find the hosting Activity.
                var context = this.capturedA as Context
                var activity: Activity? = null
                // An Activity is itself a ContextWrapper, so it is tested inside the loop. The
                // walk ends with no activity once a context that is not a wrapper is reached.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context as Activity
                        break
                    }
                    context = (context as ContextWrapper).baseContext
                }
                if (activity != null) {
                    // With no payment method chosen, ALIPAY is used.
                    val selectedPaymentMethod: PayMethod = (this.stateRef as MutableState<AudioPlayerUiState>).value.selectedPaymentMethod ?: PayMethod.ALIPAY
                    val viewModel = this.capturedB as BabyAudioPlayerViewModel
                    val currentBabyId = viewModel.currentBabyManager.currentBabyId
                    // Payment starts only for a positive current baby id. Otherwise nothing
                    // changes and no error is shown.
                    if (currentBabyId > 0L) {
                        val mutableStateFlow = viewModel.uiStateFlow
                        // Loading is set, the purchase dialog hidden and any old error cleared
                        // before the payment coroutine starts, so the UI shows progress at once.
                        mutableStateFlow.value = mutableStateFlow.value.copy(isLoading = true, showEnglishPurchaseDialog = false, error = null)
                        viewModel.viewModelScope.launch { viewModel.startPaymentCoroutine(currentBabyId, selectedPaymentMethod, activity) }
                    }
                } else {
                    Log.e("BabyAudioPlayer", "Could not resolve Activity from Context to initiate payment.")
                }
                return
            }

            // The dialog closes before the intent is tried, so it stays closed even when the
            // launch fails.
            21 -> {
                (this.stateRef as MutableState<Boolean>).value = false
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    val uri = (this.capturedB as MutableState<Uri?>).value
                    if (uri != null) {
                        intent.setDataAndType(uri, "image/*")
                        intent.setFlags(268435457)
                        (this.capturedA as Context).startActivity(intent)
                    } else {
                        intent.setType("image/*")
                        intent.setFlags(268435456)
                        (this.capturedA as Context).startActivity(intent)
                    }
                } catch (e2: Exception) {
                    // Any failure to start an activity, such as no app handling the intent, shows
                    // a short toast instead.
                    Toast.makeText(this.capturedA as Context, "无法打开相册", 0).show()
                }
                return
            }

            22 -> {
                val photo = this.capturedA as PhotoUiModel
                // The results of these lookups are not used.
                photo.id
                photo.path
                val records = this.capturedB as List<RecordEntity>
                records.size
                records.take(5).map { it.id }.toString()
                val entity = records.firstOrNull { it.id == photo.id }
                if (entity != null) {
                    records.indexOf(entity)
                }
                photo.id
                // Opens the viewer on the tapped photo with source "home" and the full record
                // list, whether or not the photo is found in that list.
                val id2 = photo.id
                (this.stateRef as MediaViewerState).showMediaViewer(id2, null, "home", records)
                return
            }

            23 -> {
                val paths = (this.stateRef as MutableState<List<String>>).value
                // Every entry equal to the removed path is dropped, not just the first. For
                // example, ["a","b","a"] minus "a" gives ["b"]. The list is then stored as a set,
                // which drops duplicates and order.
                val remaining = ArrayList<String>()
                for (path in paths) {
                    if (path != (this.capturedB as String?)) {
                        remaining.add(path)
                    }
                }
                (this.stateRef as MutableState<List<String>>).value = remaining
                (this.capturedA as SharedPreferences).edit().putStringSet("user_bgm_paths", remaining.toSet()).apply()
                return
            }

            // Closes the dialog, then runs the two callbacks in order.
            24 -> {
                (this.stateRef as MutableState<Boolean>).value = false
                (this.capturedA as () -> Unit).invoke()
                (this.capturedB as () -> Unit).invoke()
                return
            }

            25 -> {
                // Only after the terms are agreed does the flag open the next step. Otherwise the
                // view model reports that the agreement is required.
                if ((this.stateRef as MutableState<LoginUiState>).value.agreedToTerms) {
                    (this.capturedB as MutableState<Boolean>).value = true
                    return
                } else {
                    (this.capturedA as AuthViewModel).showAgreementRequired()
                    return
                }
            }

            26 -> {
                // Consumes the account stored by case 27. A null account skips the unbind but
                // still closes the dialog and clears the pending state.
                val account = (this.stateRef as MutableState<BoundAccount?>).value
                if (account != null) {
                    val boundId = account.id
                    val viewModel = this.capturedA as LoginViewModel
                    val selfOpenId = viewModel.uiState.value.currentWechatOpenId
                    // isSelf compares the matched account's openid with the current one. If no
                    // bound account has that id, isSelf is true only when currentWechatOpenId is
                    // also null.
                    val matchedAccount = viewModel.uiState.value.boundAccounts.firstOrNull { it.id == boundId }
                    val isSelf = matchedAccount?.openid == selfOpenId
                    // The unbind runs in the view model's scope, so the dialog below is closed at
                    // once, without waiting for it.
                    viewModel.viewModelScope.launch { UnbindWechatAccount(boundId, viewModel, isSelf)() }
                }
                (this.capturedB as MutableState<Boolean>).value = false
                (this.stateRef as MutableState<BoundAccount?>).value = null
                return
            }

            27 -> {
                // An id of -1 is ignored. Any other account becomes the pending one and the
                // confirm dialog opens.
                if ((this.capturedA as BoundAccount).id != -1) {
                    (this.stateRef as MutableState<BoundAccount?>).value = this.capturedA as BoundAccount
                    (this.capturedB as MutableState<Boolean>).value = true
                    return
                }
                return
            }

            else -> {
                // Any caseIndex not listed above, including values outside 0 to 27, copies the
                // user display id to the clipboard and shows it in a short toast.
                val meState = this.stateRef as MutableState<MeUiState>
                (this.capturedA as ClipboardManager).setText(AnnotatedString(meState.value.userDisplayId))
                Toast.makeText(this.capturedB as Context, "用户编码已拷贝: ${meState.value.userDisplayId}", 0).show()
                return
            }
        }
    }
}
