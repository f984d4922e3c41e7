// Joins h0.a_2 to androidx.compose.ui.ComposedModifierKt (d = materializeModifier) and b = Modifier.then: each caller
// (PageScreen's debouncedClickable, ClickableModifier's scroll) hands it a built element (ClickableElement,
// ScrollSemanticsElement) to chain, not a composed factory.
package h0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun b(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
}
