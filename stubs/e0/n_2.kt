// Joins e0.n_2 to the served androidx.compose.runtime.saveable.SaverKt: a = autoSaver().
package e0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

object n_2 {
    @JvmField
    val a: Saver<Any?, Any> = autoSaver()
}
