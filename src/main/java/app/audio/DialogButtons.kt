/*
 * Holds Compose content lambdas for dialog rows and one slider part, kept as @JvmField fields so
 * Java code reads them as static fields of DialogButtons. Each lambda ignores its first parameter
 * and masks changed with 0x11. With changed = 16 the masked value is 16, so composer.B() decides
 * whether composer.O() runs instead of the content. With changed = 17 the masked value is 17, so
 * the content always runs. Eight of the lambdas pass a fixed label to a6.b, and no field holds
 * mutable state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.audio

import H.e_2
import S.K0_2
import S.M0_2
import androidx.compose.material3.SliderState
import S.a6
import S.*
import V.q_2
import V.*
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import h0.n_2
import o0.s_2
import o0.*
import androidx.compose.foundation.layout.RowScope
import z.r_2

/**
 * 对话框按钮内容的 composable lambda。
 */
object DialogButtons {

    /** "开启有声日记" 按钮 */
    @JvmField val enableVoiceDiaryButton: (RowScope, q_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.B())
            composer.O()
        else
            a6.b("开启有声日记", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070)
    }

    /** "取消" 按钮 */
    @JvmField val cancelButton: (RowScope, q_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.B())
            composer.O()
        else
            a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070)
    }

    /** 使用固定颜色的"取消"按钮 */
    @JvmField val cancelButtonSized: (RowScope, q_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.B())
            composer.O()
        else {
            // Matches cancelButton except for three arguments: s_2.d replaces the third-position
            // 0L, and 390 and 131066 replace 6 and 131070. retryButton uses the same trailing
            // 131066 with its own third argument.
            a6.b("取消", null, s_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 390, 0, 131066)
        }
    }

    /** "去开通" 按钮 */
    @JvmField val goUnlockButton: (RowScope, q_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.B())
            composer.O()
        else
            a6.b("去开通", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070)
    }

    /** "取消" 按钮 */
    @JvmField val cancelButtonAlt: (RowScope, q_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.B())
            composer.O()
        else
            a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070)
    }

    /** "确认" 按钮 */
    @JvmField val confirmButton: (RowScope, q_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.B())
            composer.O()
        else
            a6.b("确认", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070)
    }

    /** "取消" 按钮 */
    @JvmField val cancelButtonAlt2: (RowScope, q_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.B())
            composer.O()
        else
            a6.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070)
    }

    /** 尺寸为 10、以配色方案颜色为背景的 Box */
    @JvmField val paddedContent: (SliderState, q_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.B())
            composer.O()
        else {
            // The SliderState parameter is ignored. The result of c_2.o on n_2.a with 10f goes to
            // a_2.b along with field a of the value read by composer.k(M0_2.a). The cast to K0_2
            // throws ClassCastException if that value has another type.
            r_2.a(
                a_2.b(
                    c_2.o(n_2.a, 10f),
                    (composer.k(M0_2.a) as K0_2).a,
                    e_2.a
                ),
                composer, 0
            )
        }
    }

    /** "重试" 按钮 (使用配色方案颜色的文字) */
    @JvmField val retryButton: (RowScope, q_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.B())
            composer.O()
        else {
            // Reads the same K0_2 value as paddedContent but takes its field e, so this label's
            // third argument follows that value rather than a fixed one.
            a6.b("重试", null, (composer.k(M0_2.a) as K0_2).e, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 131066)
        }
    }
}
