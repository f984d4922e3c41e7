// Declared from CheckoutContentLambda's handler 2, which nothing in the tree builds.
package app.diary.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The editor's entries; a click on one hands it to onItemAction. */
@Composable
fun RecordList(entries: List<*>, onReset: Function0<*>, onItemAction: (Any?) -> Unit, onEntryAction: (Any?) -> Unit) {
    Column {
        for (entry in entries) {
            Text(text = entry.toString(), modifier = Modifier.clickable { onItemAction(entry) })
        }
    }
}
