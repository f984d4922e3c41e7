/*
 * Lifecycle observer that resumes a suspended coroutine with Unit whenever its onStart callback
 * runs, so the coroutine can wait until a lifecycle owner reaches the started state.
 */
package app.image;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationObserver implements DefaultLifecycleObserver {
    public final CancellableContinuationImpl continuation;

    public ContinuationObserver(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    // Resumes the waiting coroutine once the lifecycle callback fires.
    @Override
    public final void onStart(LifecycleOwner owner) {
        // Unit is passed as a plain value, which the Kotlin Result encoding treats as a successful
        // result rather than a failure.
        Object result = Unit.INSTANCE;
        this.continuation.resumeWith(result);
    }
}
