/*
 * Supplies the current size of a list on each call; all four selector branches return the same
 * boxed items.size(), so the selector never changes the result, and a null list throws
 * NullPointerException.
 */
package app.diary.ui;

import java.util.List;

public final class ListSizeProvider implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final List items;

    public ListSizeProvider(int selector, List list) {
        this.selector = selector;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return Integer.valueOf(this.items.size());
            case 1:
                return Integer.valueOf(this.items.size());
            case 2:
                return Integer.valueOf(this.items.size());
            default:
                return Integer.valueOf(this.items.size());
        }
    }
}
