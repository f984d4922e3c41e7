// Joins app.theme.EmailIcon (an invented name of a cached icon field) to the served material-icons-core
// Icons.Filled.Email (androidx.compose.material.icons.filled.EmailKt.getEmail): the email login button's icon.
package app.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

val EmailIcon: ImageVector get() = Icons.Filled.Email
