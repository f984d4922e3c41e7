// Joins Q2.WebPayData to the Alipay SDK's com.alipay.sdk.m.r.a (alipaysdk 15.8.40): sha256 = a(), the value
// LocalWebPayManager logs as "dataSHA256" and compares with the downloaded zip's hash.
package Q2

typealias WebPayData = com.alipay.sdk.m.r.a

val com.alipay.sdk.m.r.a.sha256: String get() = a()
