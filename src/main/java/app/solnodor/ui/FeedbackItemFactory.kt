// Declared from MultiActionCallback's kinds 12 and 13: only the form they call; kind 1 written from its caller.
package app.solnodor.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.account.screens.ColumnHelper
import com.lorvera.solnodor.data.remote.dto.FeedbackMessageDto

/**
 * The item content MultiActionCallback hands to LazyListScope.items: kind 1 for a feedback thread's messages (its
 * kind 12; each message is ColumnHelper.FeedbackMessageItem, the composable whose restart is DispatchLambda kind 7),
 * kind 2 for a day's routine summaries (its kind 13, which nothing builds; the code gives those items no content).
 */
class FeedbackItemFactory(@JvmField val kind: Int, @JvmField val items: List<*>) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (kind == 1) ColumnHelper.FeedbackMessageItem(items[index] as FeedbackMessageDto, composer, 0)
    }
}
