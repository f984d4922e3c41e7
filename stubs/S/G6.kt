// Joins S.G6 (R8 name of material3 TopAppBarDefaults) to the served object
// androidx.compose.material3.TopAppBarDefaults: b(containerColor, scrolledContainerColor, composer, default) =
// topAppBarColors(containerColor, scrolledContainerColor); R8 dropped the three content colours (always defaulted)
// and the constant changed. Colours come packed in Long.
package S

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
object G6 {
    /** TopAppBarExpandedHeight (Dp value; the first float of TopAppBarDefaults), read by app/diary/ui/DateRangeScreenLambda */
    @JvmField
    val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    @JvmStatic
    fun b(containerColor: Long, scrolledContainerColor: Long, composer: Composer, default: Int): TopAppBarColors =
        invokeComposable(composer) {
            TopAppBarDefaults.topAppBarColors(
                containerColor = if (default and 0x1 != 0) Color.Unspecified else packedColor(containerColor),
                scrolledContainerColor = if (default and 0x2 != 0) Color.Unspecified else packedColor(scrolledContainerColor)
            )
        }
}
