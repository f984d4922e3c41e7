package app.diary.ui2;

import V.DisposableEffectResult;

/**
 * dispose does nothing, so disposing this result has no effect.
 */
public final class NoOpDisposable implements DisposableEffectResult {

    @Override
    public final void dispose() {
    }
}
