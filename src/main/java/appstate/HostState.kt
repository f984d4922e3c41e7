package appstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * State of the overlay AppNavContent draws above the navigation host: the overlay shows only while
 * isVisible is true and id holds a record id.
 */
class HostState {
    val id: MutableState<Long?> = mutableStateOf(null)
    var isVisible by mutableStateOf(false)
}
