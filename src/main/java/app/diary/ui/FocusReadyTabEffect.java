/*
 * Coroutine body that, once the book-creation state reports success, leaves a flag for the
 * previous screen and then calls onDone. It reads a CreateBookUiState from readyState and writes
 * should_focus_ready_tab into the previous back stack entry's saved state. When the state is not
 * successful it does nothing. create copies the three captured values into a fresh instance per
 * launch.
 */
package app.diary.ui;

import app.chart.ui.PageScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class FocusReadyTabEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final androidx.navigation.NavHostController avgSpan;
   public final Function0 onDone;
   public final MutableState readyState;

   public FocusReadyTabEffect(androidx.navigation.NavHostController navController, Function0 onDone, MutableState readyState, Continuation continuation) {
      super(2, continuation);
      this.avgSpan = navController;
      this.onDone = onDone;
      this.readyState = readyState;
   }

   public final Continuation create(Object value, Continuation continuation) {
      androidx.navigation.NavHostController navController = this.avgSpan;
      Function0 onDone = this.onDone;
      MutableState readyState = this.readyState;
      return new FocusReadyTabEffect(navController, onDone, readyState, continuation);
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((FocusReadyTabEffect)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PageScreenKt.throwFailure(result);
      // Nothing runs unless isSuccess is true, so onDone is called at most once per launch.
      if (((CreateBookUiState)this.readyState.getValue()).isSuccess()) {
         androidx.navigation.NavBackStackEntry entry = this.avgSpan.getPreviousBackStackEntry();
         // With no previous entry, or no saved state handle, the flag is skipped but onDone still
         // runs.
         if (entry != null) {
            androidx.lifecycle.SavedStateHandle savedState = entry.getSavedStateHandle();
            if (savedState != null) {
               savedState.set("should_focus_ready_tab", Boolean.TRUE);
            }
         }

         // onDone comes after the flag is written, so the previous entry already holds the flag
         // when onDone runs.
         this.onDone.invoke();
      }

      return Unit.INSTANCE;
   }
}
