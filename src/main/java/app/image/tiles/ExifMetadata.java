/*
 * Value wrapper around a single ImageOrientation, built by ReadExifLambda once the orientation has
 * been read.
 */
package app.image.tiles;

public final class ExifMetadata {
    public final me.saket.telephoto.subsamplingimage.internal.ExifMetadata.ImageOrientation orientation;

    public ExifMetadata(me.saket.telephoto.subsamplingimage.internal.ExifMetadata.ImageOrientation playbackholder) {
        this.orientation = playbackholder;
    }

    @Override
    public boolean equals(Object obj) {
        // Orientations are compared with ==, so two instances are equal only when they hold the
        // same orientation object. A null orientation makes hashCode throw NullPointerException.
        return this == obj || ((obj instanceof ExifMetadata) && this.orientation == ((ExifMetadata) obj).orientation);
    }

    @Override
    public int hashCode() {
        return this.orientation.hashCode();
    }

    @Override
    public String toString() {
        return "ExifMetadata(orientation=" + this.orientation + ")";
    }
}
