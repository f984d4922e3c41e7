// Joins app.util.format.KeyFormatter, an R8 outline of string concatenation (kotlin-stdlib StringBuilder appends):
// format(first, second, third) = first + second + third, as app.util.KeyFormatter.format.
package app.util.format

object KeyFormatter {
    @JvmStatic
    fun format(first: String, second: String?, third: String): String = first + second + third
}
