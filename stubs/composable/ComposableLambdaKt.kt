// Joins composable.ComposableLambdaKt to the served androidx.compose.runtime.internal.ComposableLambdaKt:
// rememberComposableLambda is called with R8's argument order (key, block, composer) (the forwarder of d0.f_2.b).
package composable

object ComposableLambdaKt {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
        d0.f_2.b(key, block, composer)
}
