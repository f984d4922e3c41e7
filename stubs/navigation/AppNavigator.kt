// Joins navigation.AppNavigator (an invented name) to the served class androidx.navigation.NavHostController
// (navigation-runtime 2.8.5), the same class as M1.F_2.
package navigation

import androidx.navigation.NavHostController

typealias AppNavigator = NavHostController

/** navigateBack() is NavController.popBackStack() (the photo picker's back, UiActionLambda 1). */
fun NavHostController.navigateBack(): Boolean = popBackStack()
