// Joins G0.q0_2 to androidx.compose.ui.platform.CompositionLocalsKt. Letters follow the real class's static
// field order (a LocalAccessibilityManager ... t LocalProvidableScrollCaptureInProgress); callers agree: e read
// as GraphicsContext, f as Density, g as FocusManager, l as LayoutDirection, t as Boolean.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE_ARGUMENT", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package G0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.*

object q0_2 {
    val a get() = LocalAccessibilityManager
    val b get() = LocalAutofill
    val c get() = LocalAutofillTree
    val d get() = LocalClipboardManager
    val e get() = LocalGraphicsContext
    val f get() = LocalDensity
    val g get() = LocalFocusManager
    @Suppress("DEPRECATION")
    val h get() = LocalFontLoader
    val i get() = LocalFontFamilyResolver
    val j get() = LocalHapticFeedback
    val k get() = LocalInputModeManager
    val l get() = LocalLayoutDirection
    @Suppress("DEPRECATION")
    val m get() = LocalTextInputService
    val n get() = LocalSoftwareKeyboardController
    val o get() = LocalTextToolbar
    val p get() = LocalUriHandler
    val q get() = LocalViewConfiguration
    val r get() = LocalWindowInfo
    val s get() = LocalPointerIconService
    val t: ProvidableCompositionLocal<Boolean> get() = LocalScrollCaptureInProgress as ProvidableCompositionLocal<Boolean>
}
