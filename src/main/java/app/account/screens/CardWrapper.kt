/*
 * Shows a stored ComposableLambda inside a Column that stacks from the top and centres its
 * children horizontally. It calls the lambda directly with the column scope, the current composer
 * and the fixed value 6.
 */
package app.account.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Every index renders the same column around the card content.
class CardWrapper(val content: ComposableLambda, val index: Int) {
    @Composable
    operator fun invoke() {
        // The column scope is passed as the lambda's first argument, so the content can use
        // column-scoped modifiers.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                content.invoke(this, currentComposer, 6)
            }
        )
    }
}
