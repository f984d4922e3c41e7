// Joins a2.FileHasher to the Alipay SDK's com.alipay.sdk.m.y.q (alipaysdk 15.8.40): sha256(file) = q.a(File), the
// zip's hash LocalWebPayManager compares with the data's SHA-256.
package a2

import java.io.File

object FileHasher {
    @JvmStatic
    fun sha256(file: File?): String = com.alipay.sdk.m.y.q.a(file)
}
