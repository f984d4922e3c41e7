// Joins A.E_2, a class R8 merged from Kotlin lambdas of several libraries: E_2(29, context) is
// navigation-compose 2.8.5's NavControllerSaver restore lambda (NavHostControllerKt$NavControllerSaver$2,
// reached through N1.NavHostControllerLambdas). No other kind is called.
package A

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController

@Suppress("UNCHECKED_CAST")
fun E_2(kind: Int, context: Context): (Bundle) -> NavHostController {
    check(kind == 29) { "A.E_2 kind $kind" }
    return N1.NavHostControllerLambdas.restoreLambda(context) as (Bundle) -> NavHostController
}
