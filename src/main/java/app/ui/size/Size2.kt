/*
 * Pairs a width and a height, with UNSPECIFIED using UnspecifiedDimension for both sides.
 */
package app.ui.size

import app.dimension.Dimension

data class Size(
    val width: Dimension,
    val height: Dimension
) {
    companion object {
        val UNSPECIFIED = Size(UnspecifiedDimension, UnspecifiedDimension)
    }
}
