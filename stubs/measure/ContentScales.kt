// Joins measure.ContentScales to androidx.compose.ui.layout.ContentScale's companion scales (FILL: the blurred
// backdrop photo filling its box, Crop).
package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    val FILL: ContentScale get() = ContentScale.Crop
}
