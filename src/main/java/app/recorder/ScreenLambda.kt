/*
 * Renders many small Compose screen pieces from one callable class. Each instance carries two
 * arguments and a case id, and the id picks which private composable reads the arguments back with
 * casts. A caller invokes the instance with a Composer and change flags; invoke hands these to the
 * stored content lambda, and Content then branches on caseId. Case 16 is the exception: invoke
 * forwards a record, the id of the captured RecordGroup's entity and a list to a captured
 * callback, and draws nothing. Click handlers are small action objects built inside remember, so
 * they survive recomposition until their keys change.
 */
package app.recorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import android.content.Context
import app.account.AccountContents
import app.account.AccountViewModel
import app.baby.BabyAction
import app.baby.BabyContents
import app.baby.BabyDeleteContents
import app.baby.BabyEditState
import app.baby.BabyEditViewModel
import app.baby.BabyListViewModel
import app.baby.BabyTopBarContents
import app.baby.DeleteConfirmPlaceholder
import app.common.BabyNavigationIcon
import app.common.DayRecordsNavigationIcon
import app.common.OrderActions
import app.common.OrderNavigationIcon
import app.common.ResultNavigationIcon
import app.common.ViewModelAction
import app.dialog.DialogContents
import app.images.resolveImageUrl
import androidx.navigation.NavHostController
import app.payment.PaymentAction
import app.payment.PaymentBrandColor
import app.payment.PaymentContents
import app.payment.PaymentMethod
import app.payment.PaymentMethodOption
import app.payment.PaymentUiState
import app.payment.PaymentViewModel
import app.payment.TopBarActionButton
import app.printbook.AddressPickerContents
import app.printbook.BookDetailViewModel
import app.printbook.CityTabText
import app.printbook.ConfirmAction
import app.printbook.DayRecordsContents
import app.printbook.DayRecordsTitle
import app.printbook.DayRecordsViewModel
import app.printbook.DeleteContents
import app.diary.ui.DismissAction
import app.printbook.DistrictPickerState
import app.printbook.DistrictTabText
import app.printbook.DistrictViewModel
import app.printbook.LayoutSummary
import app.printbook.OrderScreenState
import app.printbook.OrderViewModel
import app.printbook.PrintBookContents
import app.printbook.PrintOrderViewModel
import app.printbook.ProvinceTabText
import app.printbook.TopBarContents
import app.records.MediaTabAction
import app.records.MediaTabContents
import app.records.MediaTabsState
import app.records.MediaTabsViewModel
import app.records.RecordGroup
import app.records.RecordTabAction
import app.records.RecordTabContents
import app.records.RecordTabsState
import app.records.RecordTabsViewModel
import app.submit.SubmitContents
import app.submit.SubmitMessageAction
import app.submit.SubmitResultAction
import app.submit.SubmitViewModel
import app.theme.accentColor
import app.ui.AppIcons
import app.ui.InfoRow
import app.ui.ageAt
import app.ui.formatDateRange
import app.ui.formatRecordValue
import app.ui.formatSpecialRecordValue
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorvera.solnodor.R
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.DistrictEntity
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Screen content selected by [caseId]. Every case renders composable content,
 * except case 16, which forwards a record and its list to a callback.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
