/*
 * Packs two callbacks into one function object chosen by mode. Modes 0 to 2 take a nullable Long
 * id, may pass it back to the previous navigation entry, then run the result lambda. Any other
 * mode gets image loading states and mirrors them into a Boolean flag. The Any fields are cast per
 * mode, so callers must pass matching types.
 */
package app.editor

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import coil.compose.AsyncImagePainter

class EditorCallback(
    private val __androidx_navigation_id__: Int,
    private val mode: Int,
    private val photoCameraController: Any,
    private val result: Any
) : (Any?) -> Unit {
    override fun invoke(id: Any?) {
        when (mode) {
            0, 1, 2 -> {
                val longId = id as Long?
                if (__androidx_navigation_id__ == 13 && longId != null) {
                    val entry = (photoCameraController as NavController).previousBackStackEntry
                    if (entry != null) {
                        val savedState = entry.savedStateHandle
                        savedState?.set("new_treatment_id", longId)
                    }
                }
                (result as () -> Unit).invoke()
            }
            else -> {
                val it = id as AsyncImagePainter.State
                (result as MutableState<Boolean>).value = it is AsyncImagePainter.State.Loading
                if (it !is AsyncImagePainter.State.Success && it is AsyncImagePainter.State.Error) {
                    val message = it.result.throwable.message
                    Log.e("PreviewDebug", "Image Error [$__androidx_navigation_id__]: ${photoCameraController as String}, result=$message")
                }
            }
        }
    }
}
