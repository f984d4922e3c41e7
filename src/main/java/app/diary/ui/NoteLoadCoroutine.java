/*
 * Coroutine body that copies the note of the record held in recordState into noteState once,
 * without suspending. create passes both states on to a fresh instance, so the same pair of states
 * is used each time the lambda is started.
 */
package app.diary.ui;

import app.chart.ui.PageScreenKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class NoteLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState recordState;
    public final MutableState noteState;

    public NoteLoadCoroutine(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.recordState = mutableState;
        this.noteState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoteLoadCoroutine(this.recordState, this.noteState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoteLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to PageScreenKt.throwFailure before any state is read.
        PageScreenKt.throwFailure(obj);
        // Nothing is written while recordState holds null, so noteState keeps its earlier value; a
        // record whose note is null writes an empty string instead.
        if (((RecordEntity) this.recordState.getValue()) != null) {
            RecordEntity recordEntity = (RecordEntity) this.recordState.getValue();
            String note;
            if (recordEntity == null || (note = recordEntity.getNote()) == null) {
                note = "";
            }
            this.noteState.setValue(note);
        }
        return Unit.INSTANCE;
    }
}
