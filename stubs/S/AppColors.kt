// Joins S.AppColors (an invented name) to the served class androidx.compose.material3.ColorScheme (material3 1.3.1);
// its callers read the real properties (primary, error, surface ...) and the invented ones in material/ColorScheme.kt.
package S

typealias AppColors = androidx.compose.material3.ColorScheme
