// Joins M0.v_2 (an obfuscated name) to the served class androidx.compose.ui.semantics.SemanticsPropertiesKt
// (compose-ui 1.7.6): d = the contentDescription setter, g = the role setter with the Role's packed Int
// (app/diary/ui/NavigationAction.kt kind 1 sets a description and role 5, Role.Image).
package M0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

object v_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    /** Role's constructor is private; its packed values 0..6 are Button..DropdownList in this order. */
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
    }
}
