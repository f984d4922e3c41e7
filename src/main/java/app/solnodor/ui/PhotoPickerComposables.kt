package app.solnodor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The label of app/recorder/PrintOrderContent.kt's kind 2 (the photo picker dialog's button). Its text is
 * in no file and nothing draws kind 2, so it draws nothing.
 */
object PhotoPickerComposables {
    @JvmField
    val dialogButtonLabel: @Composable RowScope.() -> Unit = {}
}
