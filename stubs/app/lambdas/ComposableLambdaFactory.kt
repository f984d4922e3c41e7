// Joins app.lambdas.ComposableLambdaFactory to the served androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda,
// called with R8's argument order create(key, block, composer) (the forwarder of d0.f_2.b).
package app.lambdas

object ComposableLambdaFactory {
    @JvmStatic
    fun create(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
        d0.f_2.b(key, block, composer)
}
