/*
 * Renders three pieces of a photo selection screen, picked by index, each as a composable lambda
 * that takes a composer and a change mask. Index 1 wraps index 0 in a container when count is
 * positive, and index 0 lays out a row with a count label and a save button. Every other index
 * builds a top app bar from SelectionTitle, SelectionNavigationIcon and TopAppBarContent. The
 * meaning of stateHolder and sheetState depends on index: for 0 and 1 both are V.b0_2 holders,
 * while the bar branch needs a ScreenNavigator and a PhotoSelectionViewModel.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.solnodor.ui

import app.solnodor.common.ScreenNavigator
import app.solnodor.common.StateActionRunner
import S.J6
import S.K6
import S.a3
import S.a6
import S.u5_2
import S.*
import V.*

class SelectionContent(val count: Int, val index: Int, val stateHolder: Any, val sheetState: Any) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(Composable: Any?, int2: Any?): Any? = when (index) {
        0 -> {
            val composer = Composable as V.q_2
            // The body is skipped in favour of composer.O() only when the low two bits of int2 are
            // 2 (int2 = 2, not 3) and composer.B() is true.
            if (((int2 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val modifier = h0.n_2.a
                val rowModifier = z.e_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f))
                // The same 12f goes to the padding call as its second value and to the measure
                // policy as the gap between children.
                val spacing = 12f
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(rowModifier, 16f, spacing)
                val measurePolicy = z.j0_2.b(z.m_2.h(spacing), h0.b_2.k, composer, 54)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = h0.a_2.d(composer, paddedModifier)
                val nodeFactory = F0.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                V.d_2.O(composer, measurePolicy, F0.j_2.f)
                V.d_2.O(composer, localMap, F0.j_2.e)
                val setCompositeKeyHash = F0.j_2.g
                if (composer.O || composer.K() != compositeKeyHash) {
                    i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                V.d_2.O(composer, materializedModifier, F0.j_2.d)
                // The label is a fixed prefix, then the count, then a fixed suffix; the text gets
                // weight 1 so it takes the space the button leaves.
                val label = B.a_2.m(StringBuilder("\u5df2\u9009 "), count, " \u5f20")
                val textStyle = (composer.k(K6.a) as J6).k
                a6.b(label, layout.Weights.weight(modifier, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65532)
                composer.U(599026735)
                var onClick = composer.K()
                // The StateActionRunner is built only when composer.K() yields V.l_2.a, and it is
                // then passed to composer.e0; otherwise the returned object is reused as the click
                // handler.
                if (onClick === V.l_2.a) {
                    onClick = StateActionRunner(5, stateHolder as V.b0_2)
                    composer.e0(onClick)
                }
                composer.p(false)
                val uiState = sheetState as V.b0_2
                // The button is disabled while the ui state reports isSaving.
                a3.b(onClick as () -> Unit, null, !(uiState.value as PhotoSelectionUiState).isSaving, null, null, null, null, null, null,
                    d0.f_2.b(-801669354, SaveButtonContent(0, uiState), composer), composer, 805306374, 506)
                composer.p(true)
            }
            Unit
        }
        1 -> {
            val composer = Composable as V.q_2
            if (((int2 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val count = count
                // With a count of zero or less, nothing is emitted for this slot.
                if (count > 0) {
                    val f = 8f
                    val uiState = sheetState as V.b0_2
                    u5_2.a(null, null, 0L, 0L, f, f, null,
                        d0.f_2.b(-728642326, SelectionContent(count, 0, stateHolder as V.b0_2, uiState), composer),
                        composer, 12804096, 79)
                }
            }
            Unit
        }
        else -> {
            val composer = Composable as V.q_2
            if (((int2 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val count = count
                S.F_2.b(d0.f_2.b(-1408784017, SelectionTitle(count, 0), composer), null,
                    d0.f_2.b(-921710291, SelectionNavigationIcon(stateHolder as ScreenNavigator, 0), composer),
                    d0.f_2.b(1052071012, TopAppBarContent(count, sheetState as PhotoSelectionViewModel, 0), composer),
                    0.0f, null, null, null, composer, 3462, 242)
            }
            Unit
        }
    }
}
