/*
 * A click handler whose kind picks the action. With kind 0 it removes the payload record through
 * the RecordEditorViewModel target and sets uiState to null. With any other kind it reads the
 * DatePickerState target; if a date is selected, it passes that date as a LocalDate to the payload
 * callback and then sets uiState to false.
 */
package app.editor

import androidx.compose.material3.DatePickerState
import S.*

import com.lorvera.solnodor.data.local.entity.RecordEntity

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import V.*
import androidx.compose.runtime.MutableState

class RecordCallback(
    val uiState: MutableState<*>,
    val target: Any?,
    val payload: Any?,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> deleteRecord()
            else -> confirmDate()
        }
    }

    // ─── 删除记录 ──────────────────────
    @Suppress("UNCHECKED_CAST")
    private fun deleteRecord() {
        // 执行删除记录的逻辑
        (target as RecordEditorViewModel).removeAttachment(payload as RecordEntity)

        // 重置删除确认状态
        (uiState as MutableState<Any?>).value = null
    }

    // ─── 确认所选日期 ──────────────────────────────────────────
    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    private fun confirmDate() {
        val dateMillis = (target as DatePickerState).selectedDateMillis
        if (dateMillis != null) {
            // The selected millis are converted in UTC rather than the device zone, so the day
            // comes straight from the picker's value.
            val date = Instant.ofEpochMilli(dateMillis.toLong())
                .atZone(ZoneOffset.UTC)
                .toLocalDate()
            (payload as Function1<LocalDate, Unit>).invoke(date)
        }
        (uiState as MutableState<Any?>).value = false
    }
}
