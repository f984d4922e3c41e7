// Joins c2.p_2 (R8 name of the class holding coil-compose's singleton AsyncImage) to the served
// coil.compose.SingletonAsyncImageKt (coil-compose 2.7.0): p_2.b(...) is AsyncImage(model, contentDescription,
// modifier, transform, onState, alignment, contentScale, alpha, ...) with the arguments R8 kept, as called:
// model, contentDescription, modifier, onState, contentScale, alpha, composer, changed, default. `default` carries
// the real bits (2 modifier, 4 onState, 6 contentScale, 7 alpha; the dropped ones are always set): a set bit
// stands for the real default.
package c2

import S.invokeComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

object p_2 {
    @JvmStatic
    fun b(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier?,
        onState: ((AsyncImagePainter.State) -> Unit)?,
        contentScale: ContentScale?,
        alpha: Float,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        default: Int
    ) {
        invokeComposable(composer) {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = if (default and 0x4 != 0) Modifier else modifier ?: Modifier,
                onState = if (default and 0x10 != 0) null else onState,
                contentScale = if (default and 0x40 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit,
                alpha = if (default and 0x80 != 0) DefaultAlpha else alpha
            )
        }
    }
}
