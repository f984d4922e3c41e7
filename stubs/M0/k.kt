// Joins M0.k (an obfuscated name) to the served class androidx.compose.ui.semantics.SemanticsPropertyReceiver
// (compose-ui 1.7.6), the receiver of a semantics { } block.
package M0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias k = SemanticsPropertyReceiver
