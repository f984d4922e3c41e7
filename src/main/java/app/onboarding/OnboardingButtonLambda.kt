/*
 * Holds four RowScope label lambdas for onboarding buttons, each passing a fixed string to a6.b.
 * They differ in style arguments. The create-profile label reads field h of the J6 from K6.a and
 * passes T0.k.e, and the later label reads field k and passes a K_2.e value. The confirm and
 * cancel labels pass null for both.
 */
package app.onboarding

import O0.L_2
import S.J6
import S.K6
import S.a6
import S.*
import V.q_2
import V.*
import o0.K_2
import androidx.compose.foundation.layout.RowScope

/**
 * 创建宝宝档案按钮的文字
 */
val OnboardingButtonLambda: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        // With RowScope the mask is 0x11: the body is skipped only when changed and 0x11 equals 16
        // and composer.B() is true, so changed 16 or 48 may skip while 17 always runs.
        composer.O()
    } else {
        val style: L_2 = (composer.k(K6.a) as J6).h
        a6.b(
            "创建宝宝档案",
            null,
            0L,
            0L,
            null,
            T0.k.e,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            196614,
            0,
            65502
        )
    }
}

/**
 * 确定按钮的文字
 */
val ConfirmTextLambda: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b(
            "确定",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        )
    }
}

/**
 * 取消按钮的文字
 */
val CancelTextLambda: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        a6.b(
            "取消",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        )
    }
}

/**
 * 稍后再说按钮的文字
 */
val LaterTextLambda: RowScope.(q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 0x11) == 16 && composer.B()) {
        composer.O()
    } else {
        val style: L_2 = (composer.k(K6.a) as J6).k
        // Unlike the create label, this one sets the third argument to K_2.e(4289765520L) and
        // takes its style from field k instead of h.
        a6.b(
            "稍后再说",
            null,
            K_2.e(4289765520L),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            390,
            0,
            65530
        )
    }
}
