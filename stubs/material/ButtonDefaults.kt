// Joins material.ButtonDefaults (an invented name) to the served object androidx.compose.material3.ButtonDefaults,
// through the forwarder S.M_2: contentPadding = ContentPadding, buttonColors(containerColor, contentColor, composer,
// default) = buttonColors (colours packed in Long).
package material

import S.M_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer

object ButtonDefaults {
    @JvmStatic
    val contentPadding: PaddingValues get() = M_2.a

    @JvmStatic
    fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer, default: Int): ButtonColors =
        M_2.a(containerColor, contentColor, composer, default)
}
