package app.archive

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Prebuilt button labels of the slideshow sheet (only the members MemorySettingsSheet reads). */
object SettingsSheetContents {
    /** The add-track button under the chosen tracks (opens the audio picker). */
    val addMusicButtonContent: @Composable RowScope.() -> Unit = { Text("+ 添加音乐") }

    /** Beside the last-played banner: plays the range from its first day. */
    val resultOutlinedButtonContent: @Composable RowScope.() -> Unit = { Text("从头播放") }

    /** Beside the last-played banner: plays on from the day the last slideshow reached. */
    val resultButtonContent: @Composable RowScope.() -> Unit = { Text("继续播放") }

    /** The only button while nothing was played before. */
    val emptyResultButtonContent: @Composable RowScope.() -> Unit = { Text("开始播放") }
}
