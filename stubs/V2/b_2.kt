// Joins V2.b_2 to the served com.alipay.sdk.m.q0.f (Alipay SDK 15.8.40, its device-id string helpers):
// b(value) is f.b(value), the check DiaryUiUtils.getCloudUuid (the SDK's q0.d) makes before building an id.
package V2

object b_2 {
    @JvmStatic
    fun b(value: String?): Boolean = com.alipay.sdk.m.q0.f.b(value)
}
