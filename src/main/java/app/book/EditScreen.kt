package app.book

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.diary.page.PreviewPage
import app.diary.ui.ArrangeModeContent
import app.diary.ui.BookCreateViewModel
import app.diary.page.BookCoverCard
import app.diary.ui.ComposableActionSlot
import app.diary.ui.CropResultHandler
import app.diary.ui.CreateBookUiState
import app.diary.ui.DateRangeLoader
import app.diary.ui.DateRangeLoader2
import app.diary.ui.EditorCallback
import app.diary.ui.FocusReadyTabEffect
import app.diary.ui.TypographyTokens
import app.diary.ui.ViewModelStateReset
import app.recorder.LaunchAction
import app.recorder.PrintOrderContent
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Book types the layout chips switch between (102 laid out automatically, 200 by day; a new book starts at 100). */
private const val BOOK_TYPE_AUTO = 102
private const val BOOK_TYPE_BY_DAY = 200

/**
 * The create_book route's screen (RouteContent 7): the growth-book form over BookCreateViewModel,
 * which loads the route's bookId from its SavedStateHandle (a new book without one). Field edits go
 * through EditorCallback, the print button through DateRangeLoader2 (print click, then the range
 * and book handed to [fetchUserBabies], the route's print-range handler); a date of the day-by-day layout opens that day's pages through
 * [navigateAddChild]; a sent PDF request selects the dashboard's ready tab and ends with [onFinish]. [actions] is the app's action
 * runner every route receives; this form has no control that needs it. The lock notice, the date range
 * with its record summary, the error text and the two layout dialogs' messages are the first commit's
 * PrintOrderContent kinds 10, 11, 18, 15 and 14.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditScreen(
    bookId: Long?,
    actions: () -> Unit,
    onFinish: () -> Unit,
    navigateAddChild: (LocalDate) -> Any?,
    fetchUserBabies: (LocalDate, LocalDate, Long?) -> Unit,
    navController: NavHostController,
    onCancel: (() -> Unit)? = null,
    viewModel: BookCreateViewModel = hiltViewModel(),
) {
    // The print handler reads the state it is given after the click, so it gets a MutableState
    // that follows the view model's state.
    val stateHolder = remember(viewModel) { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { stateHolder.value = it } }
    val state = stateHolder.value
    val editable = !state.isLocked
    val onBack = onCancel ?: { navController.popBackStack(); Unit }

    // The first commit's range load (DateRangeLoader): the range's records and per-date stats, again when the range changes.
    LaunchedEffect(state.startDate, state.endDate) { DateRangeLoader(viewModel, state.startDate, state.endDate)(this) }
    // A sent PDF request marks the dashboard's ready tab, then onFinish (the first commit's FocusReadyTabEffect).
    LaunchedEffect(state.isSuccess, block = FocusReadyTabEffect(navController, onFinish, stateHolder, null) as suspend CoroutineScope.() -> Unit)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (bookId != null) "编辑成长书" else "制作成长书") },
                navigationIcon = {
                    IconButton(onClick = onBack, content = S.uncheckedContent(TypographyTokens.returnAction))
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (state.isLoading || state.isSyncing) CircularProgressIndicator()
            if (state.error != null) BookPiece(18, stateHolder)
            state.timeoutMessage?.let { Text(it, modifier = Modifier.clickable { viewModel.clearMessage() }) }
            if (state.isLocked) BookPiece(10, stateHolder)

            // The first commit's cover card (BookCoverCard, 点击编辑封面): a tap picks a photo (LaunchAction 1), CropResultHandler 0
            // crops it through uCrop and EditorCallback 1 uploads the crop (uploadCover) into coverUrl, which the draft saves.
            val cropCover = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorCallback(viewModel, 1))
            val pickCover = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), CropResultHandler(LocalContext.current, cropCover, 0))
            val onCover = remember(pickCover) { LaunchAction(pickCover, 1) as () -> Unit }
            Card(Modifier.fillMaxWidth(0.4f).aspectRatio(0.75f).clickable(enabled = editable, onClick = onCover), content = BookCoverCard(editable, false, false, 0, state.coverUrl, state.title, state.author, onCover))
            OutlinedTextField(state.title, EditorCallback(viewModel, 3), Modifier.fillMaxWidth(), enabled = editable, label = { Text("书名") })
            OutlinedTextField(state.author, EditorCallback(viewModel, 4), Modifier.fillMaxWidth(), enabled = editable, label = { Text("作者") })
            OutlinedTextField(state.preface, EditorCallback(viewModel, 5), Modifier.fillMaxWidth(), enabled = editable, label = { Text("序言") }, minLines = 3)

            // The first commit's date range and record summary (its 修改日期 icon): a tap picks the start, then the end.
            Box(Modifier.fillMaxWidth().clickable(enabled = editable) { viewModel.state.update { it.copy(showStartDatePicker = true) } }) {
                BookPiece(11, stateHolder)
            }

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(state.bookType != BOOK_TYPE_BY_DAY, remember(viewModel) { ViewModelStateReset(viewModel, BOOK_TYPE_AUTO, 1) as () -> Unit }, { ArrangeModeContent(state.bookType != BOOK_TYPE_BY_DAY, 0)(currentComposer, 0) }, enabled = editable)
                FilterChip(state.bookType == BOOK_TYPE_BY_DAY, remember(viewModel) { ViewModelStateReset(viewModel, BOOK_TYPE_BY_DAY, 1) as () -> Unit }, { ArrangeModeContent(state.bookType == BOOK_TYPE_BY_DAY, 1)(currentComposer, 0) }, enabled = editable)
            }
            if (state.bookType == BOOK_TYPE_BY_DAY) {
                if (state.isLoadingLayoutStats) CircularProgressIndicator()
                state.dateLayoutStats.forEach { stat ->
                    Text(
                        "${stat.date}  ${stat.pageCount} 页 · ${stat.photoCount} 张照片" + if (stat.pageCount == 0) " · 未排版" else "",
                        modifier = Modifier.fillMaxWidth().clickable { navigateAddChild(stat.date) }.padding(vertical = 6.dp),
                    )
                }
            }

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = viewModel::onGenerateClicked, enabled = editable && !state.isLoading) { Text("生成预览") }
                val printClick = remember(viewModel, fetchUserBabies, bookId) { DateRangeLoader2(viewModel, fetchUserBabies, bookId, stateHolder, 0) }
                Button(onClick = { printClick.invoke() }, enabled = editable && !state.isLoading) { Text("获取PDF") }
            }
            CoverPreview(viewModel, state)
        }
    }

    val pickStart = remember(viewModel) { EditorCallback(viewModel, 2) }
    BookDatePicker(state.showStartDatePicker, state.startDate, { pickStart(it); viewModel.state.update { s -> s.copy(showEndDatePicker = true) } }) {
        viewModel.state.update { it.copy(showStartDatePicker = false) }
    }
    BookDatePicker(state.showEndDatePicker, state.endDate, EditorCallback(viewModel, 0)) {
        viewModel.state.update { it.copy(showEndDatePicker = false) }
    }
    BookDialogs(viewModel, state, stateHolder)
}

/**
 * The first commit's 预览封面与扉页 (TypographyTokens.previewCoverButton): the book (saved first when new) gets its cover
 * preview (PrintRepository.generateCoverPreview), polled until its pages come (BookEditViewModel.pollPrintableBook);
 * they show through the first commit's PreviewPage.
 */
