// Joins C1.l0_2, the old app's obfuscated name of ExoPlayer 2.14's ExoPlaybackException, as a player listener of the old app
// (C1.x0_2.c_2) receives it: it holds the value the player reported.
package C1;

public final class l0_2 {
    public final com.google.android.exoplayer2.ExoPlaybackException value;

    public l0_2(com.google.android.exoplayer2.ExoPlaybackException value) { this.value = value; }
}
