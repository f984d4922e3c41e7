package app.diary.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvera.solnodor.ui.model.RoutineSummary

/** One routine type's chip in a day (DateGroupContent's routine row, written from it): its emoji, name and the day's total. */
@Composable
internal fun RoutineChip(routine: RoutineSummary) {
    Surface(shape = MaterialTheme.shapes.small, color = MaterialTheme.colorScheme.surfaceVariant) {
        Text("${routine.emoji} ${routine.name} ${routine.value}", Modifier.padding(horizontal = 8.dp, vertical = 4.dp), fontSize = 12.sp)
    }
}
