// Joins androidx.compose.foundation.lazy.LazyListScope, R8 name A.j_2.
package A

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import S.uncheckedContent

typealias j_2 = LazyListScope

/**
 * T is item$default as R8 made it static: key, content and the $default mask (bit 0 key, bit 1
 * contentType; R8 dropped the constant contentType). content is the composable lambda the caller
 * built (a ComposableLambda, a LazyItemScope.() -> Unit once compiled).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.T(key: Any?, content: Any, mask: Int) {
    item(if (mask and 1 != 0) null else key, null, uncheckedContent<@Composable LazyItemScope.() -> Unit>(content))
}

/**
 * U is items(count, key, contentType, itemContent) under its R8 name; itemContent is the composable
 * lambda the caller built (a LazyItemScope.(Int) -> Unit once compiled).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.U(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) {
    items(
        count, key as ((Int) -> Any)?, contentType as (Int) -> Any?,
        uncheckedContent<@Composable LazyItemScope.(Int) -> Unit>(itemContent)
    )
}
