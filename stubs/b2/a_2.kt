// Joins b2.a_2 to the served coil.Coil singleton (coil 2.7.0): a(context) = Coil.imageLoader(context).
// Caller: splash/SplashViewModel.kt.
package b2

import android.content.Context
import coil.Coil
import coil.ImageLoader

typealias a_2 = Coil

fun Coil.a(context: Context): ImageLoader = imageLoader(context)
