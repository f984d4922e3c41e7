/*
 * Pairs a base tile with a LinkedHashMap of foreground entries and gives the pair value equality
 * and hashing.
 */
package app.image.tiles;

import java.util.LinkedHashMap;

public final class ImageRegionTileGrid {
    public final ImageRegionTile base;
    /**
     * The map is stored as passed, with no copy made here, so later changes to it also change
     * equals and hashCode.
     */
    public final LinkedHashMap foreground;

    public ImageRegionTileGrid(ImageRegionTile imageregiontile, LinkedHashMap linkedhashmap) {
        this.base = imageregiontile;
        this.foreground = linkedhashmap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRegionTileGrid)) {
            return false;
        }
        ImageRegionTileGrid imageregiontilegrid = (ImageRegionTileGrid) obj;
        // Map equality ignores insertion order, so two grids holding the same foreground entries
        // in a different order are equal.
        return this.base.equals(imageregiontilegrid.base) && this.foreground.equals(imageregiontilegrid.foreground);
    }

    @Override
    public int hashCode() {
        return (this.base.hashCode() * 31) + this.foreground.hashCode();
    }

    @Override
    public String toString() {
        return "ImageRegionTileGrid(base=" + this.base + ", foreground=" + this.foreground + ")";
    }
}
