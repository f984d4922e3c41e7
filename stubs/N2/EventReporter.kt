// Joins N2.EventReporter to the Alipay SDK's com.alipay.sdk.m.m.a (alipaysdk 15.8.40): report(context, type, tag, e)
// = a.a(bizContext, type, tag, throwable), LocalWebPayManager's "biz" error report.
package N2

object EventReporter {
    @JvmStatic
    fun report(context: com.alipay.sdk.m.w.a, type: String, tag: String, e: Throwable) =
        com.alipay.sdk.m.m.a.a(context, type, tag, e)
}
