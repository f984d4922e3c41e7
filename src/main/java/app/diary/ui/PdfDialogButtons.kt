/*
 * Holds one button-content lambda per label, each typed as a RowScope extension taking a q_2
 * composer and an Int change mask. Every lambda follows the same pattern: it tests the mask, then
 * either calls composer.O() or passes a fixed label string and argument list to a6.b together with
 * the same composer. The lambdas keep no fields and share no state. Any variation from run to run
 * comes only from values read off the composer through composer.k. The RowScope receiver is never
 * used in any body.
 */
package app.diary.ui

import N2.g
import O0.L_2
import O0.*
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a6
import S.*
import T0.k
import V.q_2
import V.*
import o0.s_2
import o0.*
import androidx.compose.foundation.layout.RowScope

// Button content lambdas. Each one skips to the end of its group when nothing changed
// and the composer allows skipping, else it draws the label text.

val ContinueButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        // Reached only when changed has bit 0x10 set and bit 0x01 clear. For changed = 16, 16 and
        // 0x11 gives 16, so composer.B() is consulted. For changed = 17 or 0 the test yields 17 or
        // 0 and control goes straight to the else branch. Because && short-circuits, composer.B()
        // is called only after the mask test passes.
        composer.O()
    } else {
        // Passes k.g in the sixth argument, where the plain labels pass null, and uses trailing
        // integers 196614 and 131038 instead of 6 and 131070. In the shown code these values
        // always appear together, so edit them as a set.
        a6.b("继续", null, 0L, 0L, null, k.g, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 196614, 0, 131038)
    }
}

/**
 * Matches ContinueButton except for the label and for k.f in place of k.g.
 */
val AddToCartButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("加入购物车", null, 0L, 0L, null, k.f, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 196614, 0, 131038)
    }
}

/**
 * Argument list is identical to ContinueButton's; only the label differs.
 */
val BuyNowButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("立即购买", null, 0L, 0L, null, k.g, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 196614, 0, 131038)
    }
}

/**
 * DismissButton, DiscardCancelButton, CancelExitButton, CancelSendButton and DismissAllButton
 * repeat this exact call, so changing one of them does not change the others.
 */
val CancelButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

/**
 * Body is identical to GotItButton and KnowAckButton.
 */
val KnownButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val FetchPdfButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        // Reads composer.k(K6.a), casts it to J6 and passes its m field in the slot the other
        // labels leave null. A value of any other type throws ClassCastException at this point.
        // The last integer changes from 131070 to 65534 alongside that filled slot.
        a6.b("获取PDF", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(K6.a) as J6).m, composer, 6, 0, 65534)
    }
}

val CheckoutButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("去结算", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val BrowseButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("去逛逛", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val PayNowButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("立即支付", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val DismissButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val AcknowledgeCountButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        // The only label here that passes a fourth argument, g.c0(16). Alongside it, the first
        // trailing integer moves from 6 to 3078 and the last from 131070 to 131062.
        a6.b("我知道了", null, 0L, g.c0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 3078, 0, 131062)
    }
}

val GotItButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val ConfirmSwitchButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        // Passes s_2.f as the third argument where most labels pass 0L, with trailing integers 390
        // and 131066 instead of 6 and 131070.
        a6.b("确定切换", null, s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 390, 0, 131066)
    }
}

val DiscardCancelButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val ReplaceCoverButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("更换封面照片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 6, 0, 131070)
    }
}

/**
 * FinishTextButton and DoneButton repeat this body exactly.
 */
val FinishButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("完成", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val FinishTextButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("完成", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val KnowAckButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val SaveDraftButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("保存草稿", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val CancelExitButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val ExitDiscardButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        // The third argument is the w field of composer.k(M0_2.a) cast to K0_2, read anew on every
        // run of the else branch. The last integer is 131066, the same value ConfirmSwitchButton
        // pairs with its own third argument.
        a6.b("不保存退出", null, (composer.k(M0_2.a) as K0_2).w, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
    }
}

val ConfirmSendButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("确定并发送", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 6, 0, 131070)
    }
}

val CancelSendButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val AcknowledgeButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        // Same label as AcknowledgeCountButton, but without that lambda's g.c0(16) fourth
        // argument, so it keeps the plain 6 and 131070 integers.
        a6.b("我知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val ConfirmButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val DismissAllButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val PreviewCoverButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        // Builds style before the call: L_2.a receives the n field of the J6 read from
        // composer.k(K6.a), k.g in its fourth slot and 16777211 as its last integer.
        val style = L_2.a((composer.k(K6.a) as J6).n, 0L, 0L, k.g, null, 0L, 0, 0L, null, null, 16777211)
        // Combines two composer reads. The a field of the K0_2 under M0_2.a goes in as the third
        // argument, and style fills the slot where FetchPdfButton passes its J6 field. With both
        // filled, the last integer is 65530.
        a6.b(
            "预览封面与扉页", null, (composer.k(M0_2.a) as K0_2).a, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530
        )
    }
}

val DoneButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("完成", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
    }
}

val LayoutButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b("去排版", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 6, 0, 131070)
    }
}

val ContinueMakingButton: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        // Like the plain labels above, this differs from the 6, 0, 131070 pattern only in its
        // string literal. A new plain button can copy this block and change just the label.
        a6.b("继续制作", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 6, 0, 131070)
    }
}
