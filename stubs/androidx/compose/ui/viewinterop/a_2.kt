// Joins androidx.compose.ui.viewinterop.a_2 to androidx.compose.ui.viewinterop.AndroidView_androidKt (a = AndroidView
// with factory, modifier and update, null update meaning the real default), run with the caller's composer.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>?, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            if (update == null) {
                AndroidView(factory as (Context) -> View, modifier)
            } else {
                AndroidView(factory as (Context) -> View, modifier, update as (View) -> Unit)
            }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
