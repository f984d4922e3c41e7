// Joins kotlin.text.StringsKt (kotlin-stdlib), R8 name x5.l_2 (R8 named its merged members in alphabetical
// order and put the count first): D = isBlank, Z = take, a0 = takeLast, t = contains(other, ignoreCase).
package x5

object l_2 {
    @JvmStatic
    fun D(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun Z(n: Int, text: String): String = text.take(n)

    @JvmStatic
    fun a0(n: Int, text: String): String = text.takeLast(n)

    @JvmStatic
    fun t(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
