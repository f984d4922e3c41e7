// Joins m2.h_2 to the served coil.request.ImageRequest.Builder (coil 2.7.0). Members as the callers use
// them: c = data (the field R8 opened; read back through a built request), b(enable) = crossfade(enable),
// a() = build(). Callers: splash/SplashViewModel.kt, app/solnodor/ui/LazyItemRenderer.kt, ScreenLambda.kt.
package m2

import coil.request.ImageRequest

typealias h_2 = ImageRequest.Builder

var ImageRequest.Builder.c: Any?
    get() = build().data
    set(value) {
        data(value)
    }

fun ImageRequest.Builder.b(enable: Boolean): ImageRequest.Builder = crossfade(enable)

fun ImageRequest.Builder.a(): ImageRequest = build()
