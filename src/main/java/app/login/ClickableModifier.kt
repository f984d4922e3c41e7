/*
 * Builds click and scroll modifiers for composition and bridges a java.util.regex Matcher to a
 * Kotlin MatchResult. ClickableModifier reads the ambient indication and either passes no
 * interaction source or reuses one remembered in the composition, then builds a combinedClickable
 * from its stored fields. The scroll helpers differ only in one flag, and rememberScrollState
 * keeps a ScrollState in saved state.
 */
package app.login

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import java.util.regex.Matcher

/**
 * Modifier factory that resolves the current indication and, unless it is a node factory,
 * a remembered interaction source before applying the click handling.
 */
class ClickableModifier(
    @JvmField val enabled: Boolean,
    @JvmField val wLine: String?,
    val squareShape180: Role?,
    @JvmField val extraLabel: String?,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val onLongClick: (() -> Unit)?,
    @JvmField val onDoubleClick: () -> Unit,
) : (Modifier, Composer, Int) -> Modifier {
    @OptIn(InternalComposeApi::class, ExperimentalFoundationApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Everything read or remembered below sits inside this replace group, which is closed just
        // before returning.
        composer.startReplaceGroup(1969174843)
        val indication = composer.consume(LocalIndication)
        val interactionSource: MutableInteractionSource?
        if (indication is IndicationNodeFactory) {
            // The empty group gives this branch its own key, so a change of indication type
            // replaces the group instead of reading the other branch's slots.
            composer.startReplaceGroup(-1726989699)
            composer.endReplaceGroup()
            interactionSource = null
        } else {
            composer.startReplaceGroup(-1726881726)
            // Composer.Empty means nothing is stored yet, so a new source is created and saved;
            // later recompositions reuse that same instance.
            val remembered = composer.rememberedValue()
            interactionSource = if (remembered === Composer.Empty) {
                MutableInteractionSource().also { composer.updateRememberedValue(it) }
            } else {
                remembered as MutableInteractionSource
            }
            composer.endReplaceGroup()
        }
        // The stored fields go in positionally, in declared order, after the source and
        // indication.
        val clickable = Modifier.combinedClickable(
            interactionSource,
            indication,
            enabled,
            wLine,
            squareShape180,
            extraLabel,
            onClick,
            onLongClick,
            onDoubleClick,
        )
        composer.endReplaceGroup()
        return clickable
    }
}

/**
 * Identical to scrollVertically except the final flag is false.
 */
fun scrollHorizontally(modifier: Modifier, scrollState: ScrollState): Modifier =
    h0.a_2.b(modifier, androidx.compose.foundation.f_2(scrollState, false, null, true, false))

fun scrollVertically(modifier: Modifier, scrollState: ScrollState): Modifier =
    h0.a_2.b(modifier, androidx.compose.foundation.f_2(scrollState, false, null, true, true))

/**
 * find(from) resets the matcher and throws IndexOutOfBoundsException for a negative or too large
 * index; on a hit the pattern is recompiled and input is searched again from the same index.
 */
fun findMatch(matcher: Matcher, from: Int, input: String): MatchResult? {
    if (!matcher.find(from)) return null
    return matcher.pattern().toRegex().find(input, from)
}

@Composable
fun rememberScrollState(): ScrollState {
    // Starts at offset 0, and the Saver keeps the position across recreation.
    return rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
}
