// Joins D0.j_2 to androidx.compose.ui.layout.ContentScale's companion scales. R8 keeps them on the interface
// after its Companion field (a), in the real order: b Crop, c Fit, d FillHeight, e FillWidth, f Inside,
// g None, h FillBounds (callers: b for round avatars, grid thumbnails and book covers, c for a full-screen image).
package D0

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FixedScale

object j_2 {
    val b: ContentScale get() = ContentScale.Crop
    val c: ContentScale get() = ContentScale.Fit
    val d: ContentScale get() = ContentScale.FillHeight
    val e: ContentScale get() = ContentScale.FillWidth
    val f: ContentScale get() = ContentScale.Inside
    val g: FixedScale get() = ContentScale.None
    val h: ContentScale get() = ContentScale.FillBounds
}
