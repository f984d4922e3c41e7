/*
 * Disposable effect result whose dispose returns without doing any cleanup.
 */
package app.diary.ui2;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {

    @Override
    public final void dispose() {
    }
}
