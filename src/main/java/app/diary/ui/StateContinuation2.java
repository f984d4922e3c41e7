/*
 * Continuation that re-enters owner.loadDefaultAddress with itself when resumed, keeping its
 * result and a numeric field between resumptions.
 */
package app.diary.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
   public OrderViewModel4 cachedOwner;
   public Object result;
   public int resultNumeric;
   public final OrderViewModel4 owner;

   public StateContinuation2(OrderViewModel4 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets bit 31 and leaves the lower bits unchanged.
      this.resultNumeric |= Integer.MIN_VALUE;
      return this.owner.loadDefaultAddress(this);
   }
}
