package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number text for warnings: at most two decimals, trailing zeros dropped ("0.30000000000000004"
 * gives "0.3", "3.0" gives "3"); text that is not a number is returned as it is.
 */
object DecimalUtils {

    @JvmStatic
    fun formatValue(value: String): String {
        val number = value.toBigDecimalOrNull() ?: return value
        val rounded = number.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros()
        return if (rounded.compareTo(BigDecimal.ZERO) == 0) "0" else rounded.toPlainString()
    }
}
