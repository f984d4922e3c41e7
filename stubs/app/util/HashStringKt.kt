// Joins app.util.HashStringKt, R8 outlines: updateCompositeKeyHash = the write
// step of androidx.compose.runtime Updater.set(hash, SetCompositeKeyHash) (i4.a_2.u); concat = string concatenation.
package app.util

object HashStringKt {
    @JvmStatic
    fun <T> updateCompositeKeyHash(value: Int, composer: androidx.compose.runtime.Composer, applied: Int, block: Function2<T, Int, Unit>) =
        i4.a_2.u(value, composer, applied, block)

    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
