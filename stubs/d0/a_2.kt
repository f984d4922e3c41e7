// Joins d0.a_2 to the served androidx.compose.runtime.internal.ComposableLambda: the object is the runtime's
// ComposableLambdaImpl, internal to the runtime, so the join names the public interface it implements, and
// its constructor a_2(key, block, tracked) (R8 order) is composableLambdaInstance(key, tracked, block).
package d0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias a_2 = ComposableLambda

fun a_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
