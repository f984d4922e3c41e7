// Joins C1.y_2, the old app's obfuscated name of ExoPlayer 2.14's MediaMetadata, as a player listener of the old app
// (C1.x0_2.c_2) receives it: it holds the value the player reported.
package C1;

public final class y_2 {
    public final com.google.android.exoplayer2.MediaMetadata value;

    public y_2(com.google.android.exoplayer2.MediaMetadata value) { this.value = value; }
}
