package app.util;

import java.util.Iterator;

import markers.MappedMarker;

public abstract class BaseIterator implements Iterator, MappedMarker {
    /**
     * A public mutable field that starts at 0; nothing here bounds it.
     */
    public int position;
}
