package app.ui.theme

import androidx.compose.runtime.Composer

/** The accent colour read with the composer it is given: the tree's app.theme.accentColor (apptheme.AppTheme.accentColor). */
object AppColors {
    @JvmStatic
    fun accent(composer: Composer): Long = apptheme.AppTheme.accentColor(composer)
}
