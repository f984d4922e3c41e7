// Declared from AuthScreenLambda's kind 1, which nothing in the tree builds: only the forms it calls.
package app.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.diary.ui2.HomeViewModel
import app.solnodor.ui.RecordViewModel

/** The top bar's navigation icon content (kind 11 over the record view model); the code gives it no content. */
class RecordsContent(@JvmField val recordViewModel: RecordViewModel, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}

/** The top bar's actions content (kind 7 over the home view model, a map and a state); the code gives it no content. */
class BottomContent(
    @JvmField val homeViewModel: HomeViewModel,
    @JvmField val map: Map<*, *>,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {}
}
