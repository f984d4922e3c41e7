package home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Prebuilt composable pieces of the home search field (only the members its caller reads). */
object HomeSingletons {
    /** The clear button's icon, shown once the query holds text. */
    val clearIcon: @Composable () -> Unit = { Icon(Icons.Filled.Clear, contentDescription = "清除") }
}
