/*
 * ChaCha20-Poly1305 key that refuses to build in FIPS mode, then prepares two ciphers from the
 * same key bytes. The variant field decides which form of Companion newAead builds.
 */
package crypto.aead;

import ciphers.AeadKeyBase;

import com.google.crypto.tink.shaded.protobuf.l_2;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import util.KeyFormatter;

public final class ChaCha20Poly1305Key extends AeadKeyBase {
    /**
     * 构造器
     *
     * @param keyData 密钥，用于ChaCha20Poly1305加密。
     */
    public ChaCha20Poly1305Key(final byte[] keyData, int variant)
            throws GeneralSecurityException {
        super(0);
        // This must be assigned before the newAead calls below, because newAead switches on this
        // field.
        this.variant = variant;

        // 如果是FIPS模式。则不能ChaCha20Poly1305。
        if (!KeyFormatter.isFipsCompatible(1)) {
            throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        }
        primaryCipher = newAead(1, keyData);
        secondaryCipher = newAead(0, keyData);
    }

    public final int variant;

    @Override
    public final l_2 newAead(
            int variant, final byte[] keyData) throws InvalidKeyException {
        // The field, not the parameter of the same name, selects the branch. Variant 0 gives
        // Companion a third argument of 0, and any other value gives 1. The parameter passes
        // through as the second argument.
        switch (this.variant) {
            case 0:
                return new Companion(keyData, variant, 0);
            default:
                return new Companion(keyData, variant, 1);
        }
    }
}
