/*
 * Draws an order's summary into a column: a line with the order id, then lines for status (from
 * orderStatusText), creation time and address. Only an order with a non-blank delivery code also
 * gets a row showing that code with a copy button, and a full-width button below it that reports 0
 * to onSelect. The context and clipboard are read once per composition, and the click lambdas use
 * those values.
 */
package app.diary.order

import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.chart.ui.orderStatusText
import com.lorvera.solnodor.data.remote.dto.BookOrderDto

/**
 * The order summary card's content (OrderDetailsLambda kind 0 draws it with [kind] 6, its only caller):
 * the order's number, status, time and address; a shipped order's tracking number can be copied
 * ("单号已复制") and its 查看物流 reports 0 through [onSelect], the order detail's callback.
 */
class OrderSummaryBlock(private val order: BookOrderDto, private val onSelect: (Int) -> Unit, private val kind: Int) {
    /**
     * The ColumnScope is passed as an ordinary argument, not as a receiver; Modifier.weight in the
     * row below comes from that Row's own scope.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Composition locals can only be read in composable code, so they are read here; the click
        // lambdas run outside composition and only use these values.
        val context = LocalContext.current
        val clipboard = LocalClipboardManager.current
        val padded = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
        // Only the first line has 16dp of top padding and only the address line has 16dp of bottom
        // padding, so the block gets 16dp above and below it and 4dp between its lines.
        Text("\u8ba2\u5355\u53f7: ${order.id}", modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
        Text("\u72b6\u6001: " + orderStatusText(order), modifier = padded)
        // A null createdAt shows a fixed fallback label, while a null address below shows nothing
        // after its label.
        Text("\u4e0b\u5355\u65f6\u95f4: " + (order.createdAt ?: "\u672a\u77e5"), modifier = padded)
        Text("\u6536\u8d27\u5730\u5740: " + (order.address ?: ""), modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 16.dp))
        // Held in a local so the null check stays valid inside the click lambdas; a null, empty or
        // whitespace-only code hides both the copy row and the button.
        val code = order.deliveryCode
        if (!code.isNullOrBlank()) {
            Row(modifier = padded, verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the code text all leftover width, which pushes the copy button
                // to the row's end.
                Text("\u5feb\u9012\u5355\u53f7: $code", modifier = Modifier.weight(1f))
                TextButton(onClick = {
                    clipboard.setText(AnnotatedString(code))
                    Toast.makeText(context, "\u5355\u53f7\u5df2\u590d\u5236", Toast.LENGTH_SHORT).show()
                }) { Text("\u590d\u5236") }
            }
            // This block only ever sends 0, and only when a delivery code is present; what 0 means
            // is decided by the caller.
            Button(onClick = { onSelect(0) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("\u67e5\u770b\u7269\u6d41") }
        }
    }
}
