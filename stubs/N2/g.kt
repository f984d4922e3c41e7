// Joins N2.g, R8's merged holder: here TextUnitKt.getSp(Int) (c0) and getEm(Double) (b0), each returning the
// TextUnit's packed Long as the callers hold it; F is dagger.internal.Preconditions.checkNotNullFromProvides
// (the Hilt graph checks each DAO a @Provides method returned). Other helpers add the merged icon getters (U, V, Y).
package N2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import dagger.internal.Preconditions

object g {
    @JvmStatic
    fun c0(value: Int): Long = packedTextUnit(value.sp)

    @JvmStatic
    fun b0(value: Double): Long = packedTextUnit(value.em)

    @JvmStatic
    fun <T : Any> F(value: T): T = Preconditions.checkNotNullFromProvides(value)

    /** Icons.AutoMirrored.Filled.ArrowBack (the "返回" / "Back" buttons) */
    @JvmStatic
    fun U(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** Icons.Filled.Person (the default baby avatar "默认头像" and the "点击添加宝宝" row) */
    @JvmStatic
    fun V(): ImageVector = Icons.Filled.Person

    /** Icons.Filled.Description (a book's page count "N页" and the "预览" button) */
    @JvmStatic
    fun Y(): ImageVector = Icons.Filled.Description
}

/** The packed Long of a TextUnit (its type bits or the float's bits), read through the public API. */
internal fun packedTextUnit(unit: TextUnit): Long {
    val typeBits = when (unit.type) {
        TextUnitType.Sp -> 0x100000000L
        TextUnitType.Em -> 0x200000000L
        else -> 0L
    }
    return typeBits or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** The TextUnit a packed Long stands for (TextUnit(Long) is internal; decoded through TextUnit(value, type)). */
internal fun textUnitOf(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnit(value, TextUnitType.Sp)
        0x200000000L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
