package app.avatar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Prebuilt composable pieces of the avatar dialogs (only the members DiaryScreenContent reads). */
object AvatarSingletons {
    /** The dismiss text button's label (its click writes false to the dialog flag): the tree's "取消" label. */
    val textButtonLabel = BabySettingsButtons.cancelTextButton.content

    // The labels of app/recorder/PrintOrderContent.kt's name dialog buttons (kinds 25, 26, 28), which it
    // reads as ComposableSingletons: their texts are in no file and nothing draws those kinds, so each draws nothing.
    @JvmField
    val confirmLabel: @Composable RowScope.() -> Unit = {}

    @JvmField
    val dismissLabel: @Composable RowScope.() -> Unit = {}

    @JvmField
    val clearLabel: @Composable RowScope.() -> Unit = {}
}
