// Joins material.ColorScheme (an invented name) to the served class androidx.compose.material3.ColorScheme (material3 1.3.1);
// its callers read the real properties (primary, error, surface ...) and the invented ones in material/ColorScheme.kt.
package material

typealias ColorScheme = androidx.compose.material3.ColorScheme

// Invented colour names of the first commit (Long, the packed Color.value like the R8 letters of S.K0_2). The
// original letters are lost in these files; each is the ColorScheme role its name and use describe.

/** onSurfaceVariant (secondary text) */
val androidx.compose.material3.ColorScheme.secondaryText: Long get() = onSurfaceVariant.value.toLong()

/** onSurfaceVariant (muted text and icons) */
val androidx.compose.material3.ColorScheme.muted: Long get() = onSurfaceVariant.value.toLong()

/** onSurface (ordinary text) */
val androidx.compose.material3.ColorScheme.textColor: Long get() = onSurface.value.toLong()

/** onSurface (body text) */
val androidx.compose.material3.ColorScheme.bodyText: Long get() = onSurface.value.toLong()

/** secondaryContainer (chips) */
val androidx.compose.material3.ColorScheme.chipColor: Long get() = secondaryContainer.value.toLong()

/** outlineVariant (dividers) */
val androidx.compose.material3.ColorScheme.dividerColor: Long get() = outlineVariant.value.toLong()

/** surfaceVariant (row backgrounds) */
val androidx.compose.material3.ColorScheme.rowBackground: Long get() = surfaceVariant.value.toLong()

/** primary (accent: ArrangeProgressContent's progress track at 0.2 alpha under the default primary bar) */
val androidx.compose.material3.ColorScheme.accent: Long get() = primary.value.toLong()
