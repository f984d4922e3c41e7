// Joins app.keyset2.t_2 to the served class com.google.crypto.tink.internal.Util (tink-android 1.15.0):
// b(typeUrl) = toBytesFromPrintableAscii(typeUrl), the object identifier ProtoKeySerialization keeps.
package app.keyset2

import com.google.crypto.tink.internal.Util
import com.google.crypto.tink.util.Bytes

object t_2 {
    @JvmStatic
    fun b(s: String): Bytes = Util.toBytesFromPrintableAscii(s)
}
