// Joins image.PhotoImage to coil-compose 2.7.0's coil.compose.SingletonAsyncImageKt (render = AsyncImage(model,
// contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality,
// clipToBounds, modelEqualityDelegate) as R8 left it: $default 4024 marks every argument but model,
// contentDescription, modifier and contentScale as defaulted). Invoked with the composer it is given.
package image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object PhotoImage {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier?,
        transform: Any?,
        contentScale: ContentScale?,
        alpha: Float,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = if (default and 4 != 0 || modifier == null) Modifier else modifier,
                contentScale = if (default and 64 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (default and 128 != 0) DefaultAlpha else alpha,
            )
        }
        (content as Function2<Composer, Int, Unit>)(composer, changed)
    }
}
