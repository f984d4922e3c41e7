// Joins N2.d_2, a class R8 merged from material-icons-core/-extended 1.7.6 (and other libraries), to the
// served icon getters it holds (androidx.compose.material.icons.Icons.*). A field is the private cache behind
// the public getter (the first commit builds the icon from the library's path data and stores it there when
// it reads null): it reads as the real getter, which caches the vector itself, so the store is not needed.
// Which icon each member is: for a field, the name its builder gives; for a getter, from its callers.
// Members that are not icons belong to the joins of their own libraries.
package N2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.outlined.*
import androidx.compose.material.icons.rounded.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

object d_2 {
    /** Icons.Filled.CheckCircle (success messages and the selected row) */
    @JvmStatic
    fun q(): ImageVector = Icons.Filled.CheckCircle

    /** Icons.Filled.Error (error messages) */
    @JvmStatic
    fun u(): ImageVector = Icons.Filled.Error

    /**
     * Missing art: the Alipay card's icon (app/audio/PaymentMethodsContent, drawn in Alipay blue); which icon it is
     * can't be read from its one caller, so a placeholder: one filled square.
     */
    @JvmStatic
    fun p(): ImageVector = alipayPlaceholder

    private val alipayPlaceholder: ImageVector by lazy {
        ImageVector.Builder("AlipayPlaceholder", 24.dp, 24.dp, 24f, 24f)
            .addPath(PathData {
                moveTo(3f, 3f)
                horizontalLineTo(21f)
                verticalLineTo(21f)
                horizontalLineTo(3f)
                close()
            }, fill = SolidColor(Color(0xFF00A0E9)))
            .build()
    }

    /** Icons.Filled.Warning (the data conflict / lost records banners) */
    @JvmStatic
    fun y(): ImageVector = Icons.Filled.Warning

    /** compose-ui's Modifier.scale(scale) (ScaleKt, R8 merged here): the count badge grows with its Animatable */
    @JvmStatic
    fun C(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)
}
