// Joins S.ColorsLocal (an invented name) to the served material3 ColorSchemeKt.LocalColorScheme
// (Kotlin-internal, public in bytecode: reached through S.MaterialInternals): local.
package S

import S.MaterialInternals
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

object ColorsLocal {
    /** LocalColorScheme */
    @JvmField
    val local: ProvidableCompositionLocal<ColorScheme> = MaterialInternals.localColorScheme()
}
