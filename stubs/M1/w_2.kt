// Joins M1.w_2 to the served class androidx.navigation.NavDeepLink (navigation-common 2.8.5).
package M1

import androidx.navigation.NavDeepLink

typealias w_2 = NavDeepLink
