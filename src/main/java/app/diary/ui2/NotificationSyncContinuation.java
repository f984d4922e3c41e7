/*
 * Continuation that holds suspended state for HomeViewModel.shouldShowNotification. On resumption,
 * invokeSuspend stores the value in result and sets the sign bit of labelBits; for example, 1
 * becomes 1 | 0x80000000. It then calls shouldShowNotification again with outer, null and itself.
 */
package app.diary.ui2;

import com.lorvera.solnodor.data.remote.dto.NotificationDto;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationSyncContinuation extends ContinuationImpl {

    public NotificationDto notification;

    public final HomeViewModel outer;

    public HomeViewModel owner;

    public int labelBits;

    public Object result;

    public NotificationSyncContinuation(HomeViewModel outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return HomeViewModel.shouldShowNotification(this.outer, null, this);
    }
}
