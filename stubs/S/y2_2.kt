// Joins S.y2_2 to the served class androidx.compose.material3.IconButtonColors (material3 1.3.1): material3 IconButtonColors.
package S

import androidx.compose.material3.IconButtonColors

typealias y2_2 = IconButtonColors

/** IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor), colours packed in Long */
fun y2_2(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): IconButtonColors =
    IconButtonColors(packedColor(containerColor), packedColor(contentColor), packedColor(disabledContainerColor), packedColor(disabledContentColor))

/** copy(containerColor, contentColor, disabledContainerColor, disabledContentColor); Color.Unspecified keeps the colour */
fun IconButtonColors.a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): IconButtonColors =
    copy(packedColor(containerColor), packedColor(contentColor), packedColor(disabledContainerColor), packedColor(disabledContentColor))
