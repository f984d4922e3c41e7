/*
 * Handles the result of a record chooser, with kind selecting the action. Kind 0 adds a treatment,
 * 1 stores the record as linkedSickRecord, and 2 adds an attachment; each of these then sets busy
 * to false. Any other kind removes the record as an attachment, except for type 15, where the
 * record itself is put into busy. Because busy is MutableState<Any?>, it holds a flag in some
 * cases and a record in others.
 */
package app.editor

import androidx.compose.runtime.MutableState
import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.update

internal class RecordActionCallbacks(
    private val viewModel: RecordEditorViewModel,
    private val busy: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val record = value as RecordEntity
                viewModel.addTreatment(record)
                busy.value = false
            }

            1 -> {
                val record = value as RecordEntity
                val targetId = record.id
                // The state is written directly, and updateDerivedState is called only afterwards,
                // so the derived fields are computed from the new link.
                viewModel._state.update { old ->
                    old.copy(linkedSickRecord = record)
                }
                viewModel.updateDerivedState()
                busy.value = false
            }

            2 -> {
                val record = value as RecordEntity
                viewModel.addAttachment(record)
                busy.value = false
            }

            else -> {
                val record = value as RecordEntity
                if (record.recordTypeId == 15) {
                    // No removal happens for type 15 here, and busy keeps the record instead of
                    // being reset.
                    busy.value = record
                } else {
                    viewModel.removeAttachment(record)
                }
            }
        }
    }
}
