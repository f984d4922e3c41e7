package app.util.records

import com.lorvera.solnodor.data.local.entity.RecordEntity

/**
 * A record's one-line summary for record rows (ScreenContent3 kind 2): its value, else its note, as
 * the tree's other record lines show it (DiaryUiParts, MultiActionCallback kind 5); "" when both are
 * missing, which the row shows as 无内容.
 */
fun recordSummary(record: RecordEntity): String = record.value ?: record.note ?: ""
