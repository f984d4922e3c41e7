/*
 * Presents a read-only view of the range from offset up to toExclusive of source, without copying,
 * by shifting each index by offset; subList builds a fresh window over the same source instead of
 * nesting windows.
 */
package app.collections.immutable

import c5.f_2

class ListWindow(
    val source: A5.b_2,
    val offset: Int,
    toExclusive: Int
) : f_2(), b_2 {

    val count: Int

    init {
        N2.e_2.u(offset, toExclusive, source.a())
        count = toExclusive - offset
    }

    override fun a(): Int = count

    override fun get(index: Int): Any? {
        N2.e_2.s(index, count)
        return source[offset + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<Any?> {
        N2.e_2.u(fromIndex, toIndex, count)
        return ListWindow(source, offset + fromIndex, offset + toIndex)
    }
}
