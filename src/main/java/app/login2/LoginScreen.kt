package app.login2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.update

// The agreement pages the login screen links to (the sign-in screen of the earlier app used these).
private const val SERVICE_TERMS_URL = "http://www.babyjournal.example/service_term.html"
private const val PRIVACY_URL = "http://www.babyjournal.example/privacy.html"

/**
 * Start screen of a logged-out user (route "login"): email sign-in, or sign-up in register mode,
 * WeChat sign-in when WeChat is installed, a password reset mail, and the terms that must be
 * accepted first. onAction(url, title) opens an agreement page. A successful login sets the
 * session's logged-in state, and AppNavigation then starts at "onboarding" or "main"; the login
 * route is the start destination, so the screen has no back action of its own (onBack is kept for
 * the route's call).
 */
@Composable
fun LoginScreen(
    modifier: Modifier?,
    onBack: () -> Unit,
    onAction: (Any?, Any?) -> Unit,
) {
    val viewModel: AuthViewModel = hiltViewModel()
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState = uiStateHolder.value
    val context = LocalContext.current
    val privacyPrefs = remember(context) { context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE) }
    // Consent given once is remembered in privacy_prefs and ticks the box on the next start.
    LaunchedEffect(viewModel) {
        if (privacyPrefs.getBoolean("privacy_agreed", false)) {
            viewModel.mutableState.update { it.copy(agreedToTerms = true) }
        }
    }
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Spacer(Modifier.height(48.dp))
        Text("Solnodor", style = MaterialTheme.typography.headlineMedium)
        Text(if (uiState.isLoginMode) "邮箱登录" else "注册账号", style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            value = uiState.email,
            onValueChange = { value -> viewModel.mutableState.update { it.copy(email = value.trim()) } },
            label = { Text("邮箱") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = uiState.password,
            onValueChange = { value -> viewModel.mutableState.update { it.copy(password = value) } },
            label = { Text("密码") },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth(),
        )
        if (!uiState.isLoginMode) {
            OutlinedTextField(
                value = uiState.confirmPassword,
                onValueChange = { value -> viewModel.mutableState.update { it.copy(confirmPassword = value) } },
                label = { Text("确认密码") },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = remember(viewModel) { EmailSubmitAction(viewModel, 2) }) { Text("忘记密码?") }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = uiState.agreedToTerms,
                onCheckedChange = { agreed ->
                    viewModel.mutableState.update { it.copy(agreedToTerms = agreed, errorMessage = null) }
                    // Only agreement is written; unticking keeps the stored consent.
                    if (agreed) privacyPrefs.edit().putBoolean("privacy_agreed", true).apply()
                },
            )
            Text("我已阅读并同意", style = MaterialTheme.typography.bodySmall)
            Text(
                "《用户协议》",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.clickable { onAction(SERVICE_TERMS_URL, "用户协议") },
            )
            Text("与", style = MaterialTheme.typography.bodySmall)
            Text(
                "《隐私政策》",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.clickable { onAction(PRIVACY_URL, "隐私政策") },
            )
        }
        uiState.errorMessage?.let { message ->
            Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        Button(
            onClick = { if (uiState.isLoginMode) viewModel.login() else viewModel.register() },
            enabled = !uiState.isLoading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            if (uiState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
            } else {
                Text(if (uiState.isLoginMode) "登录" else "注册")
            }
        }
        TextButton(onClick = { viewModel.togglePasswordVisibility() }) {
            Text(if (uiState.isLoginMode) "没有账号？注册" else "已有账号？登录")
        }
        if (uiState.isWeChatInstalled) {
            OutlinedButton(
                onClick = remember(viewModel, uiStateHolder) { LoginViewModelAction(viewModel, uiStateHolder, 0) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("微信一键登录")
            }
        }
    }
}
