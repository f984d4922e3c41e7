/*
 * Renders one of thirty small pieces of UI, picked by kind, from the single MutableState given to
 * the constructor: dialog buttons, address labels, book statistics, prompts and a name counter.
 * invoke casts its first argument to the composer type V.q_2 and its second to a Number of flags,
 * then calls one private render method. Each render method first tests the flags and composer.B(),
 * and calls composer.O() instead of its content when both tests pass. The state's value type
 * differs by kind, so each kind needs a state whose value matches its cast. Every click or text
 * handler writes only to that same state.
 */
package app.recorder

import S.C2_2
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.Y3_2
import S.a3
import S.a6
import S.*
import app.avatar.BabySettingsUiState
import app.avatar.AvatarSingletons as ComposableSingletons
import app.solnodor.ui.PhotoPickerComposables
import app.solnodor.ui.PhotoPickerUiState
import app.diary.ui.AddressPickerState
import app.diary.ui.CreateBookUiState
import app.diary.ui.DailyPageDayUiState
import app.diary.ui.DailyPageUiState2
import app.diary.ui.DeleteBookDialogComposables
import app.diary.ui.EmailDialogComposables
import app.diary.ui.PhotoLayoutDialogComposables
import app.diary.ui.PreviewErrorDialogComposables
import app.diary.ui.RegenerateDialogComposables
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import java.time.format.DateTimeFormatter
import z.j0_2
import V.*
import o0.*
import androidx.compose.runtime.MutableState

/**
 * Composable content of the book-making screens, selected by [kind] and reading [state].
 */
