/*
 * Renders a horizontal strip with one clickable column per AppIcon in items. For any kind other
 * than 0, it puts a kind-0 copy of itself inside u5_2.a with a container color. Each column holds
 * an icon from C2_2.a, a spacer from z.e_2.b and the name through a6.b. The entry whose index
 * equals selectedIndex takes the filled icon and the K0_2 color a. The others take the outlined
 * icon and a color from o0.s_2.b with 0.6f. The interaction source and click action are read back
 * from composer.K() and rebuilt only when needed, so repeated runs keep the same instances.
 */
package app.baby

import S.C2_2
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a6
import S.u5_2
import S.*
import V.q_2
import V.*
import app.diary.ui2.SearchViewModel
import app.ui.ComposeOutlines
import z.j0_2
import z.u0_2
import o0.*
import O0.*
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Kind 0 draws the row of entries; any other kind wraps that row in a bar.
 */
class BabyListContent(
    private val items: List<AppIcon>,
    private val selectedIndex: Int,
    private val viewModel: SearchViewModel,
    private val onSelect: (Int) -> Unit,
    private val kind: Int
) : (q_2, Int) -> Unit {

    override fun invoke(composer: q_2, changed: Int) {
        when (kind) {
            0 -> {
                // The low two bits of changed equal 2 for values such as 2 or 6 (6 and 3 is 2).
                // Only then, and only if composer.B() returns true, is drawing skipped through
                // composer.O(). A value of 0 or 3 always draws.
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = h0.n_2.a
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val rowModifier = androidx.compose.foundation.layout.c_2.g(
                        u0_2.a(fullWidth, z.d_2.navigationBars(composer)), 56f
                    )
                    val rowPolicy = j0_2.b(z.m_2.h, h0.b_2.k, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = h0.a_2.d(composer, rowModifier)
                    val rowFactory = F0.j_2.b
                    composer.Y()
                    // composer.O selects composer.l(rowFactory) or composer.h0(), and the row
                    // values are then written through V.d_2.O with the F0.j_2 setters f, e and d.
                    if (composer.O) {
                        composer.l(rowFactory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, rowPolicy, F0.j_2.f)
                    V.d_2.O(composer, rowLocals, F0.j_2.e)
                    val setRowKeyHash = F0.j_2.g
                    // The key hash setter runs only on the composer.O path or when composer.K()
                    // holds a value other than rowKeyHash.
                    if (composer.O || composer.K() != rowKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                    }
                    V.d_2.O(composer, rowMaterialized, F0.j_2.d)
                    // This group stays open across the whole loop and is closed by the
                    // composer.p(false) after it, followed by composer.p(true) for the row begun
                    // with composer.Y().
                    composer.U(-1091886386)
                    items.forEachIndexed { itemIndex, item ->
                        val selected = selectedIndex == itemIndex
                        val color: Long
                        if (selected) {
                            composer.U(-697405594)
                            color = (composer.k(M0_2.a) as K0_2).a
                            composer.p(false)
                        } else {
                            composer.U(-697302550)
                            color = o0.s_2.b(0.6f, (composer.k(M0_2.a) as K0_2).s)
                            composer.p(false)
                        }
                        // Every entry gets the same weight 1.0f, so the row is split evenly; three
                        // items each take a third.
                        val itemModifier = androidx.compose.foundation.layout.c_2.c(layout.Weights.weight(modifier, 1.0f), 1.0f)
                        composer.U(-1407950014)
                        var interactionSource = composer.K()
                        val empty = V.l_2.a
                        // No inputs are compared here, so the interaction source is created once,
                        // when the slot holds the V.l_2.a marker, and reused afterwards.
                        if (interactionSource === empty) {
                            interactionSource = ComposeOutlines.rememberInteractionSource(composer)
                        }
                        val source = interactionSource as MutableInteractionSource
                        composer.p(false)
                        composer.U(-1407945258)
                        // Any change in these five inputs builds a new BabySelectAction. It
                        // receives selectedIndex first and itemIndex second, so tapping a
                        // different entry passes itemIndex to onSelect. Tapping the selected entry
                        // acts only when item is HomeIcon.instance, and then it reschedules the
                        // view model's search for the current baby.
                        val clickChanged = composer.d(selectedIndex) or composer.d(itemIndex) or composer.f(item) or
                            composer.h(viewModel) or composer.f(onSelect)
                        var onClick = composer.K()
                        if (clickChanged || onClick === empty) {
                            onClick = BabySelectAction(selectedIndex, itemIndex, item, viewModel, onSelect)
                            composer.e0(onClick)
                        }
                        composer.p(false)
                        val clickable = E2.b_2.u(itemModifier, source, null, onClick as () -> Unit)
                        val columnAlignment = h0.b_2.n
                        val columnPolicy = z.w_2.a(z.m_2.e, columnAlignment, composer, 54)
                        val columnKeyHash = composer.P
                        val columnLocals = composer.m()
                        val columnMaterialized = h0.a_2.d(composer, clickable)
                        val columnFactory = F0.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(columnFactory)
                        } else {
                            composer.h0()
                        }
                        V.d_2.O(composer, columnPolicy, F0.j_2.f)
                        V.d_2.O(composer, columnLocals, F0.j_2.e)
                        val setColumnKeyHash = F0.j_2.g
                        if (composer.O || composer.K() != columnKeyHash) {
                            ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setColumnKeyHash)
                        }
                        V.d_2.O(composer, columnMaterialized, F0.j_2.d)
                        val icon = if (selected) item.filledIcon else item.outlinedIcon
                        val name = item.name
                        C2_2.a(384, 0, color, composer, androidx.compose.foundation.layout.c_2.o(modifier, 24f), name, icon)
                        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 2f))
                        // The style and the text both use N2.g.c0(10); the selected entry gets
                        // T0.k.g and the others T0.k.d.
                        val style = O0.L_2.a(
                            (composer.k(K6.a) as J6).o, 0L, N2.g.c0(10), if (selected) T0.k.g else T0.k.d, null,
                            0L, 0, 0L, null, null, 16777209
                        )
                        val fontSize = N2.g.c0(10)
                        a6.b(item.name, null, color, 0L, null, null, null, 0L, null, null, fontSize, 0, false, 0, 0, null,
                            style, composer, 0, 6, 64506)
                        // Closes the column begun with composer.Y() above, once per entry.
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val containerColor = M0_2.d(37, composer)
                    // The content is a new kind-0 BabyListContent with the same items, selection,
                    // view model and callback, so both kinds show identical entries.
                    u5_2.a(
                        null, null, containerColor, 0L, 0f, 0.0f, null,
                        d0.f_2.b(-653651369, BabyListContent(items, selectedIndex, viewModel, onSelect, 0), composer),
                        composer, 12607488, 107
                    )
                }
            }
        }
    }
}
