// Stand-in for androidx.security.crypto.MasterKey.Builder: the artifact androidx.security:security-crypto
// is not on the build's class path. Building a key refuses, so UserSessionManager takes its own
// fallback (the plain "user_prefs" preferences). Replace by a typealias once the artifact is served.
package crypto

import android.content.Context

class MasterKeyBuilder(@Suppress("UNUSED_PARAMETER") context: Context) {
    fun applyKeyScheme(): MasterKeyBuilder = this

    fun build(): Any = throw UnsupportedOperationException("androidx.security:security-crypto is not on the class path")
}
