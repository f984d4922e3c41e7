/*
 * Turns a LoginUiState snapshot into composable lambdas for the login form: one shows the error
 * text and one fills the submit button. Each lambda captures the state it was built from, so the
 * caller must build it again from the new state for the shown text or spinner to change.
 */
package app.login2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppProgressIndicator
import app.theme.ColorsLocal
import app.theme.TypographyLocal
import app.ui.AppText
import S.*
import app.ui.rememberDelayedLoading
import o0.*

object LoginFormContent {
    // A null errorMessage is drawn as an empty string rather than skipped; because the lambda runs
    // in an AnimatedVisibilityScope, the caller decides whether it is shown.
    fun errorMessage(uiState: LoginUiState): @Composable AnimatedVisibilityScope.() -> Unit = {
        val errorText = uiState.errorMessage ?: ""
        val errorColor = ColorsLocal.current.w
        val style = TypographyLocal.current.l
        AppText(
            text = errorText,
            modifier = Modifier.padding(bottom = 12.dp),
            color = errorColor,
            textAlign = TextAlign.Start,
            style = style,
        )
    }

    fun submitButton(uiState: LoginUiState): @Composable RowScope.() -> Unit = {
        if (rememberDelayedLoading(uiState.isLoading, 300L)) {
            AppProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = o0.s_2.f,
                strokeWidth = 2.dp,
            )
        } else {
            // isLoginMode picks the label: true gives the login text and false gives the sign-up
            // text.
            val label = if (uiState.isLoginMode) "登录" else "注册"
            val style = TypographyLocal.current.h
            AppText(
                text = label,
                fontWeight = T0.k.e,
                style = style,
            )
        }
    }
}
