package app.context

import android.content.Context

/** The application context getPackagePrefix (app/security/info/AppHelper.kt) reads; unset, it throws and the caller falls back. */
object ContextHolder {
    lateinit var context: Context
}
