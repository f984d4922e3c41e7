// Joins e2.Z_2, the old app's obfuscated name of ExoPlayer 2.14's TrackGroupArray, as a player listener of the old app
// (C1.x0_2.c_2) receives it: it holds the value the player reported.
package e2;

public final class Z_2 {
    public final com.google.android.exoplayer2.source.TrackGroupArray value;

    public Z_2(com.google.android.exoplayer2.source.TrackGroupArray value) { this.value = value; }
}
