// textutil.StringBuilders (an invented name): the StringBuilder append-and-finish helper R8 outlined from string
// templates ("$a / $b 天已排版"); it joins no library class.
package textutil

object StringBuilders {
    @JvmStatic
    fun appendFinish(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
