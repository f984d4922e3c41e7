// Joins d0.f_2 to the served androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda.
// R8 dropped its constant arguments (tracked = true, $changed = 54) and moved the composer last: b(key, block, composer).
package d0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

@Suppress("UNCHECKED_CAST")
object f_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: Composer): ComposableLambda {
        // A block that is already one (the compiler's own for a lambda literal) goes on as it is: wrapped again, the
        // outer lambda's invoke would cast it to a function of its arity, which ComposableLambdaImpl fails (it reads as 2).
        if (block is ComposableLambda) return block
        var lambda: ComposableLambda? = null
        val call: @Composable () -> Unit = { lambda = rememberComposableLambda(key, true, block) }
        (call as Function2<Composer, Int, Unit>)(composer, 0)
        return lambda!!
    }
}
