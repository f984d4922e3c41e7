// Stand-in for androidx.security.crypto.EncryptedSharedPreferences.create: the artifact
// androidx.security:security-crypto is not on the build's class path, so creating the store refuses
// and UserSessionManager falls back to plain preferences. Replace by a forwarder once it is served.
package securestorage

import android.content.Context
import android.content.SharedPreferences

object EncryptedPrefsFactory {
    fun create(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") masterKey: Any): SharedPreferences =
        throw UnsupportedOperationException("androidx.security:security-crypto is not on the class path")
}
