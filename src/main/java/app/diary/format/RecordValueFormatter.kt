package app.diary.format

/**
 * Display text of a record's stored value: weight (7) in kg, height (8) in cm, milk amounts (3, 4)
 * in ml. A value that is not a number is shown as it is stored; a missing one as "".
 */
object RecordValueFormatter {

    /** Weight: "5.20" gives "5.2kg". */
    fun formatNumeric(value: String?): String = withUnit(value, "kg")

    /** Height: "60.0" gives "60cm". */
    fun formatDecimal(value: String?): String = withUnit(value, "cm")

    /** Milk amount: "120" gives "120ml"; "120ml" stays "120ml". */
    fun formatValueLabel(value: String?): String = withUnit(value, "ml")

    private fun withUnit(value: String?, unit: String): String {
        if (value.isNullOrBlank()) return ""
        val number = value.trim().toBigDecimalOrNull() ?: return value
        return number.stripTrailingZeros().toPlainString() + unit
    }
}
