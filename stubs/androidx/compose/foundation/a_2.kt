// Joins androidx.compose.foundation.BackgroundKt and ClickableKt (background, clickable, combinedClickable), merged by R8 as androidx.compose.foundation.a_2.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Background and clickable modifiers under their R8 names. Colours come as the packed Long of a Color.
 * The `*$default` forms keep their mask: a set bit takes the real default (the call leaves that argument
 * out). R8 dropped the role argument (always null) from the clickables and the constant labels from h.
 */
object a_2 {
    /** background(brush, shape) with the background$default mask (bit 1: shape, bit 2: alpha). */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        if (mask and 2 != 0) modifier.background(brush) else modifier.background(brush, shape!!)

    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic
    fun d(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Any?, onClick: Function0<*>
    ): Modifier = modifier.clickable(
        interactionSource, indication, enabled, onClickLabel, role as androidx.compose.ui.semantics.Role?,
        onClick as () -> Unit
    )

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick) with its $default mask (bit 2: enabled, bit 3: onClickLabel). */
    @JvmStatic
    fun e(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<*>, mask: Int
    ): Modifier = modifier.clickable(
        interactionSource, indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        onClick = onClick as () -> Unit
    )

    /** clickable(enabled, onClickLabel, onClick) with its $default mask (bit 0: enabled, bit 1: onClickLabel). */
    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit
        )

    /** combinedClickable(onLongClick, onDoubleClick, onClick); the leading four arguments are the defaults (mask 15). */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun h(modifier: Modifier, onLongClick: Function0<*>?, onDoubleClick: Function0<*>?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.combinedClickable(
            onLongClick = onLongClick as (() -> Unit)?,
            onDoubleClick = onDoubleClick as (() -> Unit)?,
            onClick = onClick as () -> Unit
        )
}
