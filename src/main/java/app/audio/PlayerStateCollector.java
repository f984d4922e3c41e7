/*
 * Flow collector that writes each emitted value into the view model's uiState, with kind choosing
 * the field. Kinds 0 and 4 take booleans, 2 and 3 take longs, 1 takes the current track, and any
 * other kind takes an int. Every case reads the current AudioPlayerUiState, builds a modified copy
 * and sets it back. Track emissions with a regular id also save the track's recorded date in the
 * audio_player_resume shared preferences, under a key built from the baby id.
 */
package app.audio;

import com.lorvera.solnodor.data.remote.dto.BabyAudioDto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import util.KeyFormatter;

public final class PlayerStateCollector implements FlowCollector {

    public final int kind;

    public PlayerStateCollector(AudioPlayerViewModel viewModel, int kind) {
        this.kind = kind;
        this.this$0 = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException for a null emission and ClassCastException
                // for a non-Boolean one.
                boolean z = (Boolean) obj;
                MutableStateFlow mutablestateflow = this$0.uiState;
                // The emitted flag fills the argument right after the two leading nulls. The final
                // int differs from case to case.
                mutablestateflow.setValue(AudioPlayerUiState.copy((AudioPlayerUiState) mutablestateflow.getValue(),
                        null, null, z, 0L, 0L, false, false, false, false, false, null, null, false, 0, 0, null,
                        null, null, false, false, 0, 0.0, 0, false, 33554427));
                return Unit.INSTANCE;
            }
            case 1: {
                BabyAudioDto track = (BabyAudioDto) obj;
                AudioPlayerViewModel velo2 = this$0;
                MutableStateFlow mutablestateflow = velo2.uiState;
                // A null track is stored as well. Neither check below then matches, so this is the
                // only update.
                mutablestateflow.setValue(AudioPlayerUiState.copy((AudioPlayerUiState) mutablestateflow.getValue(),
                        null, track, false, 0L, 0L, false, false, false, false, false, null, null, false, 0, 0, null,
                        null, null, false, false, 0, 0.0, 0, false, 33554429));
                // The state is reread after the track update, so the hasAudioRight check sees the
                // state that already holds the new track.
                MutableStateFlow uiState1 = velo2.uiState;
                // 特殊ID（999999、-999）的音频，且没有音频权限时更新状态
                if ((track != null && track.getId() == 999999L || track != null && track.getId() == -999L)
                        && !((AudioPlayerUiState) uiState1.getValue()).hasAudioRight) {
                    uiState1.setValue(AudioPlayerUiState.copy((AudioPlayerUiState) uiState1.getValue(),
                            null, null, false, 0L, 0L, false, false, false, false, true, null, null, false, 0, 0,
                            null, null, null, false, false, 0, 0.0, 0, true, 16776191));
                }
                // Both special ids are excluded here, so a track with either id never writes a
                // resume date.
                if (track != null && track.getId() != 999999L && track.getId() != -999L) {
                    // Mode 0 opens the preferences privately. apply updates the in-memory map at
                    // once and writes to disk asynchronously, and a later track of the same baby
                    // replaces the entry.
                    velo2.context.getSharedPreferences("audio_player_resume", 0).edit()
                            .putString(KeyFormatter.concat("LastPlayedDate_", track.getBabyId()),
                                    track.getRecordedDate()).apply();
                    // The recorded date fills the seventeenth argument after the state, so uiState
                    // and the saved preference hold the same value.
                    uiState1.setValue(AudioPlayerUiState.copy((AudioPlayerUiState) uiState1.getValue(),
                            null, null, false, 0L, 0L, false, false, false, false, false, null, null, false, 0, 0,
                            null, track.getRecordedDate(), null, false, false, 0, 0.0, 0, false, 33423359));
                }

                return Unit.INSTANCE;
            }
            case 2:
                return emitLambda2(obj);
            case 3:
                return emitLambda3(obj);
            case 4:
                return emitLambda4(obj);
            default:
                return emitLambda5(obj);
        }
    }


    public final AudioPlayerViewModel this$0;

    private Object emitLambda2(Object obj) {
        // Any Number is accepted and converted with longValue, so an Integer emission works too.
        long longValue = ((Number) obj).longValue();
        MutableStateFlow uiState = this$0.uiState;
        uiState.setValue(AudioPlayerUiState.copy((AudioPlayerUiState) uiState.getValue(), null, null, false, longValue, 0L, false, false, false, false, false, null, null, false, 0, 0, null, null, null, false, false, 0, 0.0, 0, false, 33554423));
        return Unit.INSTANCE;
    }

    private Object emitLambda3(Object obj) {
        // Same conversion as above, but the value fills the fifth argument after the state instead
        // of the fourth.
        long longValue = ((Number) obj).longValue();
        MutableStateFlow uiState = this$0.uiState;
        uiState.setValue(AudioPlayerUiState.copy((AudioPlayerUiState) uiState.getValue(), null, null, false, 0L, longValue, false, false, false, false, false, null, null, false, 0, 0, null, null, null, false, false, 0, 0.0, 0, false, 33554415));
        return Unit.INSTANCE;
    }

    private Object emitLambda4(Object obj) {
        // The flag fills the sixth argument after the state.
        boolean z = (Boolean) obj;
        MutableStateFlow uiState = this$0.uiState;
        uiState.setValue(AudioPlayerUiState.copy((AudioPlayerUiState) uiState.getValue(), null, null, false, 0L, 0L, z, false, false, false, false, null, null, false, 0, 0, null, null, null, false, false, 0, 0.0, 0, false, 33554399));
        return Unit.INSTANCE;
    }

    private Object emitLambda5(Object obj) {
        // intValue truncates a Long or Double emission, for example 3.7 becomes 3. The result
        // fills the fourteenth argument after the state.
        int i = ((Number) obj).intValue();
        MutableStateFlow uiState = this$0.uiState;
        uiState.setValue(AudioPlayerUiState.copy((AudioPlayerUiState) uiState.getValue(), null, null, false, 0L, 0L, false, false, false, false, false, null, null, false, i, 0, null, null, null, false, false, 0, 0.0, 0, false, 33538047));
        return Unit.INSTANCE;
    }
}
