// Joins app.theme.TypographyLocal (an invented name) to the served material3 TypographyKt.LocalTypography
// (Kotlin-internal, public in bytecode: reached through S.MaterialInternals): current.
package app.theme

import S.MaterialInternals
import androidx.compose.material3.Typography
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

object TypographyLocal {
    /** the current value (composable) */
    val current: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography
}
