/*
 * Holds its own copy of a byte array and compares, hashes and prints it by content; printing shows
 * the hex form inside Bytes(...).
 */
package app.bytes2;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;
import java.util.Objects;

public final class BytesValue {

    public final byte[] bytes;

    /**
     * Copies the first length bytes of data. A length above data.length or below zero makes the
     * copy or the allocation throw.
     */
    public BytesValue(byte[] data, int length) {
        this.bytes = new byte[length];
        System.arraycopy(data, 0, this.bytes, 0, length);
    }

    public static BytesValue wrap(byte[] data) {
        Objects.requireNonNull(data, "data must be non-null");
        return new BytesValue(data, data.length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BytesValue)) {
            return false;
        }
        return Arrays.equals(((BytesValue) obj).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return "Bytes(" + Hex.encode(this.bytes) + ")";
    }
}
