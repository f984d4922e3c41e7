// Joins V.p0_2 to the served androidx.compose.runtime.ScopeUpdateScope: the object is the runtime's
// RecomposeScopeImpl (what endRestartGroup() returns), which is internal to the runtime, so the join names
// the public interface it implements.
package V

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

typealias p0_2 = ScopeUpdateScope

/**
 * R8 opened the private field RecomposeScopeImpl.block and the callers write it directly
 * (`scope.d = block`); the public way to set it is updateScope(block). The field is not readable.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<Composer, Int, Any?>
    get() = throw UnsupportedOperationException("RecomposeScopeImpl.block is private to the runtime")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
