package app.recorder

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import S.invokeComposable

/**
 * A text chip's content: ContentLambda kind 10 puts each day's label ("今天", "昨天" or the date) in a rounded
 * surface through TextContentLambda(label, 9). DiaryComposeContent builds kinds 2 and 14.
 */
class TextContentLambda(@JvmField val text: String, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) {
                when (kind) {
                    // DiaryComposeContent: 2 the search field's placeholder (the field gives its colour and style),
                    // 14 an audio diary's text in its selectable column.
                    2 -> Text(text)
                    14 -> Text(text, style = MaterialTheme.typography.bodyLarge)
                    else -> Text(
                        text,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.labelMedium,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
        return Unit
    }
}
