package app.diary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.ZoneId

// Written from its one caller, the growth list of ModalSheetContent (route growth_records_list).

/** A growth record row of the growth list: its day and value; a tap opens it in the editor (type, id). */
@Composable
fun GrowthRecordItem(index: Int, record: RecordEntity, onItemClick: (Any?, Any?) -> Unit, state: MutableState<*>) {
    Surface(
        onClick = { onItemClick(record.recordTypeId, record.id) },
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            val day = record.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate()
            Text(text = day?.toString() ?: "")
            Text(text = record.value ?: "", fontWeight = FontWeight.Bold)
        }
    }
}
