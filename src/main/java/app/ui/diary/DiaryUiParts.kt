package app.ui.diary

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.diary.ui.AddressEvent
import app.diary.ui.AddressViewModel
import app.diary.ui.BookPrintScreenActions
import app.diary.ui.CheckoutUiState
import app.diary.ui.DialogState
import app.diary.ui.ErrorMessage
import app.diary.ui.OrderViewModel4
import app.diary.ui.PaymentMethodContent
import app.diary.ui.SuccessResult
import app.recorder.ActionRunner
import app.ui.diary2.MonthEntry
import com.lorvera.solnodor.data.local.entity.DistrictEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.SortedMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The content lambdas the composables of DiaryUiUtils hand to Scaffold, Surface, AlertDialog and their
// Dialog, written from those callers (the tree holds no class for them) over the captured values alone.

/** 确认订单: the checkout's top bar; the arrow goes back through the route's action. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckoutTopBar(onBack: () -> Unit) {
    TopAppBar(
        // The first commit's title and back icon (BookPrintScreenActions kinds 12 and 13).
        title = S.uncheckedContent(BookPrintScreenActions.cartEmptyAction),
        navigationIcon = { IconButton(onClick = onBack, content = S.uncheckedContent(BookPrintScreenActions.paymentMethodAction)) },
    )
}

/**
 * The checkout's bottom bar: the first commit's PaymentMethodContent (合计金额 and 立即结算, which checks the
 * form and opens the pay options, CheckoutActionLambda 2). The options (PaymentMethodContent 1) show in a
 * dialog whose 去支付 starts viewModel.checkout with the screen's Activity (ActionRunner 5). The payment
 * result comes back in resultDialogState: success empties the dialog and goes to the orders, an error is
 * shown until dismissed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CheckoutBottomBar(
    viewModel: OrderViewModel4,
    onNavigateToOrders: () -> Unit,
    uiState: State<CheckoutUiState>,
    context: Context,
) {
    val state = uiState.value
    // collectAsState's State is a MutableState, as the first commit's piece takes it.
    val totalState = uiState as MutableState<CheckoutUiState>
    Surface(shadowElevation = 8.dp) { PaymentMethodContent(0, viewModel, totalState) }
    if (state.showPaymentSelector) {
        val close = { viewModel._uiState.update { it.copy(showPaymentSelector = false) } }
        AlertDialog(
            onDismissRequest = close,
            // 选择支付方式: the first commit's title (BookPrintScreenActions kind 14).
            title = S.uncheckedContent(BookPrintScreenActions.recipientNameAction),
            text = { PaymentMethodContent(1, viewModel, totalState) },
            confirmButton = {
                TextButton(onClick = { close(); ActionRunner(viewModel, context, 5)() }) { Text("\u53bb\u652f\u4ed8") }
            },
            dismissButton = { TextButton(onClick = close) { Text("\u53d6\u6d88") } },
        )
    }
    when (val result = state.resultDialogState) {
        is SuccessResult -> DiaryUiUtils.ResultDialog(true, "\u652f\u4ed8\u6210\u529f", {
            viewModel.clearItems()
            onNavigateToOrders()
        }, currentComposer, 0)
        is ErrorMessage -> DiaryUiUtils.ResultDialog(false, result.message, { viewModel.clearItems() }, currentComposer, 0)
        else -> {}
    }
}

/** The checkout's error message: shown in the snackbar, then cleared once the snackbar is gone. */
class CheckoutErrorSnackbar(
    private val uiState: State<*>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: OrderViewModel4,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = (uiState.value as CheckoutUiState).error ?: return
        snackbarHostState.showSnackbar(message)
        viewModel.clearError()
    }
}

/**
 * The shipping-area picker over AddressViewModel: tabs 省份 / 城市 / 区县 and the current level's list. A tap
 * selects the area and loads the next level; the full choice (AddressEvent.DistrictSelected) goes to
 * [onConfirm] (province, city, district) and the picker resets for the next use.
 */
