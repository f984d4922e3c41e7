// Joins r1.g0_2 to the served class androidx.core.view.WindowInsetsCompat (core 1.13.1). Caller:
// app/mediaviewer/CallbackHost.kt reads `insets.a()` (the top system-window inset, getSystemWindowInsetTop) and
// `insets.a.k().d`, R8's inlined getSystemWindowInsetBottom (mImpl.getSystemWindowInsets().bottom): `a` is the
// private mImpl, `k()` its getSystemWindowInsets and `d` the bottom field of androidx.core.graphics.Insets
// (fields left, top, right, bottom = a..d). The private Impl is read as the insets themselves.
package r1

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

typealias g0_2 = WindowInsetsCompat

/** getSystemWindowInsetTop() */
fun WindowInsetsCompat.a(): Int = systemWindowInsetTop

/** mImpl (private): the insets themselves, whose getSystemWindowInsets() is public */
val WindowInsetsCompat.a: WindowInsetsCompat get() = this

/** Impl.getSystemWindowInsets() */
fun WindowInsetsCompat.k(): Insets = systemWindowInsets

/** Insets.bottom */
val Insets.d: Int get() = bottom
