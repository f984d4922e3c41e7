// Joins material.TopBarDefaults (an invented name) to the served object androidx.compose.material3.TopAppBarDefaults:
// height = TopAppBarExpandedHeight (as a Dp's Float value), colors(containerColor, scrolledContainerColor, composer,
// default) = topAppBarColors through the forwarder S.G6.b (colours packed in Long).
package material

import S.G6
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer

@OptIn(ExperimentalMaterial3Api::class)
object TopBarDefaults {
    @JvmStatic
    val height: Float get() = TopAppBarDefaults.TopAppBarExpandedHeight.value

    @JvmStatic
    fun colors(containerColor: Long, scrolledContainerColor: Long, composer: Composer, default: Int): TopAppBarColors =
        G6.b(containerColor, scrolledContainerColor, composer, default)
}
