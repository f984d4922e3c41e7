/*
 * Supplies the account menu card's Jetpack Compose content as a three-argument lambda: a scope,
 * the composer `V.q_2` and an integer change mask. Variant 0 lays out a clickable user-code row, a
 * divider, a customer-service row, another divider and a feedback row. The user-code row shows
 * `MeUiState.userDisplayId` read from `uiState`. Each row's click callback is stored in the
 * composer slot read by `K()` and rebuilt only when its captured inputs report a change, or when
 * the slot holds the sentinel `V.l_2.a`. The badge and feedback icons are built on first use and
 * kept in static fields, so every later composition reuses the same vector.
 */
package app.account.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.platform.ClipboardManager
import S.C2_2
import S.a3
import S.a6
import S.*
import V.T0_2
import androidx.compose.runtime.State
import V.l0_2
import V.*
import app.solnodor.ui.NavigationAction
import app.solnodor.ui.UiActionLambda
import android.content.Context
import app.login.MenuCard
import app.login.showLabeledRow
import hashing.HashStringKt
import keys.KeyFormatter
import androidx.navigation.NavHostController
import app.archive.BooleanStateSetter
import androidx.compose.ui.layout.MeasurePolicy
import o0.*
import t0.*

/**
 * Account menu card content. Variant 0 draws the user code, customer service and feedback rows;
 * any other variant is the lazy list item that wraps variant 0 in a [MenuCard].
 */
