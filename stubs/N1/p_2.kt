// Joins N1.p_2 to the save lambda of navigation-compose 2.8.5's NavControllerSaver
// (androidx.navigation.compose.NavHostControllerKt$NavControllerSaver$1, package-private in the served jar):
// a = its instance, which saves a NavHostController through the public NavController.saveState().
package N1

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

object p_2 {
    @JvmField
    val a: (SaverScope, NavHostController) -> Bundle? = { _, controller -> controller.saveState() }
}
