package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

/**
 * True once [isLoading] has stayed true for [delayMillis], false as soon as it turns false, so a
 * load that ends quickly shows no spinner (LoginFormContent's submit button passes 300 ms; the
 * backup page's stats placeholder calls it as a2.a_2.T with the default).
 */
@Composable
fun rememberDelayedLoading(isLoading: Boolean, delayMillis: Long = 300L): Boolean {
    val shown = remember { mutableStateOf(false) }
    LaunchedEffect(isLoading) {
        if (isLoading) {
            delay(delayMillis)
            shown.value = true
        } else {
            shown.value = false
        }
    }
    return isLoading && shown.value
}
