/*
 * Turns one callback argument into a navigation call on navController; kind decides how the
 * argument is cast and which route is built. Most kinds call navigate with a route string or a
 * builder result. Kinds 2, 3 and 16 call p with a route and an options object. Kind 5 hands ids
 * back to the previous back-stack entry and then pops. A value of the wrong type for its kind
 * throws ClassCastException at the cast.
 */
package app.diary.stats

import app.diary.ui.NavigationAction as RouteOptions
import app.navigation.DailyPageLayoutEditorRoute
import app.navigation.NavActionLambda as NavOptionsAction
import app.navigation.EditorRoute

import com.lorvera.solnodor.data.local.entity.RecordEntity

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import V.*
import M1.*

/** Navigation callbacks; [kind] selects the destination built from the callback's argument. */
class RouteNavigator(
    @JvmField val navController: M1.F_2,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 pass the Int as the first createRoute argument and leave the rest
                // null or false.
                val index = value as Int
                val controller = navController
                if (controller != null) {
                    controller.navigate(EditorRoute.createRoute(index, null, null, false, null))
                }
                return Unit
            }
            1 -> {
                val index = value as Int
                val controller = navController
                if (controller != null) {
                    controller.navigate(EditorRoute.createRoute(index, null, null, false, null))
                }
                return Unit
            }
            2 -> {
                // true routes to "onboarding" and false to "main", both with NavOptionsAction(18).
                val route = if (value as Boolean) "onboarding" else "main"
                val options = NavOptionsAction(18)
                navController!!.p(route, options)
                return Unit
            }
            3 -> {
                val route = value as String
                // Kinds 3 and 16 use the string both as the route and inside RouteOptions, with 2
                // and 3 respectively as the second value.
                val options = RouteOptions(route, 2)
                navController!!.p(route, options)
                return Unit
            }
            4 -> {
                val babyId = value as Long
                // For example, 42L yields "baby_settings?babyId=42".
                val route = "baby_settings?babyId=$babyId"
                navController.navigate(route)
                return Unit
            }
            5 -> {
                // The list is stored under "new_import_ids" in the previous entry's
                // savedStateHandle before popBackStack, so the screen returned to can read it.
                // With no previous entry the ids are dropped, but the pop still runs.
                val ids = value as List<*>
                val controller = navController!!
                val entry = controller.previousBackStackEntry
                if (entry != null) {
                    val savedState = entry.savedStateHandle
                    if (savedState != null) {
                        savedState["new_import_ids"] = ids
                    }
                }
                controller.popBackStack()
                return Unit
            }
            6 -> {
                val date = value as LocalDate
                // The date is formatted as ISO_LOCAL_DATE (yyyy-MM-dd) and joined to
                // "daily_page_day_dashboard/" through V.m_2.A. Kinds 15 and 17 build the same
                // route.
                val route = V.m_2.A("daily_page_day_dashboard/", date.format(DateTimeFormatter.ISO_LOCAL_DATE))
                navController.navigate(route)
                return Unit
            }
            7 -> {
                // A null id gives plain "create_book", while 5L gives "create_book?bookId=5". Kind
                // 18 builds the same way.
                val bookId = value as Long?
                val route = if (bookId != null) "create_book?bookId=$bookId" else "create_book"
                navController.navigate(route)
                return Unit
            }
            8 -> {
                // Kinds 8, 11 and 19 pass the id, which may be null, to i4.a_2.m with
                // "book_detail/". Kinds 12 and 13 do the same with "order_detail/" and
                // "logistic_info/".
                val route = i4.a_2.m("book_detail/", value as Long?)
                navController.navigate(route)
                return Unit
            }
            9 -> {
                val bookId = value as Long
                // Kinds 9 and 10 need a non-null Long. For example, 5L gives "checkout?bookId=5"
                // here and "create_book?bookId=5" in kind 10.
                val route = "checkout?bookId=$bookId"
                navController.navigate(route)
                return Unit
            }
            10 -> {
                val bookId = value as Long
                val route = "create_book?bookId=$bookId"
                navController.navigate(route)
                return Unit
            }
            11 -> {
                val route = i4.a_2.m("book_detail/", value as Long?)
                navController.navigate(route)
                return Unit
            }
            12 -> {
                val route = i4.a_2.m("order_detail/", value as Long?)
                navController.navigate(route)
                return Unit
            }
            13 -> {
                val route = i4.a_2.m("logistic_info/", value as Long?)
                navController.navigate(route)
                return Unit
            }
            14 -> {
                val controller = navController
                val dateStr = value as String
                // LocalDate.parse expects ISO yyyy-MM-dd text. The catch also covers buildRoute
                // and navigate, so any exception in this block ends the call without navigating.
                try {
                    val date = LocalDate.parse(dateStr)
                    // Apart from the parsed date, every buildRoute argument is an empty list, null
                    // or false.
                    controller.navigate(
                        DailyPageLayoutEditorRoute.buildRoute(date, emptyList<Long>(), null, null, null, null, null, null, false),
                    )
                } catch (e: Exception) {
                    // Malformed date strings are ignored.
                }
                return Unit
            }
            15 -> {
                val date = value as LocalDate
                val route = V.m_2.A("daily_page_day_dashboard/", date.format(DateTimeFormatter.ISO_LOCAL_DATE))
                navController.navigate(route)
                return Unit
            }
            16 -> {
                val route = value as String
                val options = RouteOptions(route, 3)
                navController!!.p(route, options)
                return Unit
            }
            17 -> {
                val date = value as LocalDate
                val route = V.m_2.A("daily_page_day_dashboard/", date.format(DateTimeFormatter.ISO_LOCAL_DATE))
                navController.navigate(route)
                return Unit
            }
            18 -> {
                val bookId = value as Long?
                val route = if (bookId != null) "create_book?bookId=$bookId" else "create_book"
                navController.navigate(route)
                return Unit
            }
            19 -> {
                val route = i4.a_2.m("book_detail/", value as Long?)
                navController.navigate(route)
                return Unit
            }
            20 -> {
                val babyId = value as Long
                val controller = navController
                // Both branches produce baby_settings?babyId= followed by the id; -1L is written
                // as a literal string.
                if (babyId == -1L) {
                    controller.navigate("baby_settings?babyId=-1")
                } else {
                    controller.navigate("baby_settings?babyId=$babyId")
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 20 lands here. The value must be a RecordEntity, and its
                // id goes to EditorRoute.createRoute with 13 as the first argument.
                val record = value as RecordEntity
                val route = EditorRoute.createRoute(13, record.id, null, false, null)
                navController.navigate(route)
                return Unit
            }
        }
    }
}
