package app.image.tiles;

import android.graphics.Matrix;

public abstract class ImageMatrixUtils {
    public static final Object matrixHolder = E2.a_2.T(kotlin.LazyThreadSafetyMode.NONE, cartRepository.defaultInitializer);

    public static final Matrix getMatrix() {
        return (Matrix) ((kotlin.Lazy) matrixHolder).getValue();
    }

    // Swaps the low and high 32-bit halves of the packed value.
    public static final long unpackSize(long packedSize) {
        // Example: 0x0000000500000003 passes 3 first, then 5.
        return N2.d_2.c((int) (0xffffffffL & packedSize), (int) (packedSize >> 32));
    }
}
