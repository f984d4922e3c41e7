// Joins N2.FileUtils to the Alipay SDK's com.alipay.sdk.m.y.e (alipaysdk 15.8.40): delete(path) = e.b(path), which
// LocalWebPayManager calls on its old local data before the rename.
package N2

object FileUtils {
    @JvmStatic
    fun delete(path: String) = com.alipay.sdk.m.y.e.b(path)
}
