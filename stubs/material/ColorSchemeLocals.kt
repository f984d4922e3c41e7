// Joins material.ColorSchemeLocals (an invented name) to the served material3 ColorSchemeKt.LocalColorScheme
// (Kotlin-internal, public in bytecode: reached through S.MaterialInternals): LOCAL_COLOR_SCHEME, colorScheme.
package material

import S.MaterialInternals
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

object ColorSchemeLocals {
    /** LocalColorScheme */
    @JvmField
    val LOCAL_COLOR_SCHEME: ProvidableCompositionLocal<ColorScheme> = MaterialInternals.localColorScheme()

    /** LocalColorScheme */
    @JvmField
    val colorScheme: ProvidableCompositionLocal<ColorScheme> = MaterialInternals.localColorScheme()
}
