package app.diary.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.diary.ui.OrderPageContent
import S.invokeComposable

/**
 * The print dashboard's navigation icon, written from its one builder app.diary.ui.OrderListContent
 * (ScreenTopBar(showBackButton, onBack) as the TopAppBar's navigationIcon): the back button, drawn
 * only when the dashboard shows one, with the back icon of the dashboard's lambdas (OrderPageContent 23).
 */
class ScreenTopBar(@JvmField val selectable: Boolean, @JvmField val onSelect: () -> Unit) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            if (selectable) IconButton(onClick = onSelect) { OrderPageContent.BackTop() }
        }
    }
}
