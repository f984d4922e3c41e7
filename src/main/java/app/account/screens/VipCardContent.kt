package app.account.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.editor.BabyItemContent

/** The "Me" screen's VIP/baby card body: BabyItemContent's card (kind 1) over the current state. */
@Composable
fun ColumnScope.VipCardContent(uiState: MeUiState) {
    val state = remember { mutableStateOf(uiState) }
    state.value = uiState
    val card = remember(state) { BabyItemContent(1, state) }
    (card as @Composable ColumnScope.() -> Unit)(this)
}
