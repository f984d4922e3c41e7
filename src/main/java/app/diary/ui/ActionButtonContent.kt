package app.diary.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import S.invokeComposable

/**
 * Written from its one builder, app.mediaviewer.ActionBarContent kind 1 (the media viewer's delete
 * dialog confirm button, a TextButton): kind 2 is that button's label, 移除 for an attachment in the
 * record editor (inRemoveMode) and 删除 elsewhere, as the viewer's delete control is labelled.
 */
class ActionButtonContent(private val inRemoveMode: Boolean, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        if (kind == 2) Text(if (inRemoveMode) "移除" else "删除")
    }
}
