/*
 * Shows a book's text in a padded, muted body-style Text. Type 0 shows the entity's preface, and
 * any other type builds a growth-book introduction around the book's formatted start-to-end date
 * range.
 */
package app.diary.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.formatDateRange
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity

/**
 * type 为 0 时显示前言，否则显示成长书的介绍文字。
 */
@Composable
private fun PrintableBookContent(type: Int, entity: PrintableBookEntity) {
    if (type == 0) {
        // The !! throws when preface is null, so a caller passing type 0 must supply an entity
        // with a preface set.
        val preface = entity.preface!!
        Text(
            text = preface,
            modifier = Modifier.padding(14.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            lineHeight = 22.sp,
            style = MaterialTheme.typography.bodyMedium
        )
    } else {
            // remember keyed on startAt and endAt reruns formatDateRange only when either value
            // changes, not on every recomposition.
            val datePeriod = remember(entity.startAt, entity.endAt) { formatDateRange(entity.startAt, entity.endAt) }
            val s = "这本充满爱的成长书，完整记录了宝宝由 $datePeriod 迈出的每一个小小脚步。" +
                    "不仅是影像的堆叠，更是时间给予家人最珍贵的礼物。"
            Text(
                text = s,
                modifier = Modifier.padding(14.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                lineHeight = 22.sp,
                style = MaterialTheme.typography.bodyMedium
            )
    }
}
