/*
 * Renders one part of a settings card, chosen by section, with a composer in p1 and a change mask
 * in p2. Section 0 lays out a column that holds an icon-and-title header row and a row of
 * equal-weight choices, one per column count. A choice is highlighted when its count matches
 * photoGridColumns in the MeUiState held by settingsState. Section 2 draws a row bound to
 * fabQuickMode, whose change callback is a ValueChangeAction. Section 1 and every other value add
 * a header and nest a new SettingsCardContent for section 0 or 2, passing on the same
 * loginViewModel and settingsState.
 */
package app.account.screens

import app.solnodor.ui.MultiActionCallback as ValueChangeAction
import app.diary.ui.StateUpdateAction

import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a6
import S.u5_2
import S.*

import V.T0_2
import V.l0_2
import V.*

import androidx.compose.ui.layout.MeasurePolicy
import o0.*
import t0.*
import b5.*
import androidx.compose.foundation.BorderStroke

/**
 * Holds the view model, the state holder and the section selector. Each invocation reads
 * settingsState.value afresh, so one instance can be reused while the displayed values follow the
 * state.
 */
class SettingsCardContent(
    @JvmField val callbacks: LoginViewModel,
    @JvmField val settingsState: V.b0_2,
    @JvmField val section: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p0 is never read. Every branch casts p1 to V.q_2 and p2 to Number, so other types throw
     * ClassCastException. Whichever branch runs, the result is b5.q_2.a.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // V.l_2.a is compared by identity with values read from composer.K() to decide whether a
        // click action must be built.
        val empty = V.l_2.a
        val unit = b5.q_2.a

        val loginViewModel = callbacks
        val uiState = settingsState
        // Dispatch: 0 and 2 draw content, 1 wraps section 0, and every other value, such as 3 or
        // -1, wraps section 2.
        when (section) {
            0 -> {
                val composer = p1 as V.q_2
                val changed = (p2 as Number).toInt()
                // Skip when inputs are unchanged and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = h0.n_2.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // 14f is also the header row's arrangement spacing, so changing it moves both
                    // the outer padding and the header gap.
                    val outerSpacing = 14f
                    // Order matters: the full-width modifier is built from the bare modifier
                    // first, then padded with 16f and 14f.
                    val padded = androidx.compose.foundation.layout.a_2.m(fillWidth, 16f, outerSpacing)
                    // The column node goes through the same steps as the two rows below. It takes
                    // a measure policy, composer.P and composer.m(), and resolves the modifier. It
                    // then creates the node with constructor or reuses it, depending on
                    // composer.O. Finally it sets policy, locals, hash and modifier, in that
                    // order.
                    val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
                    val columnHash = composer.P
                    val columnLocals: l0_2 = composer.m()
                    val columnModifier = h0.a_2.d(composer, padded)
                    val constructor = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = F0.j_2.f
                    V.d_2.O(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = F0.j_2.e
                    V.d_2.O(composer, columnLocals, setLocals)
                    val setHash = F0.j_2.g
                    // The hash is written only when composer.O is true or composer.K() differs
                    // from columnHash; an unchanged value skips the write.
                    if (composer.O || composer.K() != columnHash) {
                        i4.a_2.u(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = F0.j_2.d
                    V.d_2.O(composer, columnModifier, setModifier)

                    // Header row: icon and title
                    val centerVertically = h0.b_2.k
                    val headerArrangement = z.m_2.h(outerSpacing)
                    // 12f has three roles: the header modifier's fourth padding value, the options
                    // row spacing and the shape size of each choice.
                    val innerSpacing = 12f
                    val headerModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, innerSpacing, 7)
                    val headerPolicy: MeasurePolicy = z.j0_2.b(headerArrangement, centerVertically, composer, 54)
                    val headerHash = composer.P
                    val headerLocals: l0_2 = composer.m()
                    val headerNodeModifier = h0.a_2.d(composer, headerModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, headerPolicy, setMeasurePolicy)
                    V.d_2.O(composer, headerLocals, setLocals)
                    if (composer.O || composer.K() != headerHash) {
                        i4.a_2.u(headerHash, composer, headerHash, setHash)
                    }
                    V.d_2.O(composer, headerNodeModifier, setModifier)
                    // The header holds two children in this order: the output of G2.b_2.u() with a
                    // fixed color, then the title text styled from the J6 read through K6.a.
                    u.s_2.g(G2.b_2.u(), o0.K_2.e(4284246976L), 0L, composer, 48, 4)
                    a6.b(
                        "照片列表列数", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, (composer.k(K6.a) as J6).j, composer, 6, 0, 65534
                    )
                    composer.p(true)

                    // Options row: one choice per column count
                    val optionsModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val optionsPolicy: MeasurePolicy = z.j0_2.b(z.m_2.h(innerSpacing), h0.b_2.j, composer, 6)
                    val optionsHash = composer.P
                    val optionsLocals: l0_2 = composer.m()
                    val optionsNodeModifier = h0.a_2.d(composer, optionsModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, optionsPolicy, setMeasurePolicy)
                    V.d_2.O(composer, optionsLocals, setLocals)
                    if (composer.O || composer.K() != optionsHash) {
                        i4.a_2.u(optionsHash, composer, optionsHash, setHash)
                    }
                    V.d_2.O(composer, optionsNodeModifier, setModifier)
                    composer.U(-1700811775)

                    // Each value from arrayOf(3, 4) becomes one choice. With photoGridColumns 4,
                    // only the second choice is selected; with any other stored value, such as 2,
                    // neither is.
                    for (number in c5.q_2.g0(arrayOf(3, 4))) {
                        val columns = (number as Number).toInt()
                        val selected = (uiState.value as MeUiState).photoGridColumns == columns
                        composer.U(1056300527)
                        // `or` does not short-circuit, so composer.h and composer.d both run on
                        // every pass. A new StateUpdateAction is built only when either returns
                        // true or the stored value is the empty sentinel; otherwise the one from
                        // composer.K() is reused.
                        val invalid = composer.h(loginViewModel) or composer.d(columns)
                        var onClick = composer.K()
                        if (invalid || onClick === empty) {
                            // The action captures loginViewModel and this choice's column count,
                            // so the 3 choice carries 3.
                            onClick = StateUpdateAction(loginViewModel, columns, 3)
                            composer.e0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val clickAction = onClick as Function0<b5.q_2>
                        composer.p(false)
                        // Every choice gets weight 1.0f, so the row width is split equally between
                        // them.
                        val itemModifier = layout.Weights.weight(modifier, 1.0f)
                        val shape = H.e_2.a(innerSpacing)
                        // Selected choices use K0_2.c and unselected ones use K0_2.r, each passed
                        // with 0.5f. Each branch sits in its own composer.U key, followed by
                        // composer.p(false).
                        val containerColor: Long
                        if (selected) {
                            composer.U(1056310842)
                            containerColor = o0.s_2.b(0.5f, (composer.k(M0_2.a) as K0_2).c)
                            composer.p(false)
                        } else {
                            composer.U(1056315354)
                            containerColor = o0.s_2.b(0.5f, (composer.k(M0_2.a) as K0_2).r)
                            composer.p(false)
                        }
                        // Selected choices get a 1.5f border in K0_2.a, while unselected ones get
                        // 1f in K0_2.B with 0.4f. The selection therefore shows in both fill and
                        // outline.
                        val border: BorderStroke
                        if (selected) {
                            composer.U(1056319263)
                            border = u.w_2.d(1.5f, (composer.k(M0_2.a) as K0_2).a)
                            composer.p(false)
                        } else {
                            composer.U(1056323671)
                            border = u.w_2.d(1f, o0.s_2.b(0.4f, (composer.k(M0_2.a) as K0_2).B))
                            composer.p(false)
                        }
                        // The card content is a SettingsItemIcon built from the same columns and
                        // selected values, so its label and highlight match the card's colors.
                        u5_2.c(
                            clickAction, itemModifier, false, shape, containerColor, 0L, 0.0f, 0.0f, border, null,
                            d0.f_2.b(-1287108001, SettingsItemIcon(columns, selected), composer), composer, 0, 740
                        )
                    }
                    B.a_2.p(composer, false, true, true)
                }
            }
            1 -> {
                val composer = p1 as V.q_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Adds the "显示设置" header, then hands a section-0 instance to u.s_2.c. That
                    // instance shares loginViewModel and uiState, so both levels read the same
                    // state.
                    u.s_2.d("显示设置", composer, 6)
                    u.s_2.c(
                        d0.f_2.b(1025846635, SettingsCardContent(loginViewModel, uiState, 0), composer),
                        composer, 6
                    )
                }
            }
            2 -> {
                val composer = p1 as V.q_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Cached vector icon, built on first use
                    var icon = r5.a_2.h
                    if (icon == null) {
                        val builder = t0.e_2("Filled.TouchApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = o0.T_2(o0.s_2.b)
                        val path = T0_2(2)
                        path.h(9.0f, 11.24f)
                        path.k(7.5f)
                        path.b(9.0f, 6.12f, 10.12f, 5.0f, 11.5f, 5.0f)
                        path.i(14.0f, 6.12f, 14.0f, 7.5f)
                        path.l(3.74f)
                        path.c(1.21f, -0.81f, 2.0f, -2.18f, 2.0f, -3.74f)
                        path.b(16.0f, 5.01f, 13.99f, 3.0f, 11.5f, 3.0f)
                        path.i(7.0f, 5.01f, 7.0f, 7.5f)
                        path.b(7.0f, 9.06f, 7.79f, 10.43f, 9.0f, 11.24f)
                        B.a_2.u(path, 18.84f, 15.87f, -4.54f, -2.26f)
                        path.c(-0.17f, -0.07f, -0.35f, -0.11f, -0.54f, -0.11f)
                        path.d(13.0f)
                        path.l(-6.0f)
                        path.b(13.0f, 6.67f, 12.33f, 6.0f, 11.5f, 6.0f)
                        path.i(10.0f, 6.67f, 10.0f, 7.5f)
                        path.l(10.74f)
                        path.c(-3.6f, -0.76f, -3.54f, -0.75f, -3.67f, -0.75f)
                        path.c(-0.31f, 0.0f, -0.59f, 0.13f, -0.79f, 0.33f)
                        path.g(-0.79f, 0.8f)
                        path.g(4.94f, 4.94f)
                        path.b(9.96f, 23.83f, 10.34f, 24.0f, 10.75f, 24.0f)
                        path.e(6.79f)
                        path.c(0.75f, 0.0f, 1.33f, -0.55f, 1.44f, -1.28f)
                        path.g(0.75f, -5.27f)
                        path.c(0.01f, -0.07f, 0.02f, -0.14f, 0.02f, -0.2f)
                        path.b(19.75f, 16.63f, 19.37f, 16.09f, 18.84f, 15.87f)
                        path.a()
                        t0.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        r5.a_2.h = icon
                    }
                    val iconTint = o0.K_2.e(4280723098L)
                    // fabQuickMode is read from the current MeUiState on every pass, so the
                    // checked value follows the state.
                    val checked = (uiState.value as MeUiState).fabQuickMode
                    composer.U(1985575500)
                    // Only composer.h(loginViewModel) decides a rebuild. The ValueChangeAction
                    // with selector 22 is recreated when that returns true or when composer.K()
                    // returns the empty sentinel.
                    val invalid = composer.h(loginViewModel)
                    var onCheckedChange = composer.K()
                    if (invalid || onCheckedChange === empty) {
                        onCheckedChange = ValueChangeAction(22, loginViewModel)
                        composer.e0(onCheckedChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val changeAction = onCheckedChange as Function1<Boolean, b5.q_2>
                    composer.p(false)
                    u.s_2.f(
                        "开启后点击 + 直接进入相册选择", icon,
                        iconTint, checked, changeAction, composer, 3126
                    )
                }
            }
            else -> {
                val composer = p1 as V.q_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Any section other than 0, 1 and 2 lands here and nests section 2 under the
                    // "操作设置" header.
                    u.s_2.d("操作设置", composer, 6)
                    u.s_2.c(
                        d0.f_2.b(-861338782, SettingsCardContent(loginViewModel, uiState, 2), composer),
                        composer, 6
                    )
                }
            }
        }

        return unit
    }
}
