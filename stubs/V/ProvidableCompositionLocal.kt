// Joins the R8 name of a member of the served androidx.compose.runtime.ProvidableCompositionLocal (runtime 1.7.6),
// called on the real class: a(value) = provides(value).
package V

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
