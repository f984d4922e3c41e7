package app.diary.ui2

import androidx.compose.runtime.MutableState
import com.lorvera.solnodor.ui.model.DateGroup
import textutil.TextUtils
import java.time.LocalDate

/**
 * 首页's summary tap (DateGroupItemContent): the branch of app/recorder/RecordFormLambda (kind 11) that this item
 * remembers, written here while that R8-merged class waits for its other branches' pieces. It hands the
 * summary editor the date and the note (null as ""), and the day's summary shortened to 10 characters.
 */
internal class SummaryEditRequest(
    private val dateState: MutableState<Any?>,
    private val noteState: MutableState<Any?>,
    private val group: DateGroup,
    private val previewState: MutableState<Any?>,
) : (Any?, Any?) -> Unit {
    override fun invoke(date: Any?, note: Any?) {
        dateState.value = date as LocalDate
        noteState.value = (note as String?) ?: ""
        previewState.value = TextUtils.shorten(10, group.summary)
    }
}
