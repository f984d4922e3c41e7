/*
 * Abstract Iterator base that adds one integer position field for subclasses.
 */
package app.util;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BaseIterator implements Iterator, KMappedMarker {
    public int position;
}
