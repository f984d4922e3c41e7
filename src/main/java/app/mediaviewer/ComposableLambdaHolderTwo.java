package app.mediaviewer;

import d0.a_2;

/**
 * defaultSlot's body, index 7, embeds closePadded from this class.
 */
public abstract class ComposableLambdaHolderTwo {
    public static final a_2 closePadded = new a_2(1897908597, DiaryComposables.CLOSE_PADDED, false);
    public static final a_2 defaultSlot = new a_2(-371086672, DiaryComposables.DEFAULT_SLOT, false);
}
