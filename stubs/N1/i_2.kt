// Joins N1.i_2 to the served class androidx.navigation.compose.ComposeNavigator (navigation-compose 2.8.5).
package N1

import androidx.navigation.compose.ComposeNavigator

typealias i_2 = ComposeNavigator
