// Joins app.ui.ModifierMaterializer to androidx.compose.ui.ComposedModifierKt.materializeModifier (materialize).
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
