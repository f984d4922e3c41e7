/*
 * Holds an immutable crop transform made of a scale factor and an offset packed into a long,
 * defaulting to scale 1 and offset 0, with value equality.
 */
package app.diary.ui;

public final class CropState {
    public final float scale;
    public final long offset;

    public CropState() {
        this(1.0f, 0L);
    }

    public CropState(float scale, long offset) {
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropState)) {
            return false;
        }
        CropState otherState = (CropState) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode below, so equal states hash alike.
        if (Float.compare(this.scale, otherState.scale) != 0) {
            return false;
        }
        if (!n0.C_2Kt.d(androidx.compose.ui.geometry.Offset.Companion, this.offset, otherState.offset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset) + Float.hashCode(this.scale) * 31;
    }

    @Override
    public final String toString() {
        return "CropState(scale=" + this.scale + ", offset=" + n0.C_2Kt.l(androidx.compose.ui.geometry.Offset.Companion, this.offset) + ")";
    }
}
