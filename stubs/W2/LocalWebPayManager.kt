// Joins W2.LocalWebPayManager to the Alipay SDK's com.alipay.sdk.m.r.b (alipaysdk 15.8.40; its log tag
// "LocalWebPayManager"): downloadPath = f, localDataPath = d (the paths unzipAndCheckSHA256 unzips into and renames
// to), context = b (the biz context its error report takes), isUpdating = j (the flag its download listener clears).
package W2

import com.alipay.sdk.m.r.b

typealias LocalWebPayManager = b

val b.downloadPath: String get() = f
val b.localDataPath: String get() = d
val b.context: com.alipay.sdk.m.w.a get() = this.b
var b.isUpdating: Boolean
    get() = j
    set(value) { j = value }
