/*
 * Draws an account-binding screen, plus a Poly1305 one-time authenticator with little-endian
 * helpers. AccountBindingScreen reads the login view model's UI state and owns the dialog flags
 * and text fields as MutableState holders. It passes them to the content and dialog composables,
 * which open, fill and close the dialogs by writing to that shared state. StateContent and
 * ScreenContainer wrap content in a Box that can open a context-menu popup at the pointer, and
 * AccountCard styles one bound account. computePoly1305Tag reads the key and each 16-byte block as
 * 26-bit limbs through readUInt32LE and writes the 16-byte tag through writeUInt32LE.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PARAMETER_TYPE_ARGUMENT")

package crypto.aead

import account.AccountBindingContent
import account.AccountDialogConfirmButton
import account.AccountDialogDismissButton
import account.AccountDialogText
import account.AccountDialogTitle
import account.AccountTopBar
import account.AuthConfirmButton
import account.AuthDialogFields
import account.AuthDialogTitle
import account.BoundAccountCardContent
import account.ConfirmDialogButton
import account.ConfirmDialogText
import account.ConfirmDialogTitle
import account.DialogCancelButton
import app.account.screens.LoginViewModel
import account.RenameConfirmButton
import account.RenameDialogField
import account.RenameDialogTitle

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round

import androidx.hilt.navigation.compose.hiltViewModel

import com.lorvera.solnodor.data.remote.dto.BoundAccount

import java.util.Arrays

import androidx.compose.foundation.contextmenu.contextMenuGestures
import androidx.compose.foundation.contextmenu.ContextMenuPopup as MenuPopup
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider as MenuPositionProvider
import androidx.compose.foundation.contextmenu.ContextMenuScope as MenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState as MenuState
import androidx.compose.foundation.contextmenu.ContextMenuState.Status.Open as OpenMenuStatus

import androidx.compose.material3.SnackbarHostState as MessageQueue

import app.recorder.ActionRunner

const val DEFAULT_FLAGS: Int = 0

@Composable
fun AccountBindingScreen(
    onAction: ActionRunner,
    onNavigate: (String) -> Unit,
    loginViewModel: LoginViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen each time the view model's state flow emits, so every
    // dialog condition below is re-evaluated on each change.
    val uiState by loginViewModel.uiState.collectAsState()
    // These holders are passed by reference to child composables, which flip the flags and edit
    // the text, so one dialog's fields keep their values across recompositions until a child
    // resets them.
    val showAuthDialog = remember { mutableStateOf(false) }
    val emailAddress = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val showRenameDialog = remember { mutableStateOf(false) }
    val editingNameInput = remember { mutableStateOf("") }
    val showAccountDialog = remember { mutableStateOf(false) }
    val editingBoundAccount = remember { mutableStateOf<BoundAccount?>(null) }
    val showConfirmDialog = remember { mutableStateOf(false) }
    val messageQueue = remember { MessageQueue() }
    // Keyed on the message itself, so each new message starts the effect again; showSnackbar
    // suspends until the snackbar goes away, so clearSuccess runs only after it has been shown.
    LaunchedEffect(uiState.successMessage) {
        uiState.successMessage?.let {
            messageQueue.showSnackbar(it)
            loginViewModel.clearSuccess()
        }
    }
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let {
            messageQueue.showSnackbar(it)
            loginViewModel.clearError()
        }
    }
    // The comparison with false means a null value, if the type allows one, does not trigger
    // navigation.
    LaunchedEffect(uiState.isLoggedIn) {
        // Signed out or deleted here: back to the login screen (its options pop "main").
        if (uiState.isLoggedIn == false) {
            onNavigate("login")
        }
    }
    // A Unit key runs the refresh once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { loginViewModel.refreshBoundAccounts() }
    Scaffold(
        topBar = { AccountTopBar(onAction, loginViewModel) },
        containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
    ) { padding ->
        AccountBindingContent(
            padding,
            uiState,
            loginViewModel,
            messageQueue,
            emailAddress,
            password,
            confirmPassword,
            showAuthDialog,
            editingBoundAccount,
            showAccountDialog,
            showConfirmDialog,
            showRenameDialog
        )
    }
    // Dialogs are drawn after the Scaffold and only while their flag is true; a dismiss request
    // just resets the flag.
    if (showAuthDialog.value) {
        AlertDialog(
            onDismissRequest = { showAuthDialog.value = false },
            confirmButton = {
                AuthConfirmButton(loginViewModel, emailAddress, password, confirmPassword, showAuthDialog)
            },
            dismissButton = { DialogCancelButton(showAuthDialog) },
            title = { AuthDialogTitle() },
            text = { AuthDialogFields(emailAddress, password, confirmPassword) }
        )
    }
    if (showRenameDialog.value) {
        AlertDialog(
            onDismissRequest = { showRenameDialog.value = false },
            confirmButton = { RenameConfirmButton(loginViewModel, showRenameDialog, editingNameInput) },
            dismissButton = { DialogCancelButton(showRenameDialog) },
            title = { RenameDialogTitle() },
            text = { RenameDialogField(editingNameInput) }
        )
    }
    // The account dialog also needs a selected account, so setting only the flag shows nothing.
    if (showAccountDialog.value && editingBoundAccount.value != null) {
        val openidMatches = editingBoundAccount.value?.openid == uiState.currentWechatOpenId
        // Trace: deviceId null gives false; otherwise a device match gives true. Then a non-WeChat
        // login gives false whatever the device. A WeChat login with a known openid needs both the
        // openid and the device to match. A WeChat login with a null openid keeps the device
        // result.
        var isCurrentLogin = if (editingBoundAccount.value?.deviceId != null) {
            editingBoundAccount.value?.deviceId == uiState.currentMachineId
        } else {
            false
        }
        val isWechatLogin = uiState.lastLoginMethod == "wechat"
        // A WeChat login without an openid is matched by device id alone
        if (!isWechatLogin || uiState.currentWechatOpenId != null) {
            isCurrentLogin = isWechatLogin && openidMatches && isCurrentLogin
        }
        // Picks one of two fixed label strings by isCurrentLogin; the same label goes to the
        // title, the text and the confirm button.
        val accountLabel = if (isCurrentLogin) "\u5f53\u524d\u767b\u5f55" else "\u5173\u8054\u8d26\u53f7"
        AlertDialog(
            onDismissRequest = {
                showAccountDialog.value = false
                editingBoundAccount.value = null
            },
            confirmButton = {
                AccountDialogConfirmButton(
                    loginViewModel, editingBoundAccount, showAccountDialog, isCurrentLogin, accountLabel
                )
            },
            dismissButton = { AccountDialogDismissButton(showAccountDialog, editingBoundAccount) },
            title = { AccountDialogTitle(isCurrentLogin, accountLabel) },
            text = { AccountDialogText(isCurrentLogin, accountLabel, editingBoundAccount) }
        )
    }
    if (showConfirmDialog.value) {
        AlertDialog(
            onDismissRequest = { showConfirmDialog.value = false },
            confirmButton = { ConfirmDialogButton(loginViewModel, showConfirmDialog) },
            dismissButton = { DialogCancelButton(showConfirmDialog) },
            title = { ConfirmDialogTitle() },
            text = { ConfirmDialogText() }
        )
    }
}

@Composable
fun StateContent(
    state: MenuState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: MenuScope.() -> Unit
) {
    val status = state.status
    // Nothing is shown unless the menu is open
    if (status !is OpenMenuStatus) {
        return
    }
    // Keyed on the open status, so a menu opened at a new pointer offset gets a new provider;
    // round converts the float Offset to the integer offset the provider takes.
    val positionProvider = remember(status) { MenuPositionProvider(status.offset.round()) }
    MenuPopup(positionProvider, onDismiss, modifier, content)
}

@Composable
fun ScreenContainer(
    state: MenuState,
    onDismiss: () -> Unit,
    menuContent: MenuScope.() -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // When disabled, no context-menu gestures are attached, so the menu can only open if the state
    // is changed elsewhere.
    val boxModifier = if (enabled) {
        modifier.contextMenuGestures(state)
    } else {
        modifier
    }
    // The menu is placed after the content, so while open its popup is composed as the last child
    // of the Box.
    Box(boxModifier, propagateMinConstraints = true) {
        content()
        StateContent(state, onDismiss, content = menuContent)
    }
}

@Composable
fun AccountCard(
    account: BoundAccount,
    isCurrentAccount: Boolean,
    editingNameInput: String,
    isEditing: Boolean,
    loginEmail: String,
    onUnbind: () -> Unit
) {
    // The current account gets a tinted primary container and a 1 dp primary border, while other
    // accounts get a fainter surface colour and no border.
    val containerColor = if (isCurrentAccount) {
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
    } else {
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)
    }
    val border = if (isCurrentAccount) {
        BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.5f))
    } else {
        null
    }
    // RoundedCornerShape with an Int argument is a percentage of the size, so the corners scale
    // with the card.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = border
    ) {
        BoundAccountCardContent(account, isEditing, onUnbind, loginEmail, isCurrentAccount, editingNameInput)
    }
}

/**
 * Returns a 16-byte tag; the first 16 key bytes form the clamped multiplier r and the last 16 are
 * added at the end.
 */
