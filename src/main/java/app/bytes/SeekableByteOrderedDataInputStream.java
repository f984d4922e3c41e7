/*
 * Wraps a mark-capable stream so it can be repositioned: construction marks the start with the
 * largest int read limit, and seekTo moves forward by skipping or backward by resetting to that
 * mark and skipping again.
 */
package app.bytes;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInputStream {
    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            throw new IllegalArgumentException(
                "Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        } else {
            this.mDataInputStream.mark(2147483647);
        }
    }

    public SeekableByteOrderedDataInputStream(byte[] bArr) {
        super(bArr);
        this.mDataInputStream.mark(2147483647);
    }

    /**
     * Example: at position 100, seekTo(40) resets to 0 and skips 40 bytes, while seekTo(150) just
     * skips 50.
     */
    public final void seekTo(long j) throws IOException {
        if (this.mPosition > j) {
            this.mPosition = 0;
            this.mDataInputStream.reset();
        } else {
            j -= (long) this.mPosition;
        }
        skipFully((int) j);
    }
}
