/*
 * Draws one card's content in one of two layouts, chosen by kind. When kind is 0, item is an
 * optional cover image address and data is a PrintableBookDto. A row then shows the cover or a
 * placeholder, a weighted column with the title and a page/quantity line, and the price for
 * position copies. Any other kind reads item as a RecordEntity and data as a nullable
 * SummaryViewModel. A column then shows a numbered heading with the note's length, the note or a
 * placeholder, and a full-width button whose click runs a ScreenAction built from both. Each
 * layout node is set up with the same sequence of calls before its children and is closed
 * afterwards with p2.p(true).
 */
package app.diary.ui

import androidx.compose.foundation.layout.ColumnScope
import S.J6
import S.K6
import S.a6
import S.*
import app.recorder.ActionRunner as ScreenAction
import app.diary.ui2.ComposeLambdaKeysG
import app.diary.ui2.HomeViewModel as SummaryViewModel

import com.lorvera.solnodor.R
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.PrintableBookDto
import V.*
import o0.*

class BookOrRecordCardContent(
    val position: Int,
    val kind: Int,
    val item: Any?,
    val data: Any?,
) : Function3<ColumnScope, V.q_2, Int, Unit> {
    // p1 is never read, and p3 is used only in the skip check. The branch is chosen by kind alone,
    // and kind is a val, so one instance always draws the same layout.
    override fun invoke(p1: ColumnScope, p2: V.q_2, p3: Int) {
        // Nothing changed since the last composition: skip
        if ((p3 and 17) == 16 && p2.B()) {
            p2.O()
        } else if (kind == 0) {
            val modifier = h0.n_2.a
            // One value goes both into the row modifier and into the spacer after the cover, so
            // changing it moves both.
            val spacing = 12f
            val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, spacing)
            val verticalCenter = h0.b_2.k
            val rowPolicy = z.j0_2.b(z.m_2.a, verticalCenter, p2, 48)
            // Layout node setup for the row
            val rowKeyHash = p2.P
            val rowLocals = p2.m()
            val rowNodeModifier = h0.a_2.d(p2, rowModifier)
            val nodeConstructor = F0.j_2.b
            p2.Y()
            if (p2.O) {
                p2.l(nodeConstructor)
            } else {
                p2.h0()
            }
            val setMeasurePolicy = F0.j_2.f
            V.d_2.O(p2, rowPolicy, setMeasurePolicy)
            val setLocals = F0.j_2.e
            V.d_2.O(p2, rowLocals, setLocals)
            val setKeyHash = F0.j_2.g
            // The key hash is written only when p2.O is set or when p2.K() returns something other
            // than rowKeyHash.
            if (p2.O || p2.K() != rowKeyHash) {
                i4.a_2.u(rowKeyHash, p2, rowKeyHash, setKeyHash)
            }
            val setModifier = F0.j_2.d
            V.d_2.O(p2, rowNodeModifier, setModifier)
            val contentScale = D0.j_2.b
            val shape = o0.K_2.a
            // The cast accepts null, which selects the placeholder just as a blank string does;
            // for example "  " also falls to the placeholder branch. An item of any other type
            // throws ClassCastException.
            val imageUrl = item as String?
            if (imageUrl != null && !imageUrl.isBlank()) {
                p2.U(-199934702)
                // Both branches pass the same 70f size, 8f corner and color arguments, so the
                // cover slot keeps its size whether or not an image address is given.
                c2.p_2.b(
                    imageUrl,
                    null,
                    androidx.compose.foundation.a_2.b(
                        N2.b_2.p(androidx.compose.foundation.layout.c_2.o(modifier, 70f), H.e_2.a(8f)),
                        (p2.k(S.M0_2.a) as S.K0_2).r,
                        shape
                    ),
                    null,
                    contentScale,
                    0.0f,
                    p2,
                    1572912,
                    4024
                )
                p2.p(false)
            } else {
                p2.U(-200488858)
                // The placeholder comes from the book_cover_placeholder drawable and, as in the
                // image branch, has a null description.
                u.e0_2.a(
                    android.support.v4.media.session.b_2.y(R.drawable.book_cover_placeholder, p2),
                    null,
                    androidx.compose.foundation.a_2.b(
                        N2.b_2.p(androidx.compose.foundation.layout.c_2.o(modifier, 70f), H.e_2.a(8f)),
                        (p2.k(S.M0_2.a) as S.K0_2).r,
                        shape
                    ),
                    null,
                    contentScale,
                    0.0f,
                    null,
                    p2,
                    24624,
                    104
                )
                p2.p(false)
            }
            z.e_2.b(p2, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
            // Weight 1.0 lets the column take the width left after the cover and spacer, which
            // pushes the price text to the row's far end.
            val columnModifier = layout.Weights.weight(modifier, 1.0f)
            val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, p2, 0)
            // Layout node setup for the column
            val columnKeyHash = p2.P
            val columnLocals = p2.m()
            val columnNodeModifier = h0.a_2.d(p2, columnModifier)
            p2.Y()
            if (p2.O) {
                p2.l(nodeConstructor)
            } else {
                p2.h0()
            }
            V.d_2.O(p2, columnPolicy, setMeasurePolicy)
            V.d_2.O(p2, columnLocals, setLocals)
            if (p2.O || p2.K() != columnKeyHash) {
                i4.a_2.u(columnKeyHash, p2, columnKeyHash, setKeyHash)
            }
            V.d_2.O(p2, columnNodeModifier, setModifier)
            // For kind 0, data must be a PrintableBookDto; null or any other type makes this cast
            // throw. A null title falls back to the fixed placeholder string.
            val book = data as PrintableBookDto
            val title = book.title ?: "未命名成长书"
            val localTypography = K6.a
            val titleStyle = (p2.k(localTypography) as J6).j
            val titleWeight = T0.k.g

            a6.b(
                title,
                null,
                0L,
                0L,
                null,
                titleWeight,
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
                p2,
                196608,
                0,
                65502
            )
            // Here position is a quantity, not an index: pageCount 120 and position 3 give "120页 |
            // x3".
            val pageCount = book.pageCount
            val details = "${pageCount}页 | x$position"
            val detailsStyle = (p2.k(localTypography) as J6).l
            a6.b(
                details,
                null,
                (p2.k(S.M0_2.a) as S.K0_2).s,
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
                detailsStyle,
                p2,
                0,
                0,
                65530
            )
            // Closes the text column, so the price below becomes the row's last child, after the
            // weighted column.
            p2.p(true)
            // The total is multiplied by the quantity before it is divided by 100.0. For example,
            // totalPrice 1999 and position 3 give "¥59.97". It is formatted with two decimals, so
            // 2000 and 1 give "¥20.00".
            a6.b(
                "¥" + String.format(java.util.Locale.ROOT, "%.2f", book.totalPrice * position / 100.0),
                null,
                0L,
                0L,
                null,
                titleWeight,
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
                (p2.k(localTypography) as J6).h,
                p2,
                196608,
                0,
                65502
            )
            // Closes the row of the book layout.
            p2.p(true)
        } else {
            val modifier = h0.n_2.a
            // Only this outer column gets the 12f padding. The heading row and the button both get
            // c_2.e(modifier, 1.0f).
            val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 12f)
            val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, p2, 0)
            // Layout node setup for the column
            val columnKeyHash = p2.P
            val columnLocals = p2.m()
            val columnNodeModifier = h0.a_2.d(p2, columnModifier)
            val nodeConstructor = F0.j_2.b
            p2.Y()
            if (p2.O) {
                p2.l(nodeConstructor)
            } else {
                p2.h0()
            }
            val setMeasurePolicy = F0.j_2.f
            V.d_2.O(p2, columnPolicy, setMeasurePolicy)
            val setLocals = F0.j_2.e
            V.d_2.O(p2, columnLocals, setLocals)
            val setKeyHash = F0.j_2.g
            if (p2.O || p2.K() != columnKeyHash) {
                i4.a_2.u(columnKeyHash, p2, columnKeyHash, setKeyHash)
            }
            val setModifier = F0.j_2.d
            V.d_2.O(p2, columnNodeModifier, setModifier)
            val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val rowPolicy = z.j0_2.b(z.m_2.g, h0.b_2.k, p2, 54)
            // Layout node setup for the row
            val rowKeyHash = p2.P
            val rowLocals = p2.m()
            val rowNodeModifier = h0.a_2.d(p2, rowModifier)
            p2.Y()
            if (p2.O) {
                p2.l(nodeConstructor)
            } else {
                p2.h0()
            }
            V.d_2.O(p2, rowPolicy, setMeasurePolicy)
            V.d_2.O(p2, rowLocals, setLocals)
            if (p2.O || p2.K() != rowKeyHash) {
                i4.a_2.u(rowKeyHash, p2, rowKeyHash, setKeyHash)
            }
            V.d_2.O(p2, rowNodeModifier, setModifier)
            // Here position is a zero-based index: position 0 gives "总结 1" and position 4 gives
            // "总结 5".
            val heading = "总结 " + (position + 1)
            val localTypography = K6.a
            val headingStyle = (p2.k(localTypography) as J6).n
            val headingWeight = T0.k.f
            val localColors = S.M0_2.a
            a6.b(
                heading,
                null,
                (p2.k(localColors) as S.K0_2).a,
                0L,
                null,
                headingWeight,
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
                headingStyle,
                p2,
                196608,
                0,
                65498
            )
            // For any kind other than 0, item must be a RecordEntity. Unlike the image address in
            // the book layout, a null here makes the cast throw.
            val record: RecordEntity = item as RecordEntity
            val note = record.note
            // A null note counts as 0 and shows "0 字", while "hello" gives "5 字". Whitespace
            // counts toward the length as well.
            val noteLength = (note?.length ?: 0).toString() + " 字"
            val noteLengthStyle = (p2.k(localTypography) as J6).o
            a6.b(
                noteLength,
                null,
                (p2.k(localColors) as S.K0_2).s,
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
                noteLengthStyle,
                p2,
                0,
                0,
                65530
            )
            // Closes the heading row, so the spacer, note and button below are children of the
            // outer column.
            p2.p(true)
            z.e_2.b(p2, androidx.compose.foundation.layout.c_2.g(modifier, 6f))
            val noteText = record.note
            // A null, empty or whitespace-only note shows the fixed placeholder. For example, "
            // " shows the placeholder while the count above still reads "3 字".
            val shownNote = if (noteText == null || noteText.isBlank()) "（空）" else noteText
            val noteStyle = (p2.k(localTypography) as J6).k
            val currentNote = record.note

            // The color uses the same blank test as shownNote, so the placeholder and a real note
            // get different colors.
            a6.b(
                shownNote,
                null,
                if (currentNote != null && !currentNote.isBlank()) o0.s_2.k else o0.s_2.d,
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
                noteStyle,
                p2,
                0,
                0,
                65530
            )
            z.e_2.b(p2, androidx.compose.foundation.layout.c_2.g(modifier, 10f))
            p2.U(-265598448)
            // Unlike the book data, a null view model is accepted here and is passed on to
            // ScreenAction as it is.
            val viewModel = data as SummaryViewModel?
            val changed = p2.h(viewModel) or p2.h(record)
            var remembered = p2.K()
            // A new ScreenAction(viewModel, record, 24) is built only when p2.h reports a change
            // in either argument or p2.K() returns V.l_2.a. Otherwise the object from p2.K() is
            // reused, so identical inputs keep the same click handler.
            if (changed || remembered == V.l_2.a) {
                remembered = ScreenAction(viewModel, record, 24)
                p2.e0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            p2.p(false)
            // The button takes its content from ComposeLambdaKeysG.key8 and runs the cached action
            // when clicked.
            S.a3.b(
                onClick,
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                false,
                H.e_2.a(8f),
                null,
                null,
                null,
                null,
                null,
                ComposeLambdaKeysG.key8,
                p2,
                805306416,
                500
            )
            // Closes the outer column of the summary layout.
            p2.p(true)
        }
    }
}
