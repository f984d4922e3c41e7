// Joins N2.Logger to the Alipay SDK's log facade com.alipay.sdk.m.y.g (alipaysdk 15.8.40): info(tag, msg) =
// g.e(tag, msg) (LocalWebPayManager's unzipAndCheckSHA256 logs through it), printError(e) = g.a(Throwable).
package N2

import com.alipay.sdk.m.y.g

object Logger {
    @JvmStatic
    fun info(tag: String, msg: String) = g.e(tag, msg)

    @JvmStatic
    fun printError(e: Throwable) = g.a(e)
}
