// Joins composeutil.KeyHashUpdater, an outline of inlined androidx.compose.runtime code (runtime-android 1.7.6): update is the write step of
// Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash) (updateRememberedValue + apply), as i4.a_2.u.
package composeutil

object KeyHashUpdater {
    @JvmStatic
    fun <T> update(value: Int, composer: androidx.compose.runtime.Composer, applied: Int, block: Function2<T, Int, Unit>) =
        i4.a_2.u(value, composer, applied, block)
}
