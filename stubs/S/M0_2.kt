// Joins S.M0_2 (R8 name of the class holding material3 ColorScheme.kt top-level declarations) to the served
// androidx.compose.material3.ColorSchemeKt: a = MaterialInternals.localColorScheme(); a(scheme, color) = ColorScheme.contentColorFor;
// b(color, composer) = the composable contentColorFor. Colours travel as packed Long (Color.value).
package S

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal

object M0_2 {
    /** LocalColorScheme */
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = MaterialInternals.localColorScheme()

    /** ColorScheme.contentColorFor(backgroundColor) */
    @JvmStatic
    fun a(scheme: ColorScheme, backgroundColor: Long): Long =
        scheme.contentColorFor(packedColor(backgroundColor)).value.toLong()

    /** the composable contentColorFor(backgroundColor) */
    @JvmStatic
    fun b(backgroundColor: Long, composer: Composer): Long =
        invokeComposable(composer) { contentColorFor(packedColor(backgroundColor)).value.toLong() }

    /** ColorSchemeKeyTokens.value: the current scheme's colour for the token R8 numbers ordinal + 1, as in c (37 = SurfaceContainer) */
    @JvmStatic
    fun d(token: Int, composer: Composer): Long =
        MaterialInternals.fromTokenOrdinal(invokeComposable(composer) { MaterialTheme.colorScheme }, token - 1)

    /** ColorSchemeKt.fromToken(scheme, token): R8 unboxed the ColorSchemeKeyTokens argument to ordinal + 1 (0 stands
     *  for null), so 18 = OnSurface and 32 = SecondaryContainer (the filled tonal icon button defaults in ScreenLambda) */
    @JvmStatic
    fun c(scheme: ColorScheme, token: Int): Long = MaterialInternals.fromTokenOrdinal(scheme, token - 1)
}
