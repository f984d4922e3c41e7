// Stand-in for Z4.a_2, R8's merged class of the old Java app's secured preference store (not served):
// a_2(0) is the store's default recovery handler, which SessionMigrator hands to Z4.g before opening it.
// The static members R8 merged into the same class (the Brush helpers BabyItemContent calls as
// Z4.a_2.o / Z4.a_2.p) belong in its companion.
package Z4

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class a_2(val kind: Int) {
    companion object {
        /** Brush.horizontalGradient(colors) (the VIP card's background across its width) */
        @JvmStatic
        fun o(colors: List<Color>): Brush = Brush.horizontalGradient(colors)

        /** Brush.linearGradient(colors) (the round avatar's fill) */
        @JvmStatic
        fun p(colors: List<Color>): Brush = Brush.linearGradient(colors)
    }
}
