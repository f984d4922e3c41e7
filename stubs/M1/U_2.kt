// Joins M1.U_2 to the served class androidx.navigation.Navigator (navigation-common 2.8.5). The code uses it raw
// (an array of navigators handed to rememberNavController), so the alias takes the star projection.
package M1

import androidx.navigation.Navigator

typealias U_2 = Navigator<*>
