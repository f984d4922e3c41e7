package app.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.recorder.ActionRunner
import com.lorvera.solnodor.data.local.entity.RecordEntity

// Pieces of the record editor the tree does not hold: TreatmentScreenContent's warnings card and
// remove-attachment dialog parts, the recent-audio list (RecordItemRenderer mode 0) and the value
// inputs of RecordFormContent.

/**
 * The validation warnings card (shown above the list while the save found implausible values):
 * each warning, then save anyway (the screen's action runner runs once written) or go back to edit.
 */
@Composable
fun ActionCardContent(
    state: State<EditorUiState>,
    viewModel: RecordEditorViewModel,
    recordTypeId: Int,
    navController: NavController,
    actionRunner: ActionRunner,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Warning, contentDescription = null, tint = MaterialTheme.colorScheme.error)
            Spacer(modifier = Modifier.width(8.dp))
            Text("请确认以下内容", fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onErrorContainer)
        }
        state.value.validationWarnings.forEach { warning ->
            Text(warning.message, color = MaterialTheme.colorScheme.onErrorContainer, style = MaterialTheme.typography.bodyMedium)
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { viewModel.hideValidationWarnings() }) { Text("返回修改") }
            TextButton(onClick = {
                viewModel.hideValidationWarnings()
                viewModel.save({ actionRunner() }, true)
            }) { Text("仍然保存") }
        }
    }
}

// The remove-attachment confirmations (shown while the screen's previewAttachment holds a record).
@Composable
fun RecordDialogConfirmButton(viewModel: RecordEditorViewModel, target: MutableState<RecordEntity?>) {
    TextButton(onClick = {
        target.value?.let { viewModel.removeAttachment(it) }
        target.value = null
    }) { Text("移除", color = MaterialTheme.colorScheme.error) }
}

@Composable
fun RecordDialogDismissButton(target: MutableState<RecordEntity?>) {
    TextButton(onClick = { target.value = null }) { Text("取消") }
}

@Composable
fun RecordDialogTitle() {
    Text("移除附件")
}

@Composable
fun RecordDialogText() {
    Text("确定要从记录中移除这个附件吗？")
}

@Composable
fun RecordActionConfirmButton(viewModel: RecordEditorViewModel, record: RecordEntity, target: MutableState<RecordEntity?>) {
    TextButton(onClick = {
        viewModel.removeAttachment(record)
        target.value = null
    }) { Text("移除", color = MaterialTheme.colorScheme.error) }
}

@Composable
fun RecordActionDismissButton(target: MutableState<RecordEntity?>) {
    TextButton(onClick = { target.value = null }) { Text("取消") }
}

@Composable
fun RecordActionTitle() {
    Text("解除音频附件")
}

@Composable
fun RecordActionText() {
    Text("确定要从记录中移除这条录音吗？")
}

/** An audio record of the recent-audio list: its note (or 录音), when it was taken and how long it is. */
@Composable
fun AudioAttachmentContent(record: RecordEntity, time: String, duration: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Mic, contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.tertiary)
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = record.note?.takeIf { it.isNotBlank() } ?: "录音",
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(time, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
        Text(duration, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
    }
}

// The value inputs RecordFormContent shows by record type.

/** Free text value (nursing). */
@Composable
fun ValueEditor(value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text("内容") },
        singleLine = true,
    )
}

/** A number with its unit (ml, kg, cm). */
@Composable
fun UnitValueInput(label: String, value: String, unit: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = { text -> onValueChange(text.filter { it.isDigit() || it == '.' }) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        suffix = { Text(unit) },
        singleLine = true,
    )
}

/** The diaper choice. */
@Composable
fun ValueSelector(value: String, onValueChange: (String) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        listOf("尿湿", "便便", "尿湿+便便").forEach { option ->
            FilterChip(selected = value == option, onClick = { onValueChange(option) }, label = { Text(option) })
        }
    }
}

/** The recent-audio list of the attachment options (选择已有音频); a tap attaches that audio. */
@Composable
fun RecentAudioList(records: List<RecordEntity>, onSelect: (RecordEntity) -> Unit) {
    if (records.isEmpty()) {
        Text("暂无录音", color = MaterialTheme.colorScheme.onSurfaceVariant)
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = RecordListContent(records, onSelect, 0),
        )
    }
}
