package prompt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Prebuilt pieces of the media viewer bar (only the member DiaryComposeContent case 8 reads). */
object PromptSingletons {
    /** The bar's actions slot: a constant piece that captures nothing to act on; the tree gives it no content. */
    val icon: @Composable RowScope.() -> Unit = {}
}
