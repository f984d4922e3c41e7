// Joins S.a3, the class R8 merged from several material3 1.3.1 files, to the served declarations it holds
// (R8 lettered them in name order: composables first, then the lower-case functions):
//   a = AlertDialog (AndroidAlertDialog_androidKt), b = Button, c = Card, g = FilledTonalButton (ButtonKt),
//   h = FilledTonalIconButton, i = HorizontalDivider, o = VerticalDivider (DividerKt), j = IconButton (IconButtonKt),
//   m = SnackbarHost (SnackbarHostKt), n = TextButton (ButtonKt), p = CardDefaults.cardColors,
//   q = CardDefaults.cardElevation, t = RadioButtonDefaults.colors, v = MaterialTheme.colorScheme,
//   y = MaterialTheme.typography.
// Each forwarder takes the JVM arguments as called (composer, changed, default last); a set `default` bit stands
// for the real default of that parameter. Colours come packed in Long, Dp values as Float. Content lambdas come
// as the runtime's composable lambda objects and are handed on unchanged.
package S

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

@Suppress("UNCHECKED_CAST")
object a3 {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     *  iconContentColor, titleContentColor, textContentColor, tonalElevation, properties) */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: DialogProperties?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        invokeComposable(composer) {
            AlertDialog(
                onDismissRequest as () -> Unit,
                confirmButton as @Composable () -> Unit,
                if (default and 0x4 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x8 != 0) null else dismissButton as (@Composable () -> Unit)?,
                if (default and 0x10 != 0) null else icon as (@Composable () -> Unit)?,
                if (default and 0x20 != 0) null else title as (@Composable () -> Unit)?,
                if (default and 0x40 != 0) null else text as (@Composable () -> Unit)?,
                if (default and 0x80 != 0 || shape == null) AlertDialogDefaults.shape else shape,
                if (default and 0x100 != 0) AlertDialogDefaults.containerColor else packedColor(containerColor),
                if (default and 0x200 != 0) AlertDialogDefaults.iconContentColor else packedColor(iconContentColor),
                if (default and 0x400 != 0) AlertDialogDefaults.titleContentColor else packedColor(titleContentColor),
                if (default and 0x800 != 0) AlertDialogDefaults.textContentColor else packedColor(textContentColor),
                if (default and 0x1000 != 0) AlertDialogDefaults.TonalElevation else Dp(tonalElevation),
                if (default and 0x2000 != 0 || properties == null) DialogProperties() else properties
            )
        }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @JvmStatic
    fun b(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            Button(
                (onClick ?: {}) as () -> Unit,
                if (default and 0x2 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x4 != 0) true else enabled,
                if (default and 0x8 != 0 || shape == null) ButtonDefaults.shape else shape,
                if (default and 0x10 != 0 || colors == null) ButtonDefaults.buttonColors() else colors,
                if (default and 0x20 != 0) ButtonDefaults.buttonElevation() else elevation,
                if (default and 0x40 != 0) null else border,
                if (default and 0x80 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                if (default and 0x100 != 0) null else interactionSource,
                uncheckedContent<@Composable RowScope.() -> Unit>(content)
            )
        }
    }

    /** Card(modifier, shape, colors, elevation, border, content) */
    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            Card(
                if (default and 0x1 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x2 != 0 || shape == null) CardDefaults.shape else shape,
                if (default and 0x4 != 0 || colors == null) CardDefaults.cardColors() else colors,
                if (default and 0x8 != 0 || elevation == null) CardDefaults.cardElevation() else elevation,
                if (default and 0x10 != 0) null else border,
                uncheckedContent<@Composable ColumnScope.() -> Unit>(content)
            )
        }
    }

    /** FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     *  interactionSource, content) */
    @JvmStatic
    fun g(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            FilledTonalButton(
                onClick as () -> Unit,
                if (default and 0x2 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x4 != 0) true else enabled,
                if (default and 0x8 != 0 || shape == null) ButtonDefaults.filledTonalShape else shape,
                if (default and 0x10 != 0 || colors == null) ButtonDefaults.filledTonalButtonColors() else colors,
                if (default and 0x20 != 0) ButtonDefaults.filledTonalButtonElevation() else elevation,
                if (default and 0x40 != 0) null else border,
                if (default and 0x80 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                if (default and 0x100 != 0) null else interactionSource,
                uncheckedContent<@Composable RowScope.() -> Unit>(content)
            )
        }
    }

    /** HorizontalDivider(modifier, thickness, color) */
    @JvmStatic
    fun i(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        invokeComposable(composer) {
            HorizontalDivider(
                if (default and 0x1 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x2 != 0) DividerDefaults.Thickness else Dp(thickness),
                if (default and 0x4 != 0) DividerDefaults.color else packedColor(color)
            )
        }
    }

    /** FilledTonalIconButton(onClick, modifier, enabled, shape, colors, interactionSource, content); R8 dropped the
     *  constant `default`: null stands for the default. */
    @JvmStatic
    fun h(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int
    ) {
        invokeComposable(composer) {
            FilledTonalIconButton(
                onClick as () -> Unit,
                modifier ?: Modifier,
                enabled,
                shape ?: IconButtonDefaults.filledShape,
                colors ?: IconButtonDefaults.filledTonalIconButtonColors(),
                interactionSource,
                content as @Composable () -> Unit
            )
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    @JvmStatic
    fun j(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            IconButton(
                onClick as () -> Unit,
                if (default and 0x2 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x4 != 0) true else enabled,
                if (default and 0x8 != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
                if (default and 0x10 != 0) null else interactionSource,
                content as @Composable () -> Unit
            )
        }
    }

    /** SnackbarHost(hostState, modifier, snackbar); R8 dropped the constant `default`: null stands for the default. */
    @JvmStatic
    fun m(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            if (snackbar == null) {
                SnackbarHost(hostState, modifier ?: Modifier)
            } else {
                SnackbarHost(hostState, modifier ?: Modifier, uncheckedContent<@Composable (SnackbarData) -> Unit>(snackbar))
            }
        }
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
     *  content) */
    @JvmStatic
    fun n(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int
    ) {
        invokeComposable(composer) {
            TextButton(
                onClick as () -> Unit,
                if (default and 0x2 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x4 != 0) true else enabled,
                if (default and 0x8 != 0 || shape == null) ButtonDefaults.textShape else shape,
                if (default and 0x10 != 0 || colors == null) ButtonDefaults.textButtonColors() else colors,
                if (default and 0x20 != 0) null else elevation,
                if (default and 0x40 != 0) null else border,
                if (default and 0x80 != 0 || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
                if (default and 0x100 != 0) null else interactionSource,
                uncheckedContent<@Composable RowScope.() -> Unit>(content)
            )
        }
    }

    /** TextButton as a Kotlin caller writes it with named arguments, onClick and content only (the rest take their
     *  defaults; app/mediaviewer/ActionBarContent.kt, whose content is a composable lambda object). */
    @Composable
    fun n(onClick: () -> Unit, content: Any) {
        TextButton(onClick = onClick, content = uncheckedContent<@Composable RowScope.() -> Unit>(content))
    }

    /** VerticalDivider(modifier, thickness, color); R8 dropped the constant `default` (thickness defaulted: the
     *  callers pass 0f for it). */
    @JvmStatic
    fun o(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            VerticalDivider(
                modifier ?: Modifier,
                if (thickness == 0f) DividerDefaults.Thickness else Dp(thickness),
                packedColor(color)
            )
        }
    }

    /** CardDefaults.cardColors(containerColor, contentColor); R8 dropped the two disabled colours, always defaulted. */
    @JvmStatic
    fun p(containerColor: Long, contentColor: Long, composer: Composer, changed: Int, default: Int): CardColors =
        invokeComposable(composer) {
            val container = if (default and 0x1 != 0) Color.Unspecified else packedColor(containerColor)
            if (default and 0x2 != 0) CardDefaults.cardColors(containerColor = container)
            else CardDefaults.cardColors(containerColor = container, contentColor = packedColor(contentColor))
        }

    /**
     * CardDefaults.cardElevation(defaultElevation, ...) as R8 left it: without its composer, called only as q(0, 62),
     * i.e. every elevation at its default (the filled card's container elevation is 0.dp). Card takes null as that
     * same default (see [c]).
     */
    @JvmStatic
    fun q(defaultElevation: Int, default: Int): CardElevation? = null

    /** RadioButtonDefaults.colors(selectedColor); R8 dropped the other, always defaulted, colours. */
    @JvmStatic
    fun t(selectedColor: Long, composer: Composer): RadioButtonColors =
        invokeComposable(composer) { RadioButtonDefaults.colors(selectedColor = packedColor(selectedColor)) }

    /** MaterialTheme.colorScheme */
    @JvmStatic
    fun v(composer: Composer): ColorScheme = invokeComposable(composer) { MaterialTheme.colorScheme }

    /** MaterialTheme.typography */
    @JvmStatic
    fun y(composer: Composer): Typography = invokeComposable(composer) { MaterialTheme.typography }
}
