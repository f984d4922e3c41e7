// Joins M1.e_2 to the served class androidx.navigation.NamedNavArgument (navigation-common 2.8.5).
// Its two fields in order: a = name, b = argument.
package M1

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgument

typealias e_2 = NamedNavArgument

/** name */
val NamedNavArgument.a: String get() = name

/** argument */
val NamedNavArgument.b: NavArgument get() = argument
