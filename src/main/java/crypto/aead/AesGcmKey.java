/*
 * Wraps raw key bytes for AES-GCM after a FIPS availability check and a key-size check. It also
 * picks the IV parameter spec type to suit the runtime. The constructor throws rather than leave a
 * half-built key, so usable is only ever set on success.
 */
package crypto.aead;

import android.os.Build;

import crypto.ConfigSpec;
import crypto.KeySizeValidator;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.keyset2.VersionConstants;

import util.KeyFormatter;

public final class AesGcmKey {
    public final SecretKeySpec keySpec;
    public final boolean usable;

    public static final ConfigSpec keySizeInfo
            = new ConfigSpec(6);

    /**
     * 通过该密钥的原始字节数据创建一个AesGcmKey实例。
     *
     * @param keyData 密钥含有的字节数据。
     * @throws GeneralSecurityException 在FIPS模式下不可用，或者密钥长度无效时抛出异常。
     */
    public AesGcmKey(byte[] keyData) throws GeneralSecurityException {
        // This check runs before the size check, so without BoringCrypto under FIPS even a key of
        // valid length is rejected.
        if (!KeyFormatter.isFipsCompatibleWithBoringCrypto(2)) {
            throw new GeneralSecurityException(
                    "Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        }
        // An invalid length throws here, before any SecretKeySpec exists.
        KeySizeValidator.validateAesKeySize(keyData.length);
        this.keySpec = new SecretKeySpec(keyData, "AES");
        this.usable = true;
    }

    /** 根据运行环境的SDK版本，返回不同的参数规范。 */
    public static AlgorithmParameterSpec createIvSpec(byte[] iv) {
        int size = iv.length;
        // Any runtime that is not Android goes straight to GCMParameterSpec.
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            int version = VersionConstants.VERSION;
            // This stays null off Android, and the check below would treat null as -1, which is at
            // or below 19.
            Integer sdk = null;
            if (Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                sdk = Build.VERSION.SDK_INT;
            }
            // 在API 19及以下的Android上使用IvParameterSpec。
            if ((sdk != null ? sdk : -1) <= 19) {
                return new IvParameterSpec(iv, 0, size);
            }
        }
        // 128 is the authentication tag length in bits, and the whole IV array is used, from
        // offset 0 to its length.
        return new GCMParameterSpec(128, iv, 0, size);
    }
}
