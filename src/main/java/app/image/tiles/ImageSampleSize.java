/*
 * Wraps an int sample size, compared by value. validateSize throws for values it does not accept.
 */
package app.image.tiles;

public final class ImageSampleSize {
    public final int size;

    public ImageSampleSize(int size) {
        this.size = size;
    }

    public static void validateSize(int i) {
        boolean valid;
        // Only 1 and even values pass; 3 or 5 throws IllegalStateException. The constructor does
        // not call this check, so a wrapper can hold any int.
        if (i != 1 && i % 2 != 0) {
            valid = false;
        } else {
            valid = true;
        }
        if (!valid) {
            throw new IllegalStateException(("Incorrect size = " + i + ". BitmapRegionDecoder requires values based on powers of 2.").toString());
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ImageSampleSize) && this.size == ((ImageSampleSize) obj).size;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "ImageSampleSize(size=" + this.size + ")";
    }
}
