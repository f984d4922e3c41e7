// Joins S.Y3_2 (R8 name of the class holding material3 OutlinedTextField) to the served
// androidx.compose.material3.OutlinedTextFieldKt: Y3_2.b(...) is OutlinedTextField(value: String, onValueChange,
// modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
// supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
// interactionSource, shape, colors) with composer, changed, changed1, changed2, default, as called. A set `default`
// bit stands for the real default (material3 1.3.1). Y3_2.a(...) is the same call with value: TextFieldValue.
package S

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

@Suppress("UNCHECKED_CAST")
object Y3_2 {
    /** a(...) is the TextFieldValue overload OutlinedTextField(value: TextFieldValue, ...), with the same arguments as b. */
    @JvmStatic
    fun a(
        value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int,
        @Suppress("UNUSED_PARAMETER") changed2: Int, default: Int
    ) {
        invokeComposable(composer) {
            val single = if (default and 0x20000 != 0) false else singleLine
            // In this stub a null modifier, textStyle, visualTransformation, keyboardOptions,
            // keyboardActions, shape or colors takes the library default even when its default bit
            // is clear; the library declares these parameters non-null, so Kotlin callers cannot
            // pass null there.
            OutlinedTextField(
                value,
                onValueChange as (TextFieldValue) -> Unit,
                if (default and 0x4 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x8 != 0) true else enabled,
                if (default and 0x10 != 0) false else readOnly,
                if (default and 0x20 != 0 || textStyle == null) LocalTextStyle.current else textStyle,
                if (default and 0x40 != 0) null else label as (@Composable () -> Unit)?,
                if (default and 0x80 != 0) null else placeholder as (@Composable () -> Unit)?,
                if (default and 0x100 != 0) null else leadingIcon as (@Composable () -> Unit)?,
                if (default and 0x200 != 0) null else trailingIcon as (@Composable () -> Unit)?,
                if (default and 0x400 != 0) null else prefix as (@Composable () -> Unit)?,
                if (default and 0x800 != 0) null else suffix as (@Composable () -> Unit)?,
                if (default and 0x1000 != 0) null else supportingText as (@Composable () -> Unit)?,
                if (default and 0x2000 != 0) false else isError,
                if (default and 0x4000 != 0 || visualTransformation == null) VisualTransformation.None else visualTransformation,
                if (default and 0x8000 != 0 || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                if (default and 0x10000 != 0 || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                single,
                if (default and 0x40000 != 0) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                if (default and 0x80000 != 0) 1 else minLines,
                if (default and 0x100000 != 0) null else interactionSource,
                if (default and 0x200000 != 0 || shape == null) OutlinedTextFieldDefaults.shape else shape,
                if (default and 0x400000 != 0 || colors == null) OutlinedTextFieldDefaults.colors() else colors
            )
        }
    }

    @JvmStatic
    fun b(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int,
        @Suppress("UNUSED_PARAMETER") changed2: Int, default: Int
    ) {
        invokeComposable(composer) {
            val single = if (default and 0x20000 != 0) false else singleLine
            // The String overload applies the same default bits and null fallbacks as a, and it
            // likewise leaves the three changed masks unused.
            OutlinedTextField(
                value,
                onValueChange as (String) -> Unit,
                if (default and 0x4 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x8 != 0) true else enabled,
                if (default and 0x10 != 0) false else readOnly,
                if (default and 0x20 != 0 || textStyle == null) LocalTextStyle.current else textStyle,
                if (default and 0x40 != 0) null else label as (@Composable () -> Unit)?,
                if (default and 0x80 != 0) null else placeholder as (@Composable () -> Unit)?,
                if (default and 0x100 != 0) null else leadingIcon as (@Composable () -> Unit)?,
                if (default and 0x200 != 0) null else trailingIcon as (@Composable () -> Unit)?,
                if (default and 0x400 != 0) null else prefix as (@Composable () -> Unit)?,
                if (default and 0x800 != 0) null else suffix as (@Composable () -> Unit)?,
                if (default and 0x1000 != 0) null else supportingText as (@Composable () -> Unit)?,
                if (default and 0x2000 != 0) false else isError,
                if (default and 0x4000 != 0 || visualTransformation == null) VisualTransformation.None else visualTransformation,
                if (default and 0x8000 != 0 || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                if (default and 0x10000 != 0 || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                single,
                if (default and 0x40000 != 0) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                if (default and 0x80000 != 0) 1 else minLines,
                if (default and 0x100000 != 0) null else interactionSource,
                if (default and 0x200000 != 0 || shape == null) OutlinedTextFieldDefaults.shape else shape,
                if (default and 0x400000 != 0 || colors == null) OutlinedTextFieldDefaults.colors() else colors
            )
        }
    }
}
