package app.crypto

import android.util.Log

/** The AES-CBC helpers' (app/security/info/AppHelper.kt) error log. */
object CryptoLog {
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
