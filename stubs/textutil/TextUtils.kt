// Joins textutil.TextUtils (an invented name) to the served kotlin-stdlib string functions (kotlin.text.StringsKt):
// trimTrailing(s, c) = s.trimEnd(c) (RecordFormLambda trims '0' then '.' from "%.2f"), shorten(n, s) = s.take(n)
// (the count first, as R8 left it: the date group's summary kept to its first 10 characters).
package textutil

object TextUtils {
    @JvmStatic
    fun trimTrailing(s: String, c: Char): String = s.trimEnd(c)

    @JvmStatic
    fun shorten(n: Int, s: String): String = s.take(n)
}
