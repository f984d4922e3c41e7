package app.diary.cases

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import S.invokeComposable

/**
 * The actions card of the ongoing-cases list with no case (RecordsScreenLambda case 1, kind 5): one button per
 * action given. Nothing in the tree builds that case, so the labels are not readable from a caller: the tree's
 * own new-case labels (app.editor.RecordDialogButtons 11/13) stand for [secondary] and [primary].
 */
class CaseActionsLambda(private val secondary: (() -> Unit)?, private val primary: (() -> Unit)?, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                secondary?.let { TextButton(it) { Text("\uD83E\uDD12 \u65b0\u5efa\u751f\u75c5") } }
                primary?.let { TextButton(it) { Text("\uD83E\uDE79 \u65b0\u5efa\u53d7\u4f24") } }
            }
        }
        return Unit
    }
}
