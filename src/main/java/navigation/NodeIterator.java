/*
 * Walks the destinations held in a NavGraph's SparseArrayCompat by position. index points at the
 * last element returned, -1 before the first, and canRemove allows one remove per next.
 */
package navigation;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.collection.SparseArrayCompat;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class NodeIterator implements Iterator, KMappedMarker {

    public int index;
    public boolean canRemove;
    public final NavGraph owner;

    public NodeIterator(NavGraph owner) {
        this.owner = owner;
        index = -1;
    }

    @Override
    public final boolean hasNext() {
        // Size is read on every call, so removals made during iteration are reflected.
        return index + 1 < owner.getNodes().size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return owner.getNodes().valueAt(++index);
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        } else {
            SparseArrayCompat<NavDestination> nodes = owner.getNodes();
            // The parent link is cleared while valueAt(index) still returns the node being
            // removed.
            nodes.valueAt(index).setParent(null);
            // replace the entry with the deleted marker and flag the array
            nodes.removeAt(index);
            // Later entries shift down once the array compacts, so stepping back makes the next
            // call return the entry that followed. Example: removing position 1 of 3 leaves index
            // 0, and next reads what was at position 2.
            index--;
            canRemove = false;
        }
    }
}
