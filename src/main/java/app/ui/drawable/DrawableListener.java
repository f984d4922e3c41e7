/*
 * Optional callback for a changed drawable; the default does nothing.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    default void onDrawableChanged(Drawable drawable) {
    }
}
