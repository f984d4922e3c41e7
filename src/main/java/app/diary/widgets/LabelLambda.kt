package app.diary.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import S.invokeComposable

/** A button's label (RecordsScreenLambda case 1, kind 2, inside its add button): [text] as it is given. */
class LabelLambda(private val text: String?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) { Text(text ?: "") }
        return Unit
    }
}
