/*
 * Supplies one of two buttons, chosen by kind. Kind 0 shows a button with finishTextButton content
 * that runs BookEditAction(viewModel, 18). Any other kind shows one with guideTitle content that
 * runs BookEditAction(viewModel, 22). In both branches the action is kept between passes and
 * rebuilt only when p2.h reports a changed viewModel or p2.K() returns l_2.a.
 */
package app.diary.ui

import androidx.compose.foundation.layout.RowScope
import S.a3
import S.*
import V.l_2
import V.*

class TopAppBarContent(
    val viewModel: BookEditViewModel,
    val kind: Int,
) : Function3<RowScope, V.q_2, Int, Unit> {
    override fun invoke(p1: RowScope, p2: V.q_2, p3: Int) {
        // Nothing changed since the last composition: skip
        if ((p3 and 17) == 16 && p2.B()) {
            p2.O()
        } else if (kind == 0) {
            p2.U(724114015)
            val viewModel = viewModel
            val changed = p2.h(viewModel)
            var remembered = p2.K()
            // Rebuilding only on a changed viewModel keeps one BookEditAction, and so one click
            // handler, for as long as the same view model is passed.
            if (changed || remembered == l_2.a) {
                remembered = BookEditAction(viewModel, 18)
                p2.e0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            p2.p(false)

            // a3.n and a3.j take different argument lists, so the two kinds produce different
            // elements, not just different labels.
            a3.n(
                onClick,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                TypographyTokens.finishTextButton,
                p2,
                805306368,
                510
            )
        } else {
            p2.U(-1540265919)
            val viewModel = viewModel
            val changed = p2.h(viewModel)
            var remembered = p2.K()
            if (changed || remembered == l_2.a) {
                remembered = BookEditAction(viewModel, 22)
                p2.e0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            p2.p(false)

            a3.j(
                onClick,
                null,
                false,
                null,
                null,
                TypographyTokens.guideTitle,
                p2,
                196608,
                30
            )
        }
    }
}