@Composable
private fun CoverPreview(viewModel: BookCreateViewModel, state: CreateBookUiState) {
    val scope = rememberCoroutineScope()
    TextButton(onClick = {
        viewModel.state.update { it.copy(isPollingBookPreview = true) }
        scope.launch {
            val made = (viewModel.currentBookId > 0 || viewModel.saveDraft()) &&
                viewModel.printRepository.generateCoverPreview(viewModel.currentBabyManager.getCurrentBabyId(), viewModel.currentBookId)
                    .onFailure { e -> viewModel.state.update { it.copy(error = e.message) } }.isSuccess
            if (made) viewModel.pollPrintableBook() else viewModel.state.update { it.copy(isPollingBookPreview = false) }
        }
    }, enabled = !state.isPollingBookPreview, content = S.uncheckedContent(TypographyTokens.previewCoverButton))
    if (state.isPollingBookPreview) CircularProgressIndicator()
    if (state.isBookPreviewReady) {
        HorizontalPager(rememberPagerState { state.bookPreviewUrls.size }, Modifier.fillMaxWidth().height(320.dp),
            pageContent = PreviewPage(state.bookPreviewUrls, 0L))
    }
}

/** The first commit's create_book body piece [kind] (app.recorder.PrintOrderContent) over the screen's state. */
@Composable
private fun BookPiece(kind: Int, state: MutableState<CreateBookUiState>) {
    PrintOrderContent(kind, state)(currentComposer, 0)
}

