// S.E5_2 was R8's name of material3's TabRowDefaults; the callers name the served object
// androidx.compose.material3.TabRowDefaults itself now. a(modifier, height, color, composer, changed, default) = SecondaryIndicator(modifier, height,
// color) (the indicator TabRow draws by default), height as Float (Dp value), colour packed in Long.
package S

import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** SecondaryIndicator(modifier, height, color) */
fun TabRowDefaults.a(modifier: Modifier?, height: Float, color: Long, composer: Composer, changed: Int, default: Int) {
    invokeComposable(composer) {
        val m = if (default and 0x1 != 0) Modifier else modifier ?: Modifier
        when {
            default and 0x6 == 0x6 -> SecondaryIndicator(modifier = m)
            default and 0x2 != 0 -> SecondaryIndicator(modifier = m, color = packedColor(color))
            default and 0x4 != 0 -> SecondaryIndicator(modifier = m, height = Dp(height))
            else -> SecondaryIndicator(m, Dp(height), packedColor(color))
        }
    }
}
