/*
 * Draws one of two pieces of content, both driven by the same MutableState. With kind 0 it draws a
 * full-width button inside a lazy-list item. With any other kind it draws the baby info card
 * inside a ColumnScope. invoke casts its three untyped arguments and dispatches on kind. The card
 * reads uiState.value as a MeUiState. It shows an avatar, the name and a birth or due date when
 * currentBaby is set, and an add-baby row otherwise; the VIP flag switches backgrounds, tints and
 * badges. In both paths every composer.U(key) is closed by a composer.p(false) and every
 * composer.Y() by a composer.p(true), and this nesting must stay balanced when editing.
 */
package app.editor

import androidx.compose.foundation.layout.ColumnScope
import S.C2_2
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a3
import S.a6
import S.*

import app.account.screens.MeUiState
import app.util.formatDate
import V.*
import o0.*
import h0.*
import androidx.compose.runtime.MutableState

/**
 * kind picks the content path in invoke. uiState is held as MutableState<*> and cast at every
 * read, so if its value is not a MeUiState the card path throws ClassCastException.
 */
class BabyItemContent(
    val kind: Int,
    val uiState: MutableState<*>
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The class implements Function3, so the arguments arrive untyped. A wrong argument type
     * throws at the cast, and p3 may be any Number, which toInt truncates.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> buttonItem(
                itemScope = p1 as androidx.compose.foundation.lazy.a_2,
                composer = p2 as V.q_2,
                changed = (p3 as Number).toInt()
            )
            else -> babyCard(
                columnScope = p1 as ColumnScope,
                composer = p2 as V.q_2,
                changed = (p3 as Number).toInt()
            )
        }
    }

    // ─── 列表中的整行按钮 ─────────
    private fun buttonItem(itemScope: androidx.compose.foundation.lazy.a_2, composer: V.q_2, changed: Int) {
        val modifier = h0.n_2.a
        // Skip check: the early return happens only when the 0x11 bits of changed equal exactly 16
        // and composer.B() is true. For example, changed = 16 passes the mask test, while 17 fails
        // it because bit 0x01 is set.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
            return
        }
        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 16f))
        val buttonModifier = androidx.compose.foundation.layout.c_2.g(
            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
            50f
        )
        val defaultPadding = S.M_2.a
        val colorScheme = M0_2.a
        val buttonColors = S.M_2.a(
            (composer.k(colorScheme) as K0_2).y,
            (composer.k(colorScheme) as K0_2).z,
            composer,
            12
        )
        val shape = H.e_2.a(12)
        // The handler is cached. The value from composer.K() is reused unless it is the V.l_2.a
        // marker, and only then is a new ResetFlagAction(17, uiState) built and stored through
        // composer.e0.
        composer.U(1031099215)
        var onClick = composer.K()
        if (onClick === V.l_2.a) {
            onClick = ResetFlagAction(17, uiState)
            composer.e0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickAction = onClick as Function0<Unit>
        composer.p(false)
        a3.b(
            clickAction, buttonModifier, false, shape, buttonColors, null, null, null, null,
            EditorLambdas.itemButtonContent, composer, 805306422, 484
        )
    }

    // ─── 宝宝信息卡片内容 ───────
    private fun babyCard(columnScope: ColumnScope, composer: V.q_2, changed: Int) {
        val modifier = h0.n_2.a
        // If bits 0x6 of changed are clear, 4 or 2 is added depending on composer.f(columnScope).
        // For example, changed = 0 with f true gives dirty = 4, and with f false gives dirty = 2.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(columnScope)) 4 else 2) else changed
        // The card returns early only when dirty & 0x13 equals 18 and composer.B() is true. dirty
        // = 18 qualifies, but dirty = 20 gives 16 and does not.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
            return
        }
        composer.U(1267541488)
        val isVip = (uiState.value as MeUiState).isVip
        // shown stays null until the baby branch finishes and sets it to Unit. The add-baby row
        // below runs only while it is still null, so each pass emits exactly one of the two rows.
        var shown: Unit? = null
        val cardModifier: h0.q_2
        // For VIP the card gets a three-stop brush: the scheme's p color at both ends, with
        // goldTint (o0.s_2.b applied to 0.15f and the fixed color) in the middle.
        if (isVip) {
            val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val colorScheme = M0_2.a
            val startColor = (composer.k(colorScheme) as K0_2).p
            val goldTint = o0.s_2.b(0.15f, o0.K_2.e(4294956800L))
            val endColor = (composer.k(colorScheme) as K0_2).p
            cardModifier = androidx.compose.foundation.a_2.a(
                fillWidth,
                Z4.a_2.o(listOf(o0.s_2(startColor), o0.s_2(goldTint), o0.s_2(endColor))),
                null,
                6
            )
        } else {
            // Without VIP the card only fills the width and gets no brush.
            cardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
        }
        composer.p(false)
        // A null currentBaby skips this whole branch, so the add-baby row is drawn instead.
        val baby = (uiState.value as MeUiState).currentBaby
        composer.U(1267565566)
        val centerVertically = h0.b_2.k
        if (baby != null) {
            val spacing = 12f
            val rowModifier = androidx.compose.foundation.layout.a_2.l(cardModifier, spacing)
            val rowPolicy = z.j0_2.b(z.m_2.h(spacing), centerVertically, composer, 54)
            val rowKey = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = h0.a_2.d(composer, rowModifier)
            val nodeFactory = F0.j_2.b
            composer.Y()
            // composer.O chooses between l(nodeFactory) and h0(). This step, the V.d_2.O setters
            // and the key check below repeat in the same order for every row, box and column in
            // this file, so any new layout needs the whole sequence.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = F0.j_2.f
            V.d_2.O(composer, rowPolicy, setMeasurePolicy)
            val setLocals = F0.j_2.e
            V.d_2.O(composer, rowLocals, setLocals)
            val setKeyHash = F0.j_2.g
            // i4.a_2.u runs only when composer.O is true or the value from composer.K() differs
            // from rowKey.
            if (composer.O || composer.K() != rowKey) {
                i4.a_2.u(rowKey, composer, rowKey, setKeyHash)
            }
            val setModifier = F0.j_2.d
            V.d_2.O(composer, rowMaterialized, setModifier)

            // 头像
            val avatarSize = androidx.compose.foundation.layout.c_2.o(modifier, 48f)
            val circle = H.e_2.a
            val avatarClip = N2.b_2.p(avatarSize, circle)
            val avatarBrush: androidx.compose.ui.graphics.Brush
            // For VIP the avatar brush runs from goldTint at 0.2f to scheme color c. Otherwise the
            // same brush call gets color c at both stops, which gives a flat fill.
            if ((uiState.value as MeUiState).isVip) {
                composer.U(1656884036)
                val goldTint = o0.s_2.b(0.2f, o0.K_2.e(4294956800L))
                val endColor = (composer.k(M0_2.a) as K0_2).c
                avatarBrush = Z4.a_2.p(listOf(o0.s_2(goldTint), o0.s_2(endColor)))
                composer.p(false)
            } else {
                composer.U(1657335086)
                val colorScheme = M0_2.a
                val startColor = (composer.k(colorScheme) as K0_2).c
                val endColor = (composer.k(colorScheme) as K0_2).c
                avatarBrush = Z4.a_2.p(listOf(o0.s_2(startColor), o0.s_2(endColor)))
                composer.p(false)
            }
            val avatarModifier = androidx.compose.foundation.a_2.a(avatarClip, avatarBrush, null, 6)
            val boxPolicy = z.r_2.e(h0.b_2.e, false)
            val boxKey = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = h0.a_2.d(composer, avatarModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, boxPolicy, setMeasurePolicy)
            V.d_2.O(composer, boxLocals, setLocals)
            if (composer.O || composer.K() != boxKey) {
                i4.a_2.u(boxKey, composer, boxKey, setKeyHash)
            }
            V.d_2.O(composer, boxMaterialized, setModifier)
            val photoUrl = baby.photoUrl
            // A null or empty photoUrl falls through to the placeholder icon. Otherwise the url is
            // drawn, clipped with the same circle shape as the avatar box.
            if (!photoUrl.isNullOrEmpty()) {
                composer.U(-1365098665)
                c2.p_2.b(
                    baby.photoUrl, "\u5b9d\u5b9d\u5934\u50cf",
                    N2.b_2.p(androidx.compose.foundation.layout.c_2.c, circle), null, D0.j_2.b, 0.0f,
                    composer, 1572912, 4024
                )
                composer.p(false)
            } else {
                composer.U(-1364691356)
                val placeholderIcon = N2.g.V()
                composer.U(-182564318)
                // The placeholder tint uses the fixed color for VIP and the scheme's a color
                // otherwise.
                val tint = if ((uiState.value as MeUiState).isVip) o0.K_2.e(4294956800L) else (composer.k(M0_2.a) as K0_2).a
                composer.p(false)
                C2_2.a(432, 0, tint, composer, androidx.compose.foundation.layout.c_2.o(modifier, 24f), null, placeholderIcon)
                composer.p(false)
            }
            composer.U(-182550699)
            // The VIP badge is emitted inside the avatar box after the photo or placeholder. It is
            // positioned by a_2.j with 16f and -16f.
            if ((uiState.value as MeUiState).isVip) {
                val vipIcon = a.b_2.M()
                C2_2.a(
                    3504, 0, o0.K_2.e(4294956800L), composer,
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.o(modifier, spacing), 16f, -16f
                    ),
                    "VIP", vipIcon
                )
            }
            composer.p(false)
            // This p(true) closes the avatar box opened by the Y() after boxMaterialized.
            composer.p(true)

            // 名字与生日
            val columnModifier = layout.Weights.weight(modifier, 1.0f)
            val columnPolicy = z.w_2.a(z.m_2.h(2f), h0.b_2.m, composer, 6)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.d(composer, columnModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, columnPolicy, setMeasurePolicy)
            V.d_2.O(composer, columnLocals, setLocals)
            if (composer.O || composer.K() != columnKey) {
                i4.a_2.u(columnKey, composer, columnKey, setKeyHash)
            }
            V.d_2.O(composer, columnMaterialized, setModifier)
            val nameRowPolicy = z.j0_2.b(z.m_2.h(4f), centerVertically, composer, 54)
            val nameRowKey = composer.P
            val nameRowLocals = composer.m()
            val nameRowMaterialized = h0.a_2.d(composer, modifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, nameRowPolicy, setMeasurePolicy)
            V.d_2.O(composer, nameRowLocals, setLocals)
            if (composer.O || composer.K() != nameRowKey) {
                i4.a_2.u(nameRowKey, composer, nameRowKey, setKeyHash)
            }
            V.d_2.O(composer, nameRowMaterialized, setModifier)
            val name = baby.name
            // Only an empty name falls back to the fixed default text. A whitespace-only name is
            // not empty and is shown as it is.
            val displayName = if (name.isEmpty()) "\u5c0f\u5b9d\u8d1d" else name
            val typographyLocal = K6.a
            val titleStyle = (composer.k(typographyLocal) as J6).k
            val semiBold = T0.k.e
            val colorScheme = M0_2.a
            a6.b(
                displayName, null, (composer.k(colorScheme) as K0_2).q, 0L, null, semiBold, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composer, 196608, 0, 65498
            )
            composer.U(-1565205104)
            if ((uiState.value as MeUiState).isVip) {
                val vipIcon = a.b_2.M()
                C2_2.a(
                    3504, 0, o0.K_2.e(4294956800L), composer,
                    androidx.compose.foundation.layout.c_2.o(modifier, 14f), "VIP\u5b9d\u5b9d", vipIcon
                )
            }
            composer.p(false)
            composer.p(true)
            val birth = baby.birth
            composer.U(-182493593)
            // birthShown records whether a birth date was drawn. presetBirth is used only when
            // birth is null, and when both are null no date line appears.
            val birthShown: Unit?
            if (birth == null) {
                birthShown = null
            } else {
                val birthText = formatDate(birth)
                val bodyStyle = (composer.k(typographyLocal) as J6).l
                a6.b(
                    birthText, null, (composer.k(colorScheme) as K0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, 0, 0, 65530
                )
                birthShown = Unit
            }
            composer.p(false)
            composer.U(-182493566)
            // 没有生日时显示预产期
            if (birthShown == null) {
                val presetBirth = baby.presetBirth
                if (presetBirth != null) {
                    val presetText = formatDate(presetBirth)
                    val bodyStyle = (composer.k(typographyLocal) as J6).l
                    a6.b(
                        presetText, null, (composer.k(colorScheme) as K0_2).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530
                    )
                }
            }
            composer.p(false)
            composer.p(true)
            val chevronIcon = N2.f_2.A()
            val chevronModifier = androidx.compose.foundation.layout.c_2.o(modifier, 18f)
            C2_2.a(432, 0, (composer.k(colorScheme) as K0_2).s, composer, chevronModifier, null, chevronIcon)
            // This closes the outer row opened at the start of the baby branch.
            composer.p(true)
            shown = Unit
        }
        composer.p(false)
        // 没有宝宝时显示添加入口
        if (shown == null) {
            val spacing = 12f
            // The add-baby row reuses cardModifier, so a VIP user without a baby still gets the
            // card brush. Its text takes weight 1.0f, which pushes the chevron to the end.
            val rowModifier = androidx.compose.foundation.layout.a_2.l(cardModifier, spacing)
            val rowPolicy = z.j0_2.b(z.m_2.h(spacing), centerVertically, composer, 54)
            val rowKey = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = h0.a_2.d(composer, rowModifier)
            val nodeFactory = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, rowPolicy, F0.j_2.f)
            V.d_2.O(composer, rowLocals, F0.j_2.e)
            val setKeyHash = F0.j_2.g
            if (composer.O || composer.K() != rowKey) {
                i4.a_2.u(rowKey, composer, rowKey, setKeyHash)
            }
            V.d_2.O(composer, rowMaterialized, F0.j_2.d)
            val addIcon = N2.g.V()
            val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 20f)
            val colorScheme = M0_2.a
            C2_2.a(432, 0, (composer.k(colorScheme) as K0_2).q, composer, iconModifier, null, addIcon)
            val titleStyle = (composer.k(K6.a) as J6).k
            val textColor = (composer.k(colorScheme) as K0_2).q
            a6.b(
                "\u70b9\u51fb\u6dfb\u52a0\u5b9d\u5b9d", layout.Weights.weight(modifier, 1.0f), textColor, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65528
            )
            val chevronIcon = N2.f_2.A()
            val chevronModifier = androidx.compose.foundation.layout.c_2.o(modifier, 18f)
            C2_2.a(432, 0, (composer.k(colorScheme) as K0_2).s, composer, chevronModifier, null, chevronIcon)
            composer.p(true)
        }
    }
}
