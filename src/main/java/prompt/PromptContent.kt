package prompt

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import app.mediaviewer.RecordViewModel
import S.invokeComposable

/**
 * The media viewer bar's title DiaryComposeContent (case 8) builds as PromptContent(viewModel, 1): which of the
 * viewer's records is shown ("3 / 12"), in white over the bar's dark backdrop.
 */
class PromptContent(@JvmField val viewModel: RecordViewModel, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        invokeComposable(composer) {
            val uiState by viewModel.uiState.collectAsState()
            if (uiState.mediaRecords.isNotEmpty()) {
                Text("${uiState.currentIndex + 1} / ${uiState.mediaRecords.size}", color = Color.White)
            }
        }
        return Unit
    }
}
