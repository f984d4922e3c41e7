// Joins M1.h_2 to the served class androidx.navigation.NavDestination (navigation-common 2.8.5).
package M1

import androidx.navigation.NavDestination

typealias h_2 = NavDestination
