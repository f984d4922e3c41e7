/*
 * Immutable key for one tile: a sample size plus the integer bounds it covers, with equality and
 * hashing over both fields.
 */
package app.image.tiles;

public final class ImageRegionTile {
    public final androidx.compose.ui.unit.IntRect bounds;
    public final int sampleSize;

    public ImageRegionTile(int i, androidx.compose.ui.unit.IntRect regionbounds) {
        this.sampleSize = i;
        this.bounds = regionbounds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRegionTile)) {
            return false;
        }
        ImageRegionTile imageregiontile = (ImageRegionTile) obj;
        // bounds must be non-null, because equals and hashCode both call methods on it.
        if (this.sampleSize == imageregiontile.sampleSize && this.bounds.equals(imageregiontile.bounds)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.sampleSize);
        return (result * 31) + this.bounds.hashCode();
    }

    @Override
    public String toString() {
        // Prints the int as ImageSampleSize text without creating an ImageSampleSize object. For
        // example, size 4 gives ImageRegionTile(sampleSize=ImageSampleSize(size=4), bounds=...).
        return "ImageRegionTile(sampleSize=" + ("ImageSampleSize(size=" + this.sampleSize + ")") + ", bounds=" + this.bounds + ")";
    }
}
