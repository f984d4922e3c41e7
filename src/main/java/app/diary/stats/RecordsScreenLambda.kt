/*
 * Draws one of two record screens from a single (composer, flags) callback, chosen by caseIndex.
 * Case 0 shows a growth summary card, a tab switch between two sample lists with a chart, and a
 * scrolling row of growth events. Case 1 shows a record list or an empty message, followed by an
 * add button or a hint. Each constructor fixes caseIndex and stores its arguments in the same
 * seven untyped fields, so a field's meaning depends on the case and invoke casts it back. Every
 * layout node follows one sequence: read composer.P and composer.m(), call composer.Y(), then
 * composer.l with the node factory or composer.h0, then set the policy, the locals, the hash and
 * the modifier in that order.
 */
package app.diary.stats

import S.C2_2
import S.J5_2
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a3
import S.a6
import S.u5_2
import S.*
import V.f0_2
import V.*
import app.diary.cases.CaseActionsLambda
import app.diary.stats.CurrentGrowthData as GrowthOverview
import app.diary.stats.GrowthSpurt as GrowthEvent
import app.diary.growth.GrowthContentLambda
import app.diary.growth.GrowthTabsLambda
import app.diary.list.RecordListLambda
import app.diary.widgets.LabelLambda
import app.layout.ComposeOutlines
import app.ui.theme.AppColors
import app.util.HashStringKt
import app.login.A0_2
import z.j0_2
import o0.*
import t0.*
import b5.*

/**
 * Lambda body for the records screen. The caseIndex selects the branch.
 */
class RecordsScreenLambda : (Any?, Any?) -> Any? {
    // Set only by the constructors: 1 by the one taking callbacks and 0 by the one taking lists.
    // invoke takes the case-0 path for 0 and the case-1 path for any other value.
    @JvmField
    val caseIndex: Int

    // In case 0 this is the sample list for tab 0. In case 1 it is the record list: empty selects
    // the message block, and non-empty selects the list and allows the hint.
    @JvmField
    val items: List<*>

    /**
     * Case 1 reads this as the item click callback (Any?) -> Unit. Case 0 reads it as the sample list for
     * any tab other than 0.
     */
    @JvmField
    val extraItems: Any?

    @JvmField
    val showAddButton: Boolean

    /**
     * Case 1 reads this as the () -> Unit passed to a3.b. Case 0 reads it as the event list for tab 0.
     */
    @JvmField
    val onAddClick: Any?

    @JvmField
    val secondaryAction: Any?

    @JvmField
    val action: Any?

    @JvmField
    val content: Any?

    constructor(
        items: List<*>,
        extraItems: ((Any?) -> Unit)?,
        showAddButton: Boolean,
        onAddClick: (() -> Unit)?,
        secondaryAction: (() -> Unit)?,
        action: (() -> Unit)?,
        content: String?,
    ) {
        // Case 1 field types: secondaryAction and action are () -> Unit, and content is the String
        // label handed to LabelLambda.
        caseIndex = 1
        this.items = items
        this.extraItems = extraItems
        // In case 1, true draws the add button after the column content and hides the actions card
        // in the empty state; false allows the hint or the actions card instead.
        this.showAddButton = showAddButton
        this.onAddClick = onAddClick
        this.secondaryAction = secondaryAction
        this.action = action
        this.content = content
    }

    // Sets up case 0. Here showAddButton false means nothing is drawn but one empty box,
    // secondaryAction is the event list for tabs other than 0, action is the GrowthOverview for
    // the summary card, and content is the f0_2 whose g() gives the selected tab.
    constructor(
        showAddButton: Boolean,
        items: List<*>,
        extraItems: List<*>?,
        onAddClick: List<*>?,
        secondaryAction: List<*>?,
        action: GrowthOverview?,
        content: f0_2?,
    ) {
        caseIndex = 0
        this.showAddButton = showAddButton
        this.items = items
        this.extraItems = extraItems
        this.onAddClick = onAddClick
        this.secondaryAction = secondaryAction
        this.action = action
        this.content = content
    }

