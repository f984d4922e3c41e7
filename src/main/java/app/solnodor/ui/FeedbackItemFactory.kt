// Declared from MultiActionCallback's kinds 12 and 13, which nothing in the tree builds: only the form they call.
package app.solnodor.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The item content MultiActionCallback hands to LazyListScope.items: kind 1 for a feedback thread's messages (its
 * kind 12), kind 2 for a day's routine summaries (its kind 13). The code gives the items no content.
 */
class FeedbackItemFactory(@JvmField val kind: Int, @JvmField val items: List<*>) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {}
}
