// Stand-in for Z4.g, R8's name of the old Java app's secured preference store (SecuredPreferenceStore,
// the store the Java app kept its session in; not served). SessionMigrator opens it to read that session:
// here opening it refuses, so on a device with a legacy session the migrator records a preferences
// error (its own catch) instead of reading values it cannot decrypt. e is the store's recovery handler,
// f its shared instance, as SessionMigrator sets and reads them.
package Z4

import android.content.Context
import android.content.SharedPreferences

class g(context: Context, bitShiftingKey: ByteArray) : SharedPreferences by refuseLegacyStore(context, bitShiftingKey) {
    companion object {
        @JvmField
        var e: a_2? = null

        @JvmField
        var f: g? = null
    }
}

private fun refuseLegacyStore(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") key: ByteArray): SharedPreferences =
    throw UnsupportedOperationException("the Java app's secured preference store is not on the class path")
