/*
 * Maps an integer index to one fixed piece of Compose UI content, so a single class can serve as
 * many different two-argument callbacks taking a composer and a flags number. The companion
 * creates one shared instance for every index from 0 to 28, and invoke dispatches on the stored
 * index. Each branch casts p1 to V.q_2 and p2 to Number and applies the same test on the low two
 * bits of p2. Otherwise it emits text through a6.b, an icon through C2_2.a, or a small node opened
 * with c.Y() and closed with c.p(true). Two vector icons are built on first use and kept in static
 * fields, and indexes 20 and 25 keep a remembered boolean that drives an animated block. Every
 * path returns Unit.
 */
package app.diary.ui2

import S.C2_2
import S.J6
import S.K6
import S.a6
import S.*
import V.*
import o0.*
import t0.*
import O0.*
import s.*
import com.lorvera.solnodor.R

/**
 * Implements the two-argument function type, so an instance can be handed to any caller expecting
 * such a lambda. The only state is index, a public field fixed at construction and read on each
 * invoke, so one instance can be reused by any number of callers.
 */
class BabyScreenLambdas(
    @JvmField val index: Int
) : (Any?, Any?) -> Any? {

    // Every branch skips its content when the changed flags say nothing changed and the composer may skip.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // mod is read once per call and is the base for every modifier built in invoke;
        // buildAnimatedContent reads h0.n_2.a itself because mod is not passed to it.
        val mod = h0.n_2.a
        // result stays Unit on every path, and the helpers at 25 and 27 also return Unit, so
        // invoke returns Unit whatever the index.
        val result = Unit
        // Dispatch uses index alone: 0 to 27 each have a branch, and every other value, including
        // the 28 used by DeleteTagConfirmLambda, falls to else. Worked test: p2 = 6 gives 6 and 3
        // = 2, so c.B() is consulted; p2 = 1 or 3 gives 1 or 3, and the content is emitted without
        // asking c.B().
        when (index) {
            0 -> {
                // This cast throws when p1 is not a V.q_2, and the cast below throws when p2 is
                // not a Number, so callers must pass the composer first and the flags second;
                // every branch repeats both casts.
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    // The drawable R.drawable.img_sample_portrait is resolved through b_2.y with
                    // the composer and passed to u.e0_2.a along with the literal, a modifier made
                    // from mod and 48f, and the trailing 432, 120, which no other branch uses.
                    u.e0_2.a(
                        android.support.v4.media.session.b_2.y(R.drawable.img_sample_portrait, c), "升级会员",
                        androidx.compose.foundation.layout.c_2.o(mod, 48f), null, null, 0.0f, null, c, 432, 120
                    )
                }
            }

            1 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    // This is the plain-text shape: only the literal and the composer vary. Every
                    // other argument, including the trailing 6, 0, 131070, is identical in
                    // branches 2, 6, 10, 11, 13, 14, 26, 27 and else, so a change to those shared
                    // values must be repeated in each.
                    a6.b(
                        "删除确认", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, c, 6, 0, 131070
                    )
                }
            }

            2 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    a6.b(
                        "输入宝宝名字以确认", null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070
                    )
                }
            }

            3 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    // The base style is field h of the value c.k returns for K6.a, cast to J6; the
                    // cast throws if that lookup yields another type.
                    val titleStyle = (c.k(K6.a) as J6).h
                    val boldWeight = T0.k.g
                    // O0.L_2.a copies titleStyle with N2.g.c0(17) and boldWeight, and the result
                    // goes in the style slot; the trailing argument is 65534 here, not the 131070
                    // of the unstyled branches, and it moves together with that slot.
                    a6.b(
                        "宝宝仪表盘", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        O0.L_2.a(titleStyle, 0L, N2.g.c0(17), boldWeight, null, 0L, 0, 0L, null, null, 16777209), c, 6, 0,
                        65534
                    )
                }
            }

            4 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    // Branches 4 and 8 pass identical arguments, so BackLabel and ReturnLabel
                    // produce the same icon and label; editing one branch does not change the
                    // other.
                    C2_2.a(48, 12, 0L, c, null, "返回", c4.c_2.B())
                }
            }

            5 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    // Same call shape as branch 4, with the icon taken from N2.f_2.y() and its own
                    // literal.
                    C2_2.a(48, 12, 0L, c, null, "添加", N2.f_2.y())
                }
            }

            6 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    a6.b(
                        "恢复宝宝数据", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, c, 6, 0, 131070
                    )
                }
            }

            7 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    // The tint is field a of the value c.k returns for S.M0_2.a, cast to S.K0_2.
                    // The leading 432, 0 differ from the 48, 12 used by the icons in branches 4,
                    // 5, 8 and 16.
                    val editIcon = a.a_2.D()
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(mod, 14f)
                    C2_2.a(432, 0, (c.k(S.M0_2.a) as S.K0_2).a, c, iconModifier, "编辑", editIcon)
                }
            }

            8 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    C2_2.a(48, 12, 0L, c, null, "返回", c4.c_2.B())
                }
            }

            9 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    val moreIcon = a.a_2.G()
                    // Field s is passed through o0.s_2.b with 0.6f before reaching C2_2.a, while
                    // branch 17 passes the same field s unchanged.
                    C2_2.a(
                        432, 0, o0.s_2.b(0.6f, (c.k(S.M0_2.a) as S.K0_2).s), c,
                        androidx.compose.foundation.layout.c_2.o(mod, 20f), "More", moreIcon
                    )
                }
            }

            10 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    a6.b(
                        "生成图文分享", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, c, 6, 0, 131070
                    )
                }
            }

            11 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    a6.b(
                        "成长书排版定制", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070
                    )
                }
            }

            12 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    // rowModifier is built from mod with 10f and 8f. The steps below keep a fixed
                    // order: measurePolicy, localMap, the key-hash check, the materialized
                    // modifier, the children, then c.p(true). Branches 15, 18, 20, 22, 24 and the
                    // helper repeat the same order.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(mod, 10f, 8f)
                    val verticalAlignment = h0.b_2.k
                    val measurePolicy = z.j0_2.b(z.m_2.a, verticalAlignment, c, 48)
                    // keyHash is read from c.P before c.Y() and is compared with c.K() further
                    // down.
                    val keyHash = c.P
                    val localMap = c.m()
                    val materializedModifier = h0.a_2.d(c, rowModifier)
                    val nodeFactory = F0.j_2.b
                    // c.Y() here and c.p(true) at the end enclose this node's setup and children.
                    // Each path between them reaches c.p(true), so an early return inside would
                    // leave them unmatched.
                    c.Y()
                    // Depending on c.O, either c.l receives nodeFactory or c.h0() is called;
                    // nothing else in the branch differs between the two paths.
                    if (c.O) {
                        c.l(nodeFactory)
                    } else {
                        c.h0()
                    }
                    V.d_2.O(c, measurePolicy, F0.j_2.f)
                    V.d_2.O(c, localMap, F0.j_2.e)
                    val setKeyHash = F0.j_2.g
                    // i4.a_2.u runs when c.O is true or when c.K() returns something other than
                    // keyHash. It receives keyHash twice, with the composer and setKeyHash.
                    if (c.O || c.K() != keyHash) {
                        i4.a_2.u(keyHash, c, keyHash, setKeyHash)
                    }
                    V.d_2.O(c, materializedModifier, F0.j_2.d)
                    val moreIcon = a.a_2.G()
                    val colorSchemeLocal = S.M0_2.a
                    // Both colors here use the colorSchemeLocal key but separate c.k calls: field
                    // w goes to the icon and field z to the text.
                    C2_2.a(
                        432, 0, (c.k(colorSchemeLocal) as S.K0_2).w, c,
                        androidx.compose.foundation.layout.c_2.o(mod, 16f), null, moreIcon
                    )
                    // z.e_2.b receives the composer and a modifier made from mod with 6f, placed
                    // between the icon and the text.
                    z.e_2.b(c, androidx.compose.foundation.layout.c_2.s(mod, 6f))
                    val hintStyle = (c.k(K6.a) as J6).o
                    // The text takes field o of the J6 style and T0.k.e in the sixth position. Its
                    // trailing 196614, 0, 65498 belong to this argument set and differ from the
                    // plain-text branches.
                    a6.b(
                        "该日有多条妈妈总结，点击处理",
                        null, (c.k(colorSchemeLocal) as S.K0_2).z, 0L, null, T0.k.e, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, hintStyle, c, 196614, 0, 65498
                    )
                    c.p(true)
                }
            }

            13 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    a6.b(
                        "文件丢失详情", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, c, 6, 0, 131070
                    )
                }
            }

            14 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    a6.b(
                        "存储空间不足", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, c, 6, 0, 131070
                    )
                }
            }

            15 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    // Same node sequence as branch 12, but built on mod itself with no padding.
                    // The icon comes from N2.d_2.y(), is tinted with field w, and has null where
                    // other calls pass a label string.
                    val verticalAlignment = h0.b_2.k
                    val measurePolicy = z.j0_2.b(z.m_2.a, verticalAlignment, c, 48)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materializedModifier = h0.a_2.d(c, mod)
                    val nodeFactory = F0.j_2.b
                    c.Y()
                    if (c.O) {
                        c.l(nodeFactory)
                    } else {
                        c.h0()
                    }
                    V.d_2.O(c, measurePolicy, F0.j_2.f)
                    V.d_2.O(c, localMap, F0.j_2.e)
                    val setKeyHash = F0.j_2.g
                    if (c.O || c.K() != keyHash) {
                        i4.a_2.u(keyHash, c, keyHash, setKeyHash)
                    }
                    V.d_2.O(c, materializedModifier, F0.j_2.d)
                    val duplicateIcon = N2.d_2.y()
                    C2_2.a(48, 4, (c.k(S.M0_2.a) as S.K0_2).w, c, null, null, duplicateIcon)
                    z.e_2.b(c, androidx.compose.foundation.layout.c_2.s(mod, 8f))
                    a6.b(
                        "发现重复的妈妈总结", null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070
                    )
                    c.p(true)
                }
            }

            16 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    // Unlike branches 4 and 8, this one passes an English literal and the icon
                    // from N2.g.U().
                    C2_2.a(48, 12, 0L, c, null, "Back", N2.g.U())
                }
            }

            17 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    val clearIcon = a.a_2.E()
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(mod, 18f)
                    // The tint is field s, and iconModifier is made from mod with 18f.
                    C2_2.a(432, 0, (c.k(S.M0_2.a) as S.K0_2).s, c, iconModifier, "Clear", clearIcon)
                }
            }

            18 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    val padding = 12f
                    // padding is passed in the first, third and fourth positions of a_2.o, with
                    // 16f in the second, so changing padding moves three of the four values
                    // together; branch 24 repeats this exactly.
                    val boxModifier = androidx.compose.foundation.layout.a_2.o(mod, padding, 16f, padding, padding)
                    // Only branches 18 and 24 build their node with z.r_2.e(h0.b_2.a, false)
                    // rather than the z.j0_2.b or z.w_2.a calls of the other node branches.
                    val measurePolicy = z.r_2.e(h0.b_2.a, false)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materializedModifier = h0.a_2.d(c, boxModifier)
                    val nodeFactory = F0.j_2.b
                    c.Y()
                    if (c.O) {
                        c.l(nodeFactory)
                    } else {
                        c.h0()
                    }
                    V.d_2.O(c, measurePolicy, F0.j_2.f)
                    V.d_2.O(c, localMap, F0.j_2.e)
                    val setKeyHash = F0.j_2.g
                    if (c.O || c.K() != keyHash) {
                        i4.a_2.u(keyHash, c, keyHash, setKeyHash)
                    }
                    V.d_2.O(c, materializedModifier, F0.j_2.d)
                    val baseStyle = (c.k(K6.a) as J6).m
                    val lineHeight = N2.g.c0(20)
                    // hintStyle copies style m with T0.k.g and the lineHeight from N2.g.c0(20);
                    // branches 22 and 24 make the same copy with the same trailing 16646139.
                    val hintStyle = O0.L_2.a(baseStyle, 0L, 0L, T0.k.g, null, 0L, 0, lineHeight, null, null, 16646139)
                    // The literal contains a line break, so it renders as two lines; the color is
                    // field d.
                    a6.b(
                        "点击切换宝宝\n也可以添加新宝宝哦",
                        null, (c.k(S.M0_2.a) as S.K0_2).d, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, hintStyle, c, 6, 0, 65530
                    )
                    c.p(true)
                }
            }

            19 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    // The search icon is built once and cached in a static field.
                    var searchIcon = N2.f_2.f
                    // Only a null check guards the build. The first invocation, through any
                    // instance, that finds N2.f_2.f null builds and stores the vector, and later
                    // ones reuse it, so edits to the path below have no effect once the field is
                    // set.
                    if (searchIcon == null) {
                        // The builder is named "Filled.Search" and given 24.0f for all four sizes.
                        // The path calls that follow form one ordered outline, so reordering or
                        // dropping any of them changes the drawn shape.
                        val builder = t0.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = t0.G_2.a
                        val fill = o0.T_2(o0.s_2.b)
                        val path = V.T0_2(2)
                        path.h(15.5f, 14.0f)
                        path.e(-0.79f)
                        path.g(-0.28f, -0.27f)
                        path.b(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                        path.b(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                        path.i(3.0f, 5.91f, 3.0f, 9.5f)
                        path.i(5.91f, 16.0f, 9.5f, 16.0f)
                        path.c(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                        path.g(0.27f, 0.28f)
                        path.l(0.79f)
                        path.g(5.0f, 4.99f)
                        path.f(20.49f, 19.0f)
                        path.g(-4.99f, -5.0f)
                        path.a()
                        path.h(9.5f, 14.0f)
                        path.b(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                        path.i(7.01f, 5.0f, 9.5f, 5.0f)
                        path.i(14.0f, 7.01f, 14.0f, 9.5f)
                        path.i(11.99f, 14.0f, 9.5f, 14.0f)
                        path.a()
                        // The path list and the fill made from o0.s_2.b are added to the builder,
                        // and only the value returned by builder.b() is assigned to the static
                        // field.
                        t0.e_2.a(builder, path.a, fill)
                        searchIcon = builder.b()
                        N2.f_2.f = searchIcon
                    }
                    // The cached vector is tinted with field s, with the literal in the label slot
                    // and 48, 4 leading; the back icons lead with 48, 12.
                    C2_2.a(48, 4, (c.k(S.M0_2.a) as S.K0_2).s, c, null, "搜索", searchIcon)
                }
            }

            20 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    // The node uses z.w_2.a with z.m_2.c and h0.b_2.m and no padding;
                    // buildAnimatedContent builds the same node.
                    val measurePolicy = z.w_2.a(z.m_2.c, h0.b_2.m, c, 0)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materializedModifier = h0.a_2.d(c, mod)
                    val nodeFactory = F0.j_2.b
                    c.Y()
                    if (c.O) {
                        c.l(nodeFactory)
                    } else {
                        c.h0()
                    }
                    V.d_2.O(c, measurePolicy, F0.j_2.f)
                    V.d_2.O(c, localMap, F0.j_2.e)
                    val setKeyHash = F0.j_2.g
                    if (c.O || c.K() != keyHash) {
                        i4.a_2.u(keyHash, c, keyHash, setKeyHash)
                    }
                    V.d_2.O(c, materializedModifier, F0.j_2.d)
                    // c.U(-1653384320) is matched by c.p(false) after the effect. Both remembered
                    // slots are read between them, and these numeric keys differ from those in
                    // buildAnimatedContent.
                    c.U(-1653384320)
                    var remembered = c.K()
                    val empty = V.l_2.a
                    // The test is by identity against the V.l_2.a marker. When c.K() returns it, a
                    // new value is made with V.d_2.G(false, V.V_2.f) and passed to c.e0; otherwise
                    // the returned value is reused unchanged.
                    if (remembered === empty) {
                        remembered = V.d_2.G(false, V.V_2.f)
                        c.e0(remembered)
                    }
                    // This cast and the later Boolean read of visibleState.value throw if the slot
                    // holds another type.
                    val visibleState = remembered as V.b0_2
                    // The effect slot follows the same marker test, with its own key passed to
                    // i4.a_2.j; a new SetFlagTrueJob is built from visibleState and null only when
                    // the marker comes back.
                    var effect = i4.a_2.j(-1653381264, c, false)
                    if (effect === empty) {
                        effect = SetFlagTrueJob(visibleState, null)
                        c.e0(effect)
                    }
                    val effectBlock = effect as (Any?, Any?) -> Any?
                    c.p(false)
                    // The key argument is result, which is always Unit, so the key never varies
                    // between calls; only effectBlock and the composer go with it.
                    V.J_2.d(c, result, effectBlock)
                    // The first argument is the Boolean in visibleState, which begins as false.
                    // The next argument joins s.z_2.c and s.z_2.b, each given t.d_2.r(500, ...),
                    // through .a. The third uses s.z_2.d with t.d_2.r(300, ...), and key2 follows
                    // where the helper passes key8.
                    androidx.compose.animation.a_2.d(
                        visibleState.value as Boolean, null,
                        s.z_2.c(t.d_2.r(500, 0, null, 6), 0.0f, 2)
                            .a(s.z_2.b(t.d_2.r(500, 0, null, 6), h0.b_2.j, 12)),
                        s.z_2.d(t.d_2.r(300, 0, null, 6), 2), null, ComposeLambdaKeysK.key2, c, 1600518, 18
                    )
                    // This closes the node opened by c.Y() at the start of the branch; it comes
                    // after the c.p(false) that closed the remembered slots.
                    c.p(true)
                }
            }

            21 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    // The headphones icon is built once and cached in a static field.
                    var headphonesIcon = E2.b_2.h
                    // The icon is cached in E2.b_2.h, separate from the search icon's field. The
                    // path starts from B.a_2.f(12.0f, 3.0f) instead of a V.T0_2 list with a
                    // separate first call.
                    if (headphonesIcon == null) {
                        val builder = t0.e_2("Outlined.Headphones", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = t0.G_2.a
                        val fill = o0.T_2(o0.s_2.b)
                        val path = B.a_2.f(12.0f, 3.0f)
                        path.c(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                        path.l(7.0f)
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.e(4.0f)
                        path.l(-8.0f)
                        path.d(5.0f)
                        path.l(-1.0f)
                        path.c(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                        path.j(7.0f, 3.13f, 7.0f, 7.0f)
                        path.l(1.0f)
                        path.e(-4.0f)
                        path.l(8.0f)
                        path.e(4.0f)
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.l(-7.0f)
                        path.b(21.0f, 7.03f, 16.97f, 3.0f, 12.0f, 3.0f)
                        path.a()
                        path.h(7.0f, 15.0f)
                        path.l(4.0f)
                        path.d(5.0f)
                        path.l(-4.0f)
                        path.d(7.0f)
                        path.a()
                        path.h(19.0f, 19.0f)
                        path.e(-2.0f)
                        path.l(-4.0f)
                        path.e(2.0f)
                        path.k(19.0f)
                        path.a()
                        // The field is assigned only the value returned by builder.b(), after the
                        // path and fill have been added.
                        t0.e_2.a(builder, path.a, fill)
                        headphonesIcon = builder.b()
                        E2.b_2.h = headphonesIcon
                    }
                    // The tint is field a, the same field branch 7 uses for its edit icon.
                    C2_2.a(48, 4, (c.k(S.M0_2.a) as S.K0_2).a, c, null, "有声日记", headphonesIcon)
                }
            }

            22 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    val padding = 14f
                    // Unlike branches 18 and 24, this passes 14f in the first and third positions,
                    // 16f in the second and 12f in the last. The node uses z.j0_2.b, as in branch
                    // 12.
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(mod, padding, 16f, padding, 12f)
                    val verticalAlignment = h0.b_2.k
                    val measurePolicy = z.j0_2.b(z.m_2.a, verticalAlignment, c, 48)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materializedModifier = h0.a_2.d(c, rowModifier)
                    val nodeFactory = F0.j_2.b
                    c.Y()
                    if (c.O) {
                        c.l(nodeFactory)
                    } else {
                        c.h0()
                    }
                    V.d_2.O(c, measurePolicy, F0.j_2.f)
                    V.d_2.O(c, localMap, F0.j_2.e)
                    val setKeyHash = F0.j_2.g
                    if (c.O || c.K() != keyHash) {
                        i4.a_2.u(keyHash, c, keyHash, setKeyHash)
                    }
                    V.d_2.O(c, materializedModifier, F0.j_2.d)
                    val baseStyle = (c.k(K6.a) as J6).m
                    val lineHeight = N2.g.c0(20)
                    val hintStyle = O0.L_2.a(baseStyle, 0L, 0L, T0.k.g, null, 0L, 0, lineHeight, null, null, 16646139)
                    // The literal opens with a surrogate-pair escape and a further escape; the two
                    // surrogate escapes must stay adjacent, or the string carries an unpaired
                    // surrogate. The day count is fixed text, not a computed value.
                    a6.b(
                        "\ud83c\udf99\ufe0f 记录已满 10 天！\n点击开启 AI 广播级中英文双语有声故事",
                        null, (c.k(S.M0_2.a) as S.K0_2).d, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, hintStyle, c, 6, 0, 65530
                    )
                    c.p(true)
                }
            }

            23 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    // The icon comes from D1.t_2.q(), and tint field s matches the search icon in
                    // branch 19.
                    val timeCapsuleIcon = D1.t_2.q()
                    C2_2.a(48, 4, (c.k(S.M0_2.a) as S.K0_2).s, c, null, "时光放映机", timeCapsuleIcon)
                }
            }

            24 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    val padding = 12f
                    // Identical to branch 18 apart from the literal, including the 12f and 16f
                    // padding, the z.r_2.e node and the style copy.
                    val boxModifier = androidx.compose.foundation.layout.a_2.o(mod, padding, 16f, padding, padding)
                    val measurePolicy = z.r_2.e(h0.b_2.a, false)
                    val keyHash = c.P
                    val localMap = c.m()
                    val materializedModifier = h0.a_2.d(c, boxModifier)
                    val nodeFactory = F0.j_2.b
                    c.Y()
                    if (c.O) {
                        c.l(nodeFactory)
                    } else {
                        c.h0()
                    }
                    V.d_2.O(c, measurePolicy, F0.j_2.f)
                    V.d_2.O(c, localMap, F0.j_2.e)
                    val setKeyHash = F0.j_2.g
                    if (c.O || c.K() != keyHash) {
                        i4.a_2.u(keyHash, c, keyHash, setKeyHash)
                    }
                    V.d_2.O(c, materializedModifier, F0.j_2.d)
                    val baseStyle = (c.k(K6.a) as J6).m
                    val lineHeight = N2.g.c0(20)
                    val hintStyle = O0.L_2.a(baseStyle, 0L, 0L, T0.k.g, null, 0L, 0, lineHeight, null, null, 16646139)
                    a6.b(
                        "试试时光放映机\n回顾宝宝成长点滴",
                        null, (c.k(S.M0_2.a) as S.K0_2).d, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, hintStyle, c, 6, 0, 65530
                    )
                    c.p(true)
                }
            }

            // The helper returns Unit, so this return gives the same value as falling through to
            // the final return.
            25 -> return buildAnimatedContent(p1, p2)

            26 -> {
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    a6.b(
                        "日子名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, c, 6, 0, 131070
                    )
                }
            }

            // buildDeleteDialog is a plain-text call with its own literal and returns Unit, like
            // the other text branches.
            27 -> return buildDeleteDialog(p1, p2)

            else -> {
                // Reached for 28 and for any index without its own branch, such as a negative one.
                // A new constructor index therefore needs its own branch above, or it shows this
                // confirmation text.
                val c = p1 as V.q_2
                if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
                    c.O()
                } else {
                    a6.b(
                        "确定要删除这个重要日子标签吗？",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6,
                        0, 131070
                    )
                }
            }
        }
        return result
    }

    /**
     * Mirrors branch 20 step for step, with three differences: the keys -178397338 and -178394154,
     * SetFlagTrueTask in place of SetFlagTrueJob, and ComposeLambdaKeysK.key8 in place of key2.
     */
    private fun buildAnimatedContent(p1: Any?, p2: Any?): Any {
        val c = p1 as V.q_2
        // changed keeps only the low two bits, for example p2 = 10 gives 10 and 3 = 2, which leads
        // to the c.B() check.
        val changed = (p2 as Number).toInt() and 3
        val result = Unit
        if (changed == 2 && c.B()) {
            c.O()
        } else {
            val mod = h0.n_2.a
            val measurePolicy = z.w_2.a(z.m_2.c, h0.b_2.m, c, 0)
            val keyHash = c.P
            val localMap = c.m()
            val materializedModifier = h0.a_2.d(c, mod)
            val nodeFactory = F0.j_2.b
            c.Y()
            if (c.O) {
                c.l(nodeFactory)
            } else {
                c.h0()
            }
            V.d_2.O(c, measurePolicy, F0.j_2.f)
            V.d_2.O(c, localMap, F0.j_2.e)
            val setKeyHash = F0.j_2.g
            if (c.O || c.K() != keyHash) {
                i4.a_2.u(keyHash, c, keyHash, setKeyHash)
            }
            V.d_2.O(c, materializedModifier, F0.j_2.d)
            // c.U(-178397338) pairs with the c.p(false) after the effect, and the remembered value
            // starts as false from V.d_2.G(false, V.V_2.f).
            c.U(-178397338)
            var remembered = c.K()
            val empty = V.l_2.a
            if (remembered === empty) {
                remembered = V.d_2.G(false, V.V_2.f)
                c.e0(remembered)
            }
            val visibleState = remembered as V.b0_2
            // The effect slot uses the same V.l_2.a identity test, so a new SetFlagTrueTask is
            // built only when the marker is returned.
            var effect = i4.a_2.j(-178394154, c, false)
            if (effect === empty) {
                effect = SetFlagTrueTask(visibleState, null)
                c.e0(effect)
            }
            val effectBlock = effect as (Any?, Any?) -> Any?
            c.p(false)
            V.J_2.d(c, result, effectBlock)
            // The transition arguments match branch 20 exactly, 500 and 500 joined by .a, then
            // 300, so a timing change has to be made in both places.
            androidx.compose.animation.a_2.d(
                visibleState.value as Boolean, null,
                s.z_2.c(t.d_2.r(500, 0, null, 6), 0.0f, 2).a(s.z_2.b(t.d_2.r(500, 0, null, 6), h0.b_2.j, 12)),
                s.z_2.d(t.d_2.r(300, 0, null, 6), 2), null, ComposeLambdaKeysK.key8, c, 1600518, 18
            )
            c.p(true)
        }
        return result
    }

    /**
     * Applies the shared skip test and otherwise emits its literal with the plain-text argument
     * set.
     */
    private fun buildDeleteDialog(p1: Any?, p2: Any?): Any {
        val c = p1 as V.q_2
        if (((p2 as Number).toInt() and 3) == 2 && c.B()) {
            c.O()
        } else {
            a6.b(
                "确认删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, c, 6, 0, 131070
            )
        }
        return Unit
    }

    /**
     * One instance per index from 0 to 28 is created when the companion initializes, with no index
     * repeated. Each holds only its index, so the instances can be passed to any number of call
     * sites. The content each produces is decided by the branch for its index, whatever the field
     * is called.
     */
    companion object {
        @JvmField
        val BabyProfileTitle = BabyScreenLambdas(3)
        @JvmField
        val BackIcon = BabyScreenLambdas(16)
        @JvmField
        val ClearLabel = BabyScreenLambdas(17)

        @JvmField
        val AddLabel = BabyScreenLambdas(5)

        @JvmField
        val BackLabel = BabyScreenLambdas(4)

        /**
         * Index 12 builds a padded node holding an icon, a gap and a styled hint, not a single
         * text call.
         */
        @JvmField
        val DailySummaryText = BabyScreenLambdas(12)

        @JvmField
        val DeleteConfirmText = BabyScreenLambdas(1)

        /**
         * Index 28 has no branch of its own and is served by the else branch of invoke.
         */
        @JvmField
        val DeleteTagConfirmLambda = BabyScreenLambdas(28) // "确定要删除这个重要日子标签吗？"

        @JvmField
        val DeleteDialogContentLambda = BabyScreenLambdas(27)

        @JvmField
        val DiaryNameLabel = BabyScreenLambdas(26) // "日子名称"

        @JvmField
        val AnimatedContentLambda = BabyScreenLambdas(25)

        @JvmField
        val MemberUpgradeImage          = BabyScreenLambdas(0)
        @JvmField
        val InputNameHint                 = BabyScreenLambdas(2)
        @JvmField
        val RestoreDataTitle             = BabyScreenLambdas(6)
        @JvmField
        val EditLabel                    = BabyScreenLambdas(7)
        /**
         * Index 8 produces the same label and icon as index 4, used by BackLabel.
         */
        @JvmField
        val ReturnLabel               = BabyScreenLambdas(8)

        @JvmField
        val TimeCapsuleLabel             = BabyScreenLambdas(23) // "时光放映机"
        @JvmField
        val TimeCapsuleHint                = BabyScreenLambdas(24)
        @JvmField
        val MoreLabel                 = BabyScreenLambdas(9)

        @JvmField
        val ShareText              = BabyScreenLambdas(10)
        @JvmField
        val GrowthBookTitle               = BabyScreenLambdas(11)

        @JvmField
        val LostFileDetail           = BabyScreenLambdas(13) // "文件丢失详情"

        @JvmField
        val StorageFullText                = BabyScreenLambdas(14)

        @JvmField
        val DuplicateSummaryText         = BabyScreenLambdas(15)

        @JvmField
        val SwitchBabyHint               = BabyScreenLambdas(18)

        /**
         * Index 19 draws the lazily cached vector from N2.f_2.f, with a label literal.
         */
        @JvmField
        val SearchIcon               = BabyScreenLambdas(19)
        /**
         * Index 20 holds a remembered flag and passes it, with key2, to the animated block; it
         * makes no direct C2_2.a call.
         */
        @JvmField
        val RecordToggleIcon               = BabyScreenLambdas(20)

        @JvmField
        val HeadphonesIcon               = BabyScreenLambdas(21) // "有声日记"
        /**
         * Index 22 builds a padded node around the two-line styled text.
         */
        @JvmField
        val RecordFullText           = BabyScreenLambdas(22) // "记录已满 10 天！"
    }
}
