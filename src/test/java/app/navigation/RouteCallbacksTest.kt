/*
 * Builds a bare NavHostController with a compose navigator and a four-route graph, then calls the
 * route callbacks directly and checks the back stack they leave. Each test builds its own
 * controller, so no back stack carries over between them.
 */
package app.navigation

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.diary.stats.RouteNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The callbacks the route table hands the settings and record-list screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouteCallbacksTest {
    private fun controller() = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "settings") {
            composable("settings") {}
            composable("about") {}
            composable("health_records_list") {}
            // The editor's query arguments have no declared type, so they default to strings. That
            // is why recordType and recordId read back as "11" and "5" rather than numbers.
            composable("editor/{recordType}?recordId={recordId}&hostId={hostId}&autoAdd={autoAdd}&highlightId={highlightId}") {}
        }
    }

    @Test
    fun settingsRowOpensItsRoute() {
        val nav = controller()
        // The settings list hands "about" to RouteNavigator kind 16.
        RouteNavigator(nav, 16)("about")
        assertEquals("about", nav.currentDestination?.route)
        // The start destination settings is still beneath the new one, so the callback pushes the
        // route rather than replacing it.
        assertEquals("settings", nav.previousBackStackEntry?.destination?.route)
    }

    @Test
    fun tappedRecordOpensInTheEditor() {
        val nav = controller()
        // The list is pushed first so that the back callback has a destination to return to.
        nav.navigate("health_records_list")
        // A sickness record (type 11, id 5) tapped in the health list
        ShowSaveSuccess(nav, 8)(11, 5L)
        val entry = nav.currentBackStackEntry!!
        assertEquals("11", entry.arguments?.getString("recordType"))
        assertEquals("5", entry.arguments?.getString("recordId"))
        // Back returns to the list.
        ShowSaveSuccess(nav, 4)(null, null)
        assertEquals("health_records_list", nav.currentDestination?.route)
    }
}
