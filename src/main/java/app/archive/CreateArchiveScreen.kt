/*
 * Builds the two-step archive creation screen and a scroll date indicator with a jump-to-month
 * picker. CreateArchiveFlow collects the OnboardingViewModel state and picks the step. Step 0
 * shows ArchiveSetupContent, whose edits go straight to the view model's update methods and whose
 * next button calls createArchive. Any other step shows ArchiveCreatedContent, which hands off to
 * the caller's photo picker or completion callback. The setup form keeps only its date-dialog flag
 * locally, and ScrollDateIndicator works on its own, driven by a LazyListState and its date
 * groups.
 */
package app.archive

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Female
import androidx.compose.material.icons.filled.Male
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.diary.DiaryUiUtils
import app.onboarding.OnboardingViewModel
import app.ui.diary2.MonthEntry
import com.lorvera.solnodor.ui.model.DateGroup
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneOffset
import kotlinx.coroutines.launch

/**
 * First step of the archive creation flow: baby name, gender and birth date.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArchiveSetupContent(
    text: String,
    onTextChange: (String) -> Unit,
    genderIndex: Int,
    onGenderChange: (Int) -> Unit,
    birthDate: LocalDate?,
    onDateChange: (LocalDate?) -> Unit,
    isLoading: Boolean,
    onNext: () -> Unit,
) {
    // The dialog flag is local to this composable, so it resets if the setup step leaves
    // composition, for example when AnimatedContent switches steps.
    var showDatePicker by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Only the name gates the next button; gender and birth date can be whatever the caller
    // passes, including a null date. A name made only of spaces counts as empty.
    val isValid = text.isNotBlank()

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "欢迎来到宝宝成长记",
            color = Color(0xFF5D4E37),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.sp,
            ),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "先来创建您的宝宝档案吧",
            color = Color(0xFF8B7355),
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(40.dp))
        // The field is fully controlled: it shows text as given and sends each keystroke to
        // onTextChange, so the caller must write the value back or typing has no visible effect.
        // Done only clears focus to hide the keyboard; it does not call onNext.
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("宝宝的名字") },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = Color.White.copy(alpha = 0.7f),
                unfocusedContainerColor = Color.White.copy(alpha = 0.7f),
                focusedBorderColor = Color(0xFF07C160),
                unfocusedBorderColor = Color(0xFFE0D5C8),
            ),
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = "性别",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            color = Color(0xFF8B7355),
            style = MaterialTheme.typography.bodyMedium,
        )
        // Index 1 selects the first option, which uses the Male icon, and 0 selects the second;
        // any other genderIndex leaves both unselected. Each tap clears focus first, so the
        // keyboard closes before the caller updates the gender.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            GenderOption(
                selected = genderIndex == 1,
                onClick = {
                    focusManager.clearFocus()
                    onGenderChange(1)
                },
                icon = Icons.Filled.Male,
                label = "男宝宝",
                color = Color(0xFF5DADE2),
                modifier = Modifier.weight(1f),
            )
            GenderOption(
                selected = genderIndex == 0,
                onClick = {
                    focusManager.clearFocus()
                    onGenderChange(0)
                },
                icon = Icons.Filled.Female,
                label = "女宝宝",
                color = Color(0xFFF1948A),
                modifier = Modifier.weight(1f),
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Tapping opens the date dialog below instead of allowing typed input. Clearing focus
        // first keeps the name field's keyboard from staying up behind the dialog.
        Surface(
            onClick = {
                focusManager.clearFocus()
                showDatePicker = true
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = Color.White.copy(alpha = 0.7f),
            border = ButtonDefaults.outlinedButtonBorder,
        ) {
            // With no birth date yet this shows an empty string, so the box has no label; a set
            // date appears in ISO year-month-day form.
            Text(
                text = birthDate?.toString().orEmpty(),
                modifier = Modifier.padding(16.dp),
            )
        }
        Spacer(modifier = Modifier.height(40.dp))
        // The button is also disabled while isLoading, so a second tap cannot call onNext again
        // while the first request is still running.
        Button(
            onClick = onNext,
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            enabled = isValid && !isLoading,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF07C160),
                contentColor = Color.White,
            ),
        ) {
            Text("下一步")
        }
    }

    if (showDatePicker) {
        // Birth dates are handled as UTC midnight; fall back to today when none is set yet.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = birthDate?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
                ?: System.currentTimeMillis(),
        )
        // Dismissing, cancel and confirm all close the dialog. Only confirm with a selected day
        // calls onDateChange, so cancelling never clears an existing date, and confirming with
        // nothing selected leaves it unchanged.
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        datePickerState.selectedDateMillis?.let {
                            // The conversion back goes through UTC, mirroring how the initial
                            // value was built. The picker's midnight-UTC millis therefore map to
                            // the same calendar day whatever the device time zone is.
                            onDateChange(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate())
                        }
                        showDatePicker = false
                    },
                ) {
                    Text("确定")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker = false }) {
                    Text("取消")
                }
            },
        ) {
            DatePicker(state = datePickerState)
        }
    }
}

/**
 * Renders one selectable tile; selection changes only colours and the border, which is 2dp in the
 * accent colour when selected and 1dp neutral otherwise. The label doubles as the icon's content
 * description, and the caller decides which tile is selected.
 */
