// Joins app.material.AppTextField (an invented name) to the served material3 OutlinedTextField(value: String, ...)
// (androidx.compose.material3.OutlinedTextFieldKt) through the forwarder S.Y3_2.b: the 23 arguments, then composer,
// changed, changed1, changed2, default, as called. Caller: app/avatar/DiaryScreenContent.kt.
package app.material

import S.Y3_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object AppTextField {
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int
    ) = Y3_2.b(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
        prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
        maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, default)
}
