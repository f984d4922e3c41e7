// Joins a1.i_2 to the served androidx.compose.ui.unit.IntRect (compose-ui-unit 1.7.6): R8's package a1 is
// androidx.compose.ui.unit (a_2 Constraints, c_2 Density, e_2 Dp, j_2 IntSize, k LayoutDirection); i_2 is the tile
// bounds of the first commit's copy of the sub-sampling image tiles (app/image/tiles), turned into an
// android.graphics.Rect to decode a region. Java users (ImageRegionTile, DecodeRegionLambda) name the real class.
package a1

typealias i_2 = androidx.compose.ui.unit.IntRect