    // o must be the composer (V.q_2) and o1 a Number carrying flags; other types throw
    // ClassCastException before anything is drawn. Both cases return b5.q_2.a.
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = b5.q_2.a
        // Every modifier chain in both cases is built from this one base value.
        val modifier = h0.n_2.a
        when (caseIndex) {
            0 -> {
                val composer = o as V.q_2
                // When the low two bits of o1 are 2 and composer.B() is true, only composer.O()
                // runs. For example, o1 = 6 gives 6 and 3 = 2, so the body may be skipped, while
                // o1 = 7 gives 3 and the body always runs.
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val center = h0.b_2.e
                    // With showAddButton false, only the box with the fixed message is drawn: no
                    // summary card, tabs, chart or events.
                    if (!showAddButton) {
                        // No height/weight records at all
                        composer.U(1365311058)
                        val emptyBoxModifier = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 80f)
                        val boxPolicy = z.r_2.e(center, false)
                        // The hash is read before the node calls so it can be compared with
                        // composer.K() afterwards. The update runs when composer.O is true or the
                        // two values differ, and every node in this file uses the same check.
                        val boxHash = composer.P
                        val boxLocals = composer.m()
                        val boxModifier = h0.a_2.d(composer, emptyBoxModifier)
                        val nodeFactory = F0.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        V.d_2.O(composer, boxPolicy, F0.j_2.f)
                        V.d_2.O(composer, boxLocals, F0.j_2.e)
                        val setHash = F0.j_2.g
                        if (composer.O || composer.K() != boxHash) {
                            HashStringKt.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
                        }
                        V.d_2.O(composer, boxModifier, F0.j_2.d)
                        // The text color is field s of the K0_2 read through M0_2.a, the same
                        // source used by the tab-specific empty message further down.
                        a6.b("\u6682\u65e0\u8eab\u9ad8\u4f53\u91cd\u8bb0\u5f55\uff0c\u8bf7\u6309\u4e0a\u9762 + \u6dfb\u52a0",
                            null, (composer.k(M0_2.a) as K0_2).s, N2.g.c0(13), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3078, 0, 131058)
                        // composer.p(true) matches this box's composer.Y(), and the following
                        // composer.p(false) matches the composer.U(1365311058) that opened the
                        // branch.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // With records present, a column spaced by z.m_2.h(12f) holds, in order:
                        // the summary card, the tab switch, the chart or its empty box, and the
                        // events block.
                        composer.U(1365769021)
                        val columnSpacing = z.m_2.h(12f)
                        val start = h0.b_2.m
                        val columnPolicy = z.w_2.a(columnSpacing, start, composer, 6)
                        val columnHash = composer.P
                        val columnLocals = composer.m()
                        val columnModifier = h0.a_2.d(composer, modifier)
                        // nodeFactory and the F0.j_2 setters declared in this branch are reused by
                        // every nested node below; the no-records branch reads the F0.j_2 fields
                        // directly instead.
                        val nodeFactory = F0.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        val setMeasurePolicy = F0.j_2.f
                        V.d_2.O(composer, columnPolicy, setMeasurePolicy)
                        val setLocalMap = F0.j_2.e
                        V.d_2.O(composer, columnLocals, setLocalMap)
                        val setHash = F0.j_2.g
                        if (composer.O || composer.K() != columnHash) {
                            HashStringKt.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                        }
                        val setModifier = F0.j_2.d
                        V.d_2.O(composer, columnModifier, setModifier)
                        val cardShape = H.e_2.a(16f)
                        val colorSchemeLocal = M0_2.a
                        // The card color comes from field r of the color scheme, passed through
                        // o0.s_2.b together with 0.3f.
                        val cardColor = o0.s_2.b(0.3f, (composer.k(colorSchemeLocal) as K0_2).r)
                        // GrowthContentLambda receives action cast to GrowthOverview?, so in case
                        // 0 action must be a GrowthOverview or null, or the cast throws.
                        u5_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), cardShape, cardColor, 0L, 0.0f,
                            0.0f, null, d0.f_2.b(1652122178, GrowthContentLambda(11, action as GrowthOverview?), composer),
                            composer, 12582918, 120)
                        // Tab 0 shows height, any other tab weight
                        val selectedTab = content as f0_2
                        // content must be an f0_2 here. selectedTab.g() is read again for each
                        // choice below (samples, unit, line color, empty text and event list), and
                        // all of them treat 0 as one tab and every other value as the second.
                        J5_2.a(selectedTab.g(),
                            androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.s(modifier, 120f), 32f),
                            o0.s_2.j, 0L, RecordsTabSingletons.indicator, RecordsTabSingletons.divider,
                            d0.f_2.b(1006236095, GrowthTabsLambda(selectedTab, 1), composer), composer, 1794480, 8)
                        // Tab 0 keeps items; any other tab casts extraItems with a non-null cast,
                        // which throws if extraItems is null. For example, g() = 1 with extraItems
                        // = [] reaches the empty box below.
                        var samples: List<*> = items
                        if (selectedTab.g() != 0) {
                            samples = extraItems as List<*>
                        }
                        // For g() = 0 the chart gets "cm" and the fixed color built by o0.K_2.e;
                        // for any other value it gets "kg" and AppColors.accent(composer).
                        val unitLabel = if (selectedTab.g() == 0) "cm" else "kg"
                        // lineColor is computed between composer.U(1170648809) and
                        // composer.p(false), so AppColors.accent is called only when the tab is
                        // not 0.
                        composer.U(1170648809)
                        val lineColor = if (selectedTab.g() == 0) o0.K_2.e(4283417591L) else AppColors.accent(composer)
                        composer.p(false)
                        // An empty sample list for the selected tab draws a 160f box with a
                        // centered message and skips E2.a_2.q entirely.
                        if (samples.isEmpty()) {
                            composer.U(1930479059)
                            val emptyBoxModifier = androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 160f)
                            val boxPolicy = z.r_2.e(center, false)
                            val boxHash = composer.P
                            val boxLocals = composer.m()
                            val boxModifier = h0.a_2.d(composer, emptyBoxModifier)
                            composer.Y()
                            if (composer.O) {
                                composer.l(nodeFactory)
                            } else {
                                composer.h0()
                            }
                            V.d_2.O(composer, boxPolicy, setMeasurePolicy)
                            V.d_2.O(composer, boxLocals, setLocalMap)
                            if (composer.O || composer.K() != boxHash) {
                                HashStringKt.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
                            }
                            V.d_2.O(composer, boxModifier, setModifier)
                            // The message is three pieces joined by HashStringKt.concat, and only
                            // the middle piece changes with the tab.
                            a6.b(HashStringKt.concat("\u6682\u65e0",
                                if (selectedTab.g() == 0) "\u8eab\u9ad8" else "\u4f53\u91cd", "\u6570\u636e"),
                                null, (composer.k(colorSchemeLocal) as K0_2).s, N2.g.c0(13), null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                            composer.p(true)
                            composer.p(false)
                        } else {
                            composer.U(1930765809)
                            // Reached only with a non-empty sample list; E2.a_2.q gets the samples
                            // together with the tab's line color and unit label.
                            E2.a_2.q(samples, lineColor, unitLabel, composer, 0)
                            composer.p(false)
                        }
                        // Tab 0 takes its events from onAddClick and other tabs from
                        // secondaryAction, both with non-null casts, so the list chosen must not
                        // be null.
                        val events: List<*> = if (selectedTab.g() == 0) {
                            onAddClick as List<*>
                        } else {
                            secondaryAction as List<*>
                        }
                        composer.U(1170669293)
                        // The title row and the scrolling row are both skipped when the tab's
                        // event list is empty, but composer.U(1170669293) before the check and the
                        // endGroups call after the block still run either way.
                        if (!events.isEmpty()) {
                            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                            val gap = 8f
                            val eventsModifier = androidx.compose.foundation.layout.a_2.p(fullWidth, 0.0f, gap, 0.0f,
                                0.0f, 13)
                            // The events column and the event row both use gap = 8f for spacing,
                            // while the title row uses 4f.
                            val eventsPolicy = z.w_2.a(z.m_2.h(gap), start, composer, 6)
                            val eventsHash = composer.P
                            val eventsLocals = composer.m()
                            val eventsNodeModifier = h0.a_2.d(composer, eventsModifier)
                            composer.Y()
                            if (composer.O) {
                                composer.l(nodeFactory)
                            } else {
                                composer.h0()
                            }
                            V.d_2.O(composer, eventsPolicy, setMeasurePolicy)
                            V.d_2.O(composer, eventsLocals, setLocalMap)
                            if (composer.O || composer.K() != eventsHash) {
                                HashStringKt.updateCompositeKeyHash(eventsHash, composer, eventsHash, setHash)
                            }
                            V.d_2.O(composer, eventsNodeModifier, setModifier)
                            val centerVertically = h0.b_2.k
                            // The title row aligns its children with h0.b_2.k and places the icon
                            // before the title text.
                            val titleRowPolicy = j0_2.b(z.m_2.h(4f), centerVertically, composer, 54)
                            val titleRowHash = composer.P
                            val titleRowLocals = composer.m()
                            val titleRowModifier = h0.a_2.d(composer, modifier)
                            composer.Y()
                            if (composer.O) {
                                composer.l(nodeFactory)
                            } else {
                                composer.h0()
                            }
                            V.d_2.O(composer, titleRowPolicy, setMeasurePolicy)
                            V.d_2.O(composer, titleRowLocals, setLocalMap)
                            if (composer.O || composer.K() != titleRowHash) {
                                HashStringKt.updateCompositeKeyHash(titleRowHash, composer, titleRowHash, setHash)
                            }
                            V.d_2.O(composer, titleRowModifier, setModifier)
                            // The icon is built once and cached in a static field
                            var whatshot = N2.f_2.g_3
                            // The null check runs on every call; only a call that finds N2.f_2.g_3
                            // null builds the vector, with 24.0f passed for all four sizes, and
                            // stores it for later calls.
                            if (whatshot == null) {
                                val builder = t0.e_2("Filled.Whatshot", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val defaultFillType = t0.G_2.a
                                val fill = o0.T_2(o0.s_2.b)
                                val path = ComposeOutlines.pathStartingAt(13.5f, 0.67f)
                                path.j(0.74f, 2.65f, 0.74f, 4.8f)
                                path.c(0.0f, 2.06f, -1.35f, 3.73f, -3.41f, 3.73f)
                                path.c(-2.07f, 0.0f, -3.63f, -1.67f, -3.63f, -3.73f)
                                path.g(0.03f, -0.36f)
                                path.b(5.21f, 7.51f, 4.0f, 10.62f, 4.0f, 14.0f)
                                path.c(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f)
                                path.j(8.0f, -3.58f, 8.0f, -8.0f)
                                path.b(20.0f, 8.61f, 17.41f, 3.8f, 13.5f, 0.67f)
                                path.a()
                                path.h(11.71f, 19.0f)
                                path.c(-1.78f, 0.0f, -3.22f, -1.4f, -3.22f, -3.14f)
                                path.c(0.0f, -1.62f, 1.05f, -2.76f, 2.81f, -3.12f)
                                path.c(1.77f, -0.36f, 3.6f, -1.21f, 4.62f, -2.58f)
                                path.c(0.39f, 1.29f, 0.59f, 2.65f, 0.59f, 4.04f)
                                path.c(0.0f, 2.65f, -2.15f, 4.8f, -4.8f, 4.8f)
                                path.a()
                                t0.e_2.a(builder, path.a, fill)
                                whatshot = builder.b()
                                N2.f_2.g_3 = whatshot
                            }
                            // The icon tint is AppColors.accent, the same color the chart line
                            // uses on tabs other than 0.
                            C2_2.a(432, 0, AppColors.accent(composer), composer,
                                androidx.compose.foundation.layout.c_2.o(modifier, 14f), null, whatshot)
                            val titleSize = N2.g.c0(12)
                            val titleWeight = T0.k.g
                            val titleColor = (composer.k(colorSchemeLocal) as K0_2).q
                            // The title color is field q of the color scheme, and the size and
                            // weight come from N2.g.c0(12) and T0.k.g, all packed into one O0.L_2
                            // style.
                            a6.b("\u731b\u6da8\u5386\u7a0b", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, O0.L_2(titleColor, titleSize, titleWeight, null, 0L, null, 0, 0L,
                                16777208), composer, 6, 0, 65534)
                            composer.p(true)
                            // Horizontally scrollable row of events
                            val scrollModifier = A0_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                                A0_2.e(composer))
                            // The event row spaces its children by the same 8f gap and aligns them
                            // with h0.b_2.j.
                            val eventRowPolicy = j0_2.b(z.m_2.h(gap), h0.b_2.j, composer, 6)
                            val eventRowHash = composer.P
                            val eventRowLocals = composer.m()
                            val eventRowModifier = h0.a_2.d(composer, scrollModifier)
                            composer.Y()
                            if (composer.O) {
                                composer.l(nodeFactory)
                            } else {
                                composer.h0()
                            }
                            V.d_2.O(composer, eventRowPolicy, setMeasurePolicy)
                            V.d_2.O(composer, eventRowLocals, setLocalMap)
                            if (composer.O || composer.K() != eventRowHash) {
                                HashStringKt.updateCompositeKeyHash(eventRowHash, composer, eventRowHash, setHash)
                            }
                            V.d_2.O(composer, eventRowModifier, setModifier)
                            composer.U(-2035170644)
                            // events must hold GrowthEvent items; each one is drawn by E2.a_2.z in
                            // list order inside composer.U(-2035170644).
                            for (event in events as List<GrowthEvent>) {
                                E2.a_2.z(event, composer, 0)
                            }
                            ComposeOutlines.endGroups(composer, false, true, true)
                        }
                        // Runs whether or not the events block was drawn, closing the
                        // records-present branch.
                        ComposeOutlines.endGroups(composer, false, true, false)
                    }
                }
                return unit
            }
            else -> {
                val composer = o as V.q_2
                // This is the same flag check as in case 0: low bits equal to 2 together with
                // composer.B() being true lead only to composer.O().
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Case 1 builds one full-width column with arrangement z.m_2.c. It holds
                    // either the empty-message block or the list, followed by the add button, the
                    // hint, or nothing.
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val top = z.m_2.c
                    val columnPolicy = z.w_2.a(top, h0.b_2.m, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = h0.a_2.d(composer, fullWidth)
                    val nodeFactory = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = F0.j_2.f
                    V.d_2.O(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = F0.j_2.e
                    V.d_2.O(composer, columnLocals, setLocalMap)
                    val setHash = F0.j_2.g
                    if (composer.O || composer.K() != columnHash) {
                        HashStringKt.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = F0.j_2.d
                    V.d_2.O(composer, columnModifier, setModifier)
                    // Empty items draw a padded inner column with the message and, only when
                    // showAddButton is false, possibly the actions card.
                    if (items.isEmpty()) {
                        composer.U(1375930801)
                        val emptyModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 16f, 1)
                        // The inner column passes h0.b_2.n as its alignment, where the outer
                        // column passes h0.b_2.m.
                        val emptyPolicy = z.w_2.a(top, h0.b_2.n, composer, 48)
                        val emptyHash = composer.P
                        val emptyLocals = composer.m()
                        val emptyNodeModifier = h0.a_2.d(composer, emptyModifier)
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        V.d_2.O(composer, emptyPolicy, setMeasurePolicy)
                        V.d_2.O(composer, emptyLocals, setLocalMap)
                        if (composer.O || composer.K() != emptyHash) {
                            HashStringKt.updateCompositeKeyHash(emptyHash, composer, emptyHash, setHash)
                        }
                        V.d_2.O(composer, emptyNodeModifier, setModifier)
                        val emptyStyle = (composer.k(K6.a) as J6).k
                        val colorSchemeLocal = M0_2.a
                        a6.b("\u6682\u65e0\u8fdb\u884c\u4e2d\u7684\u75c5\u5386", null,
                            (composer.k(colorSchemeLocal) as K0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, emptyStyle, composer, 6, 0, 65530)
                        composer.U(2054947490)
                        // When showAddButton is true the actions card is never drawn; the add
                        // button below is drawn instead.
                        if (!showAddButton) {
                            // Both casts are to nullable function types, so null is allowed here;
                            // each action is handed to CaseActionsLambda as it is, even when only
                            // one of them is set.
                            val secondary = secondaryAction as (() -> Unit)?
                            val primary = action as (() -> Unit)?
                            // The actions card is shown only when at least one action exists
                            if (secondary != null || primary != null) {
                                // A 12f spacer separates the message from the actions card.
                                z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 12f))
                                u5_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), H.e_2.a(8f),
                                    o0.s_2.b(0.3f, (composer.k(colorSchemeLocal) as K0_2).c), 0L, 0.0f, 0.0f, null,
                                    d0.f_2.b(-1626740990, CaseActionsLambda(secondary, primary, 5), composer),
                                    composer, 12582918, 120)
                            }
                        }
                        ComposeOutlines.endGroups(composer, false, true, false)
                    } else {
                        composer.U(1378935290)
                        val listModifier = androidx.compose.foundation.layout.c_2.i(modifier, 0.0f, 300f, 1)
                        val listSpacing = z.m_2.h(4f)
                        composer.U(598677201)
                        // A new RecordListLambda is built and passed to composer.e0 only when the
                        // check on items or on onItemClick reports true, or when composer.K()
                        // returned V.l_2.a. Otherwise the object composer.K() returned is reused
                        // as the list content.
                        val itemsChanged = composer.h(items)
                        // In case 1, extraItems must be a one-argument function or null, or this
                        // cast throws.
                        val onItemClick = extraItems as ((Any?) -> Unit)?
                        val invalid = itemsChanged or composer.f(onItemClick)
                        var remembered = composer.K()
                        if (invalid || remembered == V.l_2.a) {
                            remembered = RecordListLambda(items, onItemClick, 1)
                            composer.e0(remembered)
                        }
                        val listContent = remembered as ((Any?) -> Unit)?
                        composer.p(false)
                        // The list content is the remembered lambda, and z.m_2.h(4f) sets the
                        // spacing between rows.
                        E2.a_2.o(listModifier, null, null, false, listSpacing, null, null, false, listContent, composer,
                            24582, 238)
                        composer.p(false)
                    }
                    // After the column content there are three outcomes. If showAddButton is true,
                    // a 16f spacer and the button are drawn even when items is empty. If it is
                    // false and items is non-empty, the hint is drawn. If it is false and items is
                    // empty, nothing is drawn, though the composer.U(1381670606) and
                    // composer.p(false) pair still runs.
                    if (showAddButton) {
                        composer.U(1380528504)
                        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 16f))
                        val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val buttonShape = H.e_2.a(8f)
                        // content must be a String or null and becomes the button label through
                        // LabelLambda; onAddClick must be a () -> Unit or null.
                        val buttonContent = d0.f_2.b(1753606247, LabelLambda(content as String?, 2), composer)
                        a3.b(onAddClick as (() -> Unit)?, buttonModifier, false, buttonShape, null, null, null, null, null,
                            buttonContent, composer, 805306416, 500)
                        composer.p(false)
                    } else if (!items.isEmpty()) {
                        composer.U(1381097850)
                        val hintPadding = 16f
                        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, hintPadding))
                        // The hint text uses style field o of the J6 read from K6.a and color
                        // field s of the color scheme, with hintPadding reused for both the spacer
                        // and the side padding.
                        val hintStyle = (composer.k(K6.a) as J6).o
                        val hintColor = (composer.k(M0_2.a) as K0_2).s
                        a6.b("\u2728 \u75c5\u7a0b\u8bb0\u5f55\u662f\u5bf9\u67d0\u4e00\u4e2a\u75c5\u5386\u7684\u540e\u7eed\u8bb0\u5f55\uff0c\u5982\u5c31\u8bca\u6cbb\u7597\u3001\u75c5\u60c5\u89c2\u5bdf\u3001\u5eb7\u590d\u8fdb\u5c55\u7b49\u3002",
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), hintPadding, 0.0f, 2),
                            hintColor, 0L, null, null, null, 0L, null, Z0.i_2(3), 0L, 0, false, 0, 0, null, hintStyle,
                            composer, 54, 0, 65016)
                        composer.p(false)
                    } else {
                        composer.U(1381670606)
                        composer.p(false)
                    }
                    // Runs after all three outcomes, matching the composer.Y() of the outer column
                    // for both empty and non-empty items.
                    composer.p(true)
                }
                return unit
            }
        }
    }
}
