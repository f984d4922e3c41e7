package app.diary.growth

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chart.ui.BodyMetricsScreen
import app.diary.stats.CurrentGrowthData
import S.invokeComposable

/**
 * The growth section's overview card content (RecordsScreenLambda case 0, kind 11): the latest weight and height
 * with their dates and ages (BodyMetricsScreen.BodyMetricCard); nothing without [overview].
 */
class GrowthContentLambda(private val kind: Int, private val overview: CurrentGrowthData?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            overview?.let { Box(Modifier.padding(12.dp)) { BodyMetricsScreen.BodyMetricCard(it) } }
        }
        return Unit
    }
}
