/*
 * Wraps a keyset as one MAC primitive whose tags put the primary key's identifier in front of the
 * inner MAC. computeTag always uses the primary entry. verify first tries the entries whose 5-byte
 * prefix matches the tag's start, then the entries listed under KeyParameters.RAW against the
 * whole tag. Legacy-type entries authenticate the data with MacKeyManager's zero byte appended on
 * both paths.
 */
package mac;

import app.crypto.keyformat.PrefixType;
import app.ui.common.ComposeHelpers;
import crypto.KeyParameters;
import crypto.KeysetEntry;
import crypto.MacPrimitive;
import keyinfo.KeysetInfo;
import logging.Companion;
import monitoring.MonitoringClient;
import monitoring.MonitoringClientHolder;
import monitoring.MonitoringRegistry;
import primitives.KeysetPrimitives;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class PrefixedMac implements MacPrimitive {
    public final Companion computeMonitor;
    public final Companion verifyMonitor;
    public final KeysetPrimitives keyset;

    public PrefixedMac(KeysetPrimitives keyset) {
        Companion companion;
        this.keyset = keyset;
        // With an empty prefix set the constructor stops here without registering. Otherwise it
        // looks up a monitoring client, thread-local first and then the default, and registers the
        // keyset. Both paths end with both monitors set to MonitoringRegistry.DEFAULT.
        if (((KeysetInfo) keyset.keysetInfo).prefixes.isEmpty()) {
            companion = MonitoringRegistry.DEFAULT;
            this.computeMonitor = companion;
            this.verifyMonitor = companion;
            return;
        }
        MonitoringClient monitoringClient = (MonitoringClient) MonitoringClientHolder.clientHolder.threadLocal.get();
        if (monitoringClient == null) {
            monitoringClient = MonitoringClientHolder.defaultClient;
        }
        MonitoringRegistry.registerKeyset(keyset);
        companion = MonitoringRegistry.DEFAULT;
        this.computeMonitor = companion;
        this.verifyMonitor = companion;
    }

    @Override
    public final void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
        // A tag of 5 bytes or fewer is rejected here, before the raw-key fallback, so raw keys
        // never see such a tag. For example, a 21-byte tag splits into a 5-byte prefix and a
        // 16-byte inner MAC.
        if (tag.length <= 5) {
            throw new GeneralSecurityException("tag too short");
        }
        byte[] prefix = Arrays.copyOf(tag, 5);
        byte[] tagWithoutPrefix = Arrays.copyOfRange(tag, 5, tag.length);
        // Every entry sharing the prefix is tried in list order, and the first one that verifies
        // ends the call.
        for (KeysetEntry entry : (List<KeysetEntry>) this.keyset.getEntries(prefix)) {
            byte[] input;
            // legacy keys authenticate the data followed by a zero byte
            if (entry.prefixType.equals(PrefixType.LEGACY)) {
                input = ComposeHelpers.concatBytes(data, MacKeyManager.legacySuffix);
            } else {
                input = data;
            }
            // A failing key is only logged, and the loop moves on. A prefix shared by several keys
            // therefore still reaches the one that matches.
            try {
                ((MacPrimitive) entry.primitive).verify(tagWithoutPrefix, input);
                int length = input.length;
                return;
            } catch (GeneralSecurityException e) {
                MacKeyManager.logger.info("tag prefix matches a key, but cannot verify: " + e);
            }
        }
        // Reached only when no prefixed entry verified. Raw entries get the full, unsplit tag and
        // the data without any suffix.
        for (KeysetEntry entry : (List<KeysetEntry>) this.keyset.getEntries(KeyParameters.RAW)) {
            try {
                ((MacPrimitive) entry.primitive).verify(tag, data);
                int length = data.length;
                return;
            } catch (GeneralSecurityException e) {
                // try the next raw key
            }
        }
        // Thrown when every candidate failed, including when no entry has the prefix and no raw
        // entry exists.
        throw new GeneralSecurityException("invalid MAC");
    }

    @Override
    public final byte[] computeTag(byte[] data) throws GeneralSecurityException {
        byte[] input;
        byte[] legacySuffix = MacKeyManager.legacySuffix;
        KeysetPrimitives keyset = this.keyset;
        // The suffix depends only on the primary's prefix type, which mirrors what verify appends
        // when it checks a legacy entry.
        if (((KeysetEntry) keyset.primary).prefixType.equals(PrefixType.LEGACY)) {
            input = ComposeHelpers.concatBytes(data, legacySuffix);
        } else {
            input = data;
        }
        try {
            byte[] identifier = ((KeysetEntry) keyset.primary).identifier;
            // The tag is a copy of the primary's identifier followed by the inner MAC over input.
            // verify later reads the first 5 bytes back as the prefix.
            byte[] tag = ComposeHelpers.concatBytes(identifier == null ? null : Arrays.copyOf(identifier, identifier.length), ((MacPrimitive) ((KeysetEntry) keyset.primary).primitive).computeTag(input));
            int keyId = ((KeysetEntry) keyset.primary).keyId;
            int length = input.length;
            return tag;
        } catch (GeneralSecurityException e) {
            throw e;
        }
    }
}
