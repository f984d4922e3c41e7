/*
 * Builds composable lambdas for three text buttons and a two-tab date/category switch. Each lambda
 * takes a MutableState and skips its body when the changed bits and composer.B() allow. Otherwise
 * it builds its click handler as a StateAction or StateCallback with a numeric tag, passing the
 * handler to composer.e0 only when composer.K() returns V.l_2.a. The tab row reads
 * selectedTab.value to pick each tab's background and the T0.k value passed with its label. Its
 * two click handlers are StateCallback tags 21 and 22 over the same state.
 */
package app.onboarding

import O0.L_2
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a3
import S.a6
import S.*
import V.b0_2
import V.q_2
import V.*
import app.common.ComposableLambdas
import app.common.StateCallback
import app.components.StateAction
import h0.n_2
import o0.K_2
import o0.s_2
import o0.*
import z.j0_2
import z.m_2
import z.r_2
import androidx.compose.runtime.MutableState

/**
 * 文字按钮，点击回调在首次组合时创建并缓存
 */
fun BabyInfoRowsLambda(dialogState: MutableState<Boolean>): (q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 3) == 2 && composer.B()) {
        // Reached only when changed and 3 equals 2 and composer.B() is true; for example changed 6
        // gives 2 and may land here, while changed 7 gives 3 and always runs the body.
        composer.O()
    } else {
        composer.U(-17739563)
        var cached = composer.K()
        // The slot value is compared with V.l_2.a; only on a match is a new StateAction with tag
        // 25 built and passed to composer.e0, otherwise the value K returned is used as the
        // handler.
        if (cached == V.l_2.a) {
            cached = StateAction(25, dialogState)
            composer.e0(cached)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = cached as () -> Unit
        composer.p(false)
        // onClick goes first and OnboardingComposables.dialogButtonLabel tenth to a3.n; the
        // remaining optional arguments stay null or false.
        a3.n(onClick, null, false, null, null, null, null, null, null, OnboardingComposables.dialogButtonLabel, composer, 805306374, 510)
    }
}

/**
 * 文字按钮，点击回调在首次组合时创建并缓存
 */
fun TextButtonLambda(dialogState: MutableState<Boolean>): (q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 3) == 2 && composer.B()) {
        composer.O()
    } else {
        composer.U(607204076)
        var cached = composer.K()
        if (cached == V.l_2.a) {
            // Same shape as BabyInfoRowsLambda, but the handler is StateCallback tag 18 and the
            // label ComposableLambdas.textButtonLabel; each lambda also opens its group with its
            // own key.
            cached = StateCallback(18, dialogState)
            composer.e0(cached)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = cached as () -> Unit
        composer.p(false)
        a3.n(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.textButtonLabel, composer, 805306374, 510)
    }
}

/**
 * 文字按钮，点击回调在首次组合时创建并缓存
 */
fun AlternateTextButtonLambda(dialogState: MutableState<Boolean>): (q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 3) == 2 && composer.B()) {
        composer.O()
    } else {
        composer.U(-1207483091)
        var cached = composer.K()
        if (cached == V.l_2.a) {
            // Tag 19 and alternateTextButtonLabel are the only differences from TextButtonLambda
            // besides the group key.
            cached = StateCallback(19, dialogState)
            composer.e0(cached)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = cached as () -> Unit
        composer.p(false)
        a3.n(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.alternateTextButtonLabel, composer, 805306374, 510)
    }
}

/**
 * “日期 | 分类”切换行，选中项带背景色并加粗
 */
