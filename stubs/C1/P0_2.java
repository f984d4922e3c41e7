// Joins C1.P0_2, the old app's obfuscated name of ExoPlayer 2.14's Timeline, as a player listener of the old app
// (C1.x0_2.c_2) receives it: it holds the value the player reported.
package C1;

public final class P0_2 {
    public final com.google.android.exoplayer2.Timeline value;

    public P0_2(com.google.android.exoplayer2.Timeline value) { this.value = value; }
}
