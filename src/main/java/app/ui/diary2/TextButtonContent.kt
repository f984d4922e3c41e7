/*
 * Draws the row content of a text button as one fixed text label, and skips the drawing when
 * recomposition allows it.
 */
package app.ui.diary2

import S.a6
import S.*
import androidx.compose.foundation.layout.RowScope
import V.*

object TextButtonContent : (RowScope, V.q_2, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: V.q_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // Reached when the masked flags are not exactly 0x10, for example when changed is 0x11
            // or 0, or when the composer does not allow skipping.
            a6.b(
                "关闭", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        }
    }
}
