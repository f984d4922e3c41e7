/*
 * Draws the body of one audio card as the content lambda of a Compose column, picking one of two
 * layouts from isLocked on every run. The locked layout shows the cached Filled.AcUnit icon, the
 * archived title, errorMessage or a default hint, and then the unfreeze button, an l4_2.a element
 * or nothing. The open layout shows a clickable toggle box, a progress bar driven by current and
 * total, elapsed and total times, and an optional note. Click handlers sit in remembered slots and
 * receive the card's MutableState holders, so DispatchAction and PlaybackToggle work on the same
 * state objects this card reads.
 */
package app.audio.media

import D1.t_2
import S.C2_2
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a3
import S.a6
import S.l4_2
import S.*
import V.T0_2
import V.b0_2
import V.d_2
import V.f0_2
import V.q_2
import V.*
import androidx.compose.foundation.layout.c_2
import app.recorder.DispatchAction
import o0.K_2
import o0.T_2
import o0.s_2
import o0.*
import t0.G_2
import t0.*
import z.j0_2
import z.r_2
import z.w_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import com.lorvera.solnodor.ui.model.formatDuration as formatMmSs

// Card body: either the archived notice with the unfreeze controls, or the player row
// with play button, progress bar, times and note.
class ArchiveCardContent(
    val isLocked: MutableState<Boolean>,
    val isPlayingFlag: Boolean,
    val startPosition: Long?,
    val endPosition: Long?,
    val onConfirm: ((Long, Long) -> Unit)?,
    val errorMessage: MutableState<String?>,
    val isLoading: MutableState<Boolean>,
    val fileName: String,
    val isPaused: MutableState<Boolean>,
    val duration: MutableState<android.media.MediaPlayer?>,
    val unlockable: MutableState<Boolean>,
    val total: f0_2,
    val isPlaying: MutableState<Boolean>,
    val current: f0_2,
    val note: String?,
    val fallbackTotal: Int,
) : Function3<ColumnScope, q_2, Int, Unit> {
    /**
     * Covers the casts of remembered slot values to () -> Unit and () -> Float further down; each
     * of those slots is filled in this method with DispatchAction, PlaybackToggle or a Float
     * lambda before it is cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: q_2, changed: Int) {
        // composer.B() is consulted only when bit 0x10 is set and bit 0x01 is clear; any other
        // flag combination, such as changed = 0x11, goes straight to the else branch and renders.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val lockedState = isLocked
            val archived: Boolean = lockedState.value
            // These values are read once and shared by both branches: startAlignment for the text
            // columns, centerVertically for the outer rows.
            val startAlignment = h0.b_2.m
            val centerVertically = h0.b_2.k
            // Each remember block compares composer.K() against emptySlot by identity; a match
            // forces the handler to be created even when none of its keys changed.
            val emptySlot = V.l_2.a
            val base = h0.n_2.a
            if (archived) {
                // The two branches open with different integer keys, -1440170194 here and
                // -1437497591 for the player, and each is closed by the composer.p(false) at its
                // end.
                composer.U(-1440170194)
                val fullWidth = c_2.e(base, 1.0f)
                val horizontalPadding = 10f
                val verticalPadding = 8f
                // The locked row pads 10 horizontally and 8 vertically; the player row uses 10 and
                // 7.
                val rowModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, horizontalPadding, verticalPadding)
                val rowPolicy = j0_2.b(z.m_2.a, centerVertically, composer, 48)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = h0.a_2.d(composer, rowModifier)
                val nodeFactory = F0.j_2.b
                // This node sequence repeats for every row, column and box in both branches: read
                // the key, locals and materialized modifier, call composer.Y, pass nodeFactory to
                // composer.l when composer.O is true or else call composer.h0, then apply the four
                // F0.j_2 setters. Later blocks in this branch reuse nodeFactory and the setters
                // captured here.
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = F0.j_2.f
                d_2.O(composer, rowPolicy, setMeasurePolicy)
                val setLocals = F0.j_2.e
                d_2.O(composer, rowLocals, setLocals)
                val setKeyHash = F0.j_2.g
                // The key hash is written when composer.O is true or when composer.K() returns
                // something other than rowKey, and skipped when the two match.
                if (composer.O || composer.K() != rowKey) {
                    i4.a_2.u(rowKey, composer, rowKey, setKeyHash)
                }
                val setModifier = F0.j_2.d
                d_2.O(composer, rowMaterialized, setModifier)
                // The vector is built only while the cached field N2.c_2.d is null and is then
                // stored there, so any later run reuses the same instance instead of replaying the
                // path commands.
                var acUnitIcon = N2.c_2.d
                if (acUnitIcon == null) {
                    val iconBuilder = t0.e_2("Filled.AcUnit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = G_2.a
                    val fill = T_2(s_2.b)
                    val path = T0_2(2)
                    path.h(22.0f, 11.0f)
                    path.e(-4.17f)
                    path.g(3.24f, -3.24f)
                    path.g(-1.41f, -1.42f)
                    path.f(15.0f, 11.0f)
                    path.e(-2.0f)
                    path.k(9.0f)
                    path.g(4.66f, -4.66f)
                    path.g(-1.42f, -1.41f)
                    path.f(13.0f, 6.17f)
                    path.k(2.0f)
                    path.e(-2.0f)
                    path.l(4.17f)
                    path.f(7.76f, 2.93f)
                    path.f(6.34f, 4.34f)
                    path.f(11.0f, 9.0f)
                    path.l(2.0f)
                    path.d(9.0f)
                    path.f(4.34f, 6.34f)
                    path.f(2.93f, 7.76f)
                    path.f(6.17f, 11.0f)
                    path.d(2.0f)
                    path.l(2.0f)
                    path.e(4.17f)
                    path.g(-3.24f, 3.24f)
                    path.g(1.41f, 1.42f)
                    path.f(9.0f, 13.0f)
                    path.e(2.0f)
                    path.l(2.0f)
                    path.g(-4.66f, 4.66f)
                    path.g(1.42f, 1.41f)
                    path.f(11.0f, 17.83f)
                    path.k(22.0f)
                    path.e(2.0f)
                    path.l(-4.17f)
                    path.g(3.24f, 3.24f)
                    path.g(1.42f, -1.41f)
                    path.f(13.0f, 15.0f)
                    path.l(-2.0f)
                    path.e(2.0f)
                    path.g(4.66f, 4.66f)
                    path.g(1.41f, -1.42f)
                    path.f(17.83f, 13.0f)
                    path.d(22.0f)
                    path.a()
                    t0.e_2.a(iconBuilder, path.a, fill)
                    acUnitIcon = iconBuilder.b()
                    N2.c_2.d = acUnitIcon
                }
                val colorSchemeLocal = M0_2.a
                C2_2.a(
                    432,
                    0,
                    s_2.b(0.7f, (composer.k(colorSchemeLocal) as K0_2).w),
                    composer,
                    c_2.o(base, 22f),
                    null,
                    acUnitIcon,
                )
                // horizontalPadding is reused here, so the space after the icon equals the row's
                // side padding of 10.
                z.e_2.b(composer, c_2.s(base, horizontalPadding))
                // Weight 1.0 lets the text column take whatever width the icon and the 10 gap
                // leave in the row.
                val textColumnModifier = layout.Weights.weight(base, 1.0f)
                val columnPolicy = w_2.a(z.m_2.c, startAlignment, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = h0.a_2.d(composer, textColumnModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                d_2.O(composer, columnPolicy, setMeasurePolicy)
                d_2.O(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnKey) {
                    i4.a_2.u(columnKey, composer, columnKey, setKeyHash)
                }
                d_2.O(composer, columnMaterialized, setModifier)
                val typographyLocal = K6.a
                val titleStyle = (composer.k(typographyLocal) as J6).l
                val medium = T0.k.e
                // Title 文件已归档 (file archived) uses the scheme's q color, the medium weight T0.k.e
                // and typography entry l.
                a6.b(
                    "文件已归档",
                    null,
                    (composer.k(colorSchemeLocal) as K0_2).q,
                    0L,
                    null,
                    medium,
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
                    196614,
                    0,
                    65498,
                )
                // A non-null errorMessage takes the place of the default hint 需要先解冻才能播放 (unfreeze
                // needed before playing); both use typography entry o and scheme color s, and each
                // sits in its own keyed group.
                val messageState = errorMessage
                if (messageState.value != null) {
                    composer.U(1051658266)
                    val message = messageState.value!!
                    val hintStyle = (composer.k(typographyLocal) as J6).o
                    a6.b(
                        message,
                        null,
                        (composer.k(colorSchemeLocal) as K0_2).s,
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
                        hintStyle,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    composer.p(false)
                } else {
                    composer.U(1051935964)
                    val hintStyle = (composer.k(typographyLocal) as J6).o
                    a6.b(
                        "需要先解冻才能播放",
                        null,
                        (composer.k(colorSchemeLocal) as K0_2).s,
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
                        hintStyle,
                        composer,
                        6,
                        0,
                        65530,
                    )
                    composer.p(false)
                }
                composer.p(true)
                // After the text column closes, errorMessage and isLoading decide what follows it:
                // no message and not loading may add the unfreeze button, loading adds l4_2.a
                // after an 8 gap, and a message while not loading adds nothing. For example
                // errorMessage "timeout" with isLoading false lands in the empty third branch.
                // When both are set, loading wins, since its check does not look at the message.
                val message = messageState.value
                val loadingState = isLoading
                if (message == null && !loadingState.value) {
                    composer.U(-1278934274)
                    // The button needs all four of isPlayingFlag, startPosition, endPosition and
                    // onConfirm; with isPlayingFlag true, startPosition 0 and endPosition null,
                    // nothing is added but the surrounding group still opens and closes.
                    if (isPlayingFlag) {
                        val start = startPosition
                        if (start != null) {
                            val end = endPosition
                            if (end != null) {
                                val confirm = onConfirm
                                if (confirm != null) {
                                    z.e_2.b(composer, c_2.s(base, verticalPadding))
                                    val paddingHorizontal = 12f
                                    val paddingVertical = 4f
                                    val contentPadding = z.f0_2(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                                    val buttonModifier = c_2.g(base, 32f)
                                    composer.U(374394450)
                                    // The handler is rebuilt only when composer.f reports a change
                                    // in confirm, start or end, or the slot still holds emptySlot;
                                    // loadingState is not a key, so the same MutableState object
                                    // stays captured across runs.
                                    val invalid = composer.f(confirm) or composer.f(start) or composer.f(end)
                                    var remembered = composer.K()
                                    if (invalid || remembered === emptySlot) {
                                        // DispatchAction has to be a () -> Unit: it is cast to
                                        // that type and passed as onClick to a3.g, with
                                        // ButtonContent.unlockButton as the button content.
                                        remembered = DispatchAction(confirm, start, end, loadingState)
                                        composer.e0(remembered)
                                    }
                                    val onClick = remembered as () -> Unit
                                    composer.p(false)
                                    a3.g(
                                        onClick,
                                        buttonModifier,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        contentPadding,
                                        null,
                                        ButtonContent.unlockButton,
                                        composer,
                                        817889328,
                                        380,
                                    )
                                }
                            }
                        }
                    }
                    composer.p(false)
                } else if (loadingState.value) {
                    composer.U(-1278188476)
                    // The loading branch leaves the same 8 gap (verticalPadding) before l4_2.a as
                    // the button branch does.
                    z.e_2.b(composer, c_2.s(base, verticalPadding))
                    l4_2.a(c_2.o(base, 18f), 0L, 2f, 0L, 0, composer, 390, 26)
                    composer.p(false)
                } else {
                    // Even with nothing to show, a group with its own key is opened and closed
                    // here.
                    composer.U(-1278027989)
                    composer.p(false)
                }
                composer.p(true)
                composer.p(false)
            } else {
                // Player layout: a row padded 10 by 7 holding the toggle box, a gap of 8 and a
                // weighted column with the bar, the time row and the note.
                composer.U(-1437497591)
                val rowModifier = androidx.compose.foundation.layout.a_2.m(c_2.e(base, 1.0f), 10f, 7f)
                val rowPolicy = j0_2.b(z.m_2.a, centerVertically, composer, 48)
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
                val setMeasurePolicy = F0.j_2.f
                d_2.O(composer, rowPolicy, setMeasurePolicy)
                val setLocals = F0.j_2.e
                d_2.O(composer, rowLocals, setLocals)
                val setKeyHash = F0.j_2.g
                if (composer.O || composer.K() != rowKey) {
                    i4.a_2.u(rowKey, composer, rowKey, setKeyHash)
                }
                val setModifier = F0.j_2.d
                d_2.O(composer, rowMaterialized, setModifier)
                val buttonModifier = androidx.compose.foundation.a_2.b(
                    N2.b_2.p(c_2.o(base, 30f), H.e_2.a),
                    a3.v(composer).a,
                    K_2.a,
                )
                // PlaybackToggle is keyed on fileName (composer.f) and isPlayingFlag (composer.g)
                // only; switching fileName from a.mp3 to b.mp3 builds a new toggle, while changes
                // inside the state holders do not. It receives isPaused as preparingState, the
                // player holder named duration, unlockable, total, isPlaying, current, the flag
                // and isLocked.
                composer.U(374437487)
                val name = fileName
                val nameChanged = composer.f(name)
                val enabled = isPlayingFlag
                val invalid = nameChanged or composer.g(enabled)
                var remembered = composer.K()
                val playingState = isPlaying
                val preparingState = isPaused
                val totalSeconds = total
                val currentSeconds = current
                if (invalid || remembered === emptySlot) {
                    remembered = PlaybackToggle(
                        name,
                        preparingState,
                        duration,
                        unlockable,
                        totalSeconds,
                        playingState,
                        currentSeconds,
                        enabled,
                        lockedState,
                    )
                    composer.e0(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.p(false)
                // The remembered toggle is passed to androidx.compose.foundation.a_2.f as onClick
                // together with buttonModifier, and the result becomes the box's modifier.
                val clickableModifier = androidx.compose.foundation.a_2.f(buttonModifier, false, null, onClick, 7)
                val boxPolicy = r_2.e(h0.b_2.e, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = h0.a_2.d(composer, clickableModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                d_2.O(composer, boxPolicy, setMeasurePolicy)
                d_2.O(composer, boxLocals, setLocals)
                if (composer.O || composer.K() != boxKey) {
                    i4.a_2.u(boxKey, composer, boxKey, setKeyHash)
                }
                d_2.O(composer, boxMaterialized, setModifier)
                // isPaused true shows l4_2.a at 16 in place of the icon; otherwise isPlaying picks
                // the icon and its description, 暂停 (pause) while playing and 播放 (play) when not.
                if (preparingState.value) {
                    composer.U(1056307243)
                    l4_2.a(c_2.o(base, 16f), s_2.f, 2f, 0L, 0, composer, 438, 24)
                    composer.p(false)
                } else {
                    composer.U(1056571766)
                    val icon = if (playingState.value) android.support.v4.media.session.b_2.t() else t_2.q()
                    val description = if (playingState.value) "暂停" else "播放"
                    C2_2.a(3456, 0, s_2.f, composer, c_2.o(base, 16f), description, icon)
                    composer.p(false)
                }
                composer.p(true)
                z.e_2.b(composer, c_2.s(base, 8f))
                val columnModifier = layout.Weights.weight(base, 1.0f)
                val columnPolicy = w_2.a(z.m_2.c, startAlignment, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = h0.a_2.d(composer, columnModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                d_2.O(composer, columnPolicy, setMeasurePolicy)
                d_2.O(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnKey) {
                    i4.a_2.u(columnKey, composer, columnKey, setKeyHash)
                }
                d_2.O(composer, columnMaterialized, setModifier)
                // Progress is current over total as a float; toFloat keeps the division from
                // truncating, so current 45 and total 180 give 0.25 rather than 0, and a total of
                // 0 or below yields 0.0 instead of dividing by zero.
                val progress = if (totalSeconds.g() > 0) {
                    currentSeconds.g().toFloat() / totalSeconds.g()
                } else {
                    0.0f
                }
                composer.U(-104441214)
                // The provider lambda is replaced only when composer.c sees a new progress value
                // or the slot is empty, so the bar keeps one lambda while the position holds
                // still.
                val progressChanged = composer.c(progress)
                var rememberedProgress = composer.K()
                if (progressChanged || rememberedProgress === emptySlot) {
                    rememberedProgress = { progress }
                    composer.e0(rememberedProgress)
                }
                val progressProvider = rememberedProgress as () -> Float
                composer.p(false)
                val barWidth = c_2.e(base, 1.0f)
                val barHeight = 3f
                l4_2.b(
                    progressProvider,
                    N2.b_2.p(c_2.g(barWidth, barHeight), H.e_2.a(2f)),
                    a3.v(composer).a,
                    a3.v(composer).H,
                    0,
                    0.0f,
                    null,
                    composer,
                    0,
                    112,
                )
                // The gap after the bar is made with c_2.g and barHeight, the same 3 used for the
                // bar itself.
                z.e_2.b(composer, c_2.g(base, barHeight))
                val timeRowModifier = c_2.e(base, 1.0f)
                val timeRowPolicy = j0_2.b(z.m_2.g, h0.b_2.j, composer, 6)
                val timeRowKey = composer.P
                val timeRowLocals = composer.m()
                val timeRowMaterialized = h0.a_2.d(composer, timeRowModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                d_2.O(composer, timeRowPolicy, setMeasurePolicy)
                d_2.O(composer, timeRowLocals, setLocals)
                if (composer.O || composer.K() != timeRowKey) {
                    i4.a_2.u(timeRowKey, composer, timeRowKey, setKeyHash)
                }
                d_2.O(composer, timeRowMaterialized, setModifier)
                // Elapsed time comes from current alone and is formatted from whole seconds, just
                // like the total label.
                val elapsed = formatMmSs(currentSeconds.g())
                val elapsedStyle = a3.y(composer).o
                a6.b(
                    elapsed,
                    null,
                    a3.v(composer).s,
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
                    elapsedStyle,
                    composer,
                    0,
                    0,
                    65530,
                )
                // The total label falls back to fallbackTotal when total is 0 or below: total 0
                // with fallbackTotal 95 shows formatMmSs(95), while the bar above still reads 0
                // because progress uses total only.
                val length = formatMmSs(if (totalSeconds.g() > 0) totalSeconds.g() else fallbackTotal)
                val lengthStyle = a3.y(composer).o
                a6.b(
                    length,
                    null,
                    a3.v(composer).s,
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
                    lengthStyle,
                    composer,
                    0,
                    0,
                    65530,
                )
                composer.p(true)
                // This group opens whether or not a note exists and is closed by the p(false)
                // after the if, so the open and close calls stay balanced on both paths.
                composer.U(-104400476)
                val noteText = note
                // The note needs to be non-null and rejected by x5.l_2.D; it then follows a gap of
                // 4 and uses scheme color q with typography entry l.
                if (noteText != null && !x5.l_2.D(noteText)) {
                    z.e_2.b(composer, c_2.g(base, 4f))
                    val noteStyle = a3.y(composer).l
                    a6.b(
                        noteText,
                        null,
                        a3.v(composer).q,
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
                        2,
                        0,
                        null,
                        noteStyle,
                        composer,
                        0,
                        3072,
                        57338,
                    )
                }
                composer.p(false)
                composer.p(true)
                composer.p(true)
                composer.p(false)
            }
        }
    }
}
