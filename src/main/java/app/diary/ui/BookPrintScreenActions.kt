/*
 * Maps an integer kind, fixed per instance, to one fixed group of calls made against a composer
 * that arrives typed as Any?. Each invoke casts its two arguments and may take the early
 * composer.O() path. Otherwise it runs only the when branch for kind and returns the value read
 * from b5.q_2.a. The companion holds one shared instance for each kind from 0 to 29, so a caller
 * can reuse one object per slot. Kind 10 is the only branch that writes static state, caching the
 * icon it builds in N2.c_2.h.
 */
package app.diary.ui

import S.J6
import S.K6
import S.a6
import S.*
import V.*
import o0.*
import t0.*
import b5.*
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Small composable slots (titles, icons and texts) of the book printing screens;
 * [kind] selects which one is drawn.
 */
class BookPrintScreenActions(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both casts are unchecked by any prior test: a composer of another type or a non-Number
     * changed value throws ClassCastException before anything is drawn. Whatever branch runs, the
     * same b5.q_2.a value is returned.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Read once up front so that kinds 1, 9, 10, 11 and 25 can all build on the same base
        // modifier value.
        val modifier = h0.n_2.a
        val unit = b5.q_2.a
        val composer = composerArg as V.q_2
        // Nothing changed and the composer may skip: jump over this group
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            when (kind) {
                0 -> {
                    S.C2_2.a(48, 12, 0L, composer, null, "关闭", a.a_2.E())
                }
                1 -> {
                    // Kind 1 takes typography field o and color field i from two separate locals;
                    // fontSize is N2.g.c0(9) and the padding modifier receives 6 and 2.
                    val textStyle = (composer.k(K6.a) as J6).o
                    val fontSize = N2.g.c0(9)
                    val color = (composer.k(S.M0_2.a) as S.K0_2).i
                    // The final 65488 is 131070 with bits 1, 2, 3, 5 and 16 cleared, which are
                    // exactly the positions here that carry a modifier, color, size, T0.k.g and
                    // style instead of a default.
                    a6.b("已锁定", androidx.compose.foundation.layout.a_2.m(modifier, 6, 2), color, fontSize, null,
                            T0.k.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 199734, 0, 65488)
                }
                2 -> {
                    // In every a6.b call of this class, 131070 (0x1FFFE) appears when only the
                    // text is supplied. Bit 5 (32) is dropped where T0.k.g is passed and bit 16
                    // (65536) where a style is passed; e.g. kind 5 gives 131070 - 32 - 65536 =
                    // 65502.
                    a6.b("重新制作此书？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                3 -> {
                    a6.b("无法修改", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                4 -> {
                    a6.b("该成长书已下单，为保障印制内容一致性，下单后1个月内锁定无法修改。\n\n如需重新排版或修改内容，请1个月后再试，或联系客服。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                5 -> {
                    val textStyle = (composer.k(K6.a) as J6).h
                    // 196614 is 6 plus 3 << 16 (196608); the extra bits accompany the T0.k.g
                    // argument, just as in kinds 14 and 25.
                    a6.b("成长书详情", null, 0L, 0L, null, T0.k.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196614, 0, 65502)
                }
                6 -> {
                    // Kinds 6, 8, 13 and 28 make identical calls; kind 22 differs only in its
                    // description string.
                    S.C2_2.a(48, 12, 0L, composer, null, "返回", N2.g.U())
                }
                7 -> {
                    a6.b("购物车", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                8 -> {
                    S.C2_2.a(48, 12, 0L, composer, null, "返回", N2.g.U())
                }
                9 -> {
                    val deleteIcon = E2.a_2.R()
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 18)
                    // Unlike the other icon kinds, this one passes 432 with 0 and takes its tint
                    // from field w of the K0_2 local, sizing the modifier with 18.
                    S.C2_2.a(432, 0, (composer.k(S.M0_2.a) as S.K0_2).w, composer, iconModifier, "删除", deleteIcon)
                }
                10 -> {
                    // Builds the "Filled.Remove" icon once and caches it
                    var removeIcon = N2.c_2.h
                    // The check-then-store on a static field means the path list below is built on
                    // the first kind-10 call, and later calls reuse the stored icon.
                    if (removeIcon == null) {
                        val builder = t0.e_2("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = t0.G_2.a
                        val brush = o0.T_2(o0.s_2.b)
                        val pathNodes = ArrayList<Any>(32)
                        // The path traces a 14 by 2 bar in the 24-unit viewport: from (19,13)
                        // across to (5,13), up 2 to (5,11), right 14 to (19,11), and down 2 back
                        // to (19,13).
                        pathNodes.add(PathNode.MoveTo(19.0f, 13.0f))
                        pathNodes.add(PathNode.HorizontalTo(5.0f))
                        pathNodes.add(PathNode.RelativeVerticalTo(-2.0f))
                        pathNodes.add(PathNode.RelativeHorizontalTo(14.0f))
                        pathNodes.add(PathNode.RelativeVerticalTo(2.0f))
                        pathNodes.add(t0.j_2.c)
                        // The list is filled with PathNode values but handed over as
                        // List<Nothing>; generics are erased, so the cast performs no element
                        // check at runtime.
                        @Suppress("UNCHECKED_CAST")
                        t0.e_2.a(builder, pathNodes as List<Nothing>, brush)
                        removeIcon = builder.b()
                        // Stored before use so that every later invocation, from any instance with
                        // kind 10, takes the cached branch.
                        N2.c_2.h = removeIcon
                    }
                    // Kinds 10 and 11 share the same arguments (432, 8, a 16-sized modifier, null
                    // description) and differ only in the icon source.
                    S.C2_2.a(432, 8, 0L, composer, androidx.compose.foundation.layout.c_2.o(modifier, 16), null, removeIcon)
                }
                11 -> {
                    val icon = N2.f_2.y()
                    S.C2_2.a(432, 8, 0L, composer, androidx.compose.foundation.layout.c_2.o(modifier, 16), null, icon)
                }
                12 -> {
                    a6.b("确认订单", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                13 -> {
                    S.C2_2.a(48, 12, 0L, composer, null, "返回", N2.g.U())
                }
                14 -> {
                    a6.b("选择支付方式", null, 0L, 0L, null, T0.k.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
                }
                15 -> {
                    a6.b("收件人姓名", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                16 -> {
                    a6.b("手机号码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                17 -> {
                    a6.b("详细地址（街道、门牌号等）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                18 -> {
                    a6.b("切换排版模式", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                19 -> {
                    a6.b("成长书标题", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                20 -> {
                    a6.b("作者署名", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                21 -> {
                    a6.b("撰写序言", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                22 -> {
                    S.C2_2.a(48, 12, 0L, composer, null, "Back", N2.g.U())
                }
                23 -> {
                    a6.b("提示", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                24 -> {
                    a6.b("排版方式说明", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                25 -> {
                    // Column explaining the automatic and the custom layout modes
                    val columnMeasurePolicy = z.w_2.a(z.m_2.h(10), h0.b_2.m, composer, 6)
                    // Captured before composer.Y() so the comparison with composer.K() below uses
                    // the value from before this group started.
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = h0.a_2.d(composer, modifier)
                    val nodeFactory = F0.j_2.b
                    composer.Y()
                    // composer.O picks between two paths: when it is true, nodeFactory is passed
                    // to composer.l, otherwise composer.h0() is called. The same flag also forces
                    // the key-hash write below.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, columnMeasurePolicy, F0.j_2.f)
                    V.d_2.O(composer, localMap, F0.j_2.e)
                    val setCompositeKeyHash = F0.j_2.g
                    // The hash is rewritten only when composer.O is set or when composer.K() no
                    // longer matches the value captured at the start, which avoids redundant
                    // writes on repeated passes.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is written after the policy, the locals and the key hash, in
                    // the same fixed order of F0.j_2 keys that the code above follows.
                    V.d_2.O(composer, materializedModifier, F0.j_2.d)
                    val typographyLocal = K6.a
                    val titleStyle = (composer.k(typographyLocal) as J6).m
                    val fontWeight = T0.k.g
                    a6.b("\ud83e\udd16 自动排版", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502)
                    val bodyStyle = (composer.k(typographyLocal) as J6).l
                    // 64510 is 131070 minus 65536 (style) and minus 1024, because position 10
                    // carries the N2.g.c0(18) value; the second integer becomes 6 here instead of
                    // 0.
                    a6.b("直接一键出书。AI 自动将照片排入每一页。\n\n• 宽松（每页≤4张）：照片大，翻阅舒适，适合精挑细选的情况\n• 紧凑（每页≤9张）：照片较小，页数少，打印成本更低",
                            null, 0L, 0L, null, null, null, 0L, null, null, N2.g.c0(18), 0, false, 0, 0, null, bodyStyle,
                            composer, 6, 6, 64510)
                    // Called with all defaults (mask 7) between the two sections, so it separates
                    // the automatic text from the custom text.
                    S.a3.i(null, 0.0f, 0L, composer, 0, 7)
                    a6.b("\u270f\ufe0f 自定义排版", null, 0L, 0L, null, fontWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, (composer.k(typographyLocal) as J6).m, composer, 196614, 0, 65502)
                    val customBodyStyle = (composer.k(typographyLocal) as J6).l
                    a6.b("您亲手为每一天安排照片布局，完全掌控成长书的每一页。适合追求个性化效果的用户。\n\n点击「开始逐日排版」，选择每天的照片并调整位置，完成后保存草稿即可。",
                            null, 0L, 0L, null, null, null, 0L, null, null, N2.g.c0(18), 0, false, 0, 0, null, customBodyStyle,
                            composer, 6, 6, 64510)
                    // Runs after the last child of kind 25, closing the sequence begun by
                    // composer.Y(); any new child has to go before this call.
                    composer.p(true)
                }
                26 -> {
                    a6.b("温馨提示", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                27 -> {
                    a6.b("您的修改尚未保存，确认要退出吗？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                28 -> {
                    S.C2_2.a(48, 12, 0L, composer, null, "返回", N2.g.U())
                }
                else -> {
                    // Catches kind 29 and any value outside 0 to 28, negatives included, so an
                    // instance built with an unexpected kind still draws this text instead of
                    // failing.
                    a6.b("设置接收邮箱", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
        }
        return unit
    }

    companion object {
        @JvmField
        val closeButtonAction = BookPrintScreenActions(0)
        @JvmField
        val lockedNoticeAction = BookPrintScreenActions(1)
        @JvmField
        val reprintConfirmAction = BookPrintScreenActions(2)
        @JvmField
        val cannotModifyAction = BookPrintScreenActions(3)
        @JvmField
        val orderedNoticeAction = BookPrintScreenActions(4)
        @JvmField
        val growthBookDetailAction = BookPrintScreenActions(5)
        @JvmField
        val backAction = BookPrintScreenActions(6)
        @JvmField
        val cartTitleAction = BookPrintScreenActions(7)
        @JvmField
        val backFromCartAction = BookPrintScreenActions(8)
        @JvmField
        val deleteAction = BookPrintScreenActions(9)
        @JvmField
        val removeIconAction = BookPrintScreenActions(10)
        @JvmField
        val addIconAction = BookPrintScreenActions(11)
        @JvmField
        val cartEmptyAction = BookPrintScreenActions(12)
        @JvmField
        val paymentMethodAction = BookPrintScreenActions(13)
        @JvmField
        val recipientNameAction = BookPrintScreenActions(14)
        @JvmField
        val phoneNumberAction = BookPrintScreenActions(15)
        @JvmField
        val detailedAddressAction = BookPrintScreenActions(16)
        @JvmField
        val layoutModeAction = BookPrintScreenActions(17)
        @JvmField
        val growthBookTitleAction = BookPrintScreenActions(18)
        @JvmField
        val authorNameAction = BookPrintScreenActions(19)
        @JvmField
        val prefaceAction = BookPrintScreenActions(20)
        @JvmField
        val backFromPrefaceAction = BookPrintScreenActions(21)
        @JvmField
        val promptAction = BookPrintScreenActions(22)
        @JvmField
        val layoutGuideAction = BookPrintScreenActions(23)
        @JvmField
        val autoLayoutAction = BookPrintScreenActions(24)
        @JvmField
        val customLayoutAction = BookPrintScreenActions(25)
        @JvmField
        val warmTipAction = BookPrintScreenActions(26)
        @JvmField
        val unsavedChangesAction = BookPrintScreenActions(27)
        @JvmField
        val returnAction = BookPrintScreenActions(28)
        @JvmField
        val setMailboxAction = BookPrintScreenActions(29)
    }
}
