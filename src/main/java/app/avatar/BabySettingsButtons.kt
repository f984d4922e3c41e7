/*
 * Maps an integer kind to a Compose button body drawn inside a RowScope. The companion holds nine
 * shared instances, one for each kind from 0 to 8, so callers pass, for example,
 * confirmButton.content as a button's content lambda. Kinds 0, 1 and 6 render the same label, and
 * so do 3 and 5. Any kind outside 0..7 falls to the else branch, which is the branch kind 8 uses.
 */
package app.avatar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BabySettingsButtons(private val kind: Int) {
    // Button content; kind selects the label
    val content: @Composable RowScope.() -> Unit = {
        when (kind) {
            0 -> Text("取消")
            1 -> Text("取消")
            2 -> Text("移除头像")
            3 -> Text("确定")
            4 -> {
                // Kind 4 is the only branch that draws more than text: an 18dp icon with a null
                // content description, an 8dp spacer, then body-medium text.
                Icon(
                    E2.a_2.R(),
                    null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text("删除宝宝及其所有数据", style = MaterialTheme.typography.bodyMedium)
            }
            5 -> Text("确定")
            6 -> Text("取消")
            7 -> Text("知道了")
            else -> Text("确认删除")
        }
    }

    /**
     * An instance holds nothing but its kind, so one shared instance per kind is all the screen
     * needs.
     */
    companion object {
        val cancelTextButton = BabySettingsButtons(0)
        val cancelDialogButton = BabySettingsButtons(1)
        val removeAvatarButton = BabySettingsButtons(2)
        val confirmButton = BabySettingsButtons(3)
        val deleteBabyButton = BabySettingsButtons(4)
        val confirmTextButton = BabySettingsButtons(5)
        val cancelAvatarButton = BabySettingsButtons(6)
        val understoodTextButton = BabySettingsButtons(7)
        val confirmDeleteButton = BabySettingsButtons(8)
    }
}