@Composable
fun AddressPickerDialog(
    onDismiss: () -> Unit,
    onConfirm: (DistrictEntity, DistrictEntity, DistrictEntity) -> Unit,
    viewModel: AddressViewModel,
) {
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            if (event is AddressEvent.DistrictSelected) {
                onConfirm(event.province, event.city, event.district)
                viewModel.reset()
            }
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("\u53d6\u6d88") } },
        title = { Text("\u9009\u62e9\u6536\u8d27\u5730\u533a") },
        text = {
            Column {
                TabRow(selectedTabIndex = state.currentTab) {
                    val labels = listOf(
                        state.selectedProvince?.name ?: "\u7701\u4efd",
                        state.selectedCity?.name ?: "\u57ce\u5e02",
                        state.selectedDistrict?.name ?: "\u533a\u53bf",
                    )
                    labels.forEachIndexed { index, label ->
                        Tab(
                            selected = state.currentTab == index,
                            onClick = { viewModel.goToPage(index) },
                            text = { Text(label, maxLines = 1) },
                        )
                    }
                }
                if (state.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
                } else {
                    LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                        items(state.districts) { district ->
                            Text(
                                text = district.name,
                                modifier = Modifier.fillMaxWidth()
                                    .clickable { viewModel.selectDistrict(district) }
                                    .padding(horizontal = 8.dp, vertical = 12.dp),
                            )
                        }
                    }
                }
            }
        },
    )
}

/** A record card's content: its day and the value (or note) it holds. */
@Composable
fun RecordCardContent(entity: RecordEntity, date: LocalDate) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = date.toString(), style = MaterialTheme.typography.labelMedium)
        val time = entity.startAt?.atZone(ZoneId.systemDefault())?.toLocalTime()
        Text(
            text = listOfNotNull(time?.toString()?.take(5), entity.value ?: entity.note).joinToString("  "),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** 跳转到月份's content: [title], the months grouped under their year (the map's order), a tap hands the month on. */
@Composable
fun MonthPickerContent(
    title: String,
    monthsByYear: SortedMap<*, *>,
    selectedMonth: YearMonth?,
    onMonthSelected: (YearMonth) -> Unit,
    onDismiss: () -> Unit,
) {
    Surface(shape = MaterialTheme.shapes.large, modifier = Modifier.padding(24.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            LazyVerticalGrid(columns = GridCells.Fixed(4), modifier = Modifier.heightIn(max = 400.dp)) {
                monthsByYear.forEach { (year, entries) ->
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Text(text = year.toString() + "\u5e74", modifier = Modifier.padding(vertical = 8.dp))
                    }
                    items((entries as List<*>).map { it as MonthEntry }) { entry ->
                        Column(
                            modifier = Modifier.clickable { onMonthSelected(entry.yearMonth) }.padding(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = entry.yearMonth.monthValue.toString() + "\u6708",
                                color = if (entry.yearMonth == selectedMonth) MaterialTheme.colorScheme.primary
                                else Color.Unspecified,
                            )
                            Text(text = entry.countLabel, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
            }
            TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text("\u53d6\u6d88") }
        }
    }
}

/** A payment option card's content: its icon in [tint], the label and the selection mark. */
@Composable
fun OptionCardContent(icon: ImageVector, tint: Long, label: String, selected: Boolean, onClick: () -> Unit) {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = Color(tint.toULong()))
        Text(text = label, modifier = Modifier.padding(horizontal = 12.dp).weight(1f))
        RadioButton(selected = selected, onClick = onClick)
    }
}

/** The result dialog's text: the message, or 成功 / 失败 when there is none. */
@Composable
fun ResultDialogText(isSuccess: Boolean, message: String?) {
    Text(text = message ?: if (isSuccess) "\u6210\u529f" else "\u5931\u8d25")
}

/** The result dialog's confirm button (确定). */
@Composable
fun ResultDialogButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text("\u786e\u5b9a") }
}
