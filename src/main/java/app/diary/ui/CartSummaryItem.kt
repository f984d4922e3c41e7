/*
 * Draws one lazy-list item: a progress bar built from four paddings and three counts read from the
 * current CreateBookUiState, followed by a spacer. The list calls it as a Function3 with the item
 * scope, composer and change flags.
 */
package app.diary.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.chart.ui.BodyMetricsScreen
import app.layout.SpacerLayout

class CartSummaryItem(
    private val paddingStart: Int,
    private val paddingTop: Int,
    private val paddingEnd: Int,
    private val paddingBottom: Int,
    private val cartState: MutableState<CreateBookUiState>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading cartState.value during composition makes this item recompose when the state
            // changes.
            val state = cartState.value
            // Photo and text counts are summed over every dateLayoutStats entry, so an empty list
            // passes 0 for both.
            BodyMetricsScreen.ProgressBar(
                paddingStart,
                paddingTop,
                paddingEnd,
                paddingBottom,
                state.sumDateLayoutCounts(),
                state.dateLayoutStats.sumOf { it.photoCount },
                state.dateLayoutStats.sumOf { it.textCount },
                composer,
                0
            )
            SpacerLayout.Spacer(composer, c_2.g(Modifier, 12))
        }
    }
}
