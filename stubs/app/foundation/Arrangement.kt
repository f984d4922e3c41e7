// Joins androidx.compose.foundation.layout.Arrangement, invented name app.foundation.Arrangement.
package app.foundation

/** Arrangement's members under the names the callers use. */
object Arrangement {
    val top: androidx.compose.foundation.layout.Arrangement.Vertical
        get() = androidx.compose.foundation.layout.Arrangement.Top
    val start: androidx.compose.foundation.layout.Arrangement.Horizontal
        get() = androidx.compose.foundation.layout.Arrangement.Start
}
