// Joins material.MaterialComponents (an invented name) to the served material3 1.3.1 declarations it was named for,
// through the forwarders of S.a3 (the same functions under their R8 letters): alertDialog = AlertDialog (a),
// button = Button (b), card = Card (c), iconButton = IconButton (j), textButton = TextButton (n),
// cardColors = CardDefaults.cardColors (p), cardElevation = CardDefaults.cardElevation (q),
// colorScheme / typography = MaterialTheme.colorScheme / .typography (v, y). Arguments as called.
// Caller: app/recorder/RecordFormLambda.kt.
package material

import S.a3
import S.colorValue
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * Each method passes its arguments unchanged to one forwarder, except cardColors, which first runs
 * its container colour through colorValue. Composable slots such as confirmButton, title and
 * content are typed Any here, whereas material3 declares them as composable lambdas.
 */
object MaterialComponents {
    @JvmStatic
    fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: DialogProperties?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = a3.a(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
        iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1,
        default)

    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int
    ) = a3.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, default)

    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int
    ) = a3.c(modifier, shape, colors, elevation, border, content, composer, changed, default)

    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int
    ) = a3.j(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int
    ) = a3.n(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, default)

    /** The container colour comes as a Color or its packed Long. */
    @JvmStatic
    fun cardColors(containerColor: Any, contentColor: Long, composer: Composer, changed: Int, default: Int): CardColors =
        a3.p(colorValue(containerColor), contentColor, composer, changed, default)

    /**
     * Takes a single Int and the default mask, with no composer, and its return type allows null.
     * material3's CardDefaults.cardElevation is composable, takes six Dp elevations and never
     * returns null.
     */
    @JvmStatic
    fun cardElevation(defaultElevation: Int, default: Int): CardElevation? = a3.q(defaultElevation, default)

    @JvmStatic
    fun colorScheme(composer: Composer) = a3.v(composer)

    @JvmStatic
    fun typography(composer: Composer) = a3.y(composer)
}
