// Joins S.u4_2 (R8 name of the class holding material3 Scaffold) to the served androidx.compose.material3.ScaffoldKt:
// a = Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
// containerColor, contentColor, contentWindowInsets, content) (JVM Scaffold-TvnljyQ) with composer, changed,
// default. Colours come packed in Long; the FAB position as its Int value (Start 0, Center 1, End 2, EndOverlay 3).
package S

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object u4_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, default: Int
    ) {
        // The caller's changed bits go unused here: the block is invoked with 0, so every argument
        // counts as uncertain, whereas the real call passes them on to decide skipping.
        invokeComposable(composer) {
            val container = if (default and 0x40 != 0) MaterialTheme.colorScheme.background else packedColor(containerColor)
            Scaffold(
                if (default and 0x1 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x2 != 0 || topBar == null) emptySlot else topBar as @Composable () -> Unit,
                if (default and 0x4 != 0 || bottomBar == null) emptySlot else bottomBar as @Composable () -> Unit,
                if (default and 0x8 != 0 || snackbarHost == null) emptySlot else snackbarHost as @Composable () -> Unit,
                if (default and 0x10 != 0 || floatingActionButton == null) emptySlot else floatingActionButton as @Composable () -> Unit,
                if (default and 0x20 != 0) FabPosition.End else fabPosition(floatingActionButtonPosition),
                container,
                if (default and 0x80 != 0) contentColorFor(container) else packedColor(contentColor),
                if (default and 0x100 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
                uncheckedContent<@Composable (PaddingValues) -> Unit>(content)
            )
        }
    }

    private val emptySlot: @Composable () -> Unit = {}

    private fun fabPosition(value: Int): FabPosition = when (value) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
}
