// Joins androidx.compose.foundation.layout.WindowInsetsSizeKt (windowInsetsTopHeight, whose element R8 built directly), R8 name z.C_2.
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.ui.Modifier

/** C_2(insets) is Modifier.windowInsetsTopHeight(insets): a spacer as tall as the insets' top. */
fun C_2(insets: WindowInsets): Modifier = Modifier.windowInsetsTopHeight(insets)
