// Joins C1.y0_2, the old app's obfuscated name of the holder R8 made of ExoPlayer 2.14's
// Player.EventListener default bodies (the listener callbacks of C1.x0_2.c_2 call them): the defaults
// react to nothing, so neither do these.
package C1;

import java.util.List;

public final class y0_2 {
    private y0_2() {}

    public static void a(x0_2.c_2 l, x0_2.b_2 commands) {}
    public static void b(x0_2.c_2 l, x0_2 player, x0_2.d_2 events) {}
    public static void c(x0_2.c_2 l, boolean isLoading) {}
    public static void d(x0_2.c_2 l, boolean isPlaying) {}
    public static void e(x0_2.c_2 l, boolean loading) {}
    public static void f(x0_2.c_2 l, k0_2 item, int reason) {}
    public static void g(x0_2.c_2 l, l0_2 error) {}
    public static void h(x0_2.c_2 l, boolean playWhenReady, int state) {}
    public static void i(x0_2.c_2 l, v0_2 parameters) {}
    public static void k(x0_2.c_2 l, int repeatMode) {}
    public static void l(x0_2.c_2 l, y_2 metadata) {}
    public static void m(x0_2.c_2 l, boolean playWhenReady, int reason) {}
    public static void n(x0_2.c_2 l, int reason) {}
    public static void o(x0_2.c_2 l, x0_2.f_2 oldPosition, x0_2.f_2 newPosition, int reason) {}
    public static void p(x0_2.c_2 l, int reason) {}
    public static void q(x0_2.c_2 l) {}
    public static void r(x0_2.c_2 l, boolean shuffle) {}
    public static void s(x0_2.c_2 l, List cues) {}
    public static void t(x0_2.c_2 l, P0_2 timeline, int reason) {}
    public static void u(x0_2.c_2 l, P0_2 timeline, Object manifest, int reason) {}
    public static void v(x0_2.c_2 l, e2.Z_2 groups, z2.l_2 selections) {}
}
