package kotlinx.coroutines.debug.internal

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

/**
 * The app's second group of navigation builders (the first is app.navigation.NavActionLambda); the
 * shrinker placed it under this name. kind 5 and 7 build NavOptions, the others one route argument
 * of AppNavGraph. Query arguments get a default so a route may leave them out; path arguments
 * (orderId of logistic_info, date of daily_page_day_dashboard and daily_page_selection) have none.
 */
class a_2(private val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            // "main" from the book-completion snackbar: one "main" on top, not a second copy.
            5 -> (p1 as NavOptionsBuilder).launchSingleTop = true
            // "login" after the session expired: the whole back stack goes, so back leaves the app.
            7 -> (p1 as NavOptionsBuilder).popUpTo(0) { inclusive = true }
            8 -> (p1 as NavArgumentBuilder).type = NavType.LongType
            9, 14 -> (p1 as NavArgumentBuilder).type = NavType.StringType
            15, 20 -> {
                val r = p1 as NavArgumentBuilder
                r.type = NavType.IntType
                r.defaultValue = 0
            }
            13, 22, 29 -> {
                val r = p1 as NavArgumentBuilder
                // -1 stands for "no id", as in EditorRoute.
                r.type = NavType.LongType
                r.defaultValue = -1L
            }
            27 -> {
                val r = p1 as NavArgumentBuilder
                r.type = NavType.BoolType
                r.defaultValue = false
            }
            // 10, 11, 12, 16, 17, 18, 19, 21, 23, 24, 25, 26, 28: optional text.
            else -> {
                val r = p1 as NavArgumentBuilder
                r.type = NavType.StringType
                r.defaultValue = ""
            }
        }
    }
}
