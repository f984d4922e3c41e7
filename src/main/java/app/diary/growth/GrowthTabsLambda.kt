package app.diary.growth

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import S.invokeComposable

/**
 * The tabs of the growth section's TabRow (RecordsScreenLambda case 0, kind 1): tab 0 身高, tab 1 体重 (the case
 * draws height for tab 0 and weight for any other); a tap selects it in [selectedTab].
 */
class GrowthTabsLambda(private val selectedTab: MutableIntState, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            listOf("\u8eab\u9ad8", "\u4f53\u91cd").forEachIndexed { index, label ->
                Tab(selectedTab.intValue == index, { selectedTab.intValue = index },
                    text = { Text(label, style = MaterialTheme.typography.labelMedium) })
            }
        }
        return Unit
    }
}
