package app.image.tiles;

/**
 * Written from its caller app/diary/ui/MappedCollector.kt (mode 5): a tile map's loaded entry, the only kind of
 * value that caller keeps, handing on its {@code region}. Nothing in the tree builds one yet.
 */
public final class ImageRegionValue {
    public final Object region;

    public ImageRegionValue(Object region) {
        this.region = region;
    }
}