class PrintOrderContent(
    val kind: Int,
    val state: MutableState<*>
) : Function2<Any?, Any?, Any> {
    /**
     * Dispatch is a plain when on kind. Any value not matched, such as 29, 100 or -1, falls to the
     * else branch and renders the name length counter, so an unexpected kind still expects a
     * BabySettingsUiState. The result is always Unit, because every render method returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            // Kinds 0, 1, 2, 7, 9, 16, 20, 22, 23, 25, 26 and 28 all expect a Boolean state value.
            // Kind 0 only reads it, and the others only ever set it to false.
            0 -> renderListenIcon(p1, p2)
            1 -> renderRecorderDialogButton(p1, p2)
            2 -> renderPhotoPickerDialogButton(p1, p2)
            // Kind 3 reads a PhotoPickerUiState and uses only its selectedItems list.
            3 -> renderPhotoPickerHeader(p1, p2)
            // Kinds 4, 5 and 6 read the same AddressPickerState and show its province, city and
            // district names in turn, so one state can back all three labels.
            4 -> renderProvinceLabel(p1, p2)
            5 -> renderCityLabel(p1, p2)
            6 -> renderDistrictLabel(p1, p2)
            7 -> renderRegenerateConfirmButton(p1, p2)
            // Kind 8 is the only kind whose state holds a Number. Any numeric type works because
            // it is read through toInt().
            8 -> renderRegenerateMessage(p1, p2)
            9 -> renderRegenerateDismissButton(p1, p2)
            // Kinds 10 to 15 and 18 all read a CreateBookUiState. Kinds 10 to 13 build rows or
            // columns, while 14, 15 and 18 render a single text.
            10 -> renderLockedNotice(p1, p2)
            11 -> renderDateRangeSummary(p1, p2)
            12 -> renderLayoutEntry(p1, p2)
            13 -> renderRecordStats(p1, p2)
            14 -> renderUnlayoutedDaysMessage(p1, p2)
            15 -> renderSwitchToAutoLayoutMessage(p1, p2)
            16 -> renderEmailDialogButton(p1, p2)
            // Kind 17 is the only kind whose state holds a String, and the only one that writes
            // back a value other than a Boolean.
            17 -> renderEmailNotice(p1, p2)
            18 -> renderErrorText(p1, p2)
            // Kind 19 reads a DailyPageDayUiState, while kind 21 casts to DailyPageUiState2.
            19 -> renderRemainingSpace(p1, p2)
            20 -> renderPhotoLayoutDialogButton(p1, p2)
            21 -> renderPreviewError(p1, p2)
            22 -> renderPreviewErrorButton(p1, p2)
            23 -> renderDeleteBookButton(p1, p2)
            // Kind 24 is the only kind whose state value may be null, because its cast is to a
            // nullable PrintableBookEntity.
            24 -> renderDeleteBookPrompt(p1, p2)
            25 -> renderNameConfirmButton(p1, p2)
            26 -> renderNameDismissButton(p1, p2)
            // Kind 27 and the else branch read the name from a BabySettingsUiState. Kinds 25, 26
            // and 28 are the Boolean buttons shown next to it.
            27 -> renderNameText(p1, p2)
            28 -> renderNameClearButton(p1, p2)
            else -> renderNameLengthCounter(p1, p2)
        }
    }

    /**
     * Shows one of two icons depending on the Boolean state: b_2.t() when it is true, D1.t_2.q()
     * when it is false. The state is only read here, and a null value makes the Boolean cast throw
     * NullPointerException.
     */
    private fun renderListenIcon(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        // p2 must be a Number, or the cast throws. The low two bits of the flags are masked with
        // 3. Flags 6 give 6 and 3 = 2, so if composer.B() also returns true, composer.O() is
        // called and nothing else runs. Flags 7 give 3, so the content branch always runs. Every
        // render method below starts with this same test.
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            // state.value is read again on each call, so a change to the Boolean swaps the icon on
            // the next call.
            val icon = if (state.value as Boolean) android.support.v4.media.session.b_2.t() else D1.t_2.q()
            // The constants 3504 and 0, the 28f modifier and the fixed text 试听 never change; only
            // the icon varies.
            C2_2.a(3504, 0, o0.s_2.f, composer, androidx.compose.foundation.layout.c_2.o(h0.n_2.a, 28f), "试听", icon)
        }
        return Unit
    }

    /**
     * Renders a button whose handler sets the Boolean state to false, labelled by
     * ComposeLambdaConstants.dialogButtonLabel. Ten other button methods below repeat this exact
     * shape and differ only in their group key and label.
     */
    private fun renderRecorderDialogButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            // composer.U gets a key that is unique within this file and is closed by
            // composer.p(false) once the lookup is done. Every U call in this file is matched by a
            // p(false) on each path, and a missing one would leave the two out of step.
            composer.U(798011487)
            // composer.K() returns a stored value. Only when that value is the sentinel V.l_2.a is
            // a new lambda built and passed to composer.e0. Otherwise the value that K() returned
            // is used as the handler.
            var onClick = composer.K()
            if (onClick === V.l_2.a) {
                // The cast to MutableState<Boolean> is unchecked and cannot fail at run time,
                // because generic types are erased. A state of another type would simply receive
                // false.
                onClick = { (state as MutableState<Boolean>).value = false }
                composer.e0(onClick)
            }
            composer.p(false)
            // onClick is cast back to () -> Unit. The trailing constants 805306374 and 510 are the
            // same for every button in the class.
            a3.n(onClick as () -> Unit, null, false, null, null, null, null, null, null, ComposeLambdaConstants.dialogButtonLabel, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Same button shape as renderRecorderDialogButton, with key -824245614 and
     * PhotoPickerComposables.dialogButtonLabel as its label.
     */
    private fun renderPhotoPickerDialogButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            composer.U(-824245614)
            var onClick = composer.K()
            if (onClick === V.l_2.a) {
                onClick = { (state as MutableState<Boolean>).value = false }
                composer.e0(onClick)
            }
            composer.p(false)
            a3.n(onClick as () -> Unit, null, false, null, null, null, null, null, null, PhotoPickerComposables.dialogButtonLabel, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Builds a column that holds a fixed title and, when at least one item is selected, a second
     * line with the count. The state must be a PhotoPickerUiState.
     */
    private fun renderPhotoPickerHeader(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            // Column node
            val column = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnModifier = h0.a_2.d(composer, modifier)
            val factory = F0.j_2.b
            composer.Y()
            // composer.O chooses between composer.l(factory) and composer.h0(). The same branch
            // follows every composer.Y() in this file.
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, column, F0.j_2.f)
            V.d_2.O(composer, columnLocals, F0.j_2.e)
            val setCompoundKey = F0.j_2.g
            if (composer.O || composer.K() != columnKey) {
                i4.a_2.u(columnKey, composer, columnKey, setCompoundKey)
            }
            V.d_2.O(composer, columnModifier, F0.j_2.d)
            val typographyLocal = K6.a
            a6.b("选择照片/视频", null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, (composer.k(typographyLocal) as J6).h, composer, 6, 0, 65534)
            // The keyed group wraps the optional count line, so the matching p(false) still runs
            // when the list is empty. With zero items, the group is opened and closed with nothing
            // inside it.
            composer.U(344426686)
            if ((state.value as PhotoPickerUiState).selectedItems.size > 0) {
                // For three selected items the text is 已选择 3 项. size is read twice, once for the
                // test and once for the text, and both reads come from the same state value.
                val selectedText = "已选择 ${(state.value as PhotoPickerUiState).selectedItems.size} 项"
                // The count line takes style l from the typography value and its colour from field
                // a of the K0_2 value read from M0_2.a.
                val style = (composer.k(typographyLocal) as J6).l
                a6.b(selectedText, null, (composer.k(M0_2.a) as K0_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, style, composer, 0, 0, 65530)
            }
            composer.p(false)
            // p(true) closes the column opened by Y(). It has to come after the inner group's
            // p(false) so that the nesting stays in order.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Shows the province's name, or the fixed placeholder 省份 when province is null. The state must
     * be an AddressPickerState.
     */
    private fun renderProvinceLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            // Only null falls back to the placeholder. An empty name is shown as empty text.
            val name = (state.value as AddressPickerState).province?.name ?: "省份"
            a6.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131070)
        }
        return Unit
    }

    /**
     * Same as the province label but for city, with the placeholder 城市 when city is null.
     */
    private fun renderCityLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val name = (state.value as AddressPickerState).city?.name ?: "城市"
            a6.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131070)
        }
        return Unit
    }

    /**
     * Same pattern for district, with the placeholder 区县 when district is null.
     */
    private fun renderDistrictLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val name = (state.value as AddressPickerState).district?.name ?: "区县"
            a6.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131070)
        }
        return Unit
    }

    /**
     * Button with key -529538023 and RegenerateDialogComposables.confirmLabel. Like the dismiss
     * button below, it only sets the Boolean state to false, so both buttons have the same effect
     * on the state.
     */
    private fun renderRegenerateConfirmButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            composer.U(-529538023)
            var onClick = composer.K()
            if (onClick === V.l_2.a) {
                onClick = { (state as MutableState<Boolean>).value = false }
                composer.e0(onClick)
            }
            composer.p(false)
            a3.n(onClick as () -> Unit, null, false, null, null, null, null, null, null, RegenerateDialogComposables.confirmLabel, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Chooses one of two fixed messages from a numeric state. Values above zero after toInt() give
     * the text about removing the version in the cart and regenerating the preview. All other
     * values give the text about regenerating the PDF.
     */
    private fun renderRegenerateMessage(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            // toInt() truncates, so 0.9 becomes 0 and shows the second message, while 1 or 5 shows
            // the first. Negative numbers also show the second.
            a6.b(if ((state.value as Number).toInt() > 0)
                    "正在购物车中的版本将被移除并重新进行预览生成。是否继续？"
                else
                    "修改完成后需要重新生成PDF，是否继续？",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 131070)
        }
        return Unit
    }

    /**
     * Dismiss counterpart of the confirm button, with key -529524167 and
     * RegenerateDialogComposables.dismissLabel.
     */
    private fun renderRegenerateDismissButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            composer.U(-529524167)
            var onClick = composer.K()
            if (onClick === V.l_2.a) {
                onClick = { (state as MutableState<Boolean>).value = false }
                composer.e0(onClick)
            }
            composer.p(false)
            a3.n(onClick as () -> Unit, null, false, null, null, null, null, null, null, RegenerateDialogComposables.dismissLabel, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Lays out a row with a lock icon, a 12f gap and a column of texts. The column holds a fixed
     * title, an unlock time line when unlockTime is set, and a fixed hint. The state must be a
     * CreateBookUiState.
     */
    private fun renderLockedNotice(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            // The same 12f feeds both the row's modifier and the spacer between the icon and the
            // column, so changing it changes both.
            val spacing = 12f
            val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, spacing)
            val verticalAlignment = h0.b_2.k
            // Row node: lock icon, then the texts
            val row = j0_2.b(z.m_2.a, verticalAlignment, composer, 48)
            val rowKey = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = h0.a_2.d(composer, rowModifier)
            val factory = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = F0.j_2.f
            V.d_2.O(composer, row, setMeasurePolicy)
            val setLocals = F0.j_2.e
            V.d_2.O(composer, rowLocals, setLocals)
            val setCompoundKey = F0.j_2.g
            if (composer.O || composer.K() != rowKey) {
                i4.a_2.u(rowKey, composer, rowKey, setCompoundKey)
            }
            val setModifier = F0.j_2.d
            V.d_2.O(composer, rowMaterialized, setModifier)
            val lockIcon = D1.t_2.p()
            val colorSchemeLocal = M0_2.a
            // The icon's colour is field w of the scheme and its text is the fixed Locked. The
            // constants 48 and 4 never change.
            C2_2.a(48, 4, (composer.k(colorSchemeLocal) as K0_2).w, composer, null, "Locked", lockIcon)
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, spacing))
            // Column node
            val column = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.d(composer, modifier)
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, column, setMeasurePolicy)
            V.d_2.O(composer, columnLocals, setLocals)
            if (composer.O || composer.K() != columnKey) {
                i4.a_2.u(columnKey, composer, columnKey, setCompoundKey)
            }
            V.d_2.O(composer, columnMaterialized, setModifier)
            val typographyLocal = K6.a
            val titleStyle = (composer.k(typographyLocal) as J6).i
            // Only the title passes a weight, T0.k.g. The later texts leave that argument null.
            val titleWeight = T0.k.g
            a6.b("图书已进入锁定制作期", null, (composer.k(colorSchemeLocal) as K0_2).z,
                0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65498)
            // The keyed group around the unlock line stays in place even when unlockTime is null,
            // so the matching composer.p(false) always runs.
            composer.U(385382570)
            if ((state.value as CreateBookUiState).unlockTime != null) {
                // unlockTime is inserted through its toString(), so its text form decides what
                // follows the colon.
                val unlockText = "预计解锁时间: ${(state.value as CreateBookUiState).unlockTime}"
                val style = (composer.k(typographyLocal) as J6).l
                // o0.s_2.b gets 0.8f and the scheme's z colour. The hint below is given the same
                // pair, so both secondary lines match.
                val color = o0.s_2.b(0.8f, (composer.k(colorSchemeLocal) as K0_2).z)
                a6.b(unlockText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                    0, 65530)
            }
            composer.p(false)
            val hintStyle = (composer.k(typographyLocal) as J6).l
            a6.b("如需紧急修改，请联系客服。", null,
                o0.s_2.b(0.8f, (composer.k(colorSchemeLocal) as K0_2).z), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, hintStyle, composer, 6, 0, 65530)
            // These two p(true) calls close the column first and then the row.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Lays out a row with a weighted column of date range and statistics texts, followed by an
     * edit icon. The state must be a CreateBookUiState.
     */
    private fun renderDateRangeSummary(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            // The row's modifier takes 16f and 14f. renderLayoutEntry passes the same pair.
            val rowModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 14f)
            val verticalAlignment = h0.b_2.k
            // Row node: summary column, then the edit icon
            val row = j0_2.b(z.m_2.a, verticalAlignment, composer, 48)
            val rowKey = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = h0.a_2.d(composer, rowModifier)
            val factory = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = F0.j_2.f
            V.d_2.O(composer, row, setMeasurePolicy)
            val setLocals = F0.j_2.e
            V.d_2.O(composer, rowLocals, setLocals)
            val setCompoundKey = F0.j_2.g
            if (composer.O || composer.K() != rowKey) {
                i4.a_2.u(rowKey, composer, rowKey, setCompoundKey)
            }
            val setModifier = F0.j_2.d
            V.d_2.O(composer, rowMaterialized, setModifier)
            // Only the column is weighted 1.0f; the edit icon that follows it is not.
            val weightModifier = layout.Weights.weight(modifier, 1.0f)
            // Column node
            val column = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.d(composer, weightModifier)
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, column, setMeasurePolicy)
            V.d_2.O(composer, columnLocals, setLocals)
            if (composer.O || composer.K() != columnKey) {
                i4.a_2.u(columnKey, composer, columnKey, setCompoundKey)
            }
            V.d_2.O(composer, columnMaterialized, setModifier)
            (state.value as CreateBookUiState).startDate.year
            (state.value as CreateBookUiState).endDate.year
            // Both dates use the pattern yyyy年M月d日. A single M or d prints no leading zero, so the
            // ninth day of a month prints as 9日, not 09日. The two dates are joined by a dash with
            // spaces on each side.
            val dateRange = (state.value as CreateBookUiState).startDate
                .format(DateTimeFormatter.ofPattern("yyyy年M月d日")) + " — " +
                (state.value as CreateBookUiState).endDate.format(DateTimeFormatter.ofPattern("yyyy年M月d日"))
            // a3.y(composer) and a3.v(composer) supply the style and colour objects. This text
            // uses style k, colour a and weight T0.k.f.
            val rangeStyle = a3.y(composer).k
            val rangeWeight = T0.k.f
            a6.b(dateRange, null, a3.v(composer).a, 0L, null, rangeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, rangeStyle, composer,
                196608, 0, 65498)
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
            // While isLoadingStats is true, only the loading text shows and the counts are not
            // read.
            if ((state.value as CreateBookUiState).isLoadingStats) {
                composer.U(-927537556)
                val style = a3.y(composer).o
                a6.b("正在统计...", null, a3.v(composer).s, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530)
                composer.p(false)
            } else {
                composer.U(-927269809)
                // recordDayCount() and photoCount() are each read once here and reused below for
                // the text, the colour and the hint.
                val recordDays = (state.value as CreateBookUiState).recordDayCount()
                val photos = (state.value as CreateBookUiState).photoCount()
                // There are three cases: 0 days is empty, 1 to 29 is few, and 30 or more is
                // normal. For 12 days and 0 photos the text is "12 天有记录 " with a trailing space,
                // because photosText is empty. A negative count is neither empty nor few, so it
                // gets the normal colour together with the text 暂无记录.
                val isFewRecords = 1 <= recordDays && recordDays < 30
                val isEmpty = recordDays == 0
                val daysText = if (recordDays > 0) "$recordDays 天有记录" else "暂无记录"
                val photosText = if (photos > 0) "· $photos 张照片" else ""
                val color: Long
                // Each colour branch opens and closes its own keyed group, so exactly one of the
                // three keys is passed per call.
                if (isEmpty) {
                    composer.U(385745991)
                    color = a3.v(composer).w
                    composer.p(false)
                } else if (isFewRecords) {
                    composer.U(385748789)
                    // The few-records case passes the empty case's colour w through o0.s_2.b at
                    // 0.85f. The empty case uses w directly, and the normal case uses field s.
                    color = o0.s_2.b(0.85f, a3.v(composer).w)
                    composer.p(false)
                } else {
                    composer.U(385751666)
                    color = a3.v(composer).s
                    composer.p(false)
                }
                a6.b("$daysText $photosText", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, a3.y(composer).o, composer, 0, 0, 65530)
                // The hints follow the colour branches. Empty gives the text asking to record
                // first, at 0.7f. Few gives the thin-book text, at 0.6f. Normal gives an empty
                // keyed group.
                if (isEmpty) {
                    composer.U(-926227434)
                    val style = a3.y(composer).o
                    a6.b("请先记录宝宝的成长点滴，再来制作成长书",
                        null, o0.s_2.b(0.7f, a3.v(composer).w), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 6, 0, 65530)
                    composer.p(false)
                } else if (isFewRecords) {
                    composer.U(-925847498)
                    val style = a3.y(composer).o
                    a6.b("记录较少，书会比较薄，建议扩大日期范围",
                        null, o0.s_2.b(0.6f, a3.v(composer).w), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 6, 0, 65530)
                    composer.p(false)
                } else {
                    composer.U(-925499616)
                    composer.p(false)
                }
                // This p(false) closes the outer -927269809 group, so every hint group inside it
                // must already be closed.
                composer.p(false)
            }
            // p(true) closes the column before the icon is added, so the icon comes after the
            // column inside the row.
            composer.p(true)
            val editIcon = a.a_2.D()
            val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 12f)
            // The icon is coloured by o0.s_2.b at 0.6f over colour a and carries the fixed text
            // 修改日期. Its constants 432 and 0 match the arrow in renderLayoutEntry.
            C2_2.a(432, 0, o0.s_2.b(0.6f, a3.v(composer).a), composer, iconModifier, "修改日期", editIcon)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Lays out a row with a weighted title, then either the page, photo and video counts or a
     * hint, then an arrow icon. The state must be a CreateBookUiState.
     */
    private fun renderLayoutEntry(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 14f)
            val verticalAlignment = h0.b_2.k
            // Row node: title, page/photo/video counts or hint, then the arrow icon
            val row = j0_2.b(z.m_2.g, verticalAlignment, composer, 54)
            val rowKey = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = h0.a_2.d(composer, rowModifier)
            val factory = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = F0.j_2.f
            V.d_2.O(composer, row, setMeasurePolicy)
            val setLocals = F0.j_2.e
            V.d_2.O(composer, rowLocals, setLocals)
            val setCompoundKey = F0.j_2.g
            if (composer.O || composer.K() != rowKey) {
                i4.a_2.u(rowKey, composer, rowKey, setCompoundKey)
            }
            val setModifier = F0.j_2.d
            V.d_2.O(composer, rowMaterialized, setModifier)
            val typographyLocal = K6.a
            val titleStyle = (composer.k(typographyLocal) as J6).k
            val titleWeight = T0.k.f
            val colorSchemeLocal = M0_2.a
            val titleColor = (composer.k(colorSchemeLocal) as K0_2).m
            a6.b("开始排版", layout.Weights.weight(modifier, 1.0f), titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L,
                0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65496)
            // A pageCount() above zero shows the counts. Zero or a negative value shows the hint.
            if ((state.value as CreateBookUiState).pageCount() > 0) {
                composer.U(-2098023459)
                val arrangement = z.m_2.h(12f)
                // The counts sit in their own row, with z.m_2.h(12f) and an 8f modifier, and reuse
                // the outer row's factory and setters.
                val countsModifier = androidx.compose.foundation.layout.a_2.n(modifier, 8f, 0.0f, 2)
                val countsRow = j0_2.b(arrangement, verticalAlignment, composer, 54)
                val countsKey = composer.P
                val countsLocals = composer.m()
                val countsMaterialized = h0.a_2.d(composer, countsModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                V.d_2.O(composer, countsRow, setMeasurePolicy)
                V.d_2.O(composer, countsLocals, setLocals)
                if (composer.O || composer.K() != countsKey) {
                    i4.a_2.u(countsKey, composer, countsKey, setCompoundKey)
                }
                V.d_2.O(composer, countsMaterialized, setModifier)
                // Shows pageCount() with the suffix 页; for 12 pages the text is 12页.
                r5.a_2.n(N2.g.Y(), "${(state.value as CreateBookUiState).pageCount()}页", composer, 0)
                val photoIcon = i3.f_2.y()
                // photoTotal sums photoCount over every dateStats entry. Entries with 3, 0 and 5
                // photos show 8张, and an empty list shows 0张.
                var photoTotal = 0
                for (stat in (state.value as CreateBookUiState).dateStats) {
                    photoTotal += stat.photoCount
                }
                r5.a_2.n(photoIcon, "${photoTotal}张", composer, 0)
                val videoIcon = N2.b_2.A()
                // videoTotal runs the same loop over dateStats with videoCount and is shown with
                // the suffix 段.
                var videoTotal = 0
                for (stat in (state.value as CreateBookUiState).dateStats) {
                    videoTotal += stat.videoCount
                }
                r5.a_2.n(videoIcon, "${videoTotal}段", composer, 0)
                // p(true) closes the counts row, then p(false) closes the -2098023459 group, in
                // that order.
                composer.p(true)
                composer.p(false)
            } else {
                composer.U(-2097293223)
                // The hint uses style o and colour m at 0.6f, and the same 8f modifier as the
                // counts row.
                val hintStyle = (composer.k(typographyLocal) as J6).o
                val hintColor = o0.s_2.b(0.6f, (composer.k(colorSchemeLocal) as K0_2).m)
                a6.b("决定每天的排版",
                    androidx.compose.foundation.layout.a_2.n(modifier, 8f, 0.0f, 2), hintColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0, 65528)
                composer.p(false)
            }
            val arrowIcon = a.a_2.D()
            // The arrow uses colour j and passes null where the edit icon in
            // renderDateRangeSummary passes 修改日期.
            C2_2.a(432, 0, (composer.k(colorSchemeLocal) as K0_2).j, composer, androidx.compose.foundation.layout.c_2.o(modifier, 12f), null,
                arrowIcon)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Lays out a row with a days column, a divider drawn by a3.o and a photos column. The state
     * must be a CreateBookUiState.
     */
    private fun renderRecordStats(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                12f)
            // Row node: record days, divider, photo count
            val row = j0_2.b(z.m_2.f, h0.b_2.j, composer, 6)
            val rowKey = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = h0.a_2.d(composer, rowModifier)
            val factory = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = F0.j_2.f
            V.d_2.O(composer, row, setMeasurePolicy)
            val setLocals = F0.j_2.e
            V.d_2.O(composer, rowLocals, setLocals)
            val setCompoundKey = F0.j_2.g
            if (composer.O || composer.K() != rowKey) {
                i4.a_2.u(rowKey, composer, rowKey, setCompoundKey)
            }
            val setModifier = F0.j_2.d
            V.d_2.O(composer, rowMaterialized, setModifier)
            // Both columns share this alignment and arrangement and pass 48. The values are kept
            // in locals so that the second column reuses them.
            val horizontalAlignment = h0.b_2.n
            val verticalArrangement = z.m_2.c
            val daysColumn = z.w_2.a(verticalArrangement, horizontalAlignment, composer, 48)
            val daysKey = composer.P
            val daysLocals = composer.m()
            val daysMaterialized = h0.a_2.d(composer, modifier)
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, daysColumn, setMeasurePolicy)
            V.d_2.O(composer, daysLocals, setLocals)
            if (composer.O || composer.K() != daysKey) {
                i4.a_2.u(daysKey, composer, daysKey, setCompoundKey)
            }
            V.d_2.O(composer, daysMaterialized, setModifier)
            // The counts are printed through toString(), so zero shows as 0 rather than as a
            // placeholder text.
            val recordDays = (state.value as CreateBookUiState).recordDayCount().toString()
            val numberStyle = a3.y(composer).g
            // numberWeight is declared in the days column and reused for the photo number, so both
            // numbers get weight T0.k.g.
            val numberWeight = T0.k.g
            a6.b(recordDays, null, a3.v(composer).a, 0L, null, numberWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 196608, 0,
                65498)
            val daysLabelStyle = a3.y(composer).o
            a6.b("天有记录", null, a3.v(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, daysLabelStyle, composer, 6, 0, 65530)
            // The days column is closed before a3.o is called, so the divider lands between the
            // two columns rather than inside the first.
            composer.p(true)
            // a3.o gets a 40f modifier, 0.0f and colour A at 0.2f.
            a3.o(androidx.compose.foundation.layout.c_2.g(modifier, 40f), 0.0f, o0.s_2.b(0.2f, a3.v(composer).A), composer, 6)
            val photosColumn = z.w_2.a(verticalArrangement, horizontalAlignment, composer, 48)
            val photosKey = composer.P
            val photosLocals = composer.m()
            val photosMaterialized = h0.a_2.d(composer, modifier)
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, photosColumn, setMeasurePolicy)
            V.d_2.O(composer, photosLocals, setLocals)
            if (composer.O || composer.K() != photosKey) {
                i4.a_2.u(photosKey, composer, photosKey, setCompoundKey)
            }
            V.d_2.O(composer, photosMaterialized, setModifier)
            val photoCount = (state.value as CreateBookUiState).photoCount().toString()
            val photoNumberStyle = a3.y(composer).g
            a6.b(photoCount, null, a3.v(composer).a, 0L, null, numberWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, photoNumberStyle, composer, 196608, 0,
                65498)
            val photosLabelStyle = a3.y(composer).o
            a6.b("张照片", null, a3.v(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                photosLabelStyle, composer, 6, 0, 65530)
            composer.p(true)
            // The first p(true) closes the photos column and the second closes the row.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Shows a single message with unlayoutedDayCount() inserted. For 3 it begins 您有 3 天, warns
     * that the PDF may lack those dates, and puts a blank line before the closing question.
     */
    private fun renderUnlayoutedDaysMessage(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            a6.b("您有 ${(state.value as CreateBookUiState).unlayoutedDayCount()} 天的照片还没有排版，生成的PDF可能缺少这些日期的内容。\n\n继续制作，还是先去完成排版？",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(K6.a) as J6).k, composer, 0, 0, 65534)
        }
        return Unit
    }

    /**
     * Same form with pageCount(); for 12 it begins 您当前已手动排版 12 页. Both messages use style k of the
     * typography value.
     */
    private fun renderSwitchToAutoLayoutMessage(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            a6.b("您当前已手动排版 ${(state.value as CreateBookUiState).pageCount()} 页，切换到自动排版将不再使用这些自定义页面。\n\n确定要切换吗？",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(K6.a) as J6).k, composer, 0, 0, 65534)
        }
        return Unit
    }

    /**
     * Button with key 25091110 and EmailDialogComposables.confirmLabel. It only sets the Boolean
     * state to false and reads no e-mail text.
     */
    private fun renderEmailDialogButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            composer.U(25091110)
            var onClick = composer.K()
            if (onClick === V.l_2.a) {
                onClick = { (state as MutableState<Boolean>).value = false }
                composer.e0(onClick)
            }
            composer.p(false)
            a3.n(onClick as () -> Unit, null, false, null, null, null, null, null, null, EmailDialogComposables.confirmLabel, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Column with a fixed notice, a 16f spacer and a text field bound to a String state. The field
     * shows state.value, and its change handler writes each new text back.
     */
    private fun renderEmailNotice(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            // Column node: notice, spacer, e-mail field
            val column = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.d(composer, modifier)
            val factory = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, column, F0.j_2.f)
            V.d_2.O(composer, columnLocals, F0.j_2.e)
            val setCompoundKey = F0.j_2.g
            if (composer.O || composer.K() != columnKey) {
                i4.a_2.u(columnKey, composer, columnKey, setCompoundKey)
            }
            V.d_2.O(composer, columnMaterialized, F0.j_2.d)
            val noticeStyle = (composer.k(K6.a) as J6).k
            a6.b("生成的高清PDF将发送到您的邮箱，请设置接收邮箱。设置后无需重复填写。",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 6, 0, 65534)
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 16f))
            // state.value must be a non-null String. The field shows whatever the state holds at
            // this call, so the handler below is what updates it.
            val email = state.value as String
            // I.k0_2 gets null, 6, 0 and 123, and the result is passed as the field's keyboard
            // options argument.
            val keyboardOptions = I.k0_2(null, 6, 0, 123)
            val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            composer.U(-1538931689)
            // Same sentinel check as the buttons: a new (String) -> Unit handler is built only
            // when composer.K() returns V.l_2.a.
            var onValueChange = composer.K()
            if (onValueChange === V.l_2.a) {
                // The handler stores the value exactly as given, with no trimming or check, so an
                // empty string is stored as empty.
                onValueChange = { value: String -> (state as MutableState<String>).value = value }
                composer.e0(onValueChange)
            }
            composer.p(false)
            // Apart from email and the handler, every argument here is fixed, including the true
            // that follows keyboardOptions.
            Y3_2.b(email, onValueChange as (String) -> Unit, fieldModifier, false, false, null, EmailDialogComposables.emailFieldLabel, null, null, null, null, null, null, false, null, keyboardOptions,
                null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Shows CreateBookUiState.error. The !! means this kind may only be used when error is
     * non-null; otherwise it throws NullPointerException.
     */
    private fun renderErrorText(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val error = (state.value as CreateBookUiState).error!!
            a6.b(error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * remainingTextSpace() is scaled by 100 and truncated by toInt(), so 0.456 gives 45 and 0.999
     * gives 99. There is no clamping, so 1.2 shows 120.
     */
    private fun renderRemainingSpace(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val percent = ((state.value as DailyPageDayUiState).remainingTextSpace() * 100).toInt()
            a6.b("文字最后一页剩余 $percent% 空间，可以在该页添加照片。\n\n如何排版这些照片？",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * Button with key 298449587 and PhotoLayoutDialogComposables.buttonLabel.
     */
    private fun renderPhotoLayoutDialogButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            composer.U(298449587)
            var onClick = composer.K()
            if (onClick === V.l_2.a) {
                onClick = { (state as MutableState<Boolean>).value = false }
                composer.e0(onClick)
            }
            composer.p(false)
            a3.n(onClick as () -> Unit, null, false, null, null, null, null, null, null, PhotoLayoutDialogComposables.buttonLabel, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * The error must be non-null because of !!. It is never shown; it is only passed, with
     * "timeout" and true, to x5.l_2.t, whose result picks one of the two fixed English texts.
     */
    private fun renderPreviewError(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val error = (state.value as DailyPageUiState2).error!!
            a6.b(if (x5.l_2.t(error, "timeout", true))
                    "Preview generation is taking longer than expected. You can check back later."
                else
                    "Operation failed. Please try again.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * Button with key 2105496017 and PreviewErrorDialogComposables.buttonLabel.
     */
    private fun renderPreviewErrorButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            composer.U(2105496017)
            var onClick = composer.K()
            if (onClick === V.l_2.a) {
                onClick = { (state as MutableState<Boolean>).value = false }
                composer.e0(onClick)
            }
            composer.p(false)
            a3.n(onClick as () -> Unit, null, false, null, null, null, null, null, null, PreviewErrorDialogComposables.buttonLabel, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Button with key 862875293 and DeleteBookDialogComposables.buttonLabel. Like the other
     * buttons, it only sets the Boolean state to false.
     */
    private fun renderDeleteBookButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            composer.U(862875293)
            var onClick = composer.K()
            if (onClick === V.l_2.a) {
                onClick = { (state as MutableState<Boolean>).value = false }
                composer.e0(onClick)
            }
            composer.p(false)
            a3.n(onClick as () -> Unit, null, false, null, null, null, null, null, null, DeleteBookDialogComposables.buttonLabel, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Asks for delete confirmation with the book title placed between 《 and 》, followed by the
     * six-month rule and a warning that deletion cannot be undone.
     */
    private fun renderDeleteBookPrompt(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            // The value may be null. In that case value?.title is null and the template inserts
            // the text null between the brackets.
            val value = state.value as PrintableBookEntity?
            a6.b("确定要删除成长书《${value?.title}》吗？\n\n注意：下单超过6个月的成长书可以删除，6个月内无法删除。删除后无法恢复。",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * Button with key 1040948630 and confirmLabel from ComposableSingletons, the alias under which
     * AvatarSingletons is imported.
     */
    private fun renderNameConfirmButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            composer.U(1040948630)
            var onClick = composer.K()
            if (onClick === V.l_2.a) {
                onClick = { (state as MutableState<Boolean>).value = false }
                composer.e0(onClick)
            }
            composer.p(false)
            a3.n(onClick as () -> Unit, null, false, null, null, null, null, null, null, ComposableSingletons.confirmLabel, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Button with key 1041013078 and ComposableSingletons.dismissLabel. It sets the Boolean to
     * false, exactly as the confirm button does.
     */
    private fun renderNameDismissButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            composer.U(1041013078)
            var onClick = composer.K()
            if (onClick === V.l_2.a) {
                onClick = { (state as MutableState<Boolean>).value = false }
                composer.e0(onClick)
            }
            composer.p(false)
            a3.n(onClick as () -> Unit, null, false, null, null, null, null, null, null, ComposableSingletons.dismissLabel, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Shows BabySettingsUiState.name as it is; an empty name gives empty text.
     */
    private fun renderNameText(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            a6.b((state.value as BabySettingsUiState).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * Button with key 1041126422 and ComposableSingletons.clearLabel. Its handler sets the Boolean
     * state to false and does not touch the name.
     */
    private fun renderNameClearButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            composer.U(1041126422)
            var onClick = composer.K()
            if (onClick === V.l_2.a) {
                onClick = { (state as MutableState<Boolean>).value = false }
                composer.e0(onClick)
            }
            composer.p(false)
            a3.n(onClick as () -> Unit, null, false, null, null, null, null, null, null, ComposableSingletons.clearLabel, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Shows the name's length over a fixed 20. A 5-character name gives 5/20 and a 25-character
     * one gives 25/20, since nothing caps the count. length counts UTF-16 units, so a character
     * outside the Basic Multilingual Plane counts as 2.
     */
    private fun renderNameLengthCounter(p1: Any?, p2: Any?): Any {
        val composer = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            a6.b("${(state.value as BabySettingsUiState).name.length}/20", null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }
}
