// Joins app.util.KeyFormatter, R8 outlines: u = the write step of androidx.compose.runtime
// Updater.set(hash, SetCompositeKeyHash) (i4.a_2.u), nextGroupSlot = end(isNode) + startReplaceGroup +
// rememberedValue (i4.a_2.j), format = string concatenation.
package app.util

object KeyFormatter {
    @JvmStatic
    fun <T> u(value: Int, composer: androidx.compose.runtime.Composer, applied: Int, block: Function2<T, Int, Unit>) =
        i4.a_2.u(value, composer, applied, block)

    @JvmStatic
    fun nextGroupSlot(key: Int, composer: androidx.compose.runtime.Composer, isNode: Boolean): Any? =
        i4.a_2.j(key, composer, isNode)

    @JvmStatic
    fun format(first: String, second: String?, third: String): String = first + second + third
}
