/*
 * Provides one shared ImportResult instance, reachable as INSTANCE.
 */
package app.solnodor.ui;

public final class DefaultImportSingleton extends ImportResult {
    public static final DefaultImportSingleton INSTANCE = new DefaultImportSingleton();
}
