/*
 * Builds one of three pieces of UI, picked by mode: a column with a title row, an icon button and
 * a note text field (mode 0); a card whose content is a new mode 0 builder (mode 1); or a confirm
 * button tied to the daily page selection (any other mode). The first constructor takes the mode
 * plus the record editor pieces, while the second fixes mode at 2 and stores the daily page
 * pieces. Because handler, extra and noteState hold different types depending on the constructor,
 * each branch casts them and only works with an instance from the matching constructor. invoke
 * reads its second argument as a V.q_2 and its third as Int flags.
 */
package z4

import A4.TextLambda
import A4.ViewModelAction
import D4.DailyPageSingletons
import D4.DailyPageState
import D4.DailyPageViewModel
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.R3_2
import S.Y3_2
import S.a3
import S.a6
import S.*
import V.*
import b5.*
import kotlin.reflect.KFunction

/**
 * Implemented as a three-argument function so an instance can be passed as content; mode 1 does
 * exactly that with a new mode 0 instance.
 */
class PageDetailBuilder : (Any?, Any?, Any?) -> Any? {
    val mode: Int
    val variant: Int
    /**
     * Its value is a RecordEditorState with the first constructor and a DailyPageState with the
     * second, and each branch casts it to the type it expects.
     */
    val noteState: V.b0_2
    /**
     * Holds the RecordEditorViewModel from the first constructor or the onConfirm callback from
     * the second.
     */
    val handler: Any
    /**
     * Holds the expanded state from the first constructor or the DailyPageViewModel from the
     * second, which is the reverse of handler's pairing.
     */
    val extra: Any

    constructor(
        variant: Int,
        noteState: V.b0_2,
        viewModel: RecordEditorViewModel,
        expandedState: V.b0_2,
        mode: Int
    ) {
        // Mode 0 builds the section and mode 1 the card; any other value falls to the daily page
        // branch, which casts extra and handler to the second constructor's types.
        this.mode = mode
        this.variant = variant
        this.noteState = noteState
        this.handler = viewModel
        this.extra = expandedState
    }

