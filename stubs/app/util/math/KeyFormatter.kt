// Joins app.util.math.KeyFormatter, an outline of inlined androidx.compose.runtime code (runtime-android 1.7.6): applyKeyHash is the write step of
// Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash) (updateRememberedValue + apply), as i4.a_2.u.
package app.util.math

object KeyFormatter {
    @JvmStatic
    fun <T> applyKeyHash(value: Int, composer: androidx.compose.runtime.Composer, applied: Int, block: Function2<T, Int, Unit>) =
        i4.a_2.u(value, composer, applied, block)
}
