/*
 * Adds the account settings items to the lazy list scope passed as p, once the SettingsUiState in
 * settingsState reports isLoaded. Four items are added in a fixed order: email settings, WeChat
 * binding, import block and reset block. Each is wrapped by d0.a_2 with its own key and passed to
 * scope.T. The state holders and the view model are handed on to the content classes.
 */
package app.account.screens

import A.*
import B4.BackupScreenBlocks
import V.*
import b5.*

class SettingsLazyContent(
    @JvmField val settingsState: V.b0_2,
    @JvmField val dialogState: V.b0_2,
    @JvmField val pickerState: V.b0_2,
    @JvmField val dateState: V.b0_2,
    @JvmField val exportState: V.b0_2,
    @JvmField val callbacks: LoginViewModel,
    @JvmField val aboutState: V.b0_2,
    @JvmField val permissionState: V.b0_2,
    @JvmField val importState: V.b0_2,
    @JvmField val resetState: V.b0_2,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val scope = p as A.j_2
        val state = settingsState
        // Settings items are only shown once the state is loaded
        if ((state.value as SettingsUiState).isLoaded) {
            val emailContent = EmailSettingsContent(state, dialogState, pickerState, dateState, exportState, 1)
            scope.T(null, d0.a_2(262197256, emailContent, true), 3)
            val weChatContent = WeChatBindingContent(state, callbacks, aboutState, permissionState, 1)
            scope.T(null, d0.a_2(-1551883585, weChatContent, true), 3)
            val importBlock = BackupScreenBlocks(26, importState)
            scope.T(null, d0.a_2(800974656, importBlock, true), 3)
            val resetBlock = BackupScreenBlocks(27, resetState)
            scope.T(null, d0.a_2(-1141134399, resetBlock, true), 3)
        }
        return b5.q_2.a
    }
}
