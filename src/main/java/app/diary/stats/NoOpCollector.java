/*
 * A shared FlowCollector that accepts each emitted Unit and does nothing with it, returning Unit
 * at once so collection never suspends; a value that is neither Unit nor null fails the cast.
 */
package app.diary.stats;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        return kotlin.Unit.INSTANCE;
    }
}
