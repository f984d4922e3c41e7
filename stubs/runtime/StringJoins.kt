// Joins runtime.StringJoins, an R8 string-concatenation outline (StringBuilder appends).
package runtime

object StringJoins {
    @JvmStatic
    fun join(builder: StringBuilder, first: String?, second: String?): String = builder.append(first).append(second).toString()
}
