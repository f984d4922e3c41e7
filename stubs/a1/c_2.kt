// Joins a1.c_2 to androidx.compose.ui.unit.Density.
package a1

typealias c_2 = androidx.compose.ui.unit.Density

/** Density(density, fontScale): the real factory (its DensityImpl is internal). */
fun c_2(density: Float, fontScale: Float): androidx.compose.ui.unit.Density =
    androidx.compose.ui.unit.Density(density, fontScale)
