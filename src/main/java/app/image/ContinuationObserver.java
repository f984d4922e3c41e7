package app.image;

import androidx.lifecycle.f_2;
import androidx.lifecycle.u_2;

import kotlin.Unit;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationObserver implements f_2 {
    public final CancellableContinuationImpl continuation;

    public ContinuationObserver(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    // Resumes the waiting coroutine once the lifecycle callback fires.
    @Override
    public final void S(u_2 owner) {
        // Always resumes with a successful Unit result. The continuation accepts only one resume,
        // so this callback must reach it at most once.
        Object result = Result.constructor_impl(Unit.INSTANCE);
        this.continuation.resumeWith(result);
    }
}
