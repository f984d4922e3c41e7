/*
 * Declares one shared static composition local; its default comes from a DefaultValueFactory and
 * is used when no provider is set above a reader.
 */
package app.diary.ui2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.defaults.DefaultValueFactory;

public abstract class DiaryStateHolder {
    public static final StaticProvidableCompositionLocal stateHolder;

    static {
        DefaultValueFactory defaultFactory = new DefaultValueFactory(4);
        stateHolder = new StaticProvidableCompositionLocal(defaultFactory);
    }
}
