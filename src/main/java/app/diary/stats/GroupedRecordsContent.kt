/*
 * Holds the arguments for one of two composable bodies and, when invoked with a composer and a
 * changed-flags value, runs the body picked by kind. Kind 0 nests three nodes: a column, then a
 * header row, then a title row. The title row holds the leading icon, a spacer, the group title
 * and, when onClick is set, an icon button followed by the badge content. An optional action
 * button ends the header row, and content is drawn below the header. Kind 1 sets up an effect tied
 * to the current View, then places a card inside an inset box; the card's modifier takes values
 * from two State objects that are read on every run.
 */
package app.diary.stats

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import S.C2_2
import S.K0_2
import S.M0_2
import S.a3
import S.a6
import S.u5_2
import S.*

import V.b0_2
import V.*

import android.view.View

import androidx.compose.ui.platform.LocalView
import app.diary.common.ViewDisposableEffect
import app.diary.records.DateGroupCardContent
import app.diary.theme.ThemeColors
import app.diary.viewmodel.DiaryViewModel

import com.lorvera.solnodor.ui.model.DateGroup

import java.util.WeakHashMap

import z.a0_2
import z.j0_2
import z.u0_2
import androidx.compose.runtime.MutableState
import a1.*

/**
 * Kind 0 draws a titled section header with an icon, optional buttons and the section body;
 * kind 1 draws the card that shows one [DateGroup].
 */
class GroupedRecordsContent : (Any?, Any?) -> Any? {
    /**
     * The field names fit kind 0. Kind 1 stores other types in them: content and trailing hold
     * State objects, onClick a b0_2, leading the DiaryViewModel, group the DateGroup and badge an
     * FocusRequester. invoke casts each field according to kind, so a mismatch throws ClassCastException.
     */
    @JvmField val kind: Int
    // In kind 0, padding is applied through N2.c_2.J to the 24f icon modifier. In kind 1 it is the
    // fourth float given to the a_2.p call inside the card modifier.
    @JvmField val padding: Float
    @JvmField val content: Any?
    @JvmField val trailing: Any?
    @JvmField val onClick: Any?
    @JvmField val leading: Any?
    @JvmField val group: Any?
    @JvmField val badge: Any?

    constructor(
        padding: Float,
        content: androidx.compose.runtime.State<*>,
        trailing: androidx.compose.runtime.State<*>,
        onClick: MutableState<*>,
        leading: DiaryViewModel,
        group: DateGroup,
        badge: FocusRequester,
    ) {
        // For kind 1, content's value must be a Dp and trailing's value a Number.
        kind = 1
        this.padding = padding
        this.content = content
        this.trailing = trailing
        this.onClick = onClick
        this.leading = leading
        this.group = group
        this.badge = badge
    }

    // Kind 0 constructor. If onClick is null, the icon button and the badge are both dropped,
    // because badge is only invoked inside the onClick check. If trailing is null, the action
    // button is dropped.
    constructor(
        content: d0.a_2,
        trailing: (() -> Unit)?,
        padding: Float,
        leading: ImageVector,
        group: String,
        onClick: (() -> Unit)?,
        badge: ((Any?, Any?) -> Unit)?,
    ) {
        kind = 0
        this.content = content
        this.trailing = trailing
        this.padding = padding
        this.leading = leading
        this.group = group
        this.onClick = onClick
        this.badge = badge
    }