class ScreenLambda(
    private val secondArg: Any?,
    private val firstArg: Any?,
    private val caseId: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Secondary constructor for case 17. Its parameters go into the matching primary slots, so
     * firstArg stays the SubmitViewModel and secondArg the result callback, which is what
     * SubmitRetryButton casts them to.
     */
    constructor(firstArg: SubmitViewModel, secondArg: Function1<*, *>) : this(secondArg, firstArg, 17)

    /**
     * Held as a property so that invoke can cast this one lambda instance. It calls Content, which
     * reads caseId each time it is composed.
     */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * Entry point for both uses of the class, and the arguments must match caseId. For case 16,
     * first is a RecordEntity and second a List. For every other id, first is the Composer and
     * second a Number holding the change flags. Any other shape throws ClassCastException at the
     * cast.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
    ) {
        // Case 16 never reaches Content. Here firstArg must be a RecordGroup and secondArg a
        // three-argument callback, which receives the record, the group's entity id and the list
        // unchanged.
        if (caseId == 16) {
            val record = first as RecordEntity
            val list = second as List<*>
            val id = (firstArg as RecordGroup).entity.id
            (secondArg as (RecordEntity, Long?, List<*>) -> Unit).invoke(record, id, list)
            return
        }
        // A composable lambda is compiled as a (Composer, Int) function.
        (content as (Composer, Int) -> Unit).invoke(first as Composer, (second as Number).toInt())
    }

    @Composable
    private fun Content() {
        // Each branch casts firstArg and secondArg to the types its body expects, so an instance
        // only works with the case id it was built with. Ids outside 0..28, such as 29 or a
        // negative value, fall to ConfirmButton.
        when (caseId) {
            0 -> DateConfirmButton()
            1 -> ResultTopBar()
            2 -> DistrictTabs()
            3 -> DistrictSelectedMark()
            4 -> BookCard()
            5 -> BookInfo()
            6 -> PayOrderButton()
            7 -> AddressDialogButtons()
            8 -> LayoutSummaryHeader()
            9 -> DayRecordsTopBar()
            10 -> DayRecordsDeleteButton()
            11 -> OrderTopBar()
            12 -> DeleteButton()
            13 -> RecordRow()
            14 -> RecordTabs()
            15 -> MediaTabs()
            // Empty because case 16 returns early in invoke and draws nothing here.
            16 -> {}
            17 -> SubmitRetryButton()
            18 -> SubmitMessageBar()
            19 -> PayButton()
            20 -> PaymentMethods()
            21 -> IconLabel()
            22 -> DeleteBabyContent()
            23 -> BabyTopBar()
            24 -> DayHeader()
            25 -> BabyTextButton()
            26 -> DeleteConfirmRow()
            27 -> AccountButton()
            28 -> BannerRow()
            else -> ConfirmButton()
        }
    }

    /**
     * Confirm button for a date picker. The click action captures the selection callback and the
     * DatePickerState, and remember rebuilds it only when either of them changes, so
     * recompositions reuse the same handler.
     */
    @Composable
    private fun DateConfirmButton() {
        val onDateSelected = secondArg as Function1<*, *>
        val datePickerState = firstArg as DatePickerState
        TextButton(
            onClick = remember(onDateSelected, datePickerState) { ScreenAction(onDateSelected, datePickerState, 0) },
            content = RecorderContents.confirmLabel,
        )
    }

    /**
     * Top bar built from a title string and a back action. The container and title colours are set
     * to the theme's surface pair rather than the defaults.
     */
    @Composable
    private fun ResultTopBar() {
        val title = secondArg as String
        val onBack = firstArg as ScreenAction
        TopAppBar(
            title = { ScreenTitle(title) },
            navigationIcon = { ResultNavigationIcon(onBack) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface,
                titleContentColor = MaterialTheme.colorScheme.onSurface,
            ),
        )
    }

    /**
     * Three tabs for province, city and district. The selected tab follows state.value.tab, so one
     * tab is selected for values 0 to 2 and none for any other value. Each later tab is enabled
     * only once the level before it is chosen.
     */
    @Composable
    private fun DistrictTabs() {
        val state = firstArg as MutableState<DistrictPickerState>
        val viewModel = secondArg as DistrictViewModel
        // The province tab is always enabled, and its click goes through a ViewModelAction built
        // with code 1.
        Tab(
            selected = state.value.tab == 0,
            onClick = remember(viewModel) { ViewModelAction(1, viewModel) },
            text = { ProvinceTabText(state) },
        )
        // Keyed on both state and viewModel because the action captures both.
        Tab(
            selected = state.value.tab == 1,
            onClick = remember(state, viewModel) { ScreenAction(viewModel, state, 2) },
            enabled = state.value.province != null,
            text = { CityTabText(state) },
        )
        // Its click handler is an empty lambda. The tab shows selection and becomes enabled once a
        // city is set.
        Tab(
            selected = state.value.tab == 2,
            onClick = {},
            enabled = state.value.city != null,
            text = { DistrictTabText(state) },
        )
    }

    /**
     * Draws a check mark next to a list item when it is the current choice for the open level. For
     * example, with tab 1 and a city whose id equals district.id the icon shows, while with tab 1
     * and no city chosen nothing is drawn.
     */
    @Composable
    private fun DistrictSelectedMark() {
        val state = firstArg as MutableState<DistrictPickerState>
        val district = secondArg as DistrictEntity
        // The selection checked depends on the open tab: province, city or district.
        val selected = when (state.value.tab) {
            0 -> state.value.province
            1 -> state.value.city
            2 -> state.value.district
            else -> return
        }
        // Matching is by id alone, so a different instance with the same id still counts as
        // selected.
        if (selected == null || district.id != selected.id) return
        Icon(AppIcons.checkMark, "Selected", tint = MaterialTheme.colorScheme.primary)
    }

    /**
     * Book tile with a square cover on top, then title, author and price. The last Box comes after
     * the Column inside the outer Box, so the gradient is drawn over the tile's start edge.
     */
    @Composable
    private fun BookCard() {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface, RectangleShape)) {
            Column(Modifier.fillMaxSize()) {
                Box(Modifier.fillMaxWidth().aspectRatio(1f)) {
                    val book = secondArg as PrintableBookEntity
                    // The cover falls back to the first preview URL when coverImageUrl is null or
                    // empty. With neither available, the value is null and the static placeholder
                    // image is drawn instead.
                    val coverImageUrl = book.coverImageUrl?.takeIf { it.isNotEmpty() } ?: book.previewImageUrls.firstOrNull()
                    if (!coverImageUrl.isNullOrEmpty()) {
                        // Resolution runs once for each distinct URL. A null result means the raw
                        // URL is requested as it is.
                        val resolvedUrl = remember(coverImageUrl) { resolveImageUrl(coverImageUrl) }
                        val request = ImageRequest.Builder(LocalContext.current)
                            .data(resolvedUrl ?: coverImageUrl)
                            .crossfade(true)
                            .build()
                        // The same painter serves while loading and on error, so a failed load
                        // looks like a book without a cover.
                        val placeholder = painterResource(R.drawable.book_cover_placeholder)
                        AsyncImage(
                            model = request,
                            contentDescription = "封面照片",
                            modifier = Modifier.fillMaxSize(),
                            placeholder = placeholder,
                            error = placeholder,
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        Image(
                            painterResource(R.drawable.book_cover_placeholder),
                            null,
                            Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                Column(
                    Modifier.fillMaxWidth().weight(1f).padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                ) {
                    val book = secondArg as PrintableBookEntity
                    // The title takes the height left above the author row and is cut to one line.
                    // A null title shows the default label.
                    Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                        Text(
                            book.title ?: "成长书",
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // Blank authors are treated like missing ones, so a value of only
                        // whitespace falls back to the name in firstArg. For this case firstArg
                        // must be a MutableState<String>.
                        var author = book.author
                        if (author == null || author.isBlank()) {
                            author = null
                        }
                        Text(
                            author ?: (firstArg as MutableState<String>).value,
                            Modifier.weight(1f).padding(end = 4.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 8.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall,
                        )
                        // Price is stored in cents.
                        val totalPrice = book.totalPrice
                        // Whole amounts drop the decimal part: 2000 gives ¥20, 1990 gives 19.9 and
                        // shows ¥19.9, and 1905 gives ¥19.05.
                        val yuan = totalPrice / 100.0
                        Text(
                            "¥" + if (totalPrice % 100 == 0) yuan.toInt().toString() else yuan.toString().removeSuffix(".0"),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            // Shadow along the book spine.
            Box(
                Modifier.fillMaxHeight().width(6.dp).background(
                    Brush.horizontalGradient(listOf(Color.Black.copy(alpha = 0.12f), Color.Transparent)),
                ),
            )
        }
    }

    /**
     * Detail rows for a book: cover craft, layout mode, the record period and, when it can be
     * worked out, the child's age range across that period.
     */
    @Composable
    private fun BookInfo() {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            val book = secondArg as PrintableBookEntity
            // coverType 2 picks the first label, and every other value picks the second.
            InfoRow(AppIcons.coverType, "封面工艺", if (book.coverType == 2) "硬皮装订" else "软皮装订")
            // bookType 200 picks the custom layout label, and every other value gets the other
            // label.
            val layout = if (book.bookType == 200) "自定义排版" else "智能排版"
            InfoRow(AppIcons.layoutType, "内页排版", layout)
            // The birthday is collected from a view model flow, so this composable recomposes when
            // the birthday is updated.
            val birthday = (firstArg as BookDetailViewModel).birthday.collectAsState()
            val recordPeriod = remember(book.startAt, book.endAt) { formatDateRange(book.startAt, book.endAt) }
            // The birthday value is one of the keys, so the stage is recomputed when the birthday
            // arrives after the first composition.
            val growthStage = remember(book.startAt, book.endAt, birthday.value) {
                val birthDate = birthday.value
                if (birthDate != null) {
                    val startAt = book.startAt
                    val endAt = book.endAt
                    if (startAt != null && endAt != null) {
                        try {
                            // Only the first ten characters are parsed, so any string that starts
                            // with an ISO date is accepted. Any parse failure yields an empty
                            // stage.
                            val startDate = LocalDate.parse(startAt.take(10))
                            val endDate = LocalDate.parse(endAt.take(10))
                            ageAt(birthDate, startDate) + " ~ " + ageAt(birthDate, endDate)
                        } catch (e: Exception) {
                            ""
                        }
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }
            InfoRow(AppIcons.recordTime, "记录时间", recordPeriod)
            // An empty stage hides this row. That happens when the birthday is missing, the start
            // or end is missing, or a date can't be parsed.
            if (growthStage.isNotEmpty()) {
                InfoRow(Icons.Filled.Face, "成长阶段", growthStage)
            }
        }
    }

    /**
     * Pay button for an order. The click action captures the view model and the Context, and it is
     * rebuilt if either of them changes.
     */
    @Composable
    private fun PayOrderButton() {
        val viewModel = secondArg as OrderViewModel
        val context = firstArg as Context
        Button(
            onClick = remember(viewModel, context) { ScreenAction(viewModel, context, 5) },
            content = PrintBookContents.payLabel,
        )
    }

    /**
     * Cancel and confirm buttons for the address picker dialog. Both act on the same MutableState
     * taken from firstArg.
     */
    @Composable
    private fun AddressDialogButtons() {
        Row {
            val state = firstArg as MutableState<*>
            // remember has no keys here, so the cancel action keeps the state instance seen on
            // first composition. Callers must keep passing the same state.
            TextButton(
                onClick = remember { StateAction(21, state) },
                content = AddressPickerContents.cancelLabel,
            )
            val onConfirm = secondArg as ScreenAction
            // Keyed only on onConfirm, so a new state instance on its own does not rebuild this
            // action either.
            TextButton(
                onClick = remember(onConfirm) { DismissAction(onConfirm, state, 0) },
                content = AddressPickerContents.confirmLabel,
            )
        }
    }

    /**
     * Header row for a layout summary. The date, formatted with the DateTimeFormatter from
     * firstArg, sits on the left; page and photo counts are on the right, followed by a chevron.
     */
    @Composable
    private fun LayoutSummaryHeader() {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val summary = secondArg as LayoutSummary
            Column(Modifier.weight(1f)) {
                val dateText = summary.date.format(firstArg as DateTimeFormatter)
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(dateText, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.End) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val pageCount = summary.pageCount
                    // The page count shows only when it is positive, so zero or a negative count
                    // hides the label.
                    if (pageCount > 0) {
                        Text(
                            "共 $pageCount 页",
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    // Photo progress is always shown. For example, 12 placed out of 40 in total
                    // gives 已排 12 / 40 张.
                    Text(
                        "已排 ${summary.placedPhotos} / ${summary.totalPhotos} 张",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            Spacer(Modifier.width(8.dp))
            Icon(
                AppIcons.chevron,
                null,
                Modifier.size(12.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }

    /**
     * Top bar for one day's records. The date becomes the title, and the actions come from a
     * shared content holder.
     */
    @Composable
    private fun DayRecordsTopBar() {
        val date = secondArg as LocalDate
        val onBack = firstArg as ScreenAction
        TopAppBar(
            title = { DayRecordsTitle(date) },
            navigationIcon = { DayRecordsNavigationIcon(onBack) },
            actions = DayRecordsContents.actions,
        )
    }

    /**
     * Delete confirmation for day records, drawn in the error colour. The action is keyed on
     * viewModel only, so it keeps the state instance from first composition.
     */
    @Composable
    private fun DayRecordsDeleteButton() {
        val viewModel = secondArg as DayRecordsViewModel
        val state = firstArg as MutableState<*>
        TextButton(
            onClick = remember(viewModel) { ScreenAction(state, viewModel, 6) },
            colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
            content = DayRecordsContents.deleteLabel,
        )
    }

    /**
     * Top bar for the order screen. Its actions read the OrderScreenState passed in firstArg.
     */
    @Composable
    private fun OrderTopBar() {
        val onBack = secondArg as ScreenAction
        val state = firstArg as OrderScreenState
        TopAppBar(
            title = TopBarContents.orderTitle,
            navigationIcon = { OrderNavigationIcon(onBack) },
            actions = { OrderActions(state) },
        )
    }

    /**
     * Delete confirmation for a print order, in the error colour. As with the day-records button,
     * only the view model is a key, so the state from first composition is kept.
     */
    @Composable
    private fun DeleteButton() {
        val viewModel = secondArg as PrintOrderViewModel
        val state = firstArg as MutableState<*>
        TextButton(
            onClick = remember(viewModel) { ScreenAction(state, viewModel, 10) },
            colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
            content = DeleteContents.confirmLabel,
        )
    }

    /**
     * Row for one measurement. Age and date are on the left, and the formatted value is on the
     * right in a colour chosen by record type.
     */
    @Composable
    private fun RecordRow() {
        Row(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val record = secondArg as RecordEntity
            Column {
                val birthday = firstArg as LocalDate?
                val recordStart = record.startAt
                // Baby's age on the day of the record.
                val age = if (birthday != null && recordStart != null) {
                    // The record start is turned into a local date in the device's zone before the
                    // age is taken. For the resulting period: 1 year 2 months 5 days gives 1岁2个月,
                    // 1 year 0 months gives 1岁, 0 years 3 months 4 days gives 3个月4天, all zeros
                    // gives 出生, and 12 days gives 12天. Days are dropped once years are positive.
                    val period = Period.between(birthday, recordStart.atZone(ZoneId.systemDefault()).toLocalDate())
                    if (period.years > 0) {
                        if (period.months > 0) {
                            "${period.years}岁${period.months}个月"
                        } else {
                            "${period.years}岁"
                        }
                    } else if (period.months > 0) {
                        "${period.months}个月${period.days}天"
                    } else if (period.days == 0) {
                        "出生"
                    } else {
                        "${period.days}天"
                    }
                } else {
                    ""
                }
                // Without a birthday or a start time, the age line is left out entirely.
                if (age.isNotEmpty()) {
                    Text(
                        age,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
                var date = ""
                // The date stays an empty string when startAt is null, so the second line is still
                // laid out but blank.
                record.startAt?.atZone(ZoneId.systemDefault())?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))?.let { date = it }
                Text(
                    date,
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                    ),
                )
            }
            // recordTypeId 7 takes the accent colour and the special formatter. Every other type
            // uses the fixed colour and the general formatter.
            val (_, valueColor) = if (record.recordTypeId == 7) {
                AppIcons.specialRecord to accentColor()
            } else {
                AppIcons.defaultRecord to Color(0xFF4FC3F7)
            }
            val value = if (record.recordTypeId == 7) formatSpecialRecordValue(record.value) else formatRecordValue(record.value)
            Text(
                value,
                style = TextStyle(color = valueColor, fontSize = 20.sp, fontWeight = FontWeight.Bold),
            )
        }
    }

    /**
     * Two tabs whose selection mirrors selectedTab. Each click sends its own index, 0 or 1, to the
     * view model through RecordTabAction.
     */
    @Composable
    private fun RecordTabs() {
        val state = firstArg as MutableState<RecordTabsState>
        val viewModel = secondArg as RecordTabsViewModel
        Tab(
            selected = state.value.selectedTab == 0,
            onClick = remember(viewModel) { RecordTabAction(viewModel, 0) },
            text = RecordTabContents.firstTab,
        )
        Tab(
            selected = state.value.selectedTab == 1,
            onClick = remember(viewModel) { RecordTabAction(viewModel, 1) },
            text = RecordTabContents.secondTab,
        )
    }

    /**
     * Works the same way as the record tabs, but with MediaTabsState and MediaTabAction, sending
     * index 0 or 1.
     */
    @Composable
    private fun MediaTabs() {
        val state = firstArg as MutableState<MediaTabsState>
        val viewModel = secondArg as MediaTabsViewModel
        Tab(
            selected = state.value.selectedTab == 0,
            onClick = remember(viewModel) { MediaTabAction(viewModel, 0) },
            text = MediaTabContents.firstTab,
        )
        Tab(
            selected = state.value.selectedTab == 1,
            onClick = remember(viewModel) { MediaTabAction(viewModel, 1) },
            text = MediaTabContents.secondTab,
        )
    }

    /**
     * Retry icon button. The action captures both the view model and the result callback, and it
     * is rebuilt when either changes.
     */
    @Composable
    private fun SubmitRetryButton() {
        val viewModel = firstArg as SubmitViewModel
        val onResult = secondArg as Function1<*, *>
        IconButton(
            onClick = remember(viewModel, onResult) { SubmitResultAction(viewModel, onResult, 1) },
            content = SubmitContents.retryIcon,
        )
    }

    /**
     * White status banner holding an icon, the message and a close button.
     */
    @Composable
    private fun SubmitMessageBar() {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The check is a plain substring test, so a message counts as a success if any of the
            // three markers appears anywhere in it. An empty message gets the failure icon.
            val message = secondArg as String
            // Messages about a success get the success icon.
            val icon = if (!message.contains("成功") && !message.contains("已提交") && !message.contains("已保存")) {
                AppIcons.failure
            } else {
                AppIcons.success
            }
            Icon(icon, null, Modifier.size(20.dp), tint = Color.White)
            Spacer(Modifier.width(8.dp))
            // The text takes all the width left after the icon and the close button, so long
            // messages wrap instead of pushing the button away.
            Text(message, Modifier.weight(1f), color = Color.White, style = MaterialTheme.typography.bodyMedium)
            // The close button sends a fixed code to this view model through SubmitMessageAction,
            // remembered for as long as the view model stays the same.
            val viewModel = firstArg as SubmitViewModel
            IconButton(
                onClick = remember(viewModel) { SubmitMessageAction(viewModel, 12) },
                modifier = Modifier.size(24.dp),
                content = SubmitContents.closeIcon,
            )
        }
    }

    /**
     * Payment button in the brand colour. Its action is rebuilt if the view model or the Context
     * changes.
     */
    @Composable
    private fun PayButton() {
        val viewModel = secondArg as PaymentViewModel
        val context = firstArg as Context
        Button(
            onClick = remember(viewModel, context) { ScreenAction(viewModel, context, 13) },
            colors = ButtonDefaults.buttonColors(containerColor = PaymentBrandColor),
            content = PaymentContents.payLabel,
        )
    }

    /**
     * Two payment options stacked with 12dp gaps. An option shows as selected when
     * state.value.method equals its PaymentMethod, so at most one option is selected at a time.
     */
    @Composable
    private fun PaymentMethods() {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            val state = firstArg as MutableState<PaymentUiState>
            val viewModel = secondArg as PaymentViewModel
            // The two options' click handlers differ only by their code, 5 or 6, and both go to
            // the same view model.
            PaymentMethodOption(
                "支付宝支付 (推荐)",
                AppIcons.alipay,
                Color(0xFF00A0E9),
                state.value.method == PaymentMethod.ALIPAY,
                remember(viewModel) { PaymentAction(viewModel, 5) },
            )
            PaymentMethodOption(
                "微信支付",
                AppIcons.wechat,
                Color(0xFF07C160),
                state.value.method == PaymentMethod.WECHAT,
                remember(viewModel) { PaymentAction(viewModel, 6) },
            )
        }
    }

    /**
     * Centred label with an optional leading icon. When the icon is null the spacer is dropped as
     * well, so the text stays centred with no gap.
     */
    @Composable
    private fun IconLabel() {
        Row(
            Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val icon = secondArg as ImageVector?
            if (icon != null) {
                Icon(icon, null, Modifier.size(20.dp))
                Spacer(Modifier.width(10.dp))
            }
            Text(
                firstArg as String,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.em,
                ),
            )
        }
    }

    /**
     * Body of the delete dialog, naming the baby, with a single-line field for the confirmation
     * text kept in the MutableState from firstArg.
     */
    @Composable
    private fun DeleteBabyContent() {
        Column {
            val baby = secondArg as BabyEntity
            Text("您确定要删除宝宝 \"${baby.name}\" 吗？")
            Spacer(Modifier.height(8.dp))
            Text(
                "此操作将永久删除所有相关记录，且无法撤销！",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(16.dp))
            val confirmText = firstArg as MutableState<String>
            // The setter is remembered without keys, so it keeps writing to the first state
            // instance, while the field's value is read from the current one.
            OutlinedTextField(
                value = confirmText.value,
                onValueChange = remember { StateSetter(17, confirmText) },
                modifier = Modifier.fillMaxWidth(),
                label = BabyDeleteContents.label,
                placeholder = { DeleteConfirmPlaceholder(baby) },
                singleLine = true,
            )
        }
    }

    /**
     * Top bar with back navigation and one action button driven by the no-argument callback in
     * firstArg.
     */
    @Composable
    private fun BabyTopBar() {
        val onBack = secondArg as ScreenAction
        val onAction = firstArg as () -> Unit
        TopAppBar(
            title = BabyTopBarContents.title,
            navigationIcon = { BabyNavigationIcon(onBack) },
            actions = { TopBarActionButton(onAction) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface,
                titleContentColor = MaterialTheme.colorScheme.onSurface,
            ),
        )
    }

    /**
     * Header for one day: the date, then a count line. For example, three records give 当天记录 · 3条,
     * and an empty list gives 暂无记录.
     */
    @Composable
    private fun DayHeader() {
        Column {
            // The formatter is rebuilt on every recomposition. The pattern leaves month and day
            // unpadded, so a single-digit month shows as one digit.
            val formatter = DateTimeFormatter.ofPattern("yyyy年M月d日")
            val text = (secondArg as LocalDate).format(formatter)
            Text(text, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            val records = firstArg as MutableState<List<*>>
            val summary = if (records.value.isNotEmpty()) "当天记录 · ${records.value.size}条" else "暂无记录"
            Text(
                summary,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }

    /**
     * Text button whose action captures the list view model and the NavHostController, and is
     * rebuilt if either changes.
     */
    @Composable
    private fun BabyTextButton() {
        val viewModel = secondArg as BabyListViewModel
        val navigator = firstArg as NavHostController
        TextButton(
            onClick = remember(viewModel, navigator) { ScreenAction(viewModel, navigator, 23) },
            content = BabyContents.openLabel,
        )
    }

    /**
     * Row that shows one of two prompts, depending on confirmingDelete, and each prompt has its
     * own cancel and confirm pair. All four buttons send a distinct code, 3 to 6, to the view
     * model through BabyAction.
     */
    @Composable
    private fun DeleteConfirmRow() {
        Row(
            Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The flag is read on each composition, so the row switches between prompts whenever
            // the state value changes.
            val confirmingDelete = (secondArg as MutableState<BabyEditState>).value.confirmingDelete
            val viewModel = firstArg as BabyEditViewModel
            if (confirmingDelete) {
                Text(
                    "确定要清空并删除吗？",
                    color = MaterialTheme.colorScheme.onErrorContainer,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Row {
                    TextButton(
                        onClick = remember(viewModel) { BabyAction(viewModel, 3) },
                        content = BabyContents.cancelDeleteLabel,
                    )
                    TextButton(
                        onClick = remember(viewModel) { BabyAction(viewModel, 4) },
                        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
                        content = BabyContents.confirmDeleteLabel,
                    )
                }
            } else {
                Text(
                    stringResource(R.string.baby_delete_prompt),
                    color = MaterialTheme.colorScheme.onErrorContainer,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Row {
                    TextButton(
                        onClick = remember(viewModel) { BabyAction(viewModel, 5) },
                        content = BabyContents.cancelLabel,
                    )
                    TextButton(
                        onClick = remember(viewModel) { BabyAction(viewModel, 6) },
                        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
                        content = BabyContents.confirmLabel,
                    )
                }
            }
        }
    }

    /**
     * Rounded submit button. Its action captures the account view model and the completion
     * callback, and it is rebuilt when either changes.
     */
    @Composable
    private fun AccountButton() {
        val viewModel = secondArg as AccountViewModel
        val onDone = firstArg as () -> Unit
        Button(
            onClick = remember(viewModel, onDone) { ScreenAction(viewModel, onDone, 25) },
            shape = RoundedCornerShape(12.dp),
            content = AccountContents.submitLabel,
        )
    }

    /**
     * Banner with a larger leading text from secondArg and a white semibold label from firstArg.
     */
    @Composable
    private fun BannerRow() {
        Row(
            Modifier.padding(horizontal = 24.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(secondArg as String, fontSize = 20.sp)
            Text(
                firstArg as String,
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }

    /**
     * Default case for every caseId not listed above. Confirm button whose action combines a
     * two-argument callback with a state; remember is keyed on the callback only, so a new state
     * instance alone keeps the earlier action.
     */
    @Composable
    private fun ConfirmButton() {
        val onConfirm = secondArg as Function2<*, *, *>
        val state = firstArg as MutableState<*>
        TextButton(
            onClick = remember(onConfirm) { ConfirmAction(onConfirm, state) },
            content = DialogContents.confirmLabel,
        )
    }
}
