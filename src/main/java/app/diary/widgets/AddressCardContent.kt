/*
 * Draws the checkout address form from the current CheckoutUiState each time it composes. Each
 * text edit goes to OrderViewModel4 through a new UiStateTextUpdater that carries the field's
 * index, and the new text comes back only through state. The area line is built from province,
 * city and district, and a tap on it opens the picker by setting the shared pickerVisible flag,
 * which the caller reads.
 */
package app.diary.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.diary.ui.AddressViewModel
import app.diary.ui.CheckoutUiState
import app.diary.ui.OrderViewModel4
import app.diary.ui.UiStateTextUpdater

/**
 * The checkout's address card (written from its caller, CheckoutContentLambda's checkout page): 收货人 and
 * 手机号 (UiStateTextUpdater 0 / 1), 所在地区, whose tap clears the focus and opens the area picker
 * ([pickerVisible], the dialog OrdersScreen shows over [form]), and 详细地址 (UiStateTextUpdater 2). Once the
 * form was checked (showFieldErrors), an empty field is marked.
 */
class AddressCardContent(
    private val state: MutableState<CheckoutUiState>,
    private val form: AddressViewModel,
    private val focusManager: FocusManager,
    private val viewModel: OrderViewModel4,
    private val pickerVisible: MutableState<*>,
) {
    /**
     * An operator invoke, so the caller can run an instance like a composable lambda; the
     * unchecked cast is for pickerVisible, which arrives as MutableState<*> and is written as a
     * Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Reading state.value here ties this composition to the checkout state, so each update the
        // view model makes recomposes the card with the new values.
        val value = state.value
        // Every error marking below depends on this flag, so before the form is checked even blank
        // fields show no error.
        val showErrors = value.showFieldErrors
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The field shows value.receiverName and keeps no local copy; typed text appears only
            // after the updater's write comes back through state.
            OutlinedTextField(
                value = value.receiverName,
                onValueChange = { UiStateTextUpdater(0, viewModel).invoke(it) },
                label = { Text("\u6536\u8d27\u4eba") },
                isError = showErrors && value.receiverName.isBlank(),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // isBlank treats a phone made only of spaces as empty when marking errors.
            OutlinedTextField(
                value = value.receiverPhone,
                onValueChange = { UiStateTextUpdater(1, viewModel).invoke(it) },
                label = { Text("\u624b\u673a\u53f7") },
                isError = showErrors && value.receiverPhone.isBlank(),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // Empty parts are dropped before the join, so province "A", city "" and district "C"
            // read "A C" with one space; if all three are empty the result is "", which picks the
            // placeholder and, after a check, the error colour.
            val area = listOf(value.province, value.city, value.district).filter { it.isNotEmpty() }.joinToString(" ")
            Text(
                text = area.ifEmpty { "\u8bf7\u9009\u62e9\u6240\u5728\u5730\u533a" },
                color = if (showErrors && area.isEmpty()) MaterialTheme.colorScheme.error
                else MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.fillMaxWidth()
                    .clickable {
                        // Focus is dropped from whichever text field was being edited before the
                        // picker flag is set.
                        focusManager.clearFocus()
                        (pickerVisible as MutableState<Boolean>).value = true
                    }
                    .padding(vertical = 12.dp),
            )
            // Unlike the two fields above, this one is not singleLine, so a long address can wrap.
            OutlinedTextField(
                value = value.addressDetail,
                onValueChange = { UiStateTextUpdater(2, viewModel).invoke(it) },
                label = { Text("\u8be6\u7ec6\u5730\u5740") },
                isError = showErrors && value.addressDetail.isBlank(),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
