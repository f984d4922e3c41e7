// Joins image.PhotoImage to coil-compose 2.7.0's coil.compose.SingletonAsyncImageKt through its join c2.p_2 (the
// same AsyncImage call as R8 left it: model, contentDescription, modifier, onState, contentScale, alpha, composer,
// changed, $default; app/archive/ActionButtonContent's photo item calls it render with $default 4024).
package image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import c2.p_2
import coil.compose.AsyncImagePainter

typealias PhotoImage = p_2

/** render is p_2.b (AsyncImage). */
fun p_2.render(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier?,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    contentScale: ContentScale?,
    alpha: Float,
    composer: Composer,
    changed: Int,
    default: Int,
) = b(model, contentDescription, modifier, onState, contentScale, alpha, composer, changed, default)
