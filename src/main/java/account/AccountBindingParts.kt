/*
 * Composable parts of an account-binding screen: a top bar, the main content (email-login
 * controls, the WeChat binding section and two logged-in items), and the buttons, titles and
 * fields of four dialogs: email and password, rename email, unbind WeChat and delete account. All
 * state is hoisted: the caller owns the MutableState flags and text holders, the content's buttons
 * raise the flags, and each dialog part reads and clears them. A confirm button that starts work
 * first closes its dialog, then launches a coroutine in the view model's viewModelScope.
 * Validation and failure messages are written into errorMessage through the view model's
 * mutableUiState.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.account.screens.AccountDeleteRunner
import app.account.screens.AccountScreens
import app.account.screens.LoginActionLambda
import app.editor.EditorLambdas
import app.solnodor.ui.BackupScreenBlocks
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.account.screens.LoginViewModel
import app.account.screens.MeUiState
import app.account.screens.UnbindWechatAccount
import app.account.screens.UpdateAccountCredentials
import app.account.screens.WeChatBindingContent
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.remote.dto.BoundAccount
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The parts of crypto.aead.AccountBindingScreen (the `account` route), written from that one caller; the
// labels are the first commit's (AccountScreens' pieces) where it holds them.

@Suppress("UNCHECKED_CAST")
@Composable
fun AccountTopBar(onAction: () -> Unit, loginViewModel: LoginViewModel) {
    // The first commit's title and icons (AccountScreens 7, 13, 15).
    TopAppBar(
        title = AccountScreens.ACCOUNT_MANAGEMENT_TITLE as @Composable () -> Unit,
        navigationIcon = { IconButton(onClick = onAction, content = AccountScreens.ACCOUNT_BACK_ICON as @Composable () -> Unit) },
        actions = {
            IconButton(onClick = { loginViewModel.refreshBoundAccounts(true) }, content = AccountScreens.REFRESH_ICON as @Composable () -> Unit)
        }
    )
}

/**
 * Draws one full-size Box holding a LazyColumn, a centred spinner while loading and the snackbar
 * host at the bottom. The logout AlertDialog is placed after the Box, so the Box's padding does
 * not apply to it. The email and WeChat controls share a single item. The two logged-in items
 * follow only when uiState.isLoggedIn is true. Every other dialog flag passed in is only raised
 * here; the dialogs themselves are built by the caller from the parts below.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AccountBindingContent(
    padding: PaddingValues,
    uiState: MeUiState,
    loginViewModel: LoginViewModel,
    messageQueue: SnackbarHostState,
    emailAddress: MutableState<String>,
    password: MutableState<String>,
    confirmPassword: MutableState<String>,
    showAuthDialog: MutableState<Boolean>,
    editingBoundAccount: MutableState<BoundAccount?>,
    showAccountDialog: MutableState<Boolean>,
    showConfirmDialog: MutableState<Boolean>,
    showRenameDialog: MutableState<Boolean>
) {
    // Unlike the other flags, this one is remembered locally, so only this composable and its
    // dialog see it. It goes back to false whenever this composable leaves composition.
    val showLogoutDialog = remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize().padding(padding)) {
        // The email section and the WeChat section sit in one item, spaced 12dp apart, so they
        // scroll as a single block above the logged-in items.
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) { item { Column(
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("邮箱登录", style = MaterialTheme.typography.titleSmall)
            // An empty userEmail shows the "not set" text (未设置邮箱密码) in its place.
            Text(uiState.userEmail.ifEmpty { "未设置邮箱密码" }, style = MaterialTheme.typography.bodyMedium)
            // Opening the auth dialog prefills the email with the current one and blanks both
            // password fields, so text from an earlier attempt never reappears. The button is
            // disabled while isLoading is true.
            OutlinedButton(
                onClick = {
                    emailAddress.value = uiState.userEmail
                    password.value = ""
                    confirmPassword.value = ""
                    showAuthDialog.value = true
                },
                enabled = !uiState.isLoading
            ) { Text(if (uiState.hasEmailPassword) "修改邮箱和密码" else "设置邮箱密码") }
            // The rename button appears only once an email login exists (hasEmailPassword). Its
            // click only raises showRenameDialog.
            if (uiState.hasEmailPassword) {
                OutlinedButton(onClick = { showRenameDialog.value = true }, enabled = !uiState.isLoading) {
                    Text("修改邮箱")
                }
            }
            // The first commit's 微信登录管理 section (its state is the MutableState collectAsState remembers).
            @Suppress("UNCHECKED_CAST")
            WeChatBindingContent(loginViewModel.uiState.collectAsState() as MutableState<MeUiState>, loginViewModel, editingBoundAccount, showAccountDialog)
        } }
            // The first commit's 账号操作 card (退出登录, its confirmation below) and 注销账号 button.
            if (uiState.isLoggedIn) {
                // Both items take their content from BackupScreenBlocks, kinds 26 and 27, given
                // the local logout flag and the caller's delete flag. Each flag is cast unchecked
                // to MutableState<Any?>.
                item(content = BackupScreenBlocks(26, showLogoutDialog as MutableState<Any?>) as @Composable LazyItemScope.() -> Unit)
                item(content = BackupScreenBlocks(27, showConfirmDialog as MutableState<Any?>) as @Composable LazyItemScope.() -> Unit)
            }
        }
        // The spinner is drawn after the list, so it lies over the list's centre for as long as
        // isLoading is true.
        if (uiState.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        // messageQueue belongs to the caller, so snackbars shown through it appear here, anchored
        // to the bottom edge.
        SnackbarHost(messageQueue, Modifier.align(Alignment.BottomCenter))
    }
    // The confirm click is LoginActionLambda built with kind 1 and the logout flag. Both the
    // cancel button and a tap outside the dialog only write false.
    if (showLogoutDialog.value) {
        AlertDialog(
            onDismissRequest = { showLogoutDialog.value = false },
            confirmButton = {
                TextButton(onClick = LoginActionLambda(loginViewModel, showLogoutDialog as MutableState<Any>, 1), content = EditorLambdas.itemButtonContent)
            },
            dismissButton = { DialogCancelButton(showLogoutDialog) },
            title = AccountScreens.LOGOUT_LABEL as @Composable () -> Unit,
            text = AccountScreens.LOGOUT_CONFIRM_MESSAGE as @Composable () -> Unit,
        )
    }
}

@Composable
fun AuthConfirmButton(
    loginViewModel: LoginViewModel,
    emailAddress: MutableState<String>,
    password: MutableState<String>,
    confirmPassword: MutableState<String>,
    showAuthDialog: MutableState<Boolean>
) {
    TextButton(onClick = {
        val email = emailAddress.value.trim()
        val newPassword = password.value
        when {
            email.isEmpty() || newPassword.isEmpty() ->
                loginViewModel.mutableUiState.update { it.copy(errorMessage = "请填写邮箱和密码") }
            newPassword != confirmPassword.value ->
                loginViewModel.mutableUiState.update { it.copy(errorMessage = "两次输入的密码不一致") }
            else -> {
                // The dialog closes before the request runs. Whatever UpdateAccountCredentials
                // reports is not handled by this button.
                showAuthDialog.value = false
                loginViewModel.viewModelScope.launch { UpdateAccountCredentials(loginViewModel, email, newPassword)() }
            }
        }
    }) { Text("确定") }
}

/**
 * Shared cancel button: it only clears the flag and leaves typed text in place. The auth dialog's
 * text is reset anyway on reopening, by the button at the "设置邮箱密码" label.
 */
