// Joins material.TypographyLocals (an invented name) to the served material3 TypographyKt.LocalTypography
// (Kotlin-internal, public in bytecode: reached through S.MaterialInternals): LOCAL_TYPOGRAPHY, typography.
package material

import S.MaterialInternals
import androidx.compose.material3.Typography
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

object TypographyLocals {
    /** LocalTypography */
    @JvmField
    val LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<Typography> = MaterialInternals.localTypography()

    /** LocalTypography */
    @JvmField
    val typography: ProvidableCompositionLocal<Typography> = MaterialInternals.localTypography()
}
