// Joins ui.defaultAvatarIcon (an invented name) to material-icons 1.7.6 Icons.Filled.Person: the placeholder of a
// baby without photo, as app/editor/BabyItemContent draws it (N2.g.V()).
package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

fun defaultAvatarIcon(): ImageVector = Icons.Filled.Person
