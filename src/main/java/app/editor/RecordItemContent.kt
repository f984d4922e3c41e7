/*
 * Supplies two bodies chosen by kind. Kind 0 is built from a view model, a record and a
 * MutableState, and draws a delete-confirm button whose click runs a RecordCallback of kind 0.
 * Kind 1 is built from a record and two strings, and draws a row: an icon box, a title taken from
 * the record note, the target string as a caption, and a small surface holding the payload string.
 * invoke casts its two arguments to the composer and an int of changed flags. Every p1.U(key) is
 * matched by p1.p(false) and every p1.Y() by p1.p(true).
 */
package app.editor

import S.C2_2
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a3
import S.a6
import S.u5_2
import S.*

import app.recorder.TextContentLambda as TextContent

import com.lorvera.solnodor.data.local.entity.RecordEntity
import V.*
import o0.*
import androidx.compose.runtime.MutableState

/**
 * target and payload are typed Any? and cast according to kind, so building with one constructor
 * and reaching the other path throws ClassCastException.
 */
class RecordItemContent : Function2<Any?, Any?, Unit> {

    val kind: Int
    val record: RecordEntity
    val target: Any?
    val payload: Any?

    constructor(record: RecordEntity, target: String, payload: String) {
        // The string constructor sets kind 1. recordRow later casts both target and payload to
        // String.
        kind = 1
        this.record = record
        this.target = target
        this.payload = payload
    }