fun computePoly1305Tag(key: ByteArray, message: ByteArray): ByteArray {
    if (key.size != 32) {
        throw IllegalArgumentException("The key length in bytes must be 32.")
    }

    val t0 = readUInt32LE(0, key)
    // r is clamped as Poly1305 requires and split into five 26-bit limbs; each read starts at a
    // byte boundary and shifts to the next 26-bit boundary, e.g. limb 1 starts at bit 26, which is
    // byte 3 shifted right by 2.
    val r0 = t0 and 0x03ffffffL

    val t1 = readUInt32LE(3, key)
    val r1 = (t1 shr 2) and 0x03ffff03L

    val t2 = readUInt32LE(6, key)
    val r2 = (t2 shr 4) and 0x03ffc0ffL

    val t3 = readUInt32LE(9, key)
    val r3 = (t3 shr 6) and 0x03f03fffL

    val t4 = readUInt32LE(12, key)
    val r4 = (t4 shr 8) and 0x000fffffL

    // Because 2^130 is congruent to 5 modulo 2^130-5, product terms that pass limb 4 are folded
    // back multiplied by 5 through these precomputed values.
    val s1 = r1 * 5
    val s2 = r2 * 5
    val s3 = r3 * 5
    val s4 = r4 * 5

    // Seventeen bytes so a full 16-byte block can carry its 0x01 marker at index 16, which becomes
    // bit 128 through the shift into b4.
    val block = ByteArray(17)
    var h0 = 0L
    var h1 = 0L
    var h2 = 0L
    var h3 = 0L
    var h4 = 0L

    var block_offset = 0
    while (block_offset < message.size) {
        val numBlockBytes = minOf(16, message.size - block_offset)

        System.arraycopy(message, block_offset, block, 0, numBlockBytes)

        // Append "0x01" to block.
        block[numBlockBytes] = 0x01.toByte()
        // A short block is zero-padded after its marker. E.g. 5 bytes give block[5]=1 and bytes 6
        // to 16 cleared, so stale bytes from the previous block can't leak in.
        if (numBlockBytes != 16) {
            Arrays.fill(block, numBlockBytes + 1, 17, 0)
        }

        val t0 = readUInt32LE(0, block)
        val b0 = t0 and 0x3ffffffL
        h0 += b0

        val t1 = readUInt32LE(3, block)
        val b1 = (t1 shr 2) and 0x3ffffffL
        h1 += b1

        val t2 = readUInt32LE(6, block)
        val b2 = (t2 shr 4) and 0x3ffffffL
        h2 += b2

        val t3 = readUInt32LE(9, block)
        val b3 = (t3 shr 6) and 0x3ffffffL
        h3 += b3

        val t4 = readUInt32LE(12, block)
        val b4 = ((t4 shr 8) and 0x3ffffffL) or (block[16].toLong() shl 24)
        h4 += b4

        // Each limb is under 2^27 and each r or s limb under 2^29, so five products stay well
        // within a signed Long before the 26-bit carries.
        val d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1
        val d1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2 + (d0 shr 26)
        val d2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3 + (d1 shr 26)
        val d3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4 + (d2 shr 26)
        val d4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0 + (d3 shr 26)

        h0 = d0 and 0x3ffffffL
        h1 = d1 and 0x3ffffffL
        h2 = d2 and 0x3ffffffL
        h3 = d3 and 0x3ffffffL
        h4 = d4 and 0x3ffffffL

        // The carry out of d4 counts multiples of 2^130, so it re-enters limb 0 multiplied by 5
        // and the carry from limb 0 moves on to limb 1.
        h0 += (d4 shr 26) * 5
        h1 += h0 shr 26
        h0 = h0 and 0x3ffffffL

        block_offset += 16
    }

    // h %= p.

    h2 += (h1 shr 26)
    h1 = h1 and 0x3ffffffL
    h3 += (h2 shr 26)
    h2 = h2 and 0x3ffffffL
    h4 += (h3 shr 26)
    h3 = h3 and 0x3ffffffL
    h0 += (h4 shr 26) * 5
    h4 = h4 and 0x3ffffffL
    h1 += h0 shr 26
    h0 = h0 and 0x3ffffffL

    // g = h + -p
    val g0 = h0 + 5
    val g1 = h1 + (g0 shr 26)
    val g2 = h2 + (g1 shr 26)
    val g3 = h3 + (g2 shr 26)
    val g4 = h4 + (g3 shr 26) - (1 shl 26)

    // All ones when g is negative, i.e. h is already reduced
    val mask = g4 shr 63

    // The reduced value is chosen with bit masks instead of a branch: with mask all ones h is
    // kept, otherwise g's limbs are taken.
    h0 = h0 and mask or (g0 and 0x3ffffffL and mask.inv())
    h1 = h1 and mask or (g1 and 0x3ffffffL and mask.inv())
    h2 = h2 and mask or (g2 and 0x3ffffffL and mask.inv())
    h3 = h3 and mask or (g3 and 0x3ffffffL and mask.inv())
    h4 = h4 and mask or (g4 and mask.inv())

    val u0 = readUInt32LE(16, key)
    // The five 26-bit limbs are repacked into four 32-bit words and the key's second half is added
    // word by word, with each word's carry above bit 32 passed to the next; the carry out of the
    // last word is dropped, giving the sum modulo 2^128.
    val h0_next = ((h0 or (h1 shl 26)).toUInt().toLong()) + u0

    val u1 = readUInt32LE(20, key)
    val h1_next = (((h1 shr 6) or (h2 shl 20)).toUInt().toLong()) + u1 + (h0_next shr 32)

    val u2 = readUInt32LE(24, key)
    val h2_next = (((h2 shr 12) or (h3 shl 14)).toUInt().toLong()) + u2 + (h1_next shr 32)

    val u3 = readUInt32LE(28, key)
    val h3_next = (((h3 shr 18) or (h4 shl 8)).toUInt().toLong()) + u3 + (h2_next shr 32)

    val retVal = ByteArray(16)
    writeUInt32LE(h0_next.toUInt().toLong(), 0, retVal)
    writeUInt32LE(h1_next.toUInt().toLong(), 4, retVal)
    writeUInt32LE(h2_next.toUInt().toLong(), 8, retVal)
    writeUInt32LE(h3_next.toUInt().toLong(), 12, retVal)

    return retVal
}

/** Reads 4 bytes as an unsigned 32-bit integer from Little-Endian byte array. */
fun readUInt32LE(offset: Int, input: ByteArray): Long {
    // Masking with 0xff undoes sign extension, so a byte such as -1 reads as 255.
    val b0 = input[offset].toInt() and 0xff
    val b1 = input[offset + 1].toInt() and 0xff
    val b2 = input[offset + 2].toInt() and 0xff
    val b3 = input[offset + 3].toInt() and 0xff
    // b3 shl 24 can make the Int negative; going through toUInt keeps the result in the range 0 to
    // 2^32-1.
    return ((b0) or (b1 shl 8) or (b2 shl 16) or (b3 shl 24)).toUInt().toLong()
}

/**
 * Writes the low four bytes of n, least significant first; any higher bits of n are ignored.
 */
fun writeUInt32LE(n: Long, offset: Int, output: ByteArray) {
    var v = n
    for (i in 0 until 4) {
        output[offset + i] = (v and 0xff).toByte()
        v = v shr 8
    }
}
