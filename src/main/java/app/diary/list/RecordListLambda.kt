package app.diary.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.diary.stats.HealthRecordDetail

/**
 * The ongoing-cases list content (RecordsScreenLambda case 1, kind 1): one row per case in [items], a tap hands
 * it to [onItemClick]. Nothing in the tree builds that case: a row shows the case record's note.
 */
class RecordListLambda(private val items: List<*>, private val onItemClick: ((Any?) -> Unit)?, private val kind: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items) { item ->
            Text((item as? HealthRecordDetail)?.record?.note ?: "",
                Modifier.fillMaxWidth().clickable { onItemClick?.invoke(item) }.padding(vertical = 8.dp))
        }
    }
}
