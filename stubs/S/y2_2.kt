// S.y2_2 was R8's name of the served class androidx.compose.material3.IconButtonColors (material3 1.3.1); its
// constructor as R8 left it (colours packed in Long) and its copy stay here.
package S

import androidx.compose.material3.IconButtonColors

/** IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor), colours packed in Long */
fun y2_2(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): IconButtonColors =
    IconButtonColors(packedColor(containerColor), packedColor(contentColor), packedColor(disabledContainerColor), packedColor(disabledContentColor))

/** copy(containerColor, contentColor, disabledContainerColor, disabledContentColor); Color.Unspecified keeps the colour */
fun IconButtonColors.a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): IconButtonColors =
    copy(packedColor(containerColor), packedColor(contentColor), packedColor(disabledContainerColor), packedColor(disabledContentColor))