    constructor(viewModel: RecordEditorViewModel, record: RecordEntity, payload: MutableState<*>) {
        // The view-model constructor sets kind 0. deleteButton later casts target to
        // RecordEditorViewModel and payload to MutableState.
        kind = 0
        target = viewModel
        this.record = record
        this.payload = payload
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> deleteButton(
                p1 = p1 as V.q_2,
                p2 = (p2 as Number).toInt()
            )
            else -> recordRow(
                p1 = p1 as V.q_2,
                p2 = (p2 as Number).toInt()
            )
        }
    }

    // ─── 删除确认按钮 ──────────────────────────────
    private fun deleteButton(p1: V.q_2, p2: Int) {
        // This returns early only when the low two bits of p2 equal 2 and p1.B() is true. For
        // example, p2 = 2 returns early, while p2 = 3 does not.
        if ((p2 and 3) == 2 && p1.B()) {
            p1.O()
            return
        }
        p1.U(607191870)
        val viewModel = target as RecordEditorViewModel
        // The Boolean or evaluates both p1.h calls on every pass, even when the first returns
        // true. The handler is rebuilt on either change or when K() returns the V.l_2.a marker.
        val changed = p1.h(viewModel) or p1.h(record)
        var onConfirm = p1.K()
        if (changed || onConfirm === V.l_2.a) {
            // The MutableState payload becomes the callback's uiState, so confirming removes the
            // record and then sets that state to null.
            onConfirm = RecordCallback(payload as MutableState<*>, viewModel, record, 0)
            p1.e0(onConfirm)
        }
        @Suppress("UNCHECKED_CAST")
        val confirmAction = onConfirm as Function0<Unit>
        p1.p(false)
        a3.n(confirmAction, null, false, null, null, null, null, null, null, EditorLambdas.deleteConfirmContent, p1, 805306368, 510)
    }

    // ─── 录音记录行 ──────────────────────────
    private fun recordRow(p1: V.q_2, p2: Int) {
        if ((p2 and 3) == 2 && p1.B()) {
            p1.O()
            return
        }
        val modifier = h0.n_2.a
        val padding = 12f
        val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, padding)
        val centerVertically = h0.b_2.k
        val rowPolicy = z.j0_2.b(z.m_2.a, centerVertically, p1, 48)
        val rowKey = p1.P
        val rowLocals = p1.m()
        val rowMaterialized = h0.a_2.d(p1, rowModifier)
        val nodeFactory = F0.j_2.b
        p1.Y()
        if (p1.O) {
            p1.l(nodeFactory)
        } else {
            p1.h0()
        }
        val setMeasurePolicy = F0.j_2.f
        V.d_2.O(p1, rowPolicy, setMeasurePolicy)
        val setLocals = F0.j_2.e
        V.d_2.O(p1, rowLocals, setLocals)
        val setKeyHash = F0.j_2.g
        if (p1.O || p1.K() != rowKey) {
            i4.a_2.u(rowKey, p1, rowKey, setKeyHash)
        }
        val setModifier = F0.j_2.d
        V.d_2.O(p1, rowMaterialized, setModifier)

        // 图标方块
        val iconBoxSize = androidx.compose.foundation.layout.c_2.o(modifier, 40f)
        val corner = 8f
        val iconBoxClip = N2.b_2.p(iconBoxSize, H.e_2.a(corner))
        val colorScheme = M0_2.a
        val iconBoxModifier = androidx.compose.foundation.a_2.b(iconBoxClip, (p1.k(colorScheme) as K0_2).c, o0.K_2.a)
        val boxPolicy = z.r_2.e(h0.b_2.e, false)
        val boxKey = p1.P
        val boxLocals = p1.m()
        val boxMaterialized = h0.a_2.d(p1, iconBoxModifier)
        p1.Y()
        if (p1.O) {
            p1.l(nodeFactory)
        } else {
            p1.h0()
        }
        V.d_2.O(p1, boxPolicy, setMeasurePolicy)
        V.d_2.O(p1, boxLocals, setLocals)
        if (p1.O || p1.K() != boxKey) {
            i4.a_2.u(boxKey, p1, boxKey, setKeyHash)
        }
        V.d_2.O(p1, boxMaterialized, setModifier)
        val recordIcon = Z2.b_2.A()
        C2_2.a(432, 0, (p1.k(colorScheme) as K0_2).d, p1, androidx.compose.foundation.layout.c_2.o(modifier, 20f), null, recordIcon)
        p1.p(true)
        z.e_2.b(p1, androidx.compose.foundation.layout.c_2.s(modifier, padding))

        // 标题与说明
        val columnModifier = layout.Weights.weight(modifier, 1.0f)
        val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, p1, 0)
        val columnKey = p1.P
        val columnLocals = p1.m()
        val columnMaterialized = h0.a_2.d(p1, columnModifier)
        p1.Y()
        if (p1.O) {
            p1.l(nodeFactory)
        } else {
            p1.h0()
        }
        V.d_2.O(p1, columnPolicy, setMeasurePolicy)
        V.d_2.O(p1, columnLocals, setLocals)
        if (p1.O || p1.K() != columnKey) {
            i4.a_2.u(columnKey, p1, columnKey, setKeyHash)
        }
        V.d_2.O(p1, columnMaterialized, setModifier)
        val record = this.record
        val note = record.note
        // 备注为空时显示默认标题
        val title = if (!note.isNullOrBlank()) record.note!! else "\u5f55\u97f3"
        val typographyLocal = K6.a
        val titleStyle = (p1.k(typographyLocal) as J6).k
        a6.b(
            title, null, 0L, 0L, null, T0.k.e, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, p1,
            196608, 3072, 57310
        )
        val captionStyle = (p1.k(typographyLocal) as J6).o
        val captionColor = (p1.k(colorScheme) as K0_2).s
        // target is cast to String here, so only an instance built with the string constructor can
        // reach this line without throwing.
        a6.b(
            target as String, null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            captionStyle, p1, 0, 0, 65530
        )
        p1.p(true)
        z.e_2.b(p1, androidx.compose.foundation.layout.c_2.s(modifier, corner))
        // The trailing surface uses a 4-unit rounded shape and scheme color h passed through
        // o0.s_2.b with 0.7f. Its content is a TextContent over the payload string with kind 17,
        // wrapped by d0.f_2.b with a fixed key.
        u5_2.a(
            null, H.e_2.a(4), o0.s_2.b(0.7f, (p1.k(colorScheme) as K0_2).h), 0L, 0.0f, 0.0f, null,
            d0.f_2.b(-1355254935, TextContent(payload as String, 17), p1), p1, 12582912, 121
        )
        // This closes the outer row opened at the start of recordRow.
        p1.p(true)
    }
}
