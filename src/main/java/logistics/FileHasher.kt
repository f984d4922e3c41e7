package logistics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorvera.solnodor.data.remote.dto.LogisticStepDto

/**
 * Written from its caller app/diary/ui/ItemContentRenderer.kt (variant 0: the logistic_info list,
 * called with the composer it is given; app/diary/ui/StepRowLambda.java is the same row's restart
 * lambda under R8's name a2.a_2.e): one delivery step on the order's timeline.
 */
object FileHasher {
    /** [isFirst] marks the newest step (as the server sends them), [isLast] ends the timeline line. */
    fun logisticStep(step: LogisticStepDto, isFirst: Boolean, isLast: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { LogisticStepRow(step, isFirst, isLast) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}

@Composable
private fun LogisticStepRow(step: LogisticStepDto, isFirst: Boolean, isLast: Boolean) {
    val dotColor = if (isFirst) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
    Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        Column(Modifier.width(24.dp).fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(6.dp))
            Box(Modifier.size(if (isFirst) 12.dp else 8.dp).background(dotColor, CircleShape))
            if (!isLast) Box(Modifier.width(1.dp).weight(1f).background(MaterialTheme.colorScheme.outlineVariant))
        }
        Column(Modifier.weight(1f).padding(start = 8.dp, bottom = 16.dp)) {
            Text(
                step.status,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = if (isFirst) FontWeight.Bold else FontWeight.Normal,
                color = if (isFirst) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(4.dp))
            Text(step.time, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.outline)
        }
    }
}
