// Joins S.K6 (R8 name of the class holding material3 Typography.kt top-level declarations) to the served
// androidx.compose.material3.TypographyKt: a = MaterialInternals.localTypography().
package S

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object K6 {
    /** LocalTypography */
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = MaterialInternals.localTypography()
}
