package app.navigation

import android.net.Uri
import androidx.navigation.NavHostController

/**
 * Two-argument navigation callbacks the route table (RouteContent) hands its screens; [kind] (one
 * per route) selects the destination built from the two arguments.
 */
class ShowSaveSuccess(
    @JvmField val navController: NavHostController,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            // about, vip_upgrade: a web page (url, title) on the policy route
            1, 2 -> navController.navigate(
                "policy?url=" + Uri.encode(first as String) + "&title=" + Uri.encode(second as String)
            )
            // day_detail, growth_records_list, health_records_list: edit the tapped record
            // (recordTypeId, id) in the editor route
            3, 7, 8 -> navController.navigate(EditorRoute.createRoute(first as Int, second as Long))
            else -> navController.popBackStack()
        }
    }
}
