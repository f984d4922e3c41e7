// Joins C1.k0_2, the old app's obfuscated name of ExoPlayer 2.14's MediaItem (final, so held here):
// b = MediaItem.fromUri; C1.K0_2.Y sets the held item on the player.
package C1;

import android.net.Uri;
import com.google.android.exoplayer2.MediaItem;

public final class k0_2 {
    public final MediaItem value;

    public k0_2(MediaItem value) { this.value = value; }

    public static k0_2 b(Uri uri) { return new k0_2(MediaItem.fromUri(uri)); }
}
