/*
 * Dispatches byte operations over the entries of a k0_2: a() runs the entry in field c and
 * prepends a copy of its prefix, while b() tries entries matched by the input's first five bytes
 * and then, with the whole input, the entries listed under r3.b_2.a. The constructor calls p_2.a
 * on the set only when ((B3.a_2) d).a is non-empty.
 */
package w3;

import C.k0_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import r3.k;

import app.keyset2.f_2;
import app.keyset2.g;
import app.keyset2.p_2;

public final class b_2 implements r3.c_2 {
    public final k0_2 a;
    public final y2.c_2 b;
    public final y2.c_2 c;

    public b_2(k0_2 primitives) {
        this.a = primitives;
        if (!((B3.a_2) primitives.d).a.isEmpty()) {
            f_2 registered = (f_2) g.b.a.get();
            f_2 client = registered == null ? g.c : registered;
            y2.c_2 monitor = p_2.a;
            p_2.a(primitives);
            b = monitor;
            c = monitor;
            return;
        }
        b = p_2.a;
        c = p_2.a;
    }

    @Override
    public final byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        k0_2 primitives = this.a;
        try {
            byte[] prefix = ((k) primitives.c).c;
            // Copies the stored prefix before joining it to the output; a null prefix is passed on
            // as null.
            byte[] prefixCopy = prefix == null ? null : Arrays.copyOf(prefix, prefix.length);
            byte[] ciphertext = ((r3.c_2) ((k) primitives.c).b).a(plaintext, associatedData);
            int keyId = ((k) primitives.c).f;
            return r5.a_2.y(prefixCopy, ciphertext);
        } catch (GeneralSecurityException e) {
            throw e;
        }
    }

    @Override
    public final byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        k0_2 primitives;
        // Inputs of five bytes or fewer skip the prefix search. Example: a 20-byte input splits
        // into a 5-byte prefix and a 15-byte payload, and each entry matching that prefix is tried
        // on the payload.
        if (ciphertext.length > 5) {
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            primitives = this.a;
            Iterator entries = ((List) primitives.E(prefix)).iterator();
            while (entries.hasNext()) {
                k entry = (k) entries.next();
                try {
                    return ((r3.c_2) entry.b).b(payload, associatedData);
                } catch (GeneralSecurityException e) {
                    // A failing matched entry is only logged, so the loop moves on and, if none
                    // succeeds, falls through to the raw entries.
                    c_2.a.info("ciphertext prefix matches a key, but cannot decrypt: ".concat(e.toString()));
                }
            }
        }
        primitives = this.a;
        // The fallback passes the whole input, prefix bytes included; the first entry whose b()
        // succeeds wins, and if every one fails or none exists, the method throws.
        Iterator rawEntries = ((List) primitives.E(r3.b_2.a)).iterator();
        while (rawEntries.hasNext()) {
            k entry = (k) rawEntries.next();
            try {
                return ((r3.c_2) entry.b).b(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
                // Try the next key.
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }
}
