package app.diary.ui

import androidx.navigation.NavController
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Navigation callback of the daily_page_day_dashboard route bound to its [date]; kind 2 opens the
 * page selection of that date (daily_page_selection/{date}) to add a page.
 */
class DayNavigator(
    @JvmField val navController: NavController,
    @JvmField val date: LocalDate,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("daily_page_selection/" + date.format(DateTimeFormatter.ISO_LOCAL_DATE))
    }
}
