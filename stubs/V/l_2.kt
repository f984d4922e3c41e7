// Joins V.l_2 to the served androidx.compose.runtime.Composer.Companion: its one constant a is Composer.Empty,
// the marker rememberedValue() returns for an empty slot.
package V

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