class MeContentLambda(
    val handle: ClipboardManager,
    val uiState: V.b0_2,
    val context: Context,
    val navigator: NavHostController,
    val showState: V.b0_2,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    // `o` is the scope, `o1` the composer and `o2` the change mask; every path returns Unit, so
    // the caller gets nothing else back.
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (variant) {
            0 -> {
                o as ColumnScope
                val composer = o1 as V.q_2
                val changed = (o2 as Number).toInt()
                // The body is skipped only when the mask has bit 0x10 set and bit 0x01 clear and
                // `composer.B()` returns true. For example, changed=16 gives 16 and 0x11 = 16 and
                // may skip, while changed=17 gives 17 and always draws the rows.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = h0.n_2.a
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // Between this `U` call and `p(false)` below, the user-code callback is looked
                    // up, so the lookup is kept apart from the row nodes that follow.
                    composer.U(-257444080)
                    val handleChanged = composer.h(handle)
                    val state: State<Any?> = uiState
                    // The flags from `h` and `f` are or-ed without short-circuiting, so each of
                    // `handle`, `state` and `context` is checked on every pass. A change in any of
                    // them rebuilds the callback.
                    val stateChanged = handleChanged or composer.f(state)
                    val invalid = stateChanged or composer.h(context)
                    var userCodeAction = composer.K()
                    val empty = V.l_2.a
                    // A fresh slot holds the sentinel `empty`, so the first composition always
                    // creates the `UiActionLambda` and stores it with `e0`. Later passes reuse it
                    // until `invalid` is true.
                    if (invalid || userCodeAction === empty) {
                        userCodeAction = UiActionLambda(handle, context, state, 28)
                        composer.e0(userCodeAction)
                    }
                    val onUserCodeClick = userCodeAction as () -> Unit
                    composer.p(false)
                    val clickable = androidx.compose.foundation.a_2.f(fullWidth, false, null, onUserCodeClick, 7)
                    val spacing = 12f
                    // The same 12f value is both the row padding and the horizontal gap between
                    // the row's children.
                    val padded = androidx.compose.foundation.layout.a_2.l(clickable, spacing)
                    val arrangement = z.m_2.h(spacing)
                    val verticalAlignment = h0.b_2.k
                    // The row policy combines the 12f gap with the vertical alignment `h0.b_2.k`.
                    // The service row builds the same policy again below.
                    val rowPolicy: MeasurePolicy = z.j0_2.b(arrangement, verticalAlignment, composer, 54)
                    val keyHash = composer.P
                    val localMap: l0_2 = composer.m()
                    val rowModifier = h0.a_2.d(composer, padded)
                    val nodeFactory = F0.j_2.b
                    // The setters `setPolicy`, `setLocalMap`, `setKeyHash` and `setModifier`
                    // fetched in this block are reused by the service row. They must therefore be
                    // assigned here before that row is emitted.
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setPolicy = F0.j_2.f
                    V.d_2.O(composer, rowPolicy, setPolicy)
                    val setLocalMap = F0.j_2.e
                    V.d_2.O(composer, localMap, setLocalMap)
                    val setKeyHash = F0.j_2.g
                    // The key hash is written only when `composer.O` is true or the value stored
                    // in the slot differs from `keyHash`. Otherwise it is left unchanged.
                    if (composer.O || composer.K() != keyHash) {
                        KeyFormatter.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = F0.j_2.d
                    V.d_2.O(composer, rowModifier, setModifier)
                    // `i3.f_2.f` acts as a process-wide cache: the vector is built only while it
                    // is null. After the first build, all instances and compositions share the
                    // same icon.
                    var badgeIcon = i3.f_2.f
                    if (badgeIcon == null) {
                        // The icon is defined on a 24 by 24 viewport and filled with the single
                        // solid brush made just below.
                        val builder = t0.e_2("Filled.Badge", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = t0.G_2.a
                        val fill = o0.T_2(o0.s_2.b)
                        val path: T0_2 = T0_2(2)
                        path.h(20.0f, 7.0f)
                        path.e(-5.0f)
                        path.k(4.0f)
                        path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.e(-2.0f)
                        path.b(9.9f, 2.0f, 9.0f, 2.9f, 9.0f, 4.0f)
                        path.l(3.0f)
                        path.d(4.0f)
                        path.b(2.9f, 7.0f, 2.0f, 7.9f, 2.0f, 9.0f)
                        path.l(11.0f)
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.e(16.0f)
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.k(9.0f)
                        path.b(22.0f, 7.9f, 21.1f, 7.0f, 20.0f, 7.0f)
                        path.a()
                        path.h(9.0f, 12.0f)
                        path.c(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f)
                        path.i(9.83f, 15.0f, 9.0f, 15.0f)
                        path.j(-1.5f, -0.67f, -1.5f, -1.5f)
                        path.i(8.17f, 12.0f, 9.0f, 12.0f)
                        path.a()
                        path.h(12.0f, 18.0f)
                        path.d(6.0f)
                        path.l(-0.75f)
                        path.c(0.0f, -1.0f, 2.0f, -1.5f, 3.0f, -1.5f)
                        path.j(3.0f, 0.5f, 3.0f, 1.5f)
                        path.k(18.0f)
                        path.a()
                        path.h(13.0f, 9.0f)
                        path.e(-2.0f)
                        path.k(4.0f)
                        path.e(2.0f)
                        path.k(9.0f)
                        path.a()
                        path.h(18.0f, 16.5f)
                        path.e(-4.0f)
                        path.k(15.0f)
                        path.e(4.0f)
                        path.k(16.5f)
                        path.a()
                        path.h(18.0f, 13.5f)
                        path.e(-4.0f)
                        path.k(12.0f)
                        path.e(4.0f)
                        path.k(13.5f)
                        path.a()
                        t0.e_2.a(builder, path.a, fill)
                        val built = builder.b()
                        // The icon is stored before use, so the next composition takes the cached
                        // branch.
                        i3.f_2.f = built
                        badgeIcon = built
                    }
                    // Both leading icons are drawn at 20; the trailing icons use 16 and 18.
                    val iconSize = 20f
                    val badgeModifier = androidx.compose.foundation.layout.c_2.o(modifier, iconSize)
                    // The badge uses color `q` from `a3.v(composer)`, the same color as the "用户编码"
                    // label beside it.
                    C2_2.a(432, 0, a3.v(composer).q, composer, badgeModifier, null, badgeIcon)
                    val userCodeStyle = a3.y(composer).k
                    val userCodeColor = a3.v(composer).q
                    // A weight of 1 gives the label all leftover row width. This pushes the
                    // display ID and the trailing icon to the row's end.
                    a6.b("用户编码", layout.Weights.weight(modifier, 1.0f), userCodeColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, userCodeStyle, composer, 6, 0, 65528)
                    // The cast assumes `uiState` holds a `MeUiState`; any other value makes it
                    // throw ClassCastException.
                    val displayId = (state.value as MeUiState).userDisplayId
                    val displayIdStyle = a3.y(composer).k
                    a6.b(displayId, null, a3.v(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, displayIdStyle, composer, 0, 0, 65530)
                    val userCodeTrailingIcon = r5.a_2.H()
                    val userCodeTrailingModifier = androidx.compose.foundation.layout.c_2.o(modifier, 16f)
                    // The trailing icon's color is derived from color `s` with a 0.5f factor
                    // through `o0.s_2.b`. The display ID beside it uses plain `s`.
                    C2_2.a(432, 0, o0.s_2.b(0.5f, a3.v(composer).s), composer, userCodeTrailingModifier, null,
                            userCodeTrailingIcon)
                    // `p(true)` closes the row node opened by `Y()`, so the divider becomes a
                    // sibling of the row, not its child.
                    composer.p(true)
                    val dividerInset = 44f
                    // The 44 start inset equals 12 + 20 + 12, which is the spacing value, the
                    // leading icon size and the spacing value again.
                    a3.i(androidx.compose.foundation.layout.a_2.p(modifier, dividerInset, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L,
                            composer, 6, 6)
                    val serviceFullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.U(-257396259)
                    var serviceAction = composer.K()
                    // This callback is guarded only by the sentinel check. Once stored, the
                    // `BooleanStateSetter` keeps the `showState` it first captured, even if a
                    // later pass supplies another instance.
                    if (serviceAction === empty) {
                        serviceAction = BooleanStateSetter(23, showState)
                        composer.e0(serviceAction)
                    }
                    val onServiceClick = serviceAction as () -> Unit
                    composer.p(false)
                    val servicePadded = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.f(serviceFullWidth, false, null, onServiceClick, 7), spacing)
                    // The service row repeats the user-code row's node steps and reuses its
                    // `nodeFactory` and setters, so both rows measure and lay out alike.
                    val servicePolicy: MeasurePolicy = z.j0_2.b(z.m_2.h(spacing), verticalAlignment, composer, 54)
                    val serviceKeyHash = composer.P
                    val serviceLocalMap: l0_2 = composer.m()
                    val serviceModifier = h0.a_2.d(composer, servicePadded)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, servicePolicy, setPolicy)
                    V.d_2.O(composer, serviceLocalMap, setLocalMap)
                    if (composer.O || composer.K() != serviceKeyHash) {
                        KeyFormatter.setKeyHash(serviceKeyHash, composer, serviceKeyHash, setKeyHash)
                    }
                    V.d_2.O(composer, serviceModifier, setModifier)
                    val serviceIcon = c4.c_2.F()
                    val serviceIconModifier = androidx.compose.foundation.layout.c_2.o(modifier, iconSize)
                    C2_2.a(432, 0, a3.v(composer).q, composer, serviceIconModifier, null, serviceIcon)
                    val serviceStyle = a3.y(composer).k
                    val serviceColor = a3.v(composer).q
                    a6.b("客服", layout.Weights.weight(modifier, 1.0f), serviceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, serviceStyle, composer, 6, 0, 65528)
                    // The hint uses text style `l`, while both row labels use style `k`.
                    val serviceHintStyle = a3.y(composer).l
                    // The hint and the trailing arrow share color `s`, setting them apart from the
                    // label color `q`.
                    a6.b("关注微信服务号", null, a3.v(composer).s, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, serviceHintStyle, composer, 6, 0, 65530)
                    val serviceTrailingIcon = N2.f_2.A()
                    val serviceTrailingModifier = androidx.compose.foundation.layout.c_2.o(modifier, 18f)
                    C2_2.a(432, 0, a3.v(composer).s, composer, serviceTrailingModifier, null, serviceTrailingIcon)
                    composer.p(true)
                    // A second divider with the same 44 inset separates the service row from the
                    // feedback row.
                    a3.i(androidx.compose.foundation.layout.a_2.p(modifier, dividerInset, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L,
                            composer, 6, 6)
                    // The feedback icon follows the badge's caching rule, using the static
                    // `a.a_2.g` as its cache.
                    var feedbackIcon = a.a_2.g
                    if (feedbackIcon == null) {
                        val builder = t0.e_2("Filled.Feedback", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = t0.G_2.a
                        val fill = o0.T_2(o0.s_2.b)
                        // The path starts from `HashStringKt.newPath` with these four coordinates;
                        // the commands below extend it.
                        val path: T0_2 = HashStringKt.newPath(20.0f, 2.0f, 4.0f, 2.0f)
                        path.c(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.f(2.0f, 22.0f)
                        path.g(4.0f, -4.0f)
                        path.e(14.0f)
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.f(22.0f, 4.0f)
                        path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.a()
                        path.h(13.0f, 14.0f)
                        path.e(-2.0f)
                        path.l(-2.0f)
                        path.e(2.0f)
                        path.l(2.0f)
                        path.a()
                        path.h(13.0f, 10.0f)
                        path.e(-2.0f)
                        path.f(11.0f, 6.0f)
                        path.e(2.0f)
                        path.l(4.0f)
                        path.a()
                        t0.e_2.a(builder, path.a, fill)
                        feedbackIcon = builder.b()
                        a.a_2.g = feedbackIcon
                    }
                    // This callback depends only on `navigator`. A new `NavHostController`
                    // instance replaces the stored `NavigationAction`.
                    composer.U(-257359554)
                    val navigatorChanged = composer.h(navigator)
                    var feedbackAction = composer.K()
                    if (navigatorChanged || feedbackAction === empty) {
                        feedbackAction = NavigationAction(navigator, 29)
                        composer.e0(feedbackAction)
                    }
                    val onFeedbackClick = feedbackAction as () -> Unit
                    composer.p(false)
                    // `showLabeledRow` draws the feedback row's icon, label and click handling
                    // itself, so no row node is emitted here.
                    showLabeledRow(feedbackIcon, "问题与建议", 0L, 0L, onFeedbackClick, composer, 48, 12)
                }
                Unit
            }
            else -> {
                // In this branch the first argument is a lazy-list item scope, not a column scope.
                o as androidx.compose.foundation.lazy.a_2
                val composer = o1 as V.q_2
                val changed = (o2 as Number).toInt()
                // This uses the same skip test as variant 0, so an unchanged item skips building
                // the card.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Each pass makes a new variant-0 instance with the same five values and hands
                    // it to `d0.f_2.b` under a fixed key. `MenuCard` then draws it as the card's
                    // content.
                    MenuCard(
                            d0.f_2.b(-601956882, MeContentLambda(handle, uiState, context, navigator, showState, 0), composer),
                            composer, 6)
                }
                Unit
            }
        }
    }
}
