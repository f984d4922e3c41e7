package app.crypto

/** Hex text of the AES-CBC helpers (app/security/info/AppHelper.kt): two lower-case digits a byte. */
object HexUtils {
    fun bytesToHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }

    /** An odd or non-hex input gives an empty array. */
    fun hexToBytes(hex: String): ByteArray {
        if (hex.length % 2 != 0) return ByteArray(0)
        return try {
            ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        } catch (e: NumberFormatException) {
            ByteArray(0)
        }
    }
}
