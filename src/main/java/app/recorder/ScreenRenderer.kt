package app.recorder

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.diary.ui.PrintCartViewModel2
import S.invokeComposable

/**
 * Composable content lambdas R8 merged here, picked by kind; written from their builders. Kind 9 is the
 * print dashboard's tabs (app.diary.ui.OrderListContent: ScreenRenderer(tabs, viewModel, selectedTab, 9)
 * as the TabRow's content): one tab per (label, count) pair of the dashboard (草稿, 待下单, 已下单),
 * selected when its index is the selected tab, a tap selecting it in the view model's step; it shows
 * its label and count. Kind 5 (app/diary/ui/DateRangeScreenLambda.java's title over the start and end
 * dates) is not written: its builder is left out.
 */
class ScreenRenderer(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            val tabs = first as List<Pair<String, Int>>
            val viewModel = second as PrintCartViewModel2
            val selectedTab = third as MutableState<Int>
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = selectedTab.value == index,
                    onClick = { viewModel.mutableStep.value = index },
                    text = { Text("${tab.first} (${tab.second})") },
                )
            }
        }
    }
}
