/*
 * Receives a measured IntSize and, unless marked indeterminate, writes width divided by height
 * into a shared MutableState. Sizes with a zero width or zero height leave the state untouched.
 */
package app.diary.page;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProgressFractionCallback implements Function1 {
    public final boolean indeterminate;
    public final MutableState progressState;

    public ProgressFractionCallback(MutableState progressState,
                                    boolean indeterminate) {

        this.indeterminate = indeterminate;
        // The state is shared with the caller, and this callback only ever writes to it.
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object o) {
        IntSize size = (IntSize) o;
        // When indeterminate is true, the size is ignored and the state keeps its previous value.
        if (!this.indeterminate) {
            // Width is packed in the high 32 bits, height in the low 32 bits.
            long size1 = a1.J_2Kt.packedValue(size);
            int width = (int) (size1 >> 32);
            // Checking both dimensions first avoids writing a ratio computed from a zero
            // dimension.
            if (width > 0) {
                int height = (int) (size1 & 4294967295L);
                if (height > 0) {
                    // The cast applies to width before dividing, so the division is done in float.
                    // For example, 300 by 200 stores 1.5, not 1.
                    Float value = (float) width / height;
                    progressState.setValue(value);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
