// Declared from AuthScreenLambda's kind 1, which nothing in the tree builds: the top bar's title content.
package app.diary.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The top bar's title (kind 0): the title text it is given. */
class PageContent(@JvmField val title: String, @JvmField val state: MutableState<Any?>, @JvmField val kind: Int) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(title) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
