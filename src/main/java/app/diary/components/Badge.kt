// Declared from CheckoutContentLambda's handler 1, which nothing in the tree builds.
package app.diary.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.diary.ui2.OrderTab

/** Shows label; a click selects item, and onRemove (when given) gets a remove button. */
@Composable
fun Badge(item: OrderTab, label: String, onClick: () -> Unit, onRemove: (() -> Unit)?) {
    Row(modifier = Modifier.clickable(onClick = onClick)) {
        Text(text = label)
        if (onRemove != null) {
            IconButton(onClick = onRemove) { Icon(Icons.Default.Close, contentDescription = null) }
        }
    }
}
