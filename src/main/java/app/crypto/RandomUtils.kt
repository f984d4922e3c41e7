package app.crypto

import java.security.SecureRandom

/** The AES-CBC helpers' (app/security/info/AppHelper.kt) IVs. */
object RandomUtils {
    fun randomBytes(size: Int): ByteArray = ByteArray(size).also { SecureRandom().nextBytes(it) }
}