@Composable
fun GenderOption(
    selected: Boolean,
    onClick: () -> Unit,
    icon: ImageVector,
    label: String,
    color: Color,
    modifier: Modifier,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = if (selected) color.copy(alpha = 0.15f) else Color.White.copy(alpha = 0.7f),
        border = if (selected) BorderStroke(2.dp, color) else BorderStroke(1.dp, Color(0xFFE0D5C8)),
    ) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = label,
                tint = if (selected) color else Color(0xFF8B7355),
            )
            Text(
                text = label,
                color = if (selected) color else Color(0xFF8B7355),
            )
        }
    }
}

/**
 * Second step of the flow: the round button and the text button only forward to onImportPhotos and
 * onSkip, and this composable holds no state of its own.
 */
@Composable
fun ArchiveCreatedContent(
    onImportPhotos: () -> Unit,
    onSkip: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "\ud83c\udf89 档案创建成功!",
            color = Color(0xFF5D4E37),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.sp,
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "现在开始导入照片，\n让宝宝的成长故事更加完整",
            color = Color(0xFF8B7355),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(48.dp))
        Surface(
            onClick = onImportPhotos,
            modifier = Modifier.size(100.dp),
            shape = CircleShape,
            color = Color(0xFF07C160),
            shadowElevation = 8.dp,
        ) {
            Box(contentAlignment = Alignment.Center) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(48.dp),
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "导入照片",
            color = Color(0xFF07C160),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(48.dp))
        TextButton(onClick = onSkip) {
            Text("稍后再说")
        }
    }
}

/**
 * Entry composable for the archive creation flow.
 *
 * @param viewModel The OnboardingViewModel managing flow state
 * @param onComplete Called when flow finishes
 * @param onNavigateToPhotoPicker Called to open the photo picker
 */
@Composable
fun CreateArchiveFlow(
    viewModel: OnboardingViewModel,
    onComplete: () -> Unit,
    onNavigateToPhotoPicker: () -> Unit,
) {
    // collectAsState recomposes the flow on each new state emission, so the step, form fields and
    // loading overlay follow the view model.
    val state by viewModel.state.collectAsState()

    LaunchedEffect(state.importedPhotoUris) {
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFFFFF8F0), Color(0xFFFFF0F5), Color(0xFFF8F0FF)),
                ),
            ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 32.dp)
                .systemBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(60.dp))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // There are two dots for two steps. A currentStep other than 0 or 1 leaves neither
                // dot active, even though the content area still shows the second step.
                StepDot(active = state.currentStep == 0)
                Spacer(modifier = Modifier.width(8.dp))
                StepDot(active = state.currentStep == 1)
            }
            Spacer(modifier = Modifier.height(40.dp))
            // On each step change the new step slides in from the right by its full width and the
            // old one slides out to the left, both fading. The same direction is used if the state
            // goes back to step 0.
            AnimatedContent(
                targetState = state.currentStep,
                transitionSpec = {
                    (slideInHorizontally { it } + fadeIn()) togetherWith
                        (slideOutHorizontally { -it } + fadeOut())
                },
                label = "StepTransition",
            ) { step ->
                when (step) {
                    // onNext is bound to createArchive. The screen moves on only when the view
                    // model's state reports a different currentStep, not when the button is
                    // pressed.
                    0 -> ArchiveSetupContent(
                        text = state.babyName,
                        onTextChange = viewModel::updateBabyName,
                        genderIndex = state.gender,
                        onGenderChange = viewModel::updateGender,
                        birthDate = state.birthDate,
                        onDateChange = viewModel::updateBirthDate,
                        isLoading = state.isLoading,
                        onNext = viewModel::createArchive,
                    )
                    else -> ArchiveCreatedContent(
                        onImportPhotos = onNavigateToPhotoPicker,
                        onSkip = onComplete,
                    )
                }
            }
        }

        // The overlay is drawn after the Column inside the same Box, so the dimmed layer and
        // spinner sit on top of the whole step content while loading.
        if (state.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.3f)),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = Color.White)
            }
        }
    }
}

