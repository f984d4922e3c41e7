/*
 * Exposes one static default loader, the shared CurrentTimeProvider instance.
 */
package app.image;

public abstract class ViewDefaults {
    public static final CurrentTimeProvider defaultLoader = CurrentTimeProvider.instance;
}
