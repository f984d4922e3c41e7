/*
 * Flow collector singleton that accepts every emitted value, discards it and returns Unit at once.
 */
package app.diary.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
   public static final NoOpCollector INSTANCE = new NoOpCollector();

   public final Object emit(Object value, Continuation continuation) {
      return Unit.INSTANCE;
   }
}
