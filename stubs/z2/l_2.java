// Joins z2.l_2, the old app's obfuscated name of ExoPlayer 2.14's TrackSelectionArray, as a player listener of the old app
// (C1.x0_2.c_2) receives it: it holds the value the player reported.
package z2;

public final class l_2 {
    public final com.google.android.exoplayer2.trackselection.TrackSelectionArray value;

    public l_2(com.google.android.exoplayer2.trackselection.TrackSelectionArray value) { this.value = value; }
}
