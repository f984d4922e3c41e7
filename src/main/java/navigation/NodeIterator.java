package navigation;

import java.util.Iterator;
import java.util.NoSuchElementException;

import M1.C_2;
import M1.z_2;
import q.M_2;
import q.q_2;
import q5.a_2;

/**
 * Walks owner.j by position; index starts at -1 so the first next() reads position 0.
 */
public final class NodeIterator implements Iterator, a_2 {

    public int index;
    public boolean canRemove;
    public final C_2 owner;

    public NodeIterator(C_2 owner) {
        this.owner = owner;
        index = -1;
    }

    @Override
    public final boolean hasNext() {
        return index + 1 < owner.j.f();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Set by next() and cleared by remove(), so two remove() calls in a row throw.
        canRemove = true;
        return owner.j.g(++index);
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        } else {
            M_2 nodes = owner.j;
            ((z_2) nodes.g(index)).b = null;
            // replace the entry with the deleted marker and flag the array
            Object[] values = nodes.c;
            Object deleted = q_2.c;
            // nodes.a is only flagged when the slot actually changes; a slot already holding the
            // marker is left alone.
            if (values[index] != deleted) {
                values[index] = deleted;
                nodes.a = true;
            }
            // Steps back so the following next() reads this same position again.
            index--;
            canRemove = false;
        }
    }
}
