/*
 * A coroutine body that asks for the record-audio permission only when the shared hasPermission
 * state reads false. It never suspends and does its work in one pass. create makes a fresh copy
 * bound to a new continuation and ignores the scope argument. invoke builds that copy and runs its
 * body at once, returning Unit.
 */
package app.recorder;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class PermissionRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.activity.result.ActivityResultLauncher permissionHandler;
    public final MutableState hasPermission;

    public PermissionRequestCoroutine(androidx.activity.result.ActivityResultLauncher permissionHandler, MutableState hasPermission,
            Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.permissionHandler = permissionHandler;
        this.hasPermission = hasPermission;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // The scope argument is not stored; only the launcher, the state and the continuation
        // carry over.
        return new PermissionRequestCoroutine(permissionHandler, hasPermission, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        PermissionRequestCoroutine coroutine = (PermissionRequestCoroutine) create((CoroutineScope) o,
                (Continuation) o1);
        Unit unitResult = Unit.INSTANCE;
        coroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the permission check, so no request is launched
        // in that case.
        kotlin.ResultKt.throwOnFailure(o);
        // The state must hold a non-null Boolean; null would throw NullPointerException when
        // unboxed. When it is already true, nothing is launched.
        if (!(Boolean) hasPermission.getValue()) {
            permissionHandler.launch("android.permission.RECORD_AUDIO");
        }
        return Unit.INSTANCE;
    }
}
