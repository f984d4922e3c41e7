// Joins C1.v0_2, the old app's obfuscated name of ExoPlayer 2.14's PlaybackParameters, as a player listener of the old app
// (C1.x0_2.c_2) receives it: it holds the value the player reported.
package C1;

public final class v0_2 {
    public final com.google.android.exoplayer2.PlaybackParameters value;

    public v0_2(com.google.android.exoplayer2.PlaybackParameters value) { this.value = value; }
}
