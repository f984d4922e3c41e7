// Joins material.Typography (an invented name) to the served class androidx.compose.material3.Typography (material3 1.3.1);
// its callers read the real properties (bodySmall, labelLarge ...) and the invented ones in material/Typography.kt.
package material

typealias Typography = androidx.compose.material3.Typography

// Invented style names of the first commit; the original letters are lost in these files, each is the Typography
// style its name and use describe.

/** bodySmall */
val androidx.compose.material3.Typography.smallStyle: androidx.compose.ui.text.TextStyle get() = bodySmall

/** bodyMedium */
val androidx.compose.material3.Typography.mediumStyle: androidx.compose.ui.text.TextStyle get() = bodyMedium

/** titleMedium */
val androidx.compose.material3.Typography.titleStyle: androidx.compose.ui.text.TextStyle get() = titleMedium

/** labelLarge (button labels) */
val androidx.compose.material3.Typography.labelStyle: androidx.compose.ui.text.TextStyle get() = labelLarge

/** bodySmall (captions) */
val androidx.compose.material3.Typography.captionStyle: androidx.compose.ui.text.TextStyle get() = bodySmall

/** bodyMedium (ArrangeProgressContent's "整体进度" header and its day count) */
val androidx.compose.material3.Typography.bodyStyle: androidx.compose.ui.text.TextStyle get() = bodyMedium