    // Each branch first casts composerArg to V.q_2 and changedArg to Number, so arguments of other
    // types throw ClassCastException before anything is emitted.
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Every modifier chain below starts from this h0.n_2.a value, except the kind 1 box, which
        // starts from c_2.c.
        val modifier = h0.n_2.a
        when (kind) {
            0 -> {
                val composer = composerArg as V.q_2
                // The body is skipped, and only composer.O() runs, when the low two bits of
                // changedArg equal 2 and composer.B() returns true. For example, changedArg 2 can
                // skip, while changedArg 0 or 1 always composes.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Each composer.Y() below is closed by a later composer.p(true), in reverse
                    // order: the box inside the onClick block, then the title row, then the header
                    // row after the action button, and the column last of all. Moving one of these
                    // calls changes which node the following children land in.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 20f)
                    // The column's policy, composite key, locals and materialized modifier are all
                    // read before composer.Y() opens the node.
                    val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = h0.a_2.d(composer, columnModifier)
                    val factory = F0.j_2.b
                    composer.Y()
                    // composer.O decides whether composer.l(factory) or composer.h0() follows
                    // composer.Y(). The same pattern repeats for every node in this file.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = F0.j_2.f
                    V.d_2.O(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = F0.j_2.e
                    V.d_2.O(composer, columnLocals, setLocals)
                    val setCompositeKey = F0.j_2.g
                    // The composite key is written through i4.a_2.u only when composer.O is true,
                    // or when composer.K() differs from the key read before the node was opened.
                    if (composer.O || composer.K() != columnKey) {
                        i4.a_2.u(columnKey, composer, columnKey, setCompositeKey)
                    }
                    val setModifier = F0.j_2.d
                    V.d_2.O(composer, columnMaterialized, setModifier)
                    // The header row fills width through c_2.e(modifier, 1.0f). It then goes
                    // through a_2.p, whose only nonzero float, 16f, is the fourth one.
                    val headerModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        0.0f,
                        0.0f,
                        0.0f,
                        16f,
                        7,
                    )
                    val spaceBetween = z.m_2.g
                    val centerVertically = h0.b_2.k
                    // The header row uses the values held in spaceBetween and centerVertically.
                    // The title row reuses centerVertically with z.m_2.a.
                    val headerPolicy = j0_2.b(spaceBetween, centerVertically, composer, 54)
                    val headerKey = composer.P
                    val headerLocals = composer.m()
                    val headerMaterialized = h0.a_2.d(composer, headerModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, headerPolicy, setMeasurePolicy)
                    V.d_2.O(composer, headerLocals, setLocals)
                    if (composer.O || composer.K() != headerKey) {
                        i4.a_2.u(headerKey, composer, headerKey, setCompositeKey)
                    }
                    V.d_2.O(composer, headerMaterialized, setModifier)
                    val titlePolicy = j0_2.b(z.m_2.a, centerVertically, composer, 48)
                    val titleKey = composer.P
                    val titleLocals = composer.m()
                    val titleMaterialized = h0.a_2.d(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, titlePolicy, setMeasurePolicy)
                    V.d_2.O(composer, titleLocals, setLocals)
                    if (composer.O || composer.K() != titleKey) {
                        i4.a_2.u(titleKey, composer, titleKey, setCompositeKey)
                    }
                    V.d_2.O(composer, titleMaterialized, setModifier)
                    // The icon modifier is c_2.o(modifier, 24f) passed through N2.c_2.J with
                    // padding, and the tint comes from ThemeColors.iconTint. leading must be an
                    // ImageVector at this point.
                    C2_2.a(
                        48,
                        0,
                        ThemeColors.iconTint(composer),
                        composer,
                        N2.c_2.J(androidx.compose.foundation.layout.c_2.o(modifier, 24f), padding),
                        null,
                        leading as ImageVector,
                    )
                    // The same 8f spacer width is used between the icon and the title, and again
                    // between the title and the icon button.
                    val spacing = 8f
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
                    // The title style passes N2.g.c0(18) and T0.k.g to O0.L_2 and leaves the other
                    // fields at 0 or null. group must be a String for the text call.
                    val titleStyle = O0.L_2(0L, N2.g.c0(18), T0.k.g, null, 0L, null, 0, 0L, 16777209)
                    a6.b(
                        group as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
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
                        titleStyle,
                        composer,
                        0,
                        1572864,
                        65534,
                    )
                    // This group is closed by the composer.p(false) just before the title row
                    // closes, so it is entered whether or not onClick is null.
                    composer.U(-914168455)
                    val iconClick = onClick as (() -> Unit)?
                    if (iconClick != null) {
                        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
                        val boxPolicy = z.r_2.e(h0.b_2.a, false)
                        val boxKey = composer.P
                        val boxLocals = composer.m()
                        val boxMaterialized = h0.a_2.d(composer, modifier)
                        composer.Y()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.h0()
                        }
                        V.d_2.O(composer, boxPolicy, setMeasurePolicy)
                        V.d_2.O(composer, boxLocals, setLocals)
                        if (composer.O || composer.K() != boxKey) {
                            i4.a_2.u(boxKey, composer, boxKey, setCompositeKey)
                        }
                        V.d_2.O(composer, boxMaterialized, setModifier)
                        // The icon button uses iconClick as its click action, is sized with
                        // c_2.o(modifier, 28f) and draws HeaderSingletons.headerButtonContent.
                        a3.j(
                            iconClick,
                            androidx.compose.foundation.layout.c_2.o(modifier, 28f),
                            false,
                            null,
                            null,
                            HeaderSingletons.headerButtonContent,
                            composer,
                            196656,
                            28,
                        )
                        composer.U(-1548157394)
                        // badge is called with the composer and 0. A badge that is not a function
                        // throws ClassCastException here, but only when onClick is non-null.
                        val badgeContent = badge as ((Any?, Any?) -> Any?)?
                        if (badgeContent != null) {
                            badgeContent.invoke(composer, 0)
                        }
                        // Closes the badge group first, then the box opened for the icon button.
                        composer.p(false)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.U(790710006)
                    // trailing becomes the click action of a3.n. When it is null, the group still
                    // opens and closes but no button is emitted.
                    val action = trailing as (() -> Unit)?
                    if (action != null) {
                        a3.n(
                            action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            HeaderSingletons.actionButtonContent,
                            composer,
                            805306368,
                            510,
                        )
                    }
                    composer.p(false)
                    // Closes the header row, so content is invoked inside the column but below the
                    // header. The composer.p(true) that follows closes the column.
                    composer.p(true)
                    (content as d0.a_2).invoke(composer, 0)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 takes this branch; the constructors only set 0 or 1.
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The current View from LocalView keys the effect. ViewDisposableEffect(15,
                    // view) is rebuilt and stored with composer.e0 only when composer.h(view) is
                    // true or composer.K() returned V.l_2.a; otherwise the stored instance is
                    // reused. The effect is then passed with the view to V.J_2.b.
                    val view = composer.k(LocalView) as View
                    composer.U(-1250213536)
                    val viewChanged = composer.h(view)
                    var effect = composer.K()
                    if (viewChanged || effect == V.l_2.a) {
                        effect = ViewDisposableEffect(15, view)
                        composer.e0(effect)
                    }
                    // The composer.p(false) that follows closes the group opened by
                    // composer.U(-1250213536), so only the effect lookup sits inside that group.
                    val disposableEffect = effect as (Any?) -> Any?
                    composer.p(false)
                    V.J_2.b(view, disposableEffect, composer)
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    // The box modifier combines c_2.c with the status-bar insets through u0_2.a,
                    // then adds an a0_2 built from the safe-drawing insets.
                    val insetsModifier = u0_2.a(fillMaxSize, z.d_2.statusBars(composer))
                    val insets = z.d_2.safeDrawing(composer)
                    val boxModifier = u0_2.a(insetsModifier, a0_2(insets, 32))
                    val boxPolicy = z.r_2.e(h0.b_2.h, false)
                    val boxKey = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = h0.a_2.d(composer, boxModifier)
                    val factory = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, boxPolicy, F0.j_2.f)
                    V.d_2.O(composer, boxLocals, F0.j_2.e)
                    val setCompositeKey = F0.j_2.g
                    if (composer.O || composer.K() != boxKey) {
                        i4.a_2.u(boxKey, composer, boxKey, setCompositeKey)
                    }
                    V.d_2.O(composer, boxMaterialized, F0.j_2.d)
                    // The card modifier is built innermost first: c_2.e(modifier, 1.0f), then
                    // c_2.u, then a_2.p with padding as its fourth float, then a_2.j with 0f and
                    // the Dp value of content, then G2.b_2.k with trailing's value as a float.
                    // Both State values are read during this invoke. For example, a content value
                    // of 12.dp passes 12f, and a trailing Int of 3 passes 3.0f.
                    val cardModifier = G2.b_2.k(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.a_2.p(
                                androidx.compose.foundation.layout.c_2.u(
                                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                                ),
                                0.0f,
                                0.0f,
                                0.0f,
                                padding,
                                7,
                            ),
                            0f,
                            ((content as androidx.compose.runtime.State<*>).value as androidx.compose.ui.unit.Dp).value,
                        ),
                        ((trailing as androidx.compose.runtime.State<*>).value as Number).toFloat(),
                    )
                    val largeCorner = 16f
                    val smallCorner = 12f
                    // The first two corner arguments are 16f and the last two are 12f.
                    val shape = H.e_2.b(largeCorner, largeCorner, smallCorner, smallCorner)
                    // The container colour is field p of the K0_2 returned by composer.k(M0_2.a).
                    val containerColor = (composer.k(M0_2.a) as K0_2).p
                    val dateGroup = group as DateGroup
                    val editState = onClick as MutableState<*>
                    val viewModel = leading as DiaryViewModel
                    // badge holds the FocusRequester passed to DateGroupCardContent, together with
                    // editState, the view model and the date group.
                    val items = badge as FocusRequester
                    // u5_2.a receives the card modifier, the shape and the colour, with 2f as its
                    // fifth argument. Its body is DateGroupCardContent, wrapped by d0.f_2.b under
                    // the key -1205051185.
                    u5_2.a(
                        cardModifier,
                        shape,
                        containerColor,
                        0L,
                        2f,
                        0.0f,
                        null,
                        d0.f_2.b(-1205051185, DateGroupCardContent(editState, viewModel, dateGroup, items), composer),
                        composer,
                        12607488,
                        104,
                    )
                    // Closes the box opened above; the card is its only child.
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
