package app.account.screens

import android.util.Log

/**
 * Log tags and the error log call of the account screens.
 */
object AppLogger {
    const val TAG_ACCOUNT = "Account"

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
