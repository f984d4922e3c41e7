/*
 * Builds the slider track as two weighted boxes in one row, splitting the width by value divided
 * by maxValue. A maxValue of 0 or less gives a fraction of 0. For example, value 30 with max 120
 * gives weights 0.25 and 0.75.
 */
package app.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * 进度条轨道：已播放部分用主色，剩余部分用半透明前景色。
 */
@OptIn(ExperimentalMaterial3Api::class)
fun sliderTrackContent(maxValue: Float): @Composable (SliderState) -> Unit = { state ->
    val fraction = if (maxValue > 0f) state.value / maxValue else 0f

    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(3.dp)
            .clip(RoundedCornerShape(1.5.dp))
    ) {
        // Compose rejects a row weight of 0, so the floor of 0.0001 lets an empty side shrink to
        // almost nothing without throwing.
        Box(
            Modifier
                .fillMaxHeight(1f)
                .weight(fraction.coerceAtLeast(0.0001f))
                .background(MaterialTheme.colorScheme.primary, RectangleShape)
        )
        // The same floor covers a value above maxValue, where 1 minus the fraction would go
        // negative.
        Box(
            Modifier
                .fillMaxHeight(1f)
                .weight((1f - fraction).coerceAtLeast(0.0001f))
                .background(
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f),
                    RectangleShape
                )
        )
    }
}