fun DateCategoryTabsLambda(selectedTab: MutableState<String>): (q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 3) == 2 && composer.B()) {
        composer.O()
    } else {
        val verticalAlignment = h0.b_2.k
        val modifier = n_2.a
        // rowPolicy comes from j0_2.b with m_2.a and alignment h0.b_2.k; the same node setup (Y,
        // then l or h0, then the V.d_2.O and i4.a_2.u setters) repeats below for each tab box.
        val rowPolicy = j0_2.b(m_2.a, verticalAlignment, composer, 48)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowModifier = h0.a_2.d(composer, modifier)
        val constructor = F0.j_2.b
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = F0.j_2.f
        V.d_2.O(composer, rowPolicy, setMeasurePolicy)
        val setLocals = F0.j_2.e
        V.d_2.O(composer, rowLocals, setLocals)
        val setKeyHash = F0.j_2.g
        // The key-hash setter runs when composer.O is true or the slot value differs from
        // rowKeyHash, so a matching stored hash skips the call.
        if (composer.O || composer.K() != rowKeyHash) {
            i4.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = F0.j_2.d
        V.d_2.O(composer, rowModifier, setModifier)

        // 日期
        composer.U(311664880)
        var cachedDateClick = composer.K()
        // empty is read once and reused for the category handler check further down.
        val empty = V.l_2.a
        if (cachedDateClick == empty) {
            cachedDateClick = StateCallback(21, selectedTab)
            composer.e0(cachedDateClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onDateClick = cachedDateClick as () -> Unit
        composer.p(false)
        val dateClickable = E2.b_2.t(modifier, onDateClick)
        composer.U(311667316)
        // When selectedTab.value equals "DATE", the tab takes field c of the K0_2 read through
        // M0_2.a; any other value, including "CATEGORY", takes s_2.j.
        val dateBackground = if (selectedTab.value == "DATE") (composer.k(M0_2.a) as K0_2).c else s_2.j
        composer.p(false)
        val shape = K_2.a
        val dateWithBackground = androidx.compose.foundation.a_2.b(dateClickable, dateBackground, shape)
        // Both tabs pass these same 8f and 4f to layout.a_2.m, so the two boxes are built with
        // identical values.
        val horizontalPadding = 8f
        val verticalPadding = 4f
        val datePadded = androidx.compose.foundation.layout.a_2.m(dateWithBackground, horizontalPadding, verticalPadding)
        val boxAlignment = h0.b_2.a
        val dateBoxPolicy = r_2.e(boxAlignment, false)
        val dateKeyHash = composer.P
        val dateLocals = composer.m()
        val dateModifier = h0.a_2.d(composer, datePadded)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        V.d_2.O(composer, dateBoxPolicy, setMeasurePolicy)
        V.d_2.O(composer, dateLocals, setLocals)
        if (composer.O || composer.K() != dateKeyHash) {
            i4.a_2.u(dateKeyHash, composer, dateKeyHash, setKeyHash)
        }
        V.d_2.O(composer, dateModifier, setModifier)
        val typography = K6.a
        val dateStyle: L_2 = (composer.k(typography) as J6).o
        // The label, typography field o, and T0.k.g when selected or T0.k.d otherwise are passed
        // to a6.b.
        a6.b(
            "日期",
            null,
            0L,
            0L,
            null,
            if (selectedTab.value == "DATE") T0.k.g else T0.k.d,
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
            dateStyle,
            composer,
            6,
            0,
            65502
        )
        // Closes the date box begun with composer.Y() before the divider call, so the divider is
        // emitted after that box rather than inside it.
        composer.p(true)

        // 分隔线
        val dividerModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.c_2.s(modifier, 1f),
            1.0f
        )
        val colorScheme = M0_2.a
        // The divider uses field B of the same K0_2 and the same shape K_2.a as the tabs.
        r_2.a(androidx.compose.foundation.a_2.b(dividerModifier, (composer.k(colorScheme) as K0_2).B, shape), composer, 0)

        // 分类
        composer.U(311689076)
        var cachedCategoryClick = composer.K()
        if (cachedCategoryClick == empty) {
            cachedCategoryClick = StateCallback(22, selectedTab)
            composer.e0(cachedCategoryClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onCategoryClick = cachedCategoryClick as () -> Unit
        composer.p(false)
        val categoryClickable = E2.b_2.t(modifier, onCategoryClick)
        composer.U(311691640)
        // Mirrors the date check with "CATEGORY"; since selectedTab holds one value, at most one
        // of the two tabs takes field c at a time.
        val categoryBackground = if (selectedTab.value == "CATEGORY") (composer.k(colorScheme) as K0_2).c else s_2.j
        composer.p(false)
        val categoryPadded = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.b(categoryClickable, categoryBackground, shape),
            horizontalPadding,
            verticalPadding
        )
        val categoryBoxPolicy = r_2.e(boxAlignment, false)
        val categoryKeyHash = composer.P
        val categoryLocals = composer.m()
        val categoryModifier = h0.a_2.d(composer, categoryPadded)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        V.d_2.O(composer, categoryBoxPolicy, setMeasurePolicy)
        V.d_2.O(composer, categoryLocals, setLocals)
        if (composer.O || composer.K() != categoryKeyHash) {
            i4.a_2.u(categoryKeyHash, composer, categoryKeyHash, setKeyHash)
        }
        V.d_2.O(composer, categoryModifier, setModifier)
        val categoryStyle: L_2 = (composer.k(typography) as J6).o
        a6.b(
            "分类",
            null,
            0L,
            0L,
            null,
            if (selectedTab.value == "CATEGORY") T0.k.g else T0.k.d,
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
            categoryStyle,
            composer,
            6,
            0,
            65502
        )
        // Each composer.Y() in this lambda is matched by one p(true): this pair closes the
        // category box, then the outer row.
        composer.p(true)
        composer.p(true)
    }
}
