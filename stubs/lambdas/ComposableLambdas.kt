// Joins lambdas.ComposableLambdas to the served androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda,
// called with R8's argument order remember(key, block, composer) (the forwarder of d0.f_2.b).
package lambdas

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
        d0.f_2.b(key, block, composer)
}
