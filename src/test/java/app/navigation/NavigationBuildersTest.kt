package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import clicks.DebouncedClickAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The route table's argument builders and the shared click debounce. */
class NavigationBuildersTest {
    private fun argument(builder: (Any) -> Unit) = NavArgumentBuilder().apply { builder(this) }.build()

    @Test
    fun queryArgumentsAreOptionalWithTheirDefaults() {
        // babyId of baby_settings, highlightId of the editor: -1 means no id.
        val babyId = argument(kotlinx.coroutines.debug.internal.a_2(22))
        assertEquals(NavType.LongType, babyId.type)
        assertEquals(-1L, babyId.defaultValue)
        // url of the policy route and skipPreview of the layout editor.
        assertEquals("", argument(kotlinx.coroutines.debug.internal.a_2(18)).defaultValue)
        assertEquals(false, argument(kotlinx.coroutines.debug.internal.a_2(27)).defaultValue)
    }

    @Test
    fun pathArgumentsHaveNoDefault() {
        val orderId = argument(kotlinx.coroutines.debug.internal.a_2(8))
        assertEquals(NavType.LongType, orderId.type)
        assertFalse(orderId.isDefaultValuePresent)
        assertFalse(argument(kotlinx.coroutines.debug.internal.a_2(14)).isDefaultValuePresent)
    }

    @Test
    fun clicksInsideTheWindowAreDropped() {
        clicks.lastClickTime = 0L
        var count = 0
        val click = DebouncedClickAction(100L, { count++ }, 1)
        click()
        click()
        assertEquals(1, count)
        // Another debounced control shares the window.
        DebouncedClickAction(100L, { count++ }, 0)()
        assertEquals(1, count)
        clicks.lastClickTime -= 200L
        click()
        assertEquals(2, count)
    }
}
