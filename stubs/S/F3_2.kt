// Joins S.F3_2 (R8 name of the class holding material3 ModalBottomSheet) to the served androidx.compose.material3.ModalBottomSheetKt:
// a = ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
// tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content) (JVM ModalBottomSheet-dYc4hso) with
// composer, changed, changed1, default. Colours come packed in Long, Dp values as Float; a null dragHandle with its
// default bit clear means no drag handle, as in the real API.
package S

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object F3_2 {
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float, shape: Shape?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        contentWindowInsets: Any?, properties: ModalBottomSheetProperties?, content: Any,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        // changed and changed1 are ignored in this stub, unlike Compose's generated
        // ModalBottomSheet, which reads these flags to skip recomposing when its arguments are
        // unchanged.
        invokeComposable(composer) {
            val container = if (default and 0x20 != 0) BottomSheetDefaults.ContainerColor else packedColor(containerColor)
            ModalBottomSheet(
                onDismissRequest as () -> Unit,
                if (default and 0x2 != 0) Modifier else modifier ?: Modifier,
                if (default and 0x4 != 0 || sheetState == null) rememberModalBottomSheetState() else sheetState,
                if (default and 0x8 != 0) BottomSheetDefaults.SheetMaxWidth else Dp(sheetMaxWidth),
                if (default and 0x10 != 0 || shape == null) BottomSheetDefaults.ExpandedShape else shape,
                container,
                if (default and 0x40 != 0) contentColorFor(container) else packedColor(contentColor),
                if (default and 0x80 != 0) BottomSheetDefaults.Elevation else Dp(tonalElevation),
                if (default and 0x100 != 0) BottomSheetDefaults.ScrimColor else packedColor(scrimColor),
                if (default and 0x200 != 0) defaultDragHandle else dragHandle as (@Composable () -> Unit)?,
                if (default and 0x400 != 0 || contentWindowInsets == null) defaultWindowInsets
                else contentWindowInsets as @Composable () -> WindowInsets,
                if (default and 0x800 != 0 || properties == null) ModalBottomSheetDefaults.properties else properties,
                uncheckedContent<@Composable ColumnScope.() -> Unit>(content)
            )
        }
    }

    private val defaultDragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }

    private val defaultWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets }
}
