// I.j0_2: androidx.compose.foundation.text.KeyboardActions's constructor under its R8 name.
package I

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * The constructor as R8 left it: onDone, onGo and the $default mask (bit 0 onDone, bit 1 onGo; the
 * other four actions were always defaulted and dropped).
 */
@Suppress("UNCHECKED_CAST")
fun j0_2(onDone: Function1<*, *>?, onGo: Function1<*, *>?, mask: Int): KeyboardActions = KeyboardActions(
    onDone = if (mask and 1 != 0) null else onDone as (KeyboardActionScope.() -> Unit)?,
    onGo = if (mask and 2 != 0) null else onGo as (KeyboardActionScope.() -> Unit)?
)
