// Joins S.S1_2 (R8 name of the class holding material3 DatePicker) to the served androidx.compose.material3.DatePickerKt:
// b = DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors) with composer, changed,
// default. Only title is ever passed besides the state; the other arguments are always defaulted (default 126/118).
package S

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object S1_2 {
    @JvmStatic
    fun b(
        state: DatePickerState, modifier: Modifier?, dateFormatter: DatePickerFormatter?, title: Any?, headline: Any?,
        showModeToggle: Boolean, colors: DatePickerColors?, composer: Composer, changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            val m = if (default and 0x2 != 0) Modifier else modifier ?: Modifier
            if (default and 0x8 != 0 || title == null) {
                DatePicker(state, m, showModeToggle = if (default and 0x20 != 0) true else showModeToggle)
            } else {
                DatePicker(state, m, title = title as @Composable () -> Unit,
                    showModeToggle = if (default and 0x20 != 0) true else showModeToggle)
            }
        }
    }
}
