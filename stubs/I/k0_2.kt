// I.k0_2: androidx.compose.foundation.text.KeyboardOptions's constructor under its R8 name.
package I

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * The constructor as R8 left it: autoCorrectEnabled, keyboardType and imeAction (their packed values)
 * and the $default mask (bit 1 autoCorrectEnabled, bit 2 keyboardType, bit 3 imeAction; capitalization,
 * platformImeOptions, showKeyboardOnFocus and hintLocales were always defaulted and dropped).
 */
fun k0_2(autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrectEnabled,
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypes[keyboardType],
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActions[imeAction]
)

/** KeyboardType's values in the order of their packed Int (0 Unspecified .. 9 Decimal). */
private val keyboardTypes = with(KeyboardType) {
    listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)
}

/** ImeAction's values in the order of their packed Int (0 None .. 7 Done). */
private val imeActions = with(ImeAction) { listOf(None, Default, Go, Search, Send, Previous, Next, Done) }