@Composable
fun DialogCancelButton(showDialog: MutableState<Boolean>) {
    TextButton(onClick = { showDialog.value = false }) { Text("取消") }
}

/**
 * Invokes the prebuilt AccountScreens title by casting it to a composable function type.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AuthDialogTitle() {
    (AccountScreens.SET_EMAIL_ACCOUNT_TITLE as @Composable () -> Unit)()
}

/**
 * Three single-line fields, spaced 8dp apart, are bound to the caller's states. Values are stored
 * exactly as typed; trimming happens only in AuthConfirmButton. The email field asks for an email
 * keyboard, and both password fields are masked.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AuthDialogFields(emailAddress: MutableState<String>, password: MutableState<String>, confirmPassword: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = emailAddress.value,
            onValueChange = { emailAddress.value = it },
            label = AccountScreens.EMAIL_ADDRESS_LABEL as @Composable () -> Unit,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )
        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it },
            label = AccountScreens.PASSWORD_LABEL as @Composable () -> Unit,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation()
        )
        OutlinedTextField(
            value = confirmPassword.value,
            onValueChange = { confirmPassword.value = it },
            label = AccountScreens.CONFIRM_PASSWORD_LABEL as @Composable () -> Unit,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation()
        )
    }
}

/**
 * A blank trimmed input does nothing and keeps the dialog open. Otherwise the dialog closes and
 * updateAccount runs in viewModelScope. On success the UI state is refreshed with
 * refreshUiState(null). On failure the exception's message, or "修改失败" when it has none, becomes
 * errorMessage.
 */
