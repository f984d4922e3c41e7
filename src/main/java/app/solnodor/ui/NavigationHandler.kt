package app.solnodor.ui

import androidx.navigation.NavController
import app.navigation.EditorRoute

/**
 * A navigation callback remembered by 首页's day item (app/diary/ui2/DateGroupItemContent, kind 1), written from
 * that caller: a tap on a record hands its type and id, and the record opens in its editor.
 */
class NavigationHandler(private val navController: NavController, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(type: Any?, id: Any?) {
        navController.navigate(EditorRoute.createRoute(type as Int, id as Long))
    }
}
