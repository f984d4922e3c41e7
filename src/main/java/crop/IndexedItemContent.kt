// Declared from MultiActionCallback's kind 14 (ContentLambda kind 17's missing-file list), which nothing in the tree builds.
package crop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** The item content MultiActionCallback kind 14 hands to LazyListScope.items (kind 2 over its list); the code gives the items no content. */
class IndexedItemContent(@JvmField val kind: Int, @JvmField val items: List<*>) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {}
}