@Composable
fun RenameConfirmButton(loginViewModel: LoginViewModel, showRenameDialog: MutableState<Boolean>, editingNameInput: MutableState<String>) {
    TextButton(onClick = {
        val email = editingNameInput.value.trim()
        if (email.isNotEmpty()) {
            showRenameDialog.value = false
            loginViewModel.viewModelScope.launch {
                loginViewModel.userRepository.updateAccount(email)
                    .onSuccess { loginViewModel.refreshUiState(null) }
                    .onFailure { e -> loginViewModel.mutableUiState.update { it.copy(errorMessage = e.message ?: "修改失败") } }
            }
        }
    }) { Text("保存") }
}

@Composable
fun RenameDialogTitle() {
    Text("修改邮箱")
}

/**
 * The caller owns editingNameInput and so decides the field's starting text.
 */
@Composable
fun RenameDialogField(editingNameInput: MutableState<String>) {
    OutlinedTextField(
        value = editingNameInput.value,
        onValueChange = { editingNameInput.value = it },
        label = { Text("新邮箱") },
        singleLine = true
    )
}

/**
 * The selected account is read before the selection is cleared. Clearing first would lose the id
 * needed for the unbind. The dialog closes and the selection clears even when nothing was
 * selected, but the unbind is launched only for a non-null account. It passes isCurrentLogin along
 * to UnbindWechatAccount. The error colour marks the button as destructive.
 */
@Composable
fun AccountDialogConfirmButton(
    loginViewModel: LoginViewModel,
    editingBoundAccount: MutableState<BoundAccount?>,
    showAccountDialog: MutableState<Boolean>,
    isCurrentLogin: Boolean,
    accountLabel: String
) {
    TextButton(
        onClick = {
            val account = editingBoundAccount.value
            showAccountDialog.value = false
            editingBoundAccount.value = null
            if (account != null) {
                loginViewModel.viewModelScope.launch { UnbindWechatAccount(account.id, loginViewModel, isCurrentLogin)() }
            }
        },
        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
    ) { Text("解绑") }
}

/**
 * Clears both the flag and the selection, so the next opening starts with no stale account.
 */
@Composable
fun AccountDialogDismissButton(showAccountDialog: MutableState<Boolean>, editingBoundAccount: MutableState<BoundAccount?>) {
    TextButton(onClick = {
        showAccountDialog.value = false
        editingBoundAccount.value = null
    }) { Text("取消") }
}

/**
 * The account label is appended to "解绑". For example, a label of "微信" gives the title "解绑微信".
 */
@Composable
fun AccountDialogTitle(isCurrentLogin: Boolean, accountLabel: String) {
    Text("解绑$accountLabel")
}

/**
 * With no selected account the nickname is empty, giving 「」. The current-login variant adds the
 * warning that a new login will be needed.
 */
@Composable
fun AccountDialogText(isCurrentLogin: Boolean, accountLabel: String, editingBoundAccount: MutableState<BoundAccount?>) {
    val name = editingBoundAccount.value?.nickname.orEmpty()
    Text(
        if (isCurrentLogin) "确定解绑微信「$name」吗？这是当前登录的账号，解绑后需重新登录。"
        else "确定解绑微信「$name」吗？"
    )
}

/**
 * Closes the dialog, then invokes AccountDeleteRunner in viewModelScope. Nothing here waits for
 * the outcome or reports it.
 */
@Composable
fun ConfirmDialogButton(loginViewModel: LoginViewModel, showConfirmDialog: MutableState<Boolean>) {
    TextButton(
        onClick = {
            showConfirmDialog.value = false
            loginViewModel.viewModelScope.launch { AccountDeleteRunner(loginViewModel)() }
        },
        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
    ) { Text("确认注销") }
}

@Composable
fun ConfirmDialogTitle() {
    Text("注销账号")
}

@Composable
fun ConfirmDialogText() {
    Text("注销后账号数据将被删除且无法恢复，确定要注销吗？")
}

/**
 * A 16dp-padded row: a 40dp avatar cropped to a circle, a text column weighted to take the
 * remaining width, and the unbind button. While editing, the name line shows editingNameInput
 * instead of the stored nickname. The second line reads 当前登录 for the current account and 关联账号
 * otherwise.
 */
@Composable
fun BoundAccountCardContent(
    account: BoundAccount,
    isEditing: Boolean,
    onUnbind: () -> Unit,
    loginEmail: String,
    isCurrentAccount: Boolean,
    editingNameInput: String
) {
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = account.avatarUrl,
            contentDescription = "微信头像",
            modifier = Modifier.size(40.dp).clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Column(Modifier.weight(1f)) {
            Text(if (isEditing) editingNameInput else account.nickname, style = MaterialTheme.typography.bodyLarge)
            Text(
                if (isCurrentAccount) "当前登录" else "关联账号",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // An account whose id is -1 is shown without an unbind button.
        if (account.id != -1) {
            TextButton(onClick = onUnbind) { Text("解绑") }
        }
    }
}
