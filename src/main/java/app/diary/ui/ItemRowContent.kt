/*
 * Draws one selectable list row: a tinted icon, a label, a weighted spacer and a trailing element
 * at the row's end. The two kind branches repeat the same layout and differ only in the icon's
 * size argument, 24f for kind 0 and 28f otherwise. When selected is true, the trailing element is
 * a second tinted icon from C2_2.a. Otherwise it is the S.n4_2.a element colored from tint, the
 * only place onClick is passed on. The row node is set up with the same calls before its children
 * and closed with p1.p(true).
 */
package app.diary.ui

import androidx.compose.ui.graphics.vector.ImageVector
import S.C2_2
import S.J6
import S.K6
import S.a3
import S.a6
import S.*
import V.*

class ItemRowContent(
    val icon: ImageVector,
    val tint: Long,
    val label: String,
    val selected: Boolean,
    val onClick: () -> Unit,
    val kind: Int,
) : Function2<V.q_2, Int, Unit> {
    // Only the skip check reads p2. The layout depends on the six constructor fields, which stay
    // fixed for one instance.
    override fun invoke(p1: V.q_2, p2: Int) {
        // Nothing changed since the last composition: skip
        if ((p2 and 3) == 2 && p1.B()) {
            p1.O()
        } else if (kind == 0) {
            val modifier = h0.n_2.a
            val spacing = 16f
            // One spacing value goes both into the row modifier and into the spacer between icon
            // and label.
            val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, spacing)
            val verticalCenter = h0.b_2.k
            val rowPolicy = z.j0_2.b(z.m_2.a, verticalCenter, p1, 48)
            // Layout node setup for the row
            val rowKeyHash = p1.P
            val rowLocals = p1.m()
            val rowNodeModifier = h0.a_2.d(p1, rowModifier)
            val nodeConstructor = F0.j_2.b
            p1.Y()
            if (p1.O) {
                p1.l(nodeConstructor)
            } else {
                p1.h0()
            }
            V.d_2.O(p1, rowPolicy, F0.j_2.f)
            V.d_2.O(p1, rowLocals, F0.j_2.e)
            val setKeyHash = F0.j_2.g
            // The key hash is written only when p1.O is set or p1.K() returns something other than
            // rowKeyHash.
            if (p1.O || p1.K() != rowKeyHash) {
                i4.a_2.u(rowKeyHash, p1, rowKeyHash, setKeyHash)
            }
            V.d_2.O(p1, rowNodeModifier, F0.j_2.d)
            val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 24f)
            C2_2.a(432, 0, tint, p1, iconModifier, null, icon)
            z.e_2.b(p1, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
            val labelStyle = (p1.k(K6.a) as J6).j
            val labelWeight = T0.k.e
            a6.b(
                label,
                null,
                0L,
                0L,
                null,
                labelWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                p1,
                196608,
                0,
                65502
            )
            // The weight-1.0 spacer takes the free width, so the trailing element sits at the
            // row's far side however long the label is.
            z.e_2.b(p1, layout.Weights.weight(modifier, 1.0f))
            // In the else branch selected is always false, so S.n4_2.a never receives true from
            // this row.
            if (selected) {
                p1.U(-1831188727)
                C2_2.a(48, 4, tint, p1, null, null, N2.d_2.q())
                p1.p(false)
            } else {
                p1.U(-1831062464)
                val colors = a3.t(tint, p1)
                // onClick is handed on only here. A selected row passes it to nothing.
                S.n4_2.a(selected, onClick, null, false, colors, null, p1, 0, 44)
                p1.p(false)
            }
            p1.p(true)
        } else {
            val modifier = h0.n_2.a
            val spacing = 16f
            val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, spacing)
            val verticalCenter = h0.b_2.k
            val rowPolicy = z.j0_2.b(z.m_2.a, verticalCenter, p1, 48)
            // Layout node setup for the row
            val rowKeyHash = p1.P
            val rowLocals = p1.m()
            val rowNodeModifier = h0.a_2.d(p1, rowModifier)
            val nodeConstructor = F0.j_2.b
            p1.Y()
            if (p1.O) {
                p1.l(nodeConstructor)
            } else {
                p1.h0()
            }
            V.d_2.O(p1, rowPolicy, F0.j_2.f)
            V.d_2.O(p1, rowLocals, F0.j_2.e)
            val setKeyHash = F0.j_2.g
            if (p1.O || p1.K() != rowKeyHash) {
                i4.a_2.u(rowKeyHash, p1, rowKeyHash, setKeyHash)
            }
            V.d_2.O(p1, rowNodeModifier, F0.j_2.d)
            // Differs from the kind 0 branch only in this 28f size argument.
            val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 28f)
            C2_2.a(432, 0, tint, p1, iconModifier, null, icon)
            z.e_2.b(p1, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
            val labelStyle = (p1.k(K6.a) as J6).j
            val labelWeight = T0.k.e
            a6.b(
                label,
                null,
                0L,
                0L,
                null,
                labelWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                p1,
                196608,
                0,
                65502
            )
            z.e_2.b(p1, layout.Weights.weight(modifier, 1.0f))
            if (selected) {
                p1.U(-496913927)
                C2_2.a(48, 4, tint, p1, null, null, N2.d_2.q())
                p1.p(false)
            } else {
                p1.U(-496787664)
                val colors = a3.t(tint, p1)
                S.n4_2.a(selected, onClick, null, false, colors, null, p1, 0, 44)
                p1.p(false)
            }
            p1.p(true)
        }
    }
}
