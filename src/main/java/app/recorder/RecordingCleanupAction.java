/*
 * Four actions chosen by kind that reuse five untyped slots, whose meaning changes per kind. Kind
 * 0 discards a finished recording: it releases the preview player, clears the playing flag,
 * deletes the file and zeroes two counters. Kind 1 cancels an ongoing recording: it stops and
 * releases the recorder, deletes the file and then runs the callback. Kind 2 turns a
 * RecordDialogAction into a flag or a call with a book id. Other kinds reset form fields from
 * MeUiState. Each branch casts the slots, so constructor arguments and kind must agree.
 */
package app.recorder;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import app.account.screens.MeUiState;
import app.diary.ui.RecordDialogAction;
import app.security.info.AppHelper;

import com.lorvera.solnodor.data.local.entity.PrintableBookEntity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class RecordingCleanupAction implements Function0 {
    public final int kind;
    /**
     * Kind 0: preview MediaPlayer. Kind 1: recording flag. Kind 2: flag set for ordinal 2.
     * Default: MeUiState.
     */
    public final MutableState recordingState;
    /**
     * Kind 0: playing flag. Kind 1: MediaRecorder. Kind 2: flag set for ordinal 1. Default:
     * receives the email.
     */
    public final MutableState elapsedState;
    /**
     * Kind 0: file path. Kind 1: a Boolean flag. Kind 2: the RecordDialogAction. Default: cleared
     * to an empty string.
     */
    public final Object pathState;
    public final Object callback;
    /**
     * Kind 0: second counter. Kind 1: file path. Kind 2: PrintableBookEntity. Default: set to
     * TRUE.
     */
    public final Object resetCallback;

    /**
     * Fixes kind at 2.
     */
    public RecordingCleanupAction(RecordDialogAction pathState, Function1 callback,
            PrintableBookEntity resetCallback, MutableState recordingState, MutableState elapsedState) {
        this.kind = 2;
        this.pathState = pathState;
        this.callback = callback;
        this.resetCallback = resetCallback;
        this.recordingState = recordingState;
        this.elapsedState = elapsedState;
    }

    /**
     * Takes kind from the caller. The five states must fit the branch that kind selects, such as
     * MutableIntState in the last two slots for kind 0.
     */
    public RecordingCleanupAction(MutableState recordingState, MutableState elapsedState, MutableState pathState,
            MutableState callback, MutableState resetCallback, int kind) {
        this.kind = kind;
        this.recordingState = recordingState;
        this.elapsedState = elapsedState;
        this.pathState = pathState;
        this.callback = callback;
        this.resetCallback = resetCallback;
    }

    /**
     * Fixes kind at 1, with the callback run last.
     */
    public RecordingCleanupAction(Function0 callback, MutableState recordingState, MutableState elapsedState,
            MutableState pathState, MutableState resetCallback) {
        this.kind = 1;
        this.callback = callback;
        this.recordingState = recordingState;
        this.elapsedState = elapsedState;
        this.pathState = pathState;
        this.resetCallback = resetCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState recordingState = this.recordingState;
                MutableState elapsedState = this.elapsedState;
                MutableState pathState = (MutableState) this.pathState;
                MutableIntState callback = (MutableIntState) this.callback;
                MutableIntState resetCallback = (MutableIntState) this.resetCallback;
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated taps within 100 ms.
                if (currentTimeMillis - AppHelper.lastTapTime > 100) {
                    AppHelper.lastTapTime = currentTimeMillis;
                    MediaPlayer value = (MediaPlayer) recordingState.getValue();
                    if (value != null) {
                        value.release();
                    }
                    recordingState.setValue(null);
                    elapsedState.setValue(Boolean.FALSE);
                    String value1 = (String) pathState.getValue();
                    if (value1 != null) {
                        // A failed delete is ignored; the path is cleared either way.
                        new File(value1).delete();
                    }
                    pathState.setValue(null);
                    callback.setIntValue(0);
                    resetCallback.setIntValue(0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState elapsedState = this.elapsedState;
                // The flag is cleared before stopping, so it reads false even if stop fails.
                this.recordingState.setValue(Boolean.FALSE);
                try {
                    MediaRecorder value = (MediaRecorder) elapsedState.getValue();
                    if (value != null) {
                        // stop can throw, for example when a recording has no data. The exception
                        // is swallowed, and finally still releases the recorder.
                        value.stop();
                    }
                } catch (Exception e) {
                } finally {
                    MediaRecorder value1 = (MediaRecorder) elapsedState.getValue();
                    if (value1 != null) {
                        value1.release();
                    }
                }
                // The recorder is dropped from state only after it has been released.
                elapsedState.setValue(null);
                ((MutableState) this.pathState).setValue(Boolean.FALSE);
                // The path is read from resetCallback here, and the callback runs only after the
                // file is deleted.
                String value = (String) ((MutableState) this.resetCallback).getValue();
                if (value != null) {
                    new File(value).delete();
                }
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                // Ordinal 0 passes the book's id, possibly a null Long, to the callback. Ordinal 1
                // sets elapsedState to true and ordinal 2 sets recordingState to true. Any other
                // ordinal throws NoWhenBranchMatchedException; for example, a fourth constant with
                // ordinal 3 throws.
                int ordinal = ((RecordDialogAction) this.pathState).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        this.recordingState.setValue(Boolean.TRUE);
                    } else {
                        this.elapsedState.setValue(Boolean.TRUE);
                    }
                } else {
                    Long id = ((PrintableBookEntity) this.resetCallback).getId();
                    ((Function1) this.callback).invoke(id);
                }
                return Unit.INSTANCE;
            }
            default: {
                // MeUiState must be non-null. Its email fills elapsedState, two text states are
                // cleared, and resetCallback is set to TRUE last.
                String userEmail = ((MeUiState) this.recordingState.getValue()).userEmail;
                this.elapsedState.setValue(userEmail);
                ((MutableState) this.pathState).setValue("");
                ((MutableState) this.callback).setValue("");
                Boolean isTrue = Boolean.TRUE;
                ((MutableState) this.resetCallback).setValue(isTrue);
                return Unit.INSTANCE;
            }
        }
    }
}