    constructor(
        viewModel: DailyPageViewModel,
        onConfirm: () -> Unit,
        variant: Int,
        pageState: V.b0_2
    ) {
        // Fixed at 2 so that invoke takes the else branch; any value other than 0 or 1 would lead
        // there too.
        this.mode = 2
        this.extra = viewModel
        this.handler = onConfirm
        this.variant = variant
        this.noteState = pageState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifier = h0.n_2.a
        // Compared by identity with each K() result to tell whether a value has been stored yet.
        val empty = V.l_2.a
        // Read once here and returned by every branch, including when the body is skipped.
        val unit = b5.q_2.a
        return when (mode) {
            0 -> {
                val composer = p2 as V.q_2
                val flags = (p3 as Number).toInt()
                // The mask keeps bits 0x01 and 0x10. Flags 16 gives 16, so when composer.B() is
                // also true, O() is called instead of building anything. Flags 17 gives 17 and
                // flags 0 gives 0, so both build the content.
                if (flags and 0x11 == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Title and placeholder of the note field depend on the record type
                    val labels = when (variant) {
                        // Variant 15 and any unlisted variant give the same pair, and only variant
                        // 13 reads state to pick its placeholder.
                        9 -> Pair(
                            "\u8be6\u60c5",
                            "\u8bb0\u5f55\u8fd9\u4ef6\u6709\u610f\u4e49\u7684\u4e8b..."
                        )
                        11, 12 -> Pair(
                            "\u75c5\u60c5\u63cf\u8ff0",
                            "\u63cf\u8ff0\u75c7\u72b6\u3001\u4f53\u5f81\u3001\u75c5\u7a0b\u53d1\u5c55..."
                        )
                        13 -> {
                            // The category has to equal one of these literals exactly, since when
                            // compares strings by equality; any other category gets the else hint,
                            // under the same title as variant 9.
                            val hint = when ((noteState.value as RecordEditorState).category) {
                                "\u590d\u8bca\u968f\u8bbf" ->
                                    "\u8bb0\u5f55\u590d\u8bca\u590d\u67e5\u7ed3\u679c\u3001\u533b\u751f\u5bf9\u6062\u590d\u60c5\u51b5\u7684\u8bc4\u4f30..."
                                "\u5c31\u8bca\u6cbb\u7597" ->
                                    "\u8bb0\u5f55\u8bca\u65ad\u5185\u5bb9\u3001\u533b\u751f\u5efa\u8bae\u3001\u68c0\u67e5\u7ed3\u679c\u53ca\u540e\u7eed\u8ba1\u5212..."
                                "\u5eb7\u590d\u8fdb\u5c55" ->
                                    "\u8bb0\u5f55\u75c7\u72b6\u51cf\u8f7b\u60c5\u51b5\u3001\u6d3b\u52a8\u529b\u6062\u590d\u3001\u505c\u836f\u89c2\u5bdf\u7b49..."
                                "\u62a4\u7406\u63aa\u65bd" ->
                                    "\u8bb0\u5f55\u7269\u7406\u964d\u6e29\u3001\u6e05\u7406\u547c\u5438\u9053\u3001\u996e\u98df\u8c03\u6574\u7b49\u7ec6\u8282..."
                                "\u75c5\u60c5\u89c2\u5bdf" ->
                                    "\u8bb0\u5f55\u4f53\u6e29\u3001\u7cbe\u795e\u72b6\u6001\u3001\u996e\u98df\u7761\u7720\u53ca\u75c7\u72b6\u53d8\u5316..."
                                "\u7528\u836f\u8bb0\u5f55" ->
                                    "\u8bb0\u5f55\u836f\u7269\u540d\u79f0\u3001\u5242\u91cf\u3001\u9891\u6b21\u53ca\u89c2\u5bdf\u5230\u7684\u53cd\u5e94..."
                                else ->
                                    "\u8bb0\u5f55\u672c\u6b21\u5c31\u8bca/\u6cbb\u7597\u7684\u5177\u4f53\u60c5\u51b5..."
                            }
                            Pair("\u8be6\u60c5", hint)
                        }
                        15 -> Pair("\u5907\u6ce8", "\u6dfb\u52a0\u5907\u6ce8\uff08\u53ef\u9009\uff09...")
                        16 -> Pair(
                            "\u8be6\u60c5",
                            "\u8bb0\u5f55\u8fd9\u4e2a\u73cd\u8d35\u7684\u7b2c\u4e00\u6b21..."
                        )
                        17 -> Pair("\u8be6\u60c5", "\u5b9d\u5b9d\u8bf4\u7684\u8bdd...")
                        else -> Pair("\u5907\u6ce8", "\u6dfb\u52a0\u5907\u6ce8\uff08\u53ef\u9009\uff09...")
                    }
                    // The first argument of every Pair above is the title and the second is the
                    // placeholder.
                    val title = labels.first as String
                    val placeholder = labels.second as String

                    // Column node
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 12f)
                    // The column passes z.m_2.c, h0.b_2.m and 0, while the row below passes
                    // z.m_2.g, h0.b_2.k and 54; both nodes reuse the same nodeFactory and setter
                    // objects.
                    val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnContent = h0.a_2.d(composer, columnModifier)
                    val nodeFactory = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    // Policy, locals, hash and modifier are applied in that order, and the hash
                    // setter runs only when composer.O is true or K() differs from the hash read
                    // before Y().
                    val setPolicy = F0.j_2.f
                    V.d_2.O(composer, columnPolicy, setPolicy)
                    val setLocals = F0.j_2.e
                    V.d_2.O(composer, columnLocals, setLocals)
                    val setHash = F0.j_2.g
                    if (composer.O || composer.K() != columnHash) {
                        i4.a_2.u(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = F0.j_2.d
                    V.d_2.O(composer, columnContent, setModifier)

                    // Header row: title and icon button
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val rowPolicy = z.j0_2.b(z.m_2.g, h0.b_2.k, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowContent = h0.a_2.d(composer, rowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, rowPolicy, setPolicy)
                    V.d_2.O(composer, rowLocals, setLocals)
                    if (composer.O || composer.K() != rowHash) {
                        i4.a_2.u(rowHash, composer, rowHash, setHash)
                    }
                    V.d_2.O(composer, rowContent, setModifier)
                    val titleStyle = (composer.k(K6.a) as J6).i
                    val localColors = M0_2.a
                    a6.b(
                        title, null, (composer.k(localColors) as K0_2).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
                    )
                    // The toggle is built only when K() returns the empty sentinel, and it is then
                    // stored with e0. Unlike the note setter below, no input check rebuilds it.
                    composer.U(1737232013)
                    var toggle = composer.K()
                    if (toggle === empty) {
                        // extra has to be the first constructor's V.b0_2 here; mode 1 passes its
                        // own extra through unchanged.
                        toggle = StateAction(15, extra as V.b0_2)
                        composer.e0(toggle)
                    }
                    val onToggle = toggle as () -> Unit
                    composer.p(false)
                    a3.j(
                        onToggle, androidx.compose.foundation.layout.c_2.o(modifier, 24f), false, null, null,
                        RecordEditorSingletons.headerIcon, composer, 196662, 28
                    )
                    // This p(true) matches the row's Y(), so the spacer and text field that follow
                    // sit in the column rather than the row.
                    composer.p(true)

                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))

                    // Note text field bound to the view model
                    val note = (noteState.value as RecordEditorState).note
                    composer.U(-962711706)
                    val viewModel = handler as RecordEditorViewModel
                    val changed = composer.h(viewModel)
                    var noteSetter = composer.K()
                    // Rebuilt when h(viewModel) returns true or nothing is stored yet, so a
                    // different view model instance gets its own updateNote binding.
                    if (changed || noteSetter === empty) {
                        // A bound reference to viewModel.updateNote; the JVM descriptor shows it
                        // takes one String and returns void, which fits the later cast to (Any?)
                        // -> Unit.
                        noteSetter = G0.r_2(
                            1, viewModel, RecordEditorViewModel::class.java, "updateNote",
                            "updateNote(Ljava/lang/String;)V", 0, 23
                        )
                        composer.e0(noteSetter)
                    }
                    val onNoteChange = noteSetter as KFunction<*>
                    composer.p(false)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val outlineColor = (composer.k(localColors) as K0_2).B
                    val fieldColors = R3_2.c(
                        0L, 0L, 0L, (composer.k(localColors) as K0_2).a, outlineColor, 0L, 0L, 0L,
                        composer, 2147477503
                    )
                    // The shown text is read from noteState on every invocation and edits go to
                    // updateNote; the placeholder picked above reaches the field wrapped in
                    // TextLambda.
                    Y3_2.b(
                        note, onNoteChange as (Any?) -> Unit, fieldModifier, false, false, null, null,
                        d0.f_2.b(-1295682382, TextLambda(placeholder, 19), composer), null, null, null, null, null,
                        false, null, null, null, false, 6, 3, null, null, fieldColors, composer,
                        12583296, 905969664, 0, 3407736
                    )
                    // Matches the column's Y(), closing the content begun for mode 0.
                    composer.p(true)
                }
                unit
            }

            1 -> {
                val composer = p2 as V.q_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.B()) {
                    composer.O()
                } else {
                    val cardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val shape = H.e_2.a(12)
                    val colors = a3.p((composer.k(M0_2.a) as K0_2).p, 0L, composer, 0, 14)
                    val elevation = a3.q(0, 62)
                    // The card content is a new mode 0 builder that shares this builder's variant,
                    // noteState, handler and extra. That is why mode 1 needs an instance from the
                    // first constructor: handler and extra are cast to that constructor's types.
                    a3.c(
                        cardModifier, shape, colors, elevation, null,
                        d0.f_2.b(
                            642282627,
                            PageDetailBuilder(variant, noteState, handler as RecordEditorViewModel, extra as V.b0_2, 0),
                            composer
                        ),
                        composer, 196614, 16
                    )
                }
                unit
            }

            else -> {
                val composer = p2 as V.q_2
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(1041444349)
                    val viewModel = extra as DailyPageViewModel
                    val changed = composer.h(viewModel)
                    val onConfirm = handler as () -> Unit
                    // The non-short-circuit or makes sure composer.f(onConfirm) is evaluated even
                    // when changed is already true, and either result rebuilds the action.
                    val invalid = changed or composer.f(onConfirm)
                    var action = composer.K()
                    if (invalid || action === empty) {
                        // Pairs the view model with onConfirm and is stored with e0 for the K()
                        // check above.
                        action = ViewModelAction(viewModel, onConfirm, 7)
                        composer.e0(action)
                    }
                    val onClick = action as () -> Unit
                    composer.p(false)
                    // With a positive count, every item must be selected; otherwise any selection enables it
                    val selected = (noteState.value as DailyPageState).selected
                    // Worked through: with variant 3, two selected gives false and three gives
                    // true; with variant 0 or a negative variant, one selected gives true and none
                    // gives false.
                    a3.n(
                        onClick, null,
                        if (variant > 0) selected.size == variant else !selected.isEmpty(),
                        null, null, null, null, null, null,
                        DailyPageSingletons.buttonContent, composer, 805306368, 506
                    )
                }
                unit
            }
        }
    }
}
