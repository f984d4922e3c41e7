/*
 * Immutable holder of image options: a cache flag, fade-in and fade-out flags, a resource id and a
 * transition spec, all set once in the constructor. copy builds a new instance from an existing
 * one, keeping cacheable, resId and transition as they are and passing the two fade flags through
 * a bit mask.
 */
package app.image;

import spec.TransitionSpec;

public final class ConfigOptions {
    public final boolean cacheable;
    public final boolean fadeIn;
    public final boolean fadeOut;
    public final int resId;
    public final TransitionSpec transition;

    public ConfigOptions(boolean cacheable, boolean fadeIn, boolean fadeOut, int resId, TransitionSpec transition) {
        this.cacheable = cacheable;
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
        this.resId = resId;
        this.transition = transition;
    }

    // Bits 2 and 4 of the mask keep fadeIn and fadeOut; a cleared bit turns that flag off.
    public static ConfigOptions copy(ConfigOptions options, int mask) {
        boolean cacheable = options.cacheable;
        // Example: mask 6 keeps both fades as they were, mask 2 keeps fadeIn but forces fadeOut to
        // false, and mask 0 clears both; bit value 1 is never read.
        boolean fadeIn = (mask & 2) != 0 ? options.fadeIn : false;
        boolean fadeOut = (mask & 4) != 0 ? options.fadeOut : false;
        int resId = options.resId;
        TransitionSpec transition = options.transition;
        return new ConfigOptions(cacheable, fadeIn, fadeOut, resId, transition);
    }
}
