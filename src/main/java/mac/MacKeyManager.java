/*
 * Acts as the primitive wrapper that turns a keyset into a PrefixedMac. Before wrapping, it checks
 * that every MAC entry's identifier equals the output prefix declared in its parameters. Both
 * class getters report MacPrimitive.
 */
package mac;

import app.bytes2.BytesValue;
import crypto.KeyParameters;
import crypto.KeysetEntry;
import crypto.MacPrimitive;
import crypto.PrimitiveWrapper;
import primitives.KeysetPrimitives;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class MacKeyManager implements PrimitiveWrapper {
    public static final MacKeyManager INSTANCE = new MacKeyManager();
    /**
     * This single zero byte is what PrefixedMac appends to the data for LEGACY-type keys, both
     * when computing and when verifying.
     */
    public static final byte[] legacySuffix = {0};
    public static final Logger logger = Logger.getLogger(MacKeyManager.class.getName());

    @Override
    public final Class getPrimitiveClass() {
        return MacPrimitive.class;
    }

    @Override
    public final Object createPrimitive(KeysetPrimitives keyset) throws GeneralSecurityException {
        KeysetEntry keysetEntry;
        // Walks every entry of every prefix list. Entries whose parameters are not MacParameters
        // pass unchecked.
        Iterator lists = ((ConcurrentHashMap) keyset.entriesByPrefix).values().iterator();
        while (lists.hasNext()) {
            Iterator entries = ((List) lists.next()).iterator();
            while (entries.hasNext()) {
                keysetEntry = (KeysetEntry) entries.next();
                KeyParameters keyParameters = keysetEntry.parameters;
                if (keyParameters instanceof MacParameters) {
                    MacParameters macParameters = (MacParameters) keyParameters;
                    byte[] identifier = keysetEntry.identifier;
                    // The identifier is copied before wrapping, so the comparison does not share
                    // the entry's own array.
                    BytesValue outputPrefix = BytesValue.wrap(identifier == null ? null : Arrays.copyOf(identifier, identifier.length));
                    // The first mismatch aborts construction with an error that names the
                    // parameters, the declared prefix and the actual identifier.
                    if (!outputPrefix.equals(macParameters.getOutputPrefix())) {
                        throw new GeneralSecurityException("Mac Key with parameters " + macParameters.getParameters() + " has wrong output prefix (" + macParameters.getOutputPrefix() + ") instead of (" + outputPrefix + ")");
                    }
                }
            }
        }
        // This is reached only when every MAC entry passed the check.
        return new PrefixedMac(keyset);
    }

    @Override
    public final Class getKeyClass() {
        return MacPrimitive.class;
    }
}
