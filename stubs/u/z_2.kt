// Joins androidx.compose.foundation.ClickableElement (the clickable element with no interaction source and no indication), R8 name u.z_2.
package u

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * z_2(enabled, onClickLabel, role, onClick) is the ClickableElement R8 built with interactionSource and
 * indication null (both dropped as constants). Modifier.clickable with both null returns that very element.
 */
@Suppress("UNCHECKED_CAST")
fun z_2(enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>): Modifier =
    Modifier.clickable(null, null, enabled, onClickLabel, role, onClick as () -> Unit)
