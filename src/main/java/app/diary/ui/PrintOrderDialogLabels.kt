package app.diary.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// The labels app/recorder/PrintOrderContent.kt's dialog kinds pass to their buttons and field (regenerate
// 7/9, e-mail 16/17, photo layout 20, preview error 22, delete book 23). Their texts are in no file and
// nothing draws those kinds, so each draws nothing.

object RegenerateDialogComposables {
    @JvmField
    val confirmLabel: @Composable RowScope.() -> Unit = {}

    @JvmField
    val dismissLabel: @Composable RowScope.() -> Unit = {}
}

object EmailDialogComposables {
    @JvmField
    val confirmLabel: @Composable RowScope.() -> Unit = {}

    @JvmField
    val emailFieldLabel: @Composable () -> Unit = {}
}

object PhotoLayoutDialogComposables {
    @JvmField
    val buttonLabel: @Composable RowScope.() -> Unit = {}
}

object PreviewErrorDialogComposables {
    @JvmField
    val buttonLabel: @Composable RowScope.() -> Unit = {}
}

object DeleteBookDialogComposables {
    @JvmField
    val buttonLabel: @Composable RowScope.() -> Unit = {}
}
