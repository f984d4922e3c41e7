package app.recorder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.mediaviewer.RecordViewModel
import home.HomeController
import S.invokeComposable

/**
 * Slot contents DiaryComposeContent hands to its bars and banners (nothing else in the tree builds them):
 * kind 0 the media viewer bar's back button (case 8), kind 18 the viewer's message banner (case 9), kind 26 the
 * home header's row on the error container (case 11).
 */
@Suppress("UNCHECKED_CAST")
class RecorderContent(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {

    /** The viewer bar's back button: hands on whether the viewer changed anything, as the viewer's own back does. */
    constructor(viewModel: RecordViewModel, onBack: (Any?) -> Unit) : this(viewModel, onBack, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        invokeComposable(composer) {
            when (kind) {
                0 -> {
                    val viewModel = first as RecordViewModel
                    val onBack = second as (Any?) -> Unit
                    IconButton(onClick = { onBack(viewModel.hasChanges) }) {
                        Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null, tint = Color.White)
                    }
                }
                // A tap on the message clears it, as the viewer's own banner does.
                18 -> {
                    val viewModel = second as RecordViewModel
                    Text(
                        first as String,
                        modifier = Modifier.fillMaxWidth().clickable { viewModel.clearMessage() }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                    )
                }
                // The controller's part of this row is not in the tree; the row shows the state's text.
                else -> {
                    second as HomeController
                    Text(
                        (first as MutableState<Any?>).value?.toString() ?: "",
                        modifier = Modifier.padding(12.dp),
                        color = MaterialTheme.colorScheme.onErrorContainer,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
        return Unit
    }
}
