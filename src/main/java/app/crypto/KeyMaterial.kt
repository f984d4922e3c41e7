package app.crypto

/**
 * What DiaryUiUtils.deriveAesKey derives an AES key from: three hex parts of equal length (the third twice
 * [keyLength] characters), a hex salt, the PBE key-factory algorithm, its iteration count and the key length
 * in bytes.
 */
class KeyMaterial(
    val firstPart: String,
    val secondPart: String,
    val thirdPart: String,
    val salt: String,
    val algorithm: String,
    val iterations: Int,
    val keyLength: Int,
)
