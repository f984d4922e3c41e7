/*
 * A Coil size resolver that always returns the size it was built with. Equality and hash depend
 * only on that size.
 */
package app.ui.size

import coil.size.Size
import coil.size.SizeResolver

class FixedSizeProvider(
    val size: Size
) : SizeResolver {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeProvider && size == other.size
    }

    override fun hashCode(): Int = size.hashCode()

    override suspend fun size(): Size = size
}
