// Joins C1.x0_2, the old app's obfuscated name of ExoPlayer 2.14's Player (exoplayer-common 2.14.2,
// served). x0_2.c_2 is Player.EventListener with its callbacks under obfuscated names: each real
// callback hands on to one (I onPlayerError, L onPlaybackStateChanged, M onPlayerStateChanged, N onMediaItemTransition,
// R onAvailableCommandsChanged, a0 onEvents, b onPlaybackParametersChanged, c0 onPositionDiscontinuity,
// e onRepeatModeChanged, f onPlayWhenReadyChanged, h onPlaybackSuppressionReasonChanged, s the older
// onPositionDiscontinuity, g0/v the two onTimelineChanged, i0 onTracksChanged, l0 onMediaMetadataChanged,
// m onStaticMetadataChanged, y onSeekProcessed; of the four boolean ones, the order U shuffle, m0 playing,
// g loading, w the older loading is a guess from the callers' parameter names: every old-app body is the
// default). b_2, d_2, f_2 hold Player.Commands, Events and PositionInfo.
package C1;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import java.util.List;

public interface x0_2 extends Player {
    final class b_2 {
        public final Player.Commands value;
        public b_2(Player.Commands value) { this.value = value; }
    }

    final class d_2 {
        public final Player.Events value;
        public d_2(Player.Events value) { this.value = value; }
    }

    final class f_2 {
        public final Player.PositionInfo value;
        public f_2(Player.PositionInfo value) { this.value = value; }
    }

    interface c_2 extends Player.EventListener {
        void I(l0_2 error);
        void L(int playbackState);
        void M(boolean playWhenReady, int playbackState);
        void N(k0_2 mediaItem, int reason);
        void R(b_2 commands);
        void U(boolean shuffleModeEnabled);
        void a0(x0_2 player, d_2 events);
        void b(v0_2 playbackParameters);
        void c0(f_2 oldPosition, f_2 newPosition, int reason);
        void e(int repeatMode);
        void f(boolean playWhenReady, int reason);
        void g(boolean loading);
        void g0(P0_2 timeline, Object manifest, int reason);
        void h(int playbackSuppressionReason);
        void i0(e2.Z_2 trackGroups, z2.l_2 trackSelections);
        void l0(y_2 mediaMetadata);
        void m(List cues);
        void m0(boolean isPlaying);
        void s(int reason);
        void v(P0_2 timeline, int reason);
        void w(boolean isLoading);
        void y();

        @Override default void onPlayerError(ExoPlaybackException error) { I(new l0_2(error)); }
        @Override default void onPlaybackStateChanged(int state) { L(state); }
        @Override default void onPlayerStateChanged(boolean playWhenReady, int state) { M(playWhenReady, state); }
        @Override default void onMediaItemTransition(MediaItem item, int reason) { N(new k0_2(item), reason); }
        @Override default void onAvailableCommandsChanged(Player.Commands commands) { R(new b_2(commands)); }
        @Override default void onShuffleModeEnabledChanged(boolean enabled) { U(enabled); }
        @Override default void onEvents(Player player, Player.Events events) {
            if (player instanceof x0_2) a0((x0_2) player, new d_2(events));
        }
        @Override default void onPlaybackParametersChanged(PlaybackParameters p) { b(new v0_2(p)); }
        @Override default void onPositionDiscontinuity(Player.PositionInfo o, Player.PositionInfo n, int reason) { c0(new f_2(o), new f_2(n), reason); }
        @Override default void onRepeatModeChanged(int repeatMode) { e(repeatMode); }
        @Override default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { f(playWhenReady, reason); }
        @Override default void onIsLoadingChanged(boolean loading) { g(loading); }
        @Override default void onTimelineChanged(Timeline timeline, Object manifest, int reason) { g0(new P0_2(timeline), manifest, reason); }
        @Override default void onPlaybackSuppressionReasonChanged(int reason) { h(reason); }
        @Override default void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) { i0(new e2.Z_2(groups), new z2.l_2(selections)); }
        @Override default void onMediaMetadataChanged(MediaMetadata metadata) { l0(new y_2(metadata)); }
        @Override default void onStaticMetadataChanged(List metadata) { m(metadata); }
        @Override default void onIsPlayingChanged(boolean isPlaying) { m0(isPlaying); }
        @Override default void onPositionDiscontinuity(int reason) { s(reason); }
        @Override default void onTimelineChanged(Timeline timeline, int reason) { v(new P0_2(timeline), reason); }
        @Override default void onLoadingChanged(boolean isLoading) { w(isLoading); }
        @Override default void onSeekProcessed() { y(); }
    }
}
