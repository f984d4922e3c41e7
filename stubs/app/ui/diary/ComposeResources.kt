// Joins app.ui.diary.ComposeResources to androidx.compose.ui.res.StringResources_androidKt.stringResource(id), run with the caller's
// composer the way the runtime invokes a composable lambda.
package app.ui.diary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object ComposeResources {
    @Suppress("UNCHECKED_CAST")
    fun stringResource(id: Int, composer: Composer): String {
        val block: @Composable () -> String = { stringResource(id) }
        return (block as Function2<Composer, Int, String>).invoke(composer, 0)
    }
}
