// Joins material.TypographyLocal (an invented name) to the served material3 TypographyKt.LocalTypography
// (Kotlin-internal, public in bytecode: reached through S.MaterialInternals): key, local.
package material

import S.MaterialInternals
import androidx.compose.material3.Typography
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

object TypographyLocal {
    /** LocalTypography */
    @JvmField
    val key: ProvidableCompositionLocal<Typography> = MaterialInternals.localTypography()

    /** LocalTypography */
    @JvmField
    val local: ProvidableCompositionLocal<Typography> = MaterialInternals.localTypography()
}
