// Joins kotlin.text.StringsKt__StringsJVMKt (kotlin-stdlib), R8 name x5.s_2: m = replace(old, new, ignoreCase).
package x5

object s_2 {
    @JvmStatic
    fun m(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)
}
