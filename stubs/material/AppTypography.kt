// Joins material.AppTypography (an invented name) to the served class androidx.compose.material3.Typography (material3 1.3.1);
// its callers read the real properties (bodySmall, labelLarge ...) and the invented ones in material/Typography.kt.
package material

typealias AppTypography = androidx.compose.material3.Typography
