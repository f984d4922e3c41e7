// Joins M1.m_2 to the served class androidx.navigation.NavBackStackEntry (navigation-common 2.8.5).
package M1

import androidx.navigation.NavBackStackEntry

typealias m_2 = NavBackStackEntry