/**
 * The active dot is both green and larger, 10dp against 8dp, so the current step stands out by
 * size as well as colour.
 */
@Composable
fun StepDot(
    active: Boolean,
) {
    val color = if (active) Color(0xFF07C160) else Color(0xFFE0D5C8)
    val size = if (active) 10 else 8
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(color),
    )
}

/**
 * Shows the current date while the list scrolls and a month picker that jumps
 * [listState] to the chosen month of [dateGroups].
 */
@Composable
fun ScrollDateIndicator(
    currentDate: LocalDate?,
    isScrolling: Boolean,
    dateGroups: List<DateGroup>,
    listState: LazyListState,
    modifier: Modifier = Modifier,
) {
    // showDateLabel follows isScrolling through the LaunchedEffect below, so the label shows and
    // hides when that effect runs after the scroll flag changes.
    var showDateLabel by remember { mutableStateOf(false) }
    var showMonthPicker by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    LaunchedEffect(isScrolling) {
        showDateLabel = isScrolling
    }

    // The label needs both active scrolling and a non-null date. It expands over 200ms and
    // collapses more slowly, over 300ms.
    AnimatedVisibility(
        visible = showDateLabel && currentDate != null,
        modifier = modifier.fillMaxWidth(),
        enter = expandVertically(tween(200)) + fadeIn(tween(200)),
        exit = shrinkVertically(tween(300)) + fadeOut(tween(300)),
    ) {
        // Tapping the date label is the only way to open the month picker, so the picker can be
        // opened only while the label is visible during scrolling.
        Text(
            text = currentDate?.toString().orEmpty(),
            modifier = Modifier
                .clickable { showMonthPicker = true }
                .padding(8.dp),
        )
    }

    // With no date groups the picker is not shown, but the flag stays set. The dialog therefore
    // appears as soon as groups arrive, unless something clears the flag first.
    if (showMonthPicker && dateGroups.isNotEmpty()) {
        // Groups are bucketed by calendar month, counted per month and listed newest month first.
        // For example, three groups, two in one month and one in the following month, give two
        // entries: the later month with count 1, then the earlier month with count 2. The list is
        // recomputed only when dateGroups changes.
        val months = remember(dateGroups) {
            dateGroups
                .groupBy { YearMonth.from(it.date) }
                .map { (month, groups) -> MonthEntry(month, groups.size, "天") }
                .sortedByDescending { it.yearMonth }
        }
        // This is null when no current date is known, so no selected month is passed to the
        // picker.
        val selectedMonth = currentDate?.let { YearMonth.from(it) }
        // The handler scrolls to the index of the first group, in dateGroups order, that falls in
        // the chosen month, so list item positions must line up with dateGroups indices. A month
        // with no matching group only closes the picker. The scroll runs in the remembered scope,
        // so it keeps going after the dialog leaves composition.
        val onMonthSelected = { month: YearMonth ->
            val index = dateGroups.indexOfFirst { YearMonth.from(it.date) == month }
            if (index >= 0) {
                scope.launch { listState.animateScrollToItem(index) }
            }
            showMonthPicker = false
        }
        // Dismissing closes the picker without scrolling the list.
        val onDismiss = { showMonthPicker = false }
        @Suppress("UNCHECKED_CAST") DiaryUiUtils.MonthPickerDialog(months, selectedMonth, null, onMonthSelected as (Any?) -> Unit, onDismiss, androidx.compose.runtime.currentComposer, 0)
    }
}
