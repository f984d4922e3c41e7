// Joins S.K0_2 to the served class androidx.compose.material3.ColorScheme (material3 1.3.1).
// R8 named the 36 colour fields of ColorScheme a..z, A..J in the class's field order (javap -p:
// primary, onPrimary, primaryContainer, ..., scrim, surfaceBright, surfaceDim, surfaceContainer, ...).
// Checked against the callers: a = primary (progress indicators, primary buttons), q = onSurface (body text),
// s = onSurfaceVariant (secondary text, icons), w = error ("移除" labels), p = surface (card containers),
// A = outline (dividers at 0.2 alpha), y = errorContainer. The code reads the colours as packed Long values
// (Color.value), so each letter hands back the colour's packed value. Java reads them as K0_2Kt.getX(scheme)
// (upper-case letters: K0_2Kt.getUpperX(scheme), as getA/getA would clash).
package S

import androidx.compose.material3.ColorScheme

typealias K0_2 = ColorScheme

/** primary */
val ColorScheme.a: Long get() = primary.value.toLong()
/** onPrimary */
val ColorScheme.b: Long get() = onPrimary.value.toLong()
/** primaryContainer */
val ColorScheme.c: Long get() = primaryContainer.value.toLong()
/** onPrimaryContainer */
val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()
/** inversePrimary */
val ColorScheme.e: Long get() = inversePrimary.value.toLong()
/** secondary */
val ColorScheme.f: Long get() = secondary.value.toLong()
/** onSecondary */
val ColorScheme.g: Long get() = onSecondary.value.toLong()
/** secondaryContainer */
val ColorScheme.h: Long get() = secondaryContainer.value.toLong()
/** onSecondaryContainer */
val ColorScheme.i: Long get() = onSecondaryContainer.value.toLong()
/** tertiary */
val ColorScheme.j: Long get() = tertiary.value.toLong()
/** onTertiary */
val ColorScheme.k: Long get() = onTertiary.value.toLong()
/** tertiaryContainer */
val ColorScheme.l: Long get() = tertiaryContainer.value.toLong()
/** onTertiaryContainer */
val ColorScheme.m: Long get() = onTertiaryContainer.value.toLong()
/** background */
val ColorScheme.n: Long get() = background.value.toLong()
/** onBackground */
val ColorScheme.o: Long get() = onBackground.value.toLong()
/** surface */
val ColorScheme.p: Long get() = surface.value.toLong()
/** onSurface */
val ColorScheme.q: Long get() = onSurface.value.toLong()
/** surfaceVariant */
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
/** onSurfaceVariant */
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
/** surfaceTint */
val ColorScheme.t: Long get() = surfaceTint.value.toLong()
/** inverseSurface */
val ColorScheme.u: Long get() = inverseSurface.value.toLong()
/** inverseOnSurface */
val ColorScheme.v: Long get() = inverseOnSurface.value.toLong()
/** error */
val ColorScheme.w: Long get() = error.value.toLong()
/** onError */
val ColorScheme.x: Long get() = onError.value.toLong()
/** errorContainer */
val ColorScheme.y: Long get() = errorContainer.value.toLong()
/** onErrorContainer */
val ColorScheme.z: Long get() = onErrorContainer.value.toLong()
/** outline */
@get:JvmName("getUpperA")
val ColorScheme.A: Long get() = outline.value.toLong()
/** outlineVariant */
@get:JvmName("getUpperB")
val ColorScheme.B: Long get() = outlineVariant.value.toLong()
/** scrim */
@get:JvmName("getUpperC")
val ColorScheme.C: Long get() = scrim.value.toLong()
/** surfaceBright */
@get:JvmName("getUpperD")
val ColorScheme.D: Long get() = surfaceBright.value.toLong()
/** surfaceDim */
@get:JvmName("getUpperE")
val ColorScheme.E: Long get() = surfaceDim.value.toLong()
/** surfaceContainer */
@get:JvmName("getUpperF")
val ColorScheme.F: Long get() = surfaceContainer.value.toLong()
/** surfaceContainerHigh */
@get:JvmName("getUpperG")
val ColorScheme.G: Long get() = surfaceContainerHigh.value.toLong()
/** surfaceContainerHighest */
@get:JvmName("getUpperH")
val ColorScheme.H: Long get() = surfaceContainerHighest.value.toLong()
/** surfaceContainerLow */
@get:JvmName("getUpperI")
val ColorScheme.I: Long get() = surfaceContainerLow.value.toLong()
/** surfaceContainerLowest */
@get:JvmName("getUpperJ")
val ColorScheme.J: Long get() = surfaceContainerLowest.value.toLong()

/** W: the cache behind the filled tonal icon button's default colours (ScreenLambda builds them from SecondaryContainer
 *  and OnSurface, FilledTonalIconButtonTokens' roles, when it reads null) */
var ColorScheme.W: androidx.compose.material3.IconButtonColors?
    get() = MaterialInternals.filledTonalIconButtonColorsCache(this)
    set(value) = MaterialInternals.setFilledTonalIconButtonColorsCache(this, value)
