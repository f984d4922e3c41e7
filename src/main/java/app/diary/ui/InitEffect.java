/*
 * Coroutine body that calls reset on an AddressViewModel each time it is launched, then completes
 * without suspending. create builds a fresh instance around the same view model, and invoke runs
 * it at once.
 */
package app.diary.ui;

import app.chart.ui.PageScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * View model whose reset is called; every instance that create makes shares it.
    */
   public final AddressViewModel resetGuide;

   public InitEffect(AddressViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.resetGuide = viewModel;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new InitEffect(this.resetGuide, continuation);
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((InitEffect)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PageScreenKt.throwFailure(result);
      this.resetGuide.reset();
      return Unit.INSTANCE;
   }
}
