// Joins S.J6 to the served class androidx.compose.material3.Typography (material3 1.3.1).
// R8 named the 15 TextStyle fields a..o in the class's field order (javap -p: displayLarge, displayMedium,
// displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge,
// bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall). Checked against the callers: k = bodyMedium
// (ordinary text), h = titleMedium / g = titleLarge (titles), l = bodySmall and o = labelSmall (captions).
package S

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias J6 = Typography

/** displayLarge */
val Typography.a: TextStyle get() = displayLarge
/** displayMedium */
val Typography.b: TextStyle get() = displayMedium
/** displaySmall */
val Typography.c: TextStyle get() = displaySmall
/** headlineLarge */
val Typography.d: TextStyle get() = headlineLarge
/** headlineMedium */
val Typography.e: TextStyle get() = headlineMedium
/** headlineSmall */
val Typography.f: TextStyle get() = headlineSmall
/** titleLarge */
val Typography.g: TextStyle get() = titleLarge
/** titleMedium */
val Typography.h: TextStyle get() = titleMedium
/** titleSmall */
val Typography.i: TextStyle get() = titleSmall
/** bodyLarge */
val Typography.j: TextStyle get() = bodyLarge
/** bodyMedium */
val Typography.k: TextStyle get() = bodyMedium
/** bodySmall */
val Typography.l: TextStyle get() = bodySmall
/** labelLarge */
val Typography.m: TextStyle get() = labelLarge
/** labelMedium */
val Typography.n: TextStyle get() = labelMedium
/** labelSmall */
val Typography.o: TextStyle get() = labelSmall
