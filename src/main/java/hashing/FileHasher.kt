package hashing

import java.security.MessageDigest

/**
 * SHA-256 hashes as lowercase hex. A null value hashes to null, so an absent metadata stays
 * absent.
 */
object FileHasher {
    fun hash(value: String?): String? {
        if (value == null) return null
        return hex(MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8)))
    }

    fun computeHash(value: String?): String? = hash(value)

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
