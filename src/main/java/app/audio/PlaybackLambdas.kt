/*
 * Supplies twenty-five small composable bodies for an audio diary player: Chinese text labels,
 * vector icons and one padded hint layout, each chosen by the integer index an instance carries. A
 * caller invokes a shared instance with a composer and an integer changed flag. invoke casts both,
 * tests the flag's low two bits together with composer.B(), and either calls composer.O() or runs
 * the body for its index. Bodies for indices 17 and 19 to 23 live in private methods and the rest
 * sit inline in the when. Icons are built from path commands on first use and stored in static
 * fields on other classes, so later compositions reuse the same object.
 */
package app.audio

import S.C2_2
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a6
import S.u5_2
import S.*
import V.T0_2
import V.*
import o0.T_2
import o0.*
import app.diary.ui2.BubbleShape
import t0.*
import O0.*

@Suppress("UNCHECKED_CAST", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "NAME_SHADOWING", "RedundantVisibilityModifier", "LocalVariableName", "RemoveRedundantQualifierName", "NewApi", "OPT_IN_USAGE")
class PlaybackLambdas(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    // One preallocated instance per index from 0 to 24, so callers can share these instead of
    // allocating; the index fixed at construction is the only state an instance holds, and invoke
    // never changes it.
    companion object {
        @JvmField val instance0 = PlaybackLambdas(0)
        @JvmField val instance1 = PlaybackLambdas(1)
        @JvmField val instance2 = PlaybackLambdas(2)
        @JvmField val instance3 = PlaybackLambdas(3)
        @JvmField val instance4 = PlaybackLambdas(4)
        @JvmField val instance5 = PlaybackLambdas(5)
        @JvmField val instance6 = PlaybackLambdas(6)
        @JvmField val instance7 = PlaybackLambdas(7)
        @JvmField val instance8 = PlaybackLambdas(8)
        @JvmField val instance9 = PlaybackLambdas(9)
        @JvmField val instance10 = PlaybackLambdas(10)
        @JvmField val instance11 = PlaybackLambdas(11)
        @JvmField val instance12 = PlaybackLambdas(12)
        @JvmField val instance13 = PlaybackLambdas(13)
        @JvmField val instance14 = PlaybackLambdas(14)
        @JvmField val instance15 = PlaybackLambdas(15)
        @JvmField val instance16 = PlaybackLambdas(16)
        @JvmField val instance17 = PlaybackLambdas(17)
        @JvmField val instance18 = PlaybackLambdas(18)
        @JvmField val instance19 = PlaybackLambdas(19)
        @JvmField val instance20 = PlaybackLambdas(20)
        @JvmField val instance21 = PlaybackLambdas(21)
        @JvmField val instance22 = PlaybackLambdas(22)
        @JvmField val instance23 = PlaybackLambdas(23)
        @JvmField val instance24 = PlaybackLambdas(24)
    }

    // Each index is one composable body; it is skipped when the composer reports nothing changed.
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Read once for every index, though only indices 1, 4 and the else branch use it;
        // playbackSettingsContent and the other helpers read h0.n_2.a on their own.
        val modifierCompanion = h0.n_2.a
        // Indices 0 to 23 have their own branches; 24 and any other value, negative or larger,
        // fall to the else branch, so an out-of-range index still draws the last icon instead of
        // failing.
        when (index) {
            0 -> {
                // Both casts are unchecked in practice: a composerArg of another type throws
                // ClassCastException, and a null or non-numeric changedArg fails at the Number
                // cast before anything is emitted.
                val composer = composerArg as V.q_2
                // Only the low two bits of the flag count. For example 2 and 6 both give 2, so
                // composer.B() is consulted and may route to composer.O(); 0, 1, 3 or 7 never
                // equal 2, so the body always runs for them.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Passes a fixed label with a style built by O0.L_2.a from the J6 value read
                    // through composer.k(K6.a), which is field h, with T0.k.g filled in. The
                    // remaining arguments are left empty apart from the trailing integers.
                    a6.b("宝宝有声成长日记", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            O0.L_2.a((composer.k(K6.a) as J6).h, 0L, 0L, T0.k.g, null, 0L, 0, 0L, null, null, 16777211),
                            composer, 6, 0, 65534)
                }
            }
            // Icon body whose vector comes from x0.c_2.f0() on every composition; unlike indices
            // 4, 8, 10, 12 and 16, this branch keeps no cached copy of its own.
            1 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val icon = x0.c_2.f0()
                    // Same call shape as index 4: both pass 432 and 0, the composer, and a 32f
                    // modifier built from the shared companion. They differ only in the icon and
                    // in the K0_2 field used, a here and j there.
                    C2_2.a(432, 0, (composer.k(M0_2.a) as K0_2).a, composer,
                            androidx.compose.foundation.layout.c_2.o(modifierCompanion, 32f), null, icon)
                }
            }
            // A heading label that, like index 5, passes T0.k.g and Z0.i_2(3) as extra arguments.
            // Its trailing integers 196614 and 130526 differ from the plain-label branches, so
            // compare them whenever an argument here changes between null and non-null.
            2 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("开启有声成长日记", null, 0L, 0L, null, T0.k.g, null, 0L,
                            null, Z0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130526)
                }
            }
            // Long descriptive paragraph that passes Z0.i_2(3) and takes its style from field k of
            // the J6 value; index 7 uses the same argument pattern and the same trailing integers
            // 6, 0 and 65022.
            3 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("只需一次性订阅，AI 即可将宝宝的所有成长点滴智能生成广播级有声故事与中英文双语朗读，让宝宝听着自己专属的童年故事快乐成长。",
                            null, 0L, 0L, null, null, null, 0L, null, Z0.i_2(3), 0L, 0, false, 0, 0, null,
                            (composer.k(K6.a) as J6).k, composer, 6, 0, 65022)
                }
            }
            4 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Build the icon once and cache it
                    var icon = N2.b_2.l
                    // The cache starts null, so the first composition that reaches here builds the
                    // vector and stores it. Every later call, from any instance, skips the build
                    // and reuses the stored object.
                    if (icon == null) {
                        // The name string and the four 24.0f values are handed to the builder
                        // unchanged; every icon branch in this file passes the same numbers, so
                        // they stay consistent if one is edited.
                        val builder = t0.e_2("Rounded.WorkspacePremium", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = t0.G_2.a
                        // The fill wraps o0.s_2.b and goes to t0.e_2.a with the finished path
                        // data, so every icon built in this file uses that same fill.
                        val fill = T_2(o0.s_2.b)
                        // The path commands below form several sub-shapes, each closed by
                        // path.a(). Their coordinates must stay in this order, because each
                        // relative command continues from where the previous one ended.
                        val path = B.a_2.g(10.92f, 12.75f, 12.0f, 11.93f)
                        path.g(1.07f, 0.81f)
                        path.c(0.39f, 0.29f, 0.92f, -0.08f, 0.78f, -0.55f)
                        path.g(-0.42f, -1.36f)
                        path.g(1.2f, -0.95f)
                        path.b(15.0f, 9.6f, 14.79f, 9.0f, 14.31f, 9.0f)
                        path.e(-1.4f)
                        path.g(-0.43f, -1.34f)
                        path.c(-0.15f, -0.46f, -0.8f, -0.46f, -0.95f, 0.0f)
                        path.f(11.09f, 9.0f)
                        path.d(9.68f)
                        path.b(9.21f, 9.0f, 9.0f, 9.6f, 9.37f, 9.89f)
                        path.g(1.19f, 0.95f)
                        path.g(-0.42f, 1.36f)
                        path.b(10.0f, 12.67f, 10.53f, 13.04f, 10.92f, 12.75f)
                        path.a()
                        path.h(6.0f, 21.61f)
                        path.c(0.0f, 0.68f, 0.67f, 1.16f, 1.32f, 0.95f)
                        path.f(12.0f, 21.0f)
                        path.g(4.68f, 1.56f)
                        path.b(17.33f, 22.78f, 18.0f, 22.3f, 18.0f, 21.61f)
                        path.l(-6.33f)
                        path.c(1.24f, -1.41f, 2.0f, -3.25f, 2.0f, -5.28f)
                        path.c(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f)
                        path.j(-8.0f, 3.58f, -8.0f, 8.0f)
                        path.c(0.0f, 2.03f, 0.76f, 3.87f, 2.0f, 5.28f)
                        path.k(21.61f)
                        path.a()
                        path.h(12.0f, 4.0f)
                        path.c(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                        path.j(-2.69f, 6.0f, -6.0f, 6.0f)
                        path.j(-6.0f, -2.69f, -6.0f, -6.0f)
                        path.i(8.69f, 4.0f, 12.0f, 4.0f)
                        path.a()
                        // Attaches the collected path data, path.a, to the builder. It has to run
                        // before builder.b(), otherwise the stored icon would have none of the
                        // commands above.
                        t0.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        // The cache lives in N2.b_2.l, not in this class, so any other code that
                        // reads or writes that field shares the same icon object.
                        N2.b_2.l = icon
                    }
                    // Draws the cached or freshly built icon. Within this branch the icon is never
                    // null by this point, because the block above assigns it whenever the field
                    // was empty.
                    C2_2.a(432, 0, (composer.k(M0_2.a) as K0_2).j, composer,
                            androidx.compose.foundation.layout.c_2.o(modifierCompanion, 32f), null, icon)
                }
            }
            // Same argument pattern and trailing integers as index 2, with a different label.
            5 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("开通VIP会员", null, 0L, 0L, null, T0.k.g, null, 0L, null, Z0.i_2(3),
                            0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130526)
                }
            }
            // Takes its vector from c4.c_2.B() on each call and passes the string "返回", while
            // index 20 passes null in that position. Both use 48 and 12 with a 0L colour argument
            // and no modifier.
            6 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    C2_2.a(48, 12, 0L, composer, null, "返回", c4.c_2.B())
                }
            }
            7 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("宝宝有声成长日记为会员专属高级功能。\n开通会员即可珍藏并畅听宝宝的有声日记档案。",
                            null, 0L, 0L, null, null, null, 0L, null, Z0.i_2(3), 0L, 0, false, 0, 0, null,
                            (composer.k(K6.a) as J6).k, composer, 6, 0, 65022)
                }
            }
            // Icon named "Rounded.History", cached in E2.a_2.i; its path starts with B.a_2.f
            // rather than B.a_2.g or T0_2(2).
            8 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    var icon = E2.a_2.i
                    if (icon == null) {
                        val builder = t0.e_2("Rounded.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = t0.G_2.a
                        val fill = T_2(o0.s_2.b)
                        val path = B.a_2.f(13.26f, 3.0f)
                        path.b(8.17f, 2.86f, 4.0f, 6.95f, 4.0f, 12.0f)
                        path.f(2.21f, 12.0f)
                        path.c(-0.45f, 0.0f, -0.67f, 0.54f, -0.35f, 0.85f)
                        path.g(2.79f, 2.8f)
                        path.c(0.2f, 0.2f, 0.51f, 0.2f, 0.71f, 0.0f)
                        path.g(2.79f, -2.8f)
                        path.c(0.31f, -0.31f, 0.09f, -0.85f, -0.36f, -0.85f)
                        path.f(6.0f, 12.0f)
                        path.c(0.0f, -3.9f, 3.18f, -7.05f, 7.1f, -7.0f)
                        path.c(3.72f, 0.05f, 6.85f, 3.18f, 6.9f, 6.9f)
                        path.c(0.05f, 3.91f, -3.1f, 7.1f, -7.0f, 7.1f)
                        path.c(-1.61f, 0.0f, -3.1f, -0.55f, -4.28f, -1.48f)
                        path.c(-0.4f, -0.31f, -0.96f, -0.28f, -1.32f, 0.08f)
                        path.c(-0.42f, 0.42f, -0.39f, 1.13f, 0.08f, 1.49f)
                        path.b(9.0f, 20.29f, 10.91f, 21.0f, 13.0f, 21.0f)
                        path.c(5.05f, 0.0f, 9.14f, -4.17f, 9.0f, -9.26f)
                        path.c(-0.13f, -4.69f, -4.05f, -8.61f, -8.74f, -8.74f)
                        path.a()
                        path.h(12.75f, 8.0f)
                        path.c(-0.41f, 0.0f, -0.75f, 0.34f, -0.75f, 0.75f)
                        path.l(3.68f)
                        path.c(0.0f, 0.35f, 0.19f, 0.68f, 0.49f, 0.86f)
                        path.g(3.12f, 1.85f)
                        path.c(0.36f, 0.21f, 0.82f, 0.09f, 1.03f, -0.26f)
                        path.c(0.21f, -0.36f, 0.09f, -0.82f, -0.26f, -1.03f)
                        path.g(-2.88f, -1.71f)
                        path.l(-3.4f)
                        path.c(0.0f, -0.4f, -0.34f, -0.74f, -0.75f, -0.74f)
                        path.a()
                        t0.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        E2.a_2.i = icon
                    }
                    // Same 48, 12 and 0L pattern as indices 10, 12 and 16, with null for both the
                    // modifier and the string, so no text is passed alongside this icon.
                    C2_2.a(48, 12, 0L, composer, null, null, icon)
                }
            }
            // Plain label; this and the other plain-label branches, 11, 13, 14, 15, 18 and 19,
            // pass only the text and the composer, with trailing integers 6, 0 and 131070.
            9 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("从最早记录开始", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            // Icon named "Rounded.FirstPage", cached in D1.t_2.n; built only when that field is
            // null.
            10 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    var icon = D1.t_2.n
                    if (icon == null) {
                        val builder = t0.e_2("Rounded.FirstPage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = t0.G_2.a
                        val fill = T_2(o0.s_2.b)
                        val path = B.a_2.g(17.7f, 15.89f, 13.82f, 12.0f)
                        path.g(3.89f, -3.89f)
                        path.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.g(-4.59f, 4.59f)
                        path.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        path.g(4.59f, 4.59f)
                        path.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        path.c(0.38f, -0.38f, 0.38f, -1.02f, -0.01f, -1.4f)
                        path.a()
                        path.h(7.0f, 6.0f)
                        path.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        path.l(10.0f)
                        path.c(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        path.j(-1.0f, -0.45f, -1.0f, -1.0f)
                        path.k(7.0f)
                        path.c(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                        path.a()
                        t0.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        D1.t_2.n = icon
                    }
                    C2_2.a(48, 12, 0L, composer, null, null, icon)
                }
            }
            // Plain label with the same argument pattern as index 9.
            11 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("从指定日期开始播放...", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            // Icon named "Rounded.CalendarToday", cached in N2.f_2.h. Unlike the branches that
            // begin with a B.a_2 factory call, the path here is constructed directly as T0_2(2).
            12 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    var icon = N2.f_2.h
                    if (icon == null) {
                        val builder = t0.e_2("Rounded.CalendarToday", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = t0.G_2.a
                        val fill = T_2(o0.s_2.b)
                        val path = T0_2(2)
                        path.h(20.0f, 3.0f)
                        path.e(-1.0f)
                        path.f(19.0f, 2.0f)
                        path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.j(-1.0f, 0.45f, -1.0f, 1.0f)
                        path.l(1.0f)
                        path.f(7.0f, 3.0f)
                        path.f(7.0f, 2.0f)
                        path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.j(-1.0f, 0.45f, -1.0f, 1.0f)
                        path.l(1.0f)
                        path.f(4.0f, 3.0f)
                        path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.l(16.0f)
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.e(16.0f)
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.f(22.0f, 5.0f)
                        path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        // A static helper takes the path plus four coordinates partway through, so
                        // the next command continues from wherever that helper leaves the path.
                        B.a_2.q(path, 19.0f, 21.0f, 5.0f, 21.0f)
                        path.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.f(4.0f, 8.0f)
                        path.e(16.0f)
                        path.l(12.0f)
                        path.c(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        path.a()
                        t0.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        N2.f_2.h = icon
                    }
                    C2_2.a(48, 12, 0L, composer, null, null, icon)
                }
            }
            // Plain label using the same argument pattern as index 9.
            13 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("播放模式切换", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            // Plain label using the same argument pattern as index 9.
            14 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("生成我的有声日记", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            // Plain label using the same argument pattern as index 9.
            15 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("扫描新发布的日记，生成有声版",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                            0, 131070)
                }
            }
            // Icon named "Rounded.AutoAwesome", cached in N2.e_2.j; the path is constructed with
            // T0_2(2) and uses B.a_2.q once between sub-shapes, as index 12 does.
            16 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    var icon = N2.e_2.j
                    if (icon == null) {
                        val builder = t0.e_2("Rounded.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = t0.G_2.a
                        val fill = T_2(o0.s_2.b)
                        val path = T0_2(2)
                        path.h(19.46f, 8.0f)
                        path.g(0.79f, -1.75f)
                        path.f(22.0f, 5.46f)
                        path.c(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f)
                        path.g(-1.75f, -0.79f)
                        path.f(19.46f, 2.0f)
                        path.c(-0.18f, -0.39f, -0.73f, -0.39f, -0.91f, 0.0f)
                        path.g(-0.79f, 1.75f)
                        path.f(16.0f, 4.54f)
                        path.c(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f)
                        path.g(1.75f, 0.79f)
                        path.f(18.54f, 8.0f)
                        path.b(18.72f, 8.39f, 19.28f, 8.39f, 19.46f, 8.0f)
                        B.a_2.q(path, 11.5f, 9.5f, 9.91f, 6.0f)
                        path.b(9.56f, 5.22f, 8.44f, 5.22f, 8.09f, 6.0f)
                        path.f(6.5f, 9.5f)
                        path.f(3.0f, 11.09f)
                        path.c(-0.78f, 0.36f, -0.78f, 1.47f, 0.0f, 1.82f)
                        path.g(3.5f, 1.59f)
                        path.f(8.09f, 18.0f)
                        path.c(0.36f, 0.78f, 1.47f, 0.78f, 1.82f, 0.0f)
                        path.g(1.59f, -3.5f)
                        path.g(3.5f, -1.59f)
                        path.c(0.78f, -0.36f, 0.78f, -1.47f, 0.0f, -1.82f)
                        path.f(11.5f, 9.5f)
                        path.a()
                        path.h(18.54f, 16.0f)
                        path.g(-0.79f, 1.75f)
                        path.f(16.0f, 18.54f)
                        path.c(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f)
                        path.g(1.75f, 0.79f)
                        path.f(18.54f, 22.0f)
                        path.c(0.18f, 0.39f, 0.73f, 0.39f, 0.91f, 0.0f)
                        path.g(0.79f, -1.75f)
                        path.f(22.0f, 19.46f)
                        path.c(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f)
                        path.g(-1.75f, -0.79f)
                        path.f(19.46f, 16.0f)
                        path.b(19.28f, 15.61f, 18.72f, 15.61f, 18.54f, 16.0f)
                        path.a()
                        t0.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        N2.e_2.j = icon
                    }
                    C2_2.a(48, 12, 0L, composer, null, null, icon)
                }
            }
            // Indices 17 and 19 to 23 return their helper's result directly. Each helper returns
            // Unit, so invoke still yields Unit for every index.
            17 -> return tuneIconContent(composerArg, changedArg)
            // Plain label; it runs the same skip test as every other branch before the label call.
            18 -> {
                val composer = composerArg as V.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("重制今日音频", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            // Longer plain label, kept in a helper but with the same arguments as the inline plain
            // labels.
            19 -> return resynthesizeContent(composerArg, changedArg)
            20 -> return backButtonContent(composerArg, changedArg)
            21 -> return playbackSettingsContent(composerArg, changedArg)
            22 -> return progressSliderContent(composerArg, changedArg)
            23 -> return previousButtonContent(composerArg, changedArg)
            else -> {
                // Catch-all branch for index 24 and any unmatched index.
                val composer = composerArg as V.q_2
                // Same test as the other branches with the operands swapped; 3 and n equals n and
                // 3, so changedArg 6 still gives 2.
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Icon named "Rounded.SkipNext", cached in c4.c_2.j, the same class that
                    // supplies index 6's vector through c4.c_2.B().
                    var icon = c4.c_2.j
                    if (icon == null) {
                        val builder = t0.e_2("Rounded.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = t0.G_2.a
                        val fill = T_2(o0.s_2.b)
                        val path = T0_2(2)
                        path.h(7.58f, 16.89f)
                        path.g(5.77f, -4.07f)
                        path.c(0.56f, -0.4f, 0.56f, -1.24f, 0.0f, -1.63f)
                        path.f(7.58f, 7.11f)
                        path.b(6.91f, 6.65f, 6.0f, 7.12f, 6.0f, 7.93f)
                        path.l(8.14f)
                        path.c(0.0f, 0.81f, 0.91f, 1.28f, 1.58f, 0.82f)
                        path.a()
                        path.h(16.0f, 7.0f)
                        path.l(10.0f)
                        path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.j(1.0f, -0.45f, 1.0f, -1.0f)
                        path.k(7.0f)
                        path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.j(-1.0f, 0.45f, -1.0f, 1.0f)
                        path.a()
                        t0.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        c4.c_2.j = icon
                    }
                    val size = androidx.compose.foundation.layout.c_2.o(modifierCompanion, 32f)
                    // Mirrors previousButtonContent: both pass 432, 0, a 32f size, and a colour
                    // from o0.s_2.b applied to 0.7f and K0_2 field q. Changing one without the
                    // other makes the pair look different.
                    C2_2.a(432, 0, o0.s_2.b(0.7f, (composer.k(M0_2.a) as K0_2).q), composer, size, "下一首", icon)
                }
            }
        }
        // Every inline branch reaches this line, so invoke always returns Unit.
        return Unit
    }

    // Body for index 17, an icon named "Rounded.Tune" cached in E2.b_2.j. It follows the same skip
    // test and build-once rule as the inline icon branches.
    private fun tuneIconContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as V.q_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            var icon = E2.b_2.j
            if (icon == null) {
                val builder = t0.e_2("Rounded.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = t0.G_2.a
                val fill = T_2(o0.s_2.b)
                // Six sub-shapes follow, each closed by path.a(); the relative commands after each
                // path.h call depend on that absolute starting point.
                val path = B.a_2.f(3.0f, 18.0f)
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.e(5.0f)
                path.l(-2.0f)
                path.f(4.0f, 17.0f)
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                path.a()
                path.h(3.0f, 6.0f)
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.e(9.0f)
                path.f(13.0f, 5.0f)
                path.f(4.0f, 5.0f)
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                path.a()
                path.h(13.0f, 20.0f)
                path.l(-1.0f)
                path.e(7.0f)
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                path.j(-0.45f, -1.0f, -1.0f, -1.0f)
                path.e(-7.0f)
                path.l(-1.0f)
                path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                path.j(-1.0f, 0.45f, -1.0f, 1.0f)
                path.l(4.0f)
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.j(1.0f, -0.45f, 1.0f, -1.0f)
                path.a()
                path.h(7.0f, 10.0f)
                path.l(1.0f)
                path.f(4.0f, 11.0f)
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                path.j(0.45f, 1.0f, 1.0f, 1.0f)
                path.e(3.0f)
                path.l(1.0f)
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.j(1.0f, -0.45f, 1.0f, -1.0f)
                path.l(-4.0f)
                path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                path.j(-1.0f, 0.45f, -1.0f, 1.0f)
                path.a()
                path.h(21.0f, 12.0f)
                path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                path.e(-9.0f)
                path.l(2.0f)
                path.e(9.0f)
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                path.a()
                path.h(16.0f, 9.0f)
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                path.f(17.0f, 7.0f)
                path.e(3.0f)
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                path.j(-0.45f, -1.0f, -1.0f, -1.0f)
                path.e(-3.0f)
                path.f(17.0f, 4.0f)
                path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                path.j(-1.0f, 0.45f, -1.0f, 1.0f)
                path.l(4.0f)
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.a()
                t0.e_2.a(builder, path.a, fill)
                icon = builder.b()
                E2.b_2.j = icon
            }
            // Uses a 22f size and 8 as the second integer, unlike the 32f and 0 of the other 432
            // icons, and reads h0.n_2.a directly because the local from invoke is not in scope
            // here.
            C2_2.a(432, 8, 0L, composer, androidx.compose.foundation.layout.c_2.o(h0.n_2.a, 22f), "设置", icon)
        }
        return Unit
    }

    // Body for index 19; a plain label with the same arguments as index 9.
    private fun resynthesizeContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as V.q_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            a6.b("重新合成当前播放日子的日记音频", null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        }
        return Unit
    }

    // Body for index 20; like index 6 but with its vector from Z2.b_2.B() and null in place of a
    // string.
    private fun backButtonContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as V.q_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            C2_2.a(48, 12, 0L, composer, null, null, Z2.b_2.B())
        }
        return Unit
    }

    // Body for index 21: a single-child layout node with padding around one styled label, emitted
    // by hand through the composer.
    private fun playbackSettingsContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as V.q_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            // Shadows nothing from invoke; this is a separate read of the same companion value.
            val modifierCompanion = h0.n_2.a
            val padding = 12f
            // The padding is passed in the order 12, 16, 12, 12, so only the second value differs;
            // changing padding moves three of the four values together.
            val padded = androidx.compose.foundation.layout.a_2.o(modifierCompanion, padding, 16f, padding, padding)
            // The measure policy is built from h0.b_2.a with false and later stored on the node
            // through V.d_2.O.
            val measurePolicy = z.r_2.e(h0.b_2.a, false)
            // The hash is captured before the node is started so that it can be compared with
            // composer.K() below.
            val hash = composer.P
            val locals = composer.m()
            val materialized = h0.a_2.d(composer, padded)
            val factory = F0.j_2.b
            // Emit the layout node: create it while inserting, otherwise reuse the existing one
            composer.Y()
            // Between composer.Y() and composer.p(true), exactly one of composer.l(factory) and
            // composer.h0() runs, depending on composer.O.
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            // The measure policy, locals and materialized modifier are each written through
            // V.d_2.O with their own F0.j_2 key. The modifier is written last, after the hash
            // step.
            V.d_2.O(composer, measurePolicy, F0.j_2.f)
            V.d_2.O(composer, locals, F0.j_2.e)
            val setHash = F0.j_2.g
            // i4.a_2.u runs when composer.O is true, or when composer.K() differs from the
            // captured hash. For example, with a hash of 5 and a K() of 5 on a later pass, and
            // composer.O false, the call is skipped.
            if (composer.O || composer.K() != hash) {
                i4.a_2.u(hash, composer, hash, setHash)
            }
            V.d_2.O(composer, materialized, F0.j_2.d)
            // The style starts from field o of the J6 value and adds N2.g.c0(16); the other style
            // arguments are left at their defaults.
            val style = O0.L_2.a((composer.k(K6.a) as J6).o, 0L, 0L, null, null, 0L, 0, N2.g.c0(16), null, null, 16646143)
            a6.b("点击右上角设置可进行播放设置与重制音频",
                    null, (composer.k(M0_2.a) as K0_2).d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 6, 0, 65530)
            // Closes the node opened by composer.Y(). The label above is emitted between the two,
            // and a return added before this line would leave the node open.
            composer.p(true)
        }
        return Unit
    }

    // Body for index 22. The local named elevation, 8f, goes both to BubbleShape and as the sixth
    // argument of u5_2.a, so changing it changes both.
    private fun progressSliderContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as V.q_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val color = (composer.k(M0_2.a) as K0_2).c
            val elevation = 8f
            val shape = BubbleShape(12f, elevation, 1)
            // The modifier is built inside out: a_2.n applies 16f, 0.0f and 2 to the companion,
            // then c_2.s applies 200f to the result. PlayerStyles.tokenD and the colour from K0_2
            // field c are passed alongside.
            u5_2.a(androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.a_2.n(h0.n_2.a, 16f, 0.0f,
                    2), 200f), shape, color, 0L, 6f, elevation, null, PlayerStyles.tokenD, composer, 12804102, 72)
        }
        return Unit
    }

    // Body for index 23, the counterpart of the else branch, with an icon named
    // "Rounded.SkipPrevious" cached in c5.E_2.m.
    private fun previousButtonContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as V.q_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            var icon = c5.E_2.m
            if (icon == null) {
                val builder = t0.e_2("Rounded.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = t0.G_2.a
                val fill = T_2(o0.s_2.b)
                val path = B.a_2.f(7.0f, 6.0f)
                path.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                path.l(10.0f)
                path.c(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                path.j(-1.0f, -0.45f, -1.0f, -1.0f)
                path.f(6.0f, 7.0f)
                path.c(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                // A static helper takes the path plus four values mid-shape, and the commands
                // after it continue from wherever it leaves the path.
                B.a_2.u(path, 10.66f, 12.82f, 5.77f, 4.07f)
                path.c(0.66f, 0.47f, 1.58f, -0.01f, 1.58f, -0.82f)
                path.f(18.01f, 7.93f)
                path.c(0.0f, -0.81f, -0.91f, -1.28f, -1.58f, -0.82f)
                path.g(-5.77f, 4.07f)
                path.c(-0.57f, 0.4f, -0.57f, 1.24f, 0.0f, 1.64f)
                path.a()
                t0.e_2.a(builder, path.a, fill)
                icon = builder.b()
                c5.E_2.m = icon
            }
            val size = androidx.compose.foundation.layout.c_2.o(h0.n_2.a, 32f)
            // Passes "上一首" where the else branch passes "下一首". Otherwise the arguments match
            // exactly, including the 0.7f colour derivation.
            C2_2.a(432, 0, o0.s_2.b(0.7f, (composer.k(M0_2.a) as K0_2).q), composer, size, "上一首", icon)
        }
        // Returned to invoke, which hands it straight back to the caller.
        return Unit
    }
}
