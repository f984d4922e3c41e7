// Joins S.n4_2 (R8 name of the class holding material3 RadioButton) to the served
// androidx.compose.material3.RadioButtonKt: a = RadioButton(selected, onClick, modifier, enabled, colors,
// interactionSource) with composer, changed, default.
package S

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object n4_2 {
    @JvmStatic
    fun a(
        selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            RadioButton(
                selected,
                onClick as (() -> Unit)?,
                if (default and 0x4 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x8 != 0) true else enabled,
                if (default and 0x10 != 0 || colors == null) RadioButtonDefaults.colors() else colors,
                if (default and 0x20 != 0) null else interactionSource
            )
        }
    }
}