/** A date picker over [date]; the picked day goes to [onPicked], which also closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BookDatePicker(visible: Boolean, date: LocalDate, onPicked: (Any?) -> Unit, onDismiss: () -> Unit) {
    if (!visible) return
    val pickerState = rememberDatePickerState(initialSelectedDateMillis = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val millis = pickerState.selectedDateMillis
                if (millis == null) onDismiss() else onPicked(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate())
            }) { Text("确定") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    ) { DatePicker(pickerState) }
}

/**
 * The view model's dialogs, their titles and buttons the first commit's (TypographyTokens: 切换排版模式 with
 * 确定切换 / 取消, 有日期未完成排版 with 知道了, 确定): the mail dialog (the PDF email, while the tutorial is unseen), layout switch, unlaid dates, layout previews, PDF email. */
@Composable
private fun BookDialogs(viewModel: BookCreateViewModel, state: CreateBookUiState, holder: MutableState<CreateBookUiState>) {
    val mailDialogVisible = remember { mutableStateOf(true) }
    when {
        state.showTutorial && mailDialogVisible.value -> {
            // The first commit's mail dialog (设置接收邮箱, 邮箱地址) and its buttons (ComposableActionSlot):
            // 取消 closes it for this visit (EmailFormActions 1); 确定并发送 keeps the email for the PDF
            // (EmailFormActions 2: state, subscription email, tutorial seen, preview); a blank email does nothing.
            val email = remember { mutableStateOf(state.email) }
            AlertDialog(
                onDismissRequest = { mailDialogVisible.value = false },
                confirmButton = { ComposableActionSlot(viewModel, email, 1)(currentComposer, 0) },
                dismissButton = { ComposableActionSlot(viewModel, mailDialogVisible, 0)(currentComposer, 0) },
                title = S.uncheckedContent(TypographyTokens.setMailboxAction),
                text = {
                    Column {
                        Text("填写书名、作者和日期范围，生成预览后即可获取PDF，PDF 将发送到这个邮箱。")
                        OutlinedTextField(email.value, { email.value = it }, label = S.uncheckedContent(TypographyTokens.emailAddressLabel))
                    }
                },
            )
        }
        state.showLayoutSwitchConfirmation -> AlertDialog(
            onDismissRequest = viewModel::clearLayoutState,
            confirmButton = {
                TextButton(onClick = { viewModel.updateStatus(state.pendingBookType ?: BOOK_TYPE_AUTO, state.bookType) }, content = S.uncheckedContent(TypographyTokens.confirmSwitchButton))
            },
            dismissButton = { TextButton(onClick = viewModel::clearLayoutState, content = S.uncheckedContent(TypographyTokens.discardCancelButton)) },
            title = S.uncheckedContent(TypographyTokens.growthBookTitleAction),
            text = { BookPiece(15, holder) },
        )
        state.showUnlaidDatesWarning -> AlertDialog(
            onDismissRequest = viewModel::clearPreviewError,
            confirmButton = { TextButton(onClick = viewModel::clearPreviewError, content = S.uncheckedContent(TypographyTokens.gotItButton)) },
            title = S.uncheckedContent(TypographyTokens.overdueNotice),
            text = { BookPiece(14, holder) },
        )
        state.showLayoutDialog -> {
            val close = { viewModel.state.update { it.copy(showLayoutDialog = false) }; Unit }
            AlertDialog(
                onDismissRequest = close,
                confirmButton = { TextButton(onClick = close, content = S.uncheckedContent(TypographyTokens.confirmButton)) },
                text = {
                    Text(
                        when {
                            state.isDailyPagePreviewReady -> "预览已生成，共 ${state.dailyPagePreviews.size} 页。"
                            state.isLoadingDailyPagePreviews -> "正在生成预览……"
                            else -> "草稿已保存。"
                        }
                    )
                },
            )
        }
        state.showMakeBookDialog || state.showEmailDialog -> {
            val close = { viewModel.state.update { it.copy(showMakeBookDialog = false, showEmailDialog = false) }; Unit }
            AlertDialog(
                onDismissRequest = close,
                confirmButton = {
                    TextButton(onClick = viewModel::confirmMakeBook, enabled = state.email.isNotBlank()) { Text("发送") }
                },
                dismissButton = { TextButton(onClick = close) { Text("取消") } },
                title = { Text("获取PDF") },
                text = {
                    OutlinedTextField(
                        state.email,
                        { email -> viewModel.state.update { it.copy(email = email) } },
                        label = { Text("接收邮箱") },
                    )
                },
            )
        }
    }
}
