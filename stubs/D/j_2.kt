// Joins D.j_2 to androidx.compose.material.ripple.StateLayer (package-private in material-ripple 1.7.6, so built
// and driven by reflection): j_2(bounded, rippleAlpha) = its constructor, c(interaction, scope) = its
// handleInteraction.
package D

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import kotlinx.coroutines.CoroutineScope

private val stateLayer = Class.forName("androidx.compose.material.ripple.StateLayer")

fun j_2(bounded: Boolean, rippleAlpha: () -> RippleAlpha): Any =
    stateLayer.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Function0::class.java)
        .apply { isAccessible = true }.newInstance(bounded, rippleAlpha)

fun Any.c(interaction: Interaction, scope: CoroutineScope) {
    stateLayer.getDeclaredMethod("handleInteraction\$material_ripple_release", Interaction::class.java, CoroutineScope::class.java)
        .invoke(this, interaction, scope)
}
