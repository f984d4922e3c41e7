/*
 * Implements one three-argument function type whose invoke picks one of seventeen private drawing
 * bodies by caseIndex and forwards its three arguments unchanged. Each body casts p1 to the scope
 * or lambda its case expects, p2 to V.q_2 and p3 to Number, then casts the state and callback
 * fields to case-specific types, so an instance built with fields that do not match its caseIndex
 * fails at the first cast. The three constructor fields are read-only and shared by all bodies;
 * nothing else is kept on the instance. The bodies pair composer.U(key) with a later
 * composer.p(false) and composer.Y() with a later composer.p(true), nested and repeated inside
 * branches, with some closes routed through ComposerHelpers. Callback objects are rebuilt only
 * when a dependency check returns true or the stored value equals V.l_2.a.
 */
package app.recorder

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.animation.AnimatedVisibilityScope
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.platform.LocalContext
import app.audio.AudioPlayerUiState as AudioUiState
import book.BookAction
import book.BookOrderSingletons
import book.BookSingletons
import book.BookUiState
import book.BookViewModel
import app.diary.ui.SubscriptionCallbackAction as IndexedAction
import book.LockState
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.BabyAudioDto
import com.lorvera.solnodor.data.remote.dto.BookOrderDto
import com.lorvera.solnodor.ui.model.DateGroup
import app.archive.BooleanStateSetter as DayAction
import day.DayGroupSheet
import home.HomeController
import app.diary.ui2.MediaViewerState as HomeEntry
import home.HomeSingletons
import app.diary.ui2.HomeViewModel as HomeUiState
import app.diary.ui2.SearchViewModel
import kotlin.jvm.functions.Function3
import app.solnodor.ui.BulkDateEditUiState as MediaUiState
import app.solnodor.ui.RecordViewModel as MediaViewModel
import media.ScreenAction
import app.solnodor.ui.MultiActionCallback as ScreenCallback
import app.diary.page.ParsedLayout as PageLayout
import app.diary.page.ThumbnailElement as PageSlot
import prompt.PromptContent
import prompt.PromptScreen
import prompt.PromptSingletons
import app.mediaviewer.MediaViewerUiState as PromptUiState
import app.mediaviewer.RecordViewModel as PromptViewModel
import S.C2_2
import S.G6
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.R3_2
import S.Y3_2
import S.a3
import S.a6
import S.l4_2
import S.u5_2
import S.*
import app.account.screens.LoginViewModel as StatsData
import stats.StatsSingletons
import app.diary.ui.DailyPageDayUiState as StatsUiState
import app.diary.ui.DailyPageDayViewModel as StatsViewModel
import app.diary.stats.RouteNavigator as TimelineCallback
import util.ComposerHelpers
import web.PageWebViewClient
import app.recorder.DispatchLambda as RecorderCallback
import app.recorder.ActionRunner as RecorderAction
import app.recorder.TextContentLambda as TextContent
import V.*
import o0.*
import O0.*
import z.*
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Composable content bodies for the diary screens; [caseIndex] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class DiaryComposeContent(
    val state: Any?,
    val callback: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * flag is never read; the arguments are only reordered into the primary constructor, so both
     * forms build the same kind of object.
     */
    constructor(caseIndex: Int, callback: Any?, state: Any?, flag: Boolean) : this(state, callback, caseIndex)

    /**
     * p1 is the scope or lambda handed in by the caller, p2 is cast to V.q_2 and p3 to Number by
     * every body, so a caller must pass all three in that shape.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Only 0 through 15 have their own branch; any other value, such as 16 or -1, reaches the
        // else branch and runs drawTabToggle.
        when (caseIndex) {
            0 -> drawScaffold(p1, p2, p3)
            1 -> drawSelectionSheet(p1, p2, p3)
            2 -> drawDialogTitle(p1, p2, p3)
            3 -> drawPaymentOption(p1, p2, p3)
            4 -> drawTitleSubtitle(p1, p2, p3)
            5 -> drawPrintSummary(p1, p2, p3)
            6 -> drawActionSheet(p1, p2, p3)
            7 -> drawRecordAge(p1, p2, p3)
            8 -> renderAnimatedPanel(p1, p2, p3)
            9 -> renderDiaryTitle(p1, p2, p3)
            10 -> renderEffectBlock(p1, p2, p3)
            11 -> renderHeaderRow(p1, p2, p3)
            12 -> renderSearchField(p1, p2, p3)
            13 -> renderDiaryCard(p1, p2, p3)
            14 -> renderDaySummary(p1, p2, p3)
            15 -> renderTopBar(p1, p2, p3)
            else -> drawTabToggle(p1, p2, p3)
        }
    }

    /**
     * Expects state to be a PromptViewModel and callback a one-argument lambda; p3 is cast but its
     * value is not used.
     */
    private fun renderAnimatedPanel(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as V.q_2
        (p3 as Number).toInt()
        val viewModel = this.state as PromptViewModel
        // Both content lambdas are built through d0.f_2.b with a fixed integer key and the
        // composer, one from PromptContent around the view model and one from RecorderContent
        // around the view model and the callback.
        val title = d0.f_2.b(444361640, PromptContent(viewModel, 1), composer)
        val text = d0.f_2.b(-472909398, RecorderContent(viewModel, this.callback as (Any?) -> Unit), composer)
        val icon = PromptSingletons.icon
        // The title lambda, the text lambda and PromptSingletons.icon go to S.F_2.b together with
        // a value from G6.b that wraps o0.s_2.b applied with 0.5f.
        S.F_2.b(title, null, text, icon, 0.0f, null, G6.b(o0.s_2.b(0.5f, o0.s_2.b), 0L, composer, 30), null,
            composer, 3462, 178)
    }

    /**
     * Reads operationMessage from the PromptUiState held in the V.b0_2 state; when it is null the
     * method emits nothing at all.
     */
    private fun renderDiaryTitle(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as V.q_2
        (p3 as Number).toInt()
        val message = ((this.state as V.b0_2).value as PromptUiState).operationMessage
        if (message != null) {
            // The background passes the color scheme's a field, read from the M0_2.a local,
            // through o0.s_2.b with 0.9f.
            val background = o0.s_2.b(0.9f, (composer.k(M0_2.a) as K0_2).a)
            val shape = H.e_2.a(8f)
            // The modifier is full width via c_2.e with 1.0f, then a_2.n with 16f and mask 2; the
            // shape comes from H.e_2.a(8f).
            u5_2.a(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.e(h0.n_2.a, 1.0f), 16f, 0.0f, 2
                ),
                shape, background, 0L, 4f, 0.0f, null,
                d0.f_2.b(-823791293, RecorderContent(message, this.callback as PromptViewModel, 18), composer),
                composer, 12607494, 104
            )
        }
    }

    /**
     * Expects state to be a SearchViewModel and callback a HomeEntry; the built action is handed
     * to PromptScreen.panel.
     */
    private fun renderEffectBlock(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as V.q_2
        (p3 as Number).toInt()
        composer.U(190705557)
        val viewModel = this.state as SearchViewModel
        val viewModelChanged = composer.h(viewModel)
        val entry = this.callback as HomeEntry
        // Kotlin's or on Booleans does not short-circuit, so composer.f(entry) runs even when the
        // view model check already returned true, and both checks are recorded on every pass.
        val changed = viewModelChanged or composer.f(entry)
        var onAction = composer.K()
        // A new RecorderCallback is built and handed to composer.e0 only when a check returned
        // true or composer.K() gave back V.l_2.a; otherwise the object from composer.K() is
        // reused.
        if (changed || onAction == V.l_2.a) {
            onAction = RecorderCallback(viewModel, entry, 16)
            composer.e0(onAction)
        }
        composer.p(false)
        PromptScreen.panel(onAction as (Any?) -> Unit, null, null, composer, 0)
    }

    /**
     * Draws a full-width u5_2.a surface whose content lambda wraps the V.b0_2 state and the
     * HomeController callback.
     */
    private fun renderHeaderRow(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as V.q_2
        (p3 as Number).toInt()
        val fullWidth = androidx.compose.foundation.layout.c_2.e(h0.n_2.a, 1.0f)
        // The same 8f feeds both the a_2.p call, as its fifth argument with mask 7, and the
        // H.e_2.a shape.
        val spacing = 8f
        u5_2.a(
            androidx.compose.foundation.layout.a_2.p(fullWidth, 0.0f, 0.0f, 0.0f, spacing, 7), H.e_2.a(spacing),
            (composer.k(M0_2.a) as K0_2).y, 0L, 0.0f, 0.0f, null,
            d0.f_2.b(920370950, RecorderContent(this.state as V.b0_2, this.callback as HomeController, 26), composer),
            composer, 12582918, 120
        )
    }

    /**
     * p1 is the inner text field lambda that wraps this body; callback holds the current query
     * text and state the query-change lambda.
     */
    private fun renderSearchField(p1: Any?, p2: Any?, p3: Any?) {
        val innerTextField = p1 as (Any?, Any?) -> Any?
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        // When the low bits 6 of changed are clear, bit 4 or 2 is added from
        // composer.h(innerTextField): for example changed 16 with h false gives 18, and with h
        // true gives 20.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.h(innerTextField)) 4 else 2) else changed
        // The body is skipped only when the masked value equals 18 and composer.B() returns true;
        // with dirty 20 the mask gives 20 and the body always runs.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            // h0.n_2.a is the base modifier that every other modifier in this body is built from.
            val modifier = h0.n_2.a
            val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            // The row policy combines z.m_2.a with h0.b_2.k; the trailing 48 is the flag value
            // passed with the composer.
            val rowPolicy = z.j0_2.b(z.m_2.a, h0.b_2.k, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = h0.a_2.d(composer, rowModifier)
            // Emit the row node and apply its measure policy, locals, key hash and modifier.
            val constructor = F0.j_2.b
            // After Y(), composer.O picks between l(constructor) and h0(); the four V.d_2.O calls
            // that follow then apply policy, locals and modifier with the F0.j_2 setters.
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
            val setHash = F0.j_2.g
            // The hash setter runs only when composer.O is true or the value from composer.K()
            // differs from rowHash, so an unchanged hash is not set again.
            if (composer.O || composer.K() != rowHash) {
                ComposerHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            val setModifier = F0.j_2.d
            V.d_2.O(composer, rowMaterialized, setModifier)
            // The inner box gets weight 1.0 inside the row, so it takes the width left after the
            // clear button that may follow it.
            val boxModifier = layout.Weights.weight(modifier, 1.0f)
            val boxPolicy = z.r_2.e(h0.b_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = h0.a_2.d(composer, boxModifier)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, boxPolicy, setMeasurePolicy)
            V.d_2.O(composer, boxLocals, setLocals)
            if (composer.O || composer.K() != boxHash) {
                ComposerHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            V.d_2.O(composer, boxMaterialized, setModifier)
            // This group wraps only the placeholder; it is closed by p(false) before
            // innerTextField runs, whether or not the placeholder was drawn.
            composer.U(639295284)
            val queryText = this.callback as String
            // The placeholder shows only for an empty query, in the style j from the K6.a local
            // and the scheme's s color passed through o0.s_2.b with 0.6f.
            if (queryText.length == 0) {
                val placeholderStyle = (composer.k(K6.a) as J6).j
                val placeholderColor = o0.s_2.b(0.6f, (composer.k(M0_2.a) as K0_2).s)
                a6.b("\u641c\u7d22\u8bb0\u5f55\u5185\u5bb9...", null, placeholderColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, placeholderStyle, composer, 6, 0, 65530)
            }
            composer.p(false)
            // Only the bits under 0xe of dirty are forwarded: for dirty 20, 20 and 14 gives 4, so
            // the inner field sees only its own change bits.
            innerTextField(composer, dirty and 0xe)
            // This p(true) closes the weighted box, so the clear button below is placed as a
            // sibling in the row, not inside the box.
            composer.p(true)
            composer.U(-1191691289)
            // The clear button shows only when the query is not empty, and the placeholder only
            // when it is, so at most one of the two appears.
            if (queryText.length > 0) {
                composer.U(-1191688237)
                val onQueryChange = this.state as (Any?) -> Unit
                val callbackChanged = composer.f(onQueryChange)
                var onClear = composer.K()
                if (callbackChanged || onClear == V.l_2.a) {
                    // IndexedAction with index 3 wraps the query-change lambda; it is rebuilt only
                    // when composer.f reports that lambda changed or nothing was stored yet.
                    onClear = IndexedAction(3, onQueryChange)
                    composer.e0(onClear)
                }
                composer.p(false)
                // The button is sized 36f through c_2.o and uses HomeSingletons.clearIcon.
                a3.j(onClear as () -> Unit, androidx.compose.foundation.layout.c_2.o(modifier, 36f), false, null, null,
                    HomeSingletons.clearIcon, composer, 196656, 28)
            }
            // The first p(false) closes the group opened for the clear-button test and the p(true)
            // closes the row.
            composer.p(false)
            composer.p(true)
        }
    }

    /**
     * Expects callback to be a ScrollState and state a V.b0_2 holding an AudioUiState.
     */
    private fun renderDiaryCard(p1: Any?, p2: Any?, p3: Any?) {
        val columnScope = p1 as ColumnScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        // With no dirty step, the raw changed value is masked with 0x11: 16 together with
        // composer.B() returning true skips the body, while 17 or 0 always draws.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // The column fills its space with 16f padding via a_2.l, and that modifier goes to
            // app.login.A0_2.f together with the ScrollState.
            val columnModifier = app.login.A0_2.f(
                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c, 16f),
                this.callback as ScrollState
            )
            val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.d(composer, columnModifier)
            // Emit the column node and apply its measure policy, locals, key hash and modifier.
            val constructor = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, columnPolicy, F0.j_2.f)
            V.d_2.O(composer, columnLocals, F0.j_2.e)
            val setHash = F0.j_2.g
            if (composer.O || composer.K() != columnHash) {
                ComposerHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            V.d_2.O(composer, columnMaterialized, F0.j_2.d)
            val diary: BabyAudioDto? = ((this.state as V.b0_2).value as AudioUiState).currentTrack
            // The elvis operator covers both a null currentTrack and a null getDiaryContent
            // result, so the text lambda always gets a String, possibly empty.
            val content = diary?.getDiaryContent() ?: ""
            // TextContent index 14 wraps the text and is wrapped again by d0.f_2.b before being
            // passed to M.b0_2.c.
            M.b0_2.c(null, d0.f_2.b(2032495001, TextContent(content, 14), composer), composer, 48)
            composer.p(true)
        }
    }

    /**
     * state is a V.b0_2 holding a nullable DateGroup; nothing is drawn while the value is null.
     */
    private fun renderDaySummary(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as V.q_2
        (p3 as Number).toInt()
        val selectedGroup = this.state as V.b0_2
        val dateGroup = selectedGroup.value as DateGroup?
        if (dateGroup != null) {
            val uiState = this.callback as HomeUiState
            composer.U(-533182814)
            var onDismiss = composer.K()
            // Unlike the other callbacks here, this one is checked only against V.l_2.a, so the
            // first DayAction built around selectedGroup is reused on later passes even if a
            // different V.b0_2 instance arrives.
            if (onDismiss == V.l_2.a) {
                onDismiss = DayAction(11, selectedGroup)
                composer.e0(onDismiss)
            }
            composer.p(false)
            // appPreferences is read from the callback cast to HomeUiState, and the dismiss action
            // is passed as a no-argument lambda.
            DayGroupSheet.show(dateGroup, uiState.appPreferences, onDismiss as () -> Unit, composer, 384)
        }
    }

    /**
     * Expects callback to be a StatsViewModel and state a V.b0_2 holding a StatsUiState.
     */
    private fun renderTopBar(p1: Any?, p2: Any?, p3: Any?) {
        val rowScope = p1 as RowScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            composer.U(718773224)
            val viewModel = this.callback as StatsViewModel
            val viewModelChanged = composer.h(viewModel)
            var onClick = composer.K()
            if (viewModelChanged || onClick == V.l_2.a) {
                // ScreenAction index 17 wraps the view model and is rebuilt only when composer.h
                // reports the view model changed or nothing was stored yet.
                onClick = ScreenAction(17, viewModel)
                composer.e0(onClick)
            }
            composer.p(false)
            // The third argument to a3.n is false while isRefreshing is true, and is read fresh
            // from the state on every pass.
            a3.n(onClick as () -> Unit, null, !((this.state as V.b0_2).value as StatsUiState).isRefreshing, null, null,
                null, null, null, null, StatsSingletons.actionIcon, composer, 805306368, 506)
        }
    }

    /**
     * p1 is the PaddingValues applied to the outer box; state holds a TextFieldValue in a V.b0_2
     * and callback the placeholder String.
     */
    private fun drawScaffold(p1: Any?, p2: Any?, p3: Any?) {
        val innerPadding = p1 as PaddingValues
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        // The test is written inverted, but the result matches the other bodies: bit 4 is added
        // when composer.f returns true, bit 2 when it returns false.
        val dirty = if ((changed and 6) == 0) changed or (if (!composer.f(innerPadding)) 2 else 4) else changed
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            val fillSize = androidx.compose.foundation.layout.c_2.c
            // The outer box fills the space inside innerPadding, and the result is passed through
            // z.e_2.h.
            val boxModifier = z.e_2.h(androidx.compose.foundation.layout.a_2.k(fillSize, innerPadding))
            val boxPolicy = z.r_2.e(h0.b_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = h0.a_2.d(composer, boxModifier)
            // Emit the box node and apply its measure policy, locals, key hash and modifier.
            val constructor = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = F0.j_2.f
            V.d_2.O(composer, boxPolicy, setMeasurePolicy)
            val setLocals = F0.j_2.e
            V.d_2.O(composer, boxLocals, setLocals)
            val setHash = F0.j_2.g
            if (composer.O || composer.K() != boxHash) {
                ComposerHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            val setModifier = F0.j_2.d
            V.d_2.O(composer, boxMaterialized, setModifier)
            composer.U(440488478)
            // The FocusRequester is created only when the stored value equals V.l_2.a, so the same
            // requester is reused on every later pass and is the one the focus effect below
            // targets.
            var rememberedRequester = composer.K()
            if (rememberedRequester == V.l_2.a) {
                rememberedRequester = FocusRequester()
                composer.e0(rememberedRequester)
            }
            val focusRequester = rememberedRequester as FocusRequester
            composer.p(false)
            // The column has 12f and 8f padding via a_2.m, then goes through app.login.A0_2.f with
            // app.login.A0_2.e(composer) and z.e_2.h.
            val columnModifier = z.e_2.h(
                app.login.A0_2.f(androidx.compose.foundation.layout.a_2.m(fillSize, 12f, 8f), app.login.A0_2.e(composer))
            )
            val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.d(composer, columnModifier)
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, columnPolicy, setMeasurePolicy)
            V.d_2.O(composer, columnLocals, setLocals)
            if (composer.O || composer.K() != columnHash) {
                ComposerHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            V.d_2.O(composer, columnMaterialized, setModifier)
            val textState = this.state as V.b0_2
            val textValue = textState.value as TextFieldValue
            val fullWidth = androidx.compose.foundation.layout.c_2.e(h0.n_2.a, 1.0f)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The field takes weight 1.0 with fill false and is tied to the remembered
            // FocusRequester through focus a_2.a.
            val fieldModifier = androidx.compose.ui.focus.a_2.a(
                layout.Weights.weight(fullWidth, 1.0f, false), focusRequester
            )
            // The style copies J6.k with N2.g.c0(14) as its third argument; the final mask
            // 16777213 goes with that argument.
            val textStyle = O0.L_2.a((composer.k(K6.a) as J6).k, 0L, N2.g.c0(14), null, null, 0L, 0, 0L, null, null,
                16777213)
            val transparent = o0.s_2.j
            // o0.s_2.j is passed in both the fourth and fifth color slots, and the other colors
            // are left at 0L.
            val colors = R3_2.c(0L, 0L, 0L, transparent, transparent, 0L, 0L, 0L, composer, 2147477503)
            composer.U(-1199403150)
            var onValueChange = composer.K()
            if (onValueChange == V.l_2.a) {
                // StateUpdater index 1 is built once around textState; later passes reuse it
                // because only V.l_2.a is checked.
                onValueChange = StateUpdater(1, textState)
                composer.e0(onValueChange)
            }
            composer.p(false)
            // The field shows the current TextFieldValue, and the callback String becomes the
            // placeholder through TextContent index 2.
            Y3_2.a(textValue, onValueChange as (Any?) -> Unit, fieldModifier, false, false, textStyle, null,
                d0.f_2.b(1322477028, TextContent(this.callback as String, 2), composer),
                null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, colors, composer,
                12582960, 0, 0, 4194136)
            // ComposerHelpers.endAndGetRemembered gets this group key and the composer and returns
            // the stored value that is then compared with V.l_2.a.
            var focusEffect = ComposerHelpers.endAndGetRemembered(440532144, composer, true)
            if (focusEffect == V.l_2.a) {
                // DelayedCallback is built once around the remembered FocusRequester, so it always
                // refers to the requester attached to the field.
                focusEffect = DelayedCallback(focusRequester)
                composer.e0(focusEffect)
            }
            composer.p(false)
            // The effect is keyed on Unit, a constant, so the key itself never changes between
            // passes.
            V.J_2.d(composer, Unit, focusEffect as (Any?, Any?) -> Any?)
            composer.p(true)
        }
    }

    /**
     * Chooses one of three layouts from the MediaUiState in state: a centered l4_2.a while
     * loading, an empty message when dateGroups is empty, otherwise a list.
     */
    private fun drawSelectionSheet(p1: Any?, p2: Any?, p3: Any?) {
        val innerPadding = p1 as PaddingValues
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            composer.U(-824325889)
            val uiState = this.state as V.b0_2
            val isLoading = (uiState.value as MediaUiState).isLoading
            val center = h0.b_2.e
            // The loading test comes first, so a state that is loading and has no groups still
            // shows only l4_2.a.
            if (isLoading) {
                val fillSize = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = z.r_2.e(center, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                // Only the loading box uses the bare fill modifier; the empty and list branches
                // also apply innerPadding.
                val boxMaterialized = h0.a_2.d(composer, fillSize)
                // Emit the box node and apply its measure policy, locals, key hash and modifier.
                val constructor = F0.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                V.d_2.O(composer, boxPolicy, F0.j_2.f)
                V.d_2.O(composer, boxLocals, F0.j_2.e)
                val setHash = F0.j_2.g
                if (composer.O || composer.K() != boxHash) {
                    ComposerHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                V.d_2.O(composer, boxMaterialized, F0.j_2.d)
                l4_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                // p(true) closes the loading box and p(false) closes the group opened at the top
                // of this body.
                composer.p(true)
                composer.p(false)
            } else if ((ComposerHelpers.endAndReadState(composer, false, -824318842, uiState) as MediaUiState)
                    .dateGroups.isEmpty()) {
                val boxModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.c, innerPadding
                )
                val boxPolicy = z.r_2.e(center, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = h0.a_2.d(composer, boxModifier)
                val constructor = F0.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = F0.j_2.f
                V.d_2.O(composer, boxPolicy, setMeasurePolicy)
                val setLocals = F0.j_2.e
                V.d_2.O(composer, boxLocals, setLocals)
                val setHash = F0.j_2.g
                if (composer.O || composer.K() != boxHash) {
                    ComposerHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                val setModifier = F0.j_2.d
                V.d_2.O(composer, boxMaterialized, setModifier)
                val centerHorizontally = h0.b_2.n
                // The inner column centers its children horizontally with h0.b_2.n, inside the box
                // centered by h0.b_2.e.
                val columnPolicy = z.w_2.a(z.m_2.c, centerHorizontally, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = h0.a_2.d(composer, h0.n_2.a)
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                V.d_2.O(composer, columnPolicy, setMeasurePolicy)
                V.d_2.O(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnHash) {
                    ComposerHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                }
                V.d_2.O(composer, columnMaterialized, setModifier)
                // The first line is drawn with size N2.g.c0(48), followed by a 16f spacer from
                // c_2.g and then the message in the scheme's s color.
                a6.b("\ud83d\udcf7", null, 0L, N2.g.c0(48), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3078, 0, 131062)
                z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(h0.n_2.a, 16f))
                a6.b("\u6682\u65e0\u5df2\u5bfc\u5165\u7684\u7167\u7247\u6216\u89c6\u9891", null,
                    (composer.k(M0_2.a) as K0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131066)
                B.a_2.p(composer, true, true, false)
            } else {
                composer.p(false)
                val listModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.c, innerPadding
                )
                // Only the fourth value, 100f, is given, with mask 7, so the list keeps bottom
                // padding below its last item.
                val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 100f, 7)
                composer.U(-824294769)
                val stateChanged = composer.f(uiState)
                val viewModel = this.callback as MediaViewModel
                val changedAny = stateChanged or composer.h(viewModel)
                var listContent = composer.K()
                if (changedAny || listContent == V.l_2.a) {
                    // RecorderCallback index 1 holds the state and the view model, and is rebuilt
                    // when composer.f(uiState) or composer.h(viewModel) is true; both run because
                    // or does not short-circuit.
                    listContent = RecorderCallback(uiState, viewModel, 1)
                    composer.e0(listContent)
                }
                composer.p(false)
                E2.a_2.o(listModifier, null, contentPadding, false, null, null, null, false,
                    listContent as (Any?) -> Unit, composer, 384, 250)
            }
        }
    }

    /**
     * Builds a WebView once from the Context in state, loads the String in callback into it
     * through an effect, and hosts it at full size.
     */
    private fun drawDialogTitle(p1: Any?, p2: Any?, p3: Any?) {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            val fillSize = androidx.compose.foundation.layout.c_2.c
            val boxModifier = androidx.compose.foundation.layout.a_2.k(fillSize, paddingValues)
            val boxPolicy = z.r_2.e(h0.b_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = h0.a_2.d(composer, boxModifier)
            // Emit the box node and apply its measure policy, locals, key hash and modifier.
            val constructor = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, boxPolicy, F0.j_2.f)
            V.d_2.O(composer, boxLocals, F0.j_2.e)
            val setHash = F0.j_2.g
            if (composer.O || composer.K() != boxHash) {
                ComposerHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            V.d_2.O(composer, boxMaterialized, F0.j_2.d)
            composer.U(957691347)
            var rememberedView = composer.K()
            if (rememberedView == V.l_2.a) {
                // The view is created only when the stored value equals V.l_2.a, so later passes
                // reuse the same WebView and its settings.
                val view = WebView(this.state as Context)
                rememberedView = view
                // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its
                // host.
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                view.webViewClient = PageWebViewClient()
                val settings: WebSettings = view.settings
                // JavaScript, DOM storage and the database API are all turned off, so the page
                // content is shown without running scripts.
                settings.javaScriptEnabled = false
                settings.domStorageEnabled = false
                settings.databaseEnabled = false
                // Cache mode 2 is WebSettings.LOAD_NO_CACHE and mixed content mode 1 is
                // MIXED_CONTENT_NEVER_ALLOW.
                settings.cacheMode = 2
                settings.mixedContentMode = 1
                // The view is handed to composer.e0 only after all settings are applied, so the
                // stored object is already fully configured.
                composer.e0(rememberedView)
            }
            val webView = rememberedView as WebView
            composer.p(false)
            composer.U(957736332)
            val viewChanged = composer.h(webView)
            val pageContent = this.callback as String
            // The load action is rebuilt when either the view or the content check returns true;
            // both calls run every pass.
            val changedAny = viewChanged or composer.f(pageContent)
            var loadEffect = composer.K()
            if (changedAny || loadEffect == V.l_2.a) {
                loadEffect = RecorderCallback(webView, pageContent, 4)
                composer.e0(loadEffect)
            }
            composer.p(false)
            // V.J_2.b is keyed on pageContent, so a new content String comes with a new
            // RecorderCallback index 4 holding the view and that content.
            V.J_2.b(pageContent, loadEffect as (Any?) -> Any?, composer)
            composer.U(957754357)
            val viewChangedAgain = composer.h(webView)
            var factory = composer.K()
            if (viewChangedAgain || factory == V.l_2.a) {
                // ScreenCallback index 2 wraps the remembered view and goes to viewinterop a_2.a
                // as its factory, with the fill modifier.
                factory = ScreenCallback(2, webView)
                composer.e0(factory)
            }
            composer.p(false)
            androidx.compose.ui.viewinterop.a_2.a(factory as (Any?) -> Any?, fillSize, null, composer, 48)
            composer.p(true)
        }
    }

    /**
     * state is a nullable LockState and callback the label text.
     */
    private fun drawPaymentOption(p1: Any?, p2: Any?, p3: Any?) {
        val rowScope = p1 as RowScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val labelStyle = (composer.k(K6.a) as J6).m
            val hardLocked = LockState.HARD_LOCKED
            val color: Long
            // Only HARD_LOCKED gives the scheme's q color through o0.s_2.b with 0.38f; any other
            // state, null included, uses the scheme's a color.
            if ((this.state as LockState?) == hardLocked) {
                // Each branch opens its own group key, so the two color paths are kept apart and
                // each closes with p(false) before the text is drawn.
                composer.U(-1508309556)
                color = o0.s_2.b(0.38f, (composer.k(M0_2.a) as K0_2).q)
                composer.p(false)
            } else {
                composer.U(-1508306880)
                color = (composer.k(M0_2.a) as K0_2).a
                composer.p(false)
            }
            val label = this.callback as String
            a6.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                composer, 0, 0, 65530)
        }
    }

    /**
     * Expects callback to be a BookViewModel and state a V.b0_2 holding a BookUiState.
     */
    private fun drawTitleSubtitle(p1: Any?, p2: Any?, p3: Any?) {
        val rowScope = p1 as RowScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            composer.U(148714084)
            val viewModel = this.callback as BookViewModel
            val viewModelChanged = composer.h(viewModel)
            var onClick = composer.K()
            if (viewModelChanged || onClick == V.l_2.a) {
                // BookAction index 6 is rebuilt only when composer.h reports the view model
                // changed or nothing was stored yet.
                onClick = BookAction(viewModel, 6)
                composer.e0(onClick)
            }
            composer.p(false)
            val uiState = this.state as V.b0_2
            // The third argument is true only if all four hold; for example not submitting,
            // loading or generating but with an empty pages list still gives false.
            a3.n(onClick as () -> Unit, null,
                !(uiState.value as BookUiState).isSubmitting && !(uiState.value as BookUiState).isLoading
                    && !(uiState.value as BookUiState).isGenerating
                    && !((uiState.value as BookUiState).pages as Collection<*>).isEmpty(),
                null, null, null, null, null, null, BookSingletons.actionIcon, composer, 805306368, 506)
        }
    }

    /**
     * Expects state to be a RecordEntity and callback a List, whose size decides whether the extra
     * hint is drawn.
     */
    private fun drawPrintSummary(p1: Any?, p2: Any?, p3: Any?) {
        val columnScope = p1 as ColumnScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16f)
            val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.d(composer, columnModifier)
            // Emit the column node and apply its measure policy, locals, key hash and modifier.
            val constructor = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, columnPolicy, F0.j_2.f)
            V.d_2.O(composer, columnLocals, F0.j_2.e)
            val setHash = F0.j_2.g
            if (composer.O || composer.K() != columnHash) {
                ComposerHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            V.d_2.O(composer, columnMaterialized, F0.j_2.d)
            val typography = K6.a
            val titleStyle = (composer.k(typography) as J6).i
            val colorScheme = M0_2.a
            a6.b("\u5988\u5988\u603b\u7ed3", null, (composer.k(colorScheme) as K0_2).a, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530)
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
            val entity = this.state as RecordEntity
            val note = entity.note
            val noteText: String
            // The note is shown only when it is non-null and x5.l_2.D(note) returns false;
            // otherwise the fixed escaped text is shown.
            if (note != null && !x5.l_2.D(note)) {
                noteText = entity.note!!
            } else {
                noteText = "\u70b9\u51fb\u6dfb\u52a0\u5988\u5988\u603b\u7ed3..."
            }
            val bodyStyle = (composer.k(typography) as J6).k
            val currentNote = entity.note
            // The same test picks o0.s_2.k for a shown note and o0.s_2.d for the fallback text, so
            // color and text always match.
            a6.b(noteText, null, if (currentNote != null && !x5.l_2.D(currentNote)) o0.s_2.k else o0.s_2.d, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 2, null, bodyStyle, composer, 0, 24576, 49146)
            composer.U(-1019252268)
            // The hint shows only when the list has more than one entry; a list of size 1 or 0
            // draws nothing here.
            if ((this.callback as List<*>).size > 1) {
                z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                val hintStyle = (composer.k(typography) as J6).o
                a6.b("\u68c0\u6d4b\u5230\u8be5\u65e5\u671f\u6709\u591a\u6761\u603b\u7ed3\uff0c\u5efa\u8bae\u524d\u5f80\u4e3b\u9875\u5904\u7406\u4ee5\u4fdd\u8bc1\u6392\u7248\u7f8e\u89c2",
                    null, o0.s_2.b(0.6f, (composer.k(colorScheme) as K0_2).w), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530)
            }
            // This closes the group around the hint test, and the p(true) after it closes the
            // column.
            composer.p(false)
            composer.p(true)
        }
    }

    /**
     * Expects state to be a BookOrderDto and callback a one-argument lambda that the track button
     * hands the order to.
     */
    private fun drawActionSheet(p1: Any?, p2: Any?, p3: Any?) {
        val columnScope = p1 as ColumnScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            val padding = 16f
            val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, padding)
            val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.d(composer, columnModifier)
            // Emit the column node and apply its measure policy, locals, key hash and modifier.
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
            if (composer.O || composer.K() != columnHash) {
                ComposerHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            val setModifier = F0.j_2.d
            V.d_2.O(composer, columnMaterialized, setModifier)
            val order = this.state as BookOrderDto
            val status = order.status
            // Only 0, 101, 103, 110 and 120 get their own text; any other status, such as 105 or
            // 115, falls to the last string.
            val statusText = when (status) {
                0 -> "\u7b49\u5f85\u4ed8\u6b3e"
                101 -> "\u5df2\u4e0b\u5355"
                103 -> "\u5236\u4f5c\u4e2d"
                110 -> "\u5feb\u9012\u4e2d"
                120 -> "\u5df2\u7ed3\u675f"
                else -> "\u5904\u7406\u4e2d"
            }
            val typography = K6.a
            val statusStyle = (composer.k(typography) as J6).g
            val fontWeight = T0.k.g
            val colorScheme = M0_2.a
            a6.b(statusText, null, (composer.k(colorScheme) as K0_2).d, 0L, null, fontWeight, null, 0L, null, null, 0L,
                0, false, 0, 0, null, statusStyle, composer, 196608, 0, 65498)
            // The id is turned into a String and passed with 4 to x5.l_2.a0, and the result
            // follows the fixed prefix.
            val orderLabel = "\u8ba2\u5355\u5c3e\u53f7 #" + x5.l_2.a0(4, order.id.toString())
            val labelStyle = (composer.k(typography) as J6).l
            a6.b(orderLabel, null, o0.s_2.b(0.7f, (composer.k(colorScheme) as K0_2).d), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
            composer.U(-487968770)
            // The delivery row needs status 110 or higher and a delivery code that is non-null
            // with x5.l_2.D returning false; status 115 with a code shows the row under the
            // fallback status text, while 103 never does.
            if (order.status >= 110) {
                val deliveryCode = order.deliveryCode
                if (deliveryCode != null && !x5.l_2.D(deliveryCode)) {
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 12f))
                    val rowPolicy = z.j0_2.b(z.m_2.a, h0.b_2.k, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = h0.a_2.d(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, rowPolicy, setMeasurePolicy)
                    V.d_2.O(composer, rowLocals, setLocals)
                    if (composer.O || composer.K() != rowHash) {
                        ComposerHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    V.d_2.O(composer, rowMaterialized, setModifier)
                    val icon = N2.c_2.r()
                    // The icon is sized with the same 16f used for the column padding, followed by
                    // an 8f spacer from c_2.s.
                    C2_2.a(432, 8, 0L, composer, androidx.compose.foundation.layout.c_2.o(modifier, padding), null, icon)
                    val gap = 8f
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, gap))
                    a6.b(V.m_2.A("\u5feb\u9012\u5355\u53f7: ", order.deliveryCode), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(typography) as J6).k,
                        composer, 0, 0, 65534)
                    val context = composer.k(LocalContext) as Context
                    composer.U(-1530578722)
                    // The copy action depends on both the Context read from LocalContext and the
                    // order, and both checks run every pass.
                    val copyChanged = composer.h(context) or composer.h(order)
                    var onCopy = composer.K()
                    if (copyChanged || onCopy == V.l_2.a) {
                        // RecorderAction index 8 holds the context and the order.
                        onCopy = RecorderAction(context, order, 8)
                        composer.e0(onCopy)
                    }
                    composer.p(false)
                    a3.j(onCopy as () -> Unit, androidx.compose.foundation.layout.c_2.o(modifier, 24f), false, null,
                        null, BookOrderSingletons.copyIcon, composer, 196656, 28)
                    // This p(true) closes the delivery row before the spacer and the track button,
                    // which sit in the column below it.
                    composer.p(true)
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, gap))
                    composer.U(-487921974)
                    val onTrack = this.callback as (Any?) -> Unit
                    val trackChanged = composer.f(onTrack) or composer.h(order)
                    var onTrackClick = composer.K()
                    if (trackChanged || onTrackClick == V.l_2.a) {
                        // RecorderAction index 9 holds the callback and the order, and is rebuilt
                        // when either check returns true.
                        onTrackClick = RecorderAction(onTrack, order, 9)
                        composer.e0(onTrackClick)
                    }
                    composer.p(false)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // The track button is full width, with colors from S.M_2.a built on the
                    // scheme's d color and BookOrderSingletons.trackLabel as its content.
                    a3.b(onTrackClick as () -> Unit, buttonModifier, false, null,
                        S.M_2.a((composer.k(colorScheme) as K0_2).d, 0L, composer, 14), null, null, null,
                        null, BookOrderSingletons.trackLabel, composer, 805306416, 492)
                }
            }
            // This closes the group opened before the status check and runs whether or not the row
            // was drawn; the p(true) after it closes the column.
            composer.p(false)
            composer.p(true)
        }
    }

    /**
     * p1 supplies maxWidth and maxHeight; callback is a PageLayout whose vOffset and elements
     * drive the layout, and state is a V.b0_2 passed to every slot callback.
     */
    private fun drawRecordAge(p1: Any?, p2: Any?, p3: Any?) {
        val constraintsScope = p1 as BoxWithConstraintsScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((6 and changed) == 0) changed or (if (composer.f(constraintsScope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            composer.U(-2080754644)
            // A caption strip is drawn only when vOffset is above 0; at 0 or below nothing is
            // emitted for it, but the group is still closed below.
            val layout = this.callback as PageLayout
            val captionHeight = layout.vOffset
            if (captionHeight > 0.0f) {
                // The strip is full width and vOffset tall, with a fixed background color and
                // o0.K_2.a, and its content is centered by h0.b_2.e.
                val captionModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.e(h0.n_2.a, 1.0f), captionHeight
                    ),
                    o0.K_2.e(4294638330L), o0.K_2.a
                )
                val boxPolicy = z.r_2.e(h0.b_2.e, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = h0.a_2.d(composer, captionModifier)
                // Emit the caption box node and apply its measure policy, locals, key hash and modifier.
                val constructor = F0.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                V.d_2.O(composer, boxPolicy, F0.j_2.f)
                V.d_2.O(composer, boxLocals, F0.j_2.e)
                val setHash = F0.j_2.g
                if (composer.O || composer.K() != boxHash) {
                    ComposerHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                V.d_2.O(composer, boxMaterialized, F0.j_2.d)
                // The caption style copies J6.o with N2.g.c0(8) as its third argument, and the
                // text color is o0.s_2.d passed through o0.s_2.b with 0.5f.
                val captionStyle = O0.L_2.a((composer.k(K6.a) as J6).o, 0L, N2.g.c0(8), null, null, 0L, 0, 0L, null,
                    null, 16777213)
                a6.b("\u6587\u5b57", null, o0.s_2.b(0.5f, o0.s_2.d), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, captionStyle, composer, 390, 0, 65530)
                composer.p(true)
            }
            // This closes the group opened at the top of the branch, before any slot box is
            // emitted.
            composer.p(false)
            // Each slot is placed by fractions of the available width and height.
            for (slot in layout.elements as Iterable<PageSlot>) {
                // Fractions scale the Dp values: with maxWidth 300 and slot.x 0.1 the x offset is
                // 30, and slot.w 0.5 gives width 150; y and h use maxHeight the same way.
                val slotModifier = N2.b_2.q(
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.a_2.d(
                            constraintsScope.maxWidth.value * slot.x, constraintsScope.maxHeight.value * slot.y
                        ),
                        constraintsScope.maxWidth.value * slot.w, constraintsScope.maxHeight.value * slot.h
                    )
                )
                val boxPolicy = z.r_2.e(h0.b_2.a, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = h0.a_2.d(composer, slotModifier)
                val constructor = F0.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                V.d_2.O(composer, boxPolicy, F0.j_2.f)
                V.d_2.O(composer, boxLocals, F0.j_2.e)
                val setHash = F0.j_2.g
                if (composer.O || composer.K() != boxHash) {
                    ComposerHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                V.d_2.O(composer, boxMaterialized, F0.j_2.d)
                val fillSize = androidx.compose.foundation.layout.c_2.c
                composer.U(-1102221688)
                // The change check and the stored callback belong to each slot in turn, so a
                // change to one slot rebuilds only that slot's callback.
                val slotChanged = composer.h(slot)
                var onSlotChange = composer.K()
                if (slotChanged || onSlotChange == V.l_2.a) {
                    // RecorderCallback index 9 holds the slot and the state, so changes from the
                    // crop preview reach the shared state with the slot they belong to.
                    onSlotChange = RecorderCallback(slot, this.state as V.b0_2, 9)
                    composer.e0(onSlotChange)
                }
                composer.p(false)
                // Each CropPreview fills its slot box and gets that slot's photo and cropState; an
                // empty elements list draws no slots.
                app.diary.ui.CropPreview(fillSize, slot.photo, slot.cropState, false, null, onSlotChange as (Any?) -> Unit, false,
                    composer, 6, 88)
                composer.p(true)
            }
        }
    }

    /**
     * Expects state to be an M1.F_2 and callback a StatsData; p1 is the lazy item scope and is not
     * used past the cast.
     */
    private fun drawTabToggle(p1: Any?, p2: Any?, p3: Any?) {
        val itemScope = p1 as LazyItemScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            composer.U(380405089)
            val controller = this.state as M1.F_2
            val controllerChanged = composer.h(controller)
            var onUpdate = composer.K()
            if (controllerChanged || onUpdate == V.l_2.a) {
                // TimelineCallback index 20 wraps the controller and is rebuilt only when
                // composer.h reports a change or nothing was stored yet.
                onUpdate = TimelineCallback(controller, 20)
                composer.e0(onUpdate)
            }
            composer.p(false)
            // The remembered callback and the callback field cast to StatsData are the only values
            // passed on to app.login.showVipCard.
            app.login.showVipCard(onUpdate as (Any?) -> Unit, this.callback as StatsData, composer, 0)
        }
    }
}
