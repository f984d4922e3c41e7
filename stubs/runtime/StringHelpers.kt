// Joins runtime.StringHelpers, R8 string-concatenation outlines: concat = a + b, builderOf = StringBuilder(a).append(b).
package runtime

object StringHelpers {
    @JvmStatic
    fun concat(first: String, second: Any?): String = first + second

    @JvmStatic
    fun builderOf(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
}
