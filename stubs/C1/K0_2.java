// Joins C1.K0_2, the old app's obfuscated name of ExoPlayer 2.14's SimpleExoPlayer (exoplayer-core
// 2.14.2, served), with the members it calls under obfuscated names: K0_2.b_2 is its Builder (final, so held; x = build),
// u = addListener, Y = setMediaItem, g = prepare, X = play, a0 = stop, R0 = release.
package C1;

import android.content.Context;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class K0_2 extends SimpleExoPlayer implements x0_2 {
    protected K0_2(SimpleExoPlayer.Builder builder) { super(builder); }

    public static class b_2 {
        private final SimpleExoPlayer.Builder builder;

        public b_2(Context context) { builder = new SimpleExoPlayer.Builder(context); }

        public K0_2 x() { return new K0_2(builder); }
    }

    public void u(x0_2.c_2 listener) { addListener(listener); }
    public void Y(k0_2 item) { setMediaItem(item.value); }
    public void g() { prepare(); }
    public void X() { play(); }
    public void a0() { stop(); }
    public void R0() { release(); }
}
