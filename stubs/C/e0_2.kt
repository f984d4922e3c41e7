// Joins C.e0_2, a class R8 merged from Kotlin lambdas of several libraries: e0_2(28, context) is
// navigation-compose 2.8.5's rememberNavController factory lambda (NavHostControllerKt$rememberNavController$1$1,
// reached through N1.NavHostControllerLambdas). No other kind is called.
package C

import android.content.Context
import androidx.navigation.NavHostController

@Suppress("UNCHECKED_CAST")
fun e0_2(kind: Int, context: Context): () -> NavHostController {
    check(kind == 28) { "C.e0_2 kind $kind" }
    return N1.NavHostControllerLambdas.factoryLambda(context) as () -> NavHostController
}
