/*
 * Builds the content lambda for an animated visibility block. The lambda shows the label date, and
 * a click on it acts on the shared scrubberVisible state. The mode picks both the click action and
 * the DatePickerContent variant. When currentLabelDate is null, nothing is drawn.
 */
package app.ui.diary2

import androidx.compose.animation.AnimatedVisibilityScope
import S.K0_2
import S.M0_2
import S.u5_2
import S.*
import V.b0_2
import V.*
import app.diary.ui.DatePickerContent
import app.diary.ui.StateResetAction
import app.archive.BooleanStateSetter
import java.time.LocalDate
import o0.*
import androidx.compose.runtime.MutableState

/**
 * Mode 0 pairs StateResetAction(20, scrubberVisible) with DatePickerContent(1, date). Any other
 * mode, such as 1 or -1, pairs BooleanStateSetter(1, scrubberVisible) with DatePickerContent(2,
 * date). The scope argument and the trailing Int are ignored.
 */
@Suppress("UNCHECKED_CAST")
internal fun makeAnimatedDateLabel(
    mode: Int,
    currentLabelDate: LocalDate?,
    scrubberVisible: MutableState<Boolean>
): (AnimatedVisibilityScope, V.q_2, Int) -> Unit = label@{ _, composer, _ ->
    val date = currentLabelDate ?: return@label

    when (mode) {
        0 -> {
            val modifier = androidx.compose.foundation.layout.c_2.e(h0.n_2.a, 1.0f)
            // The click handler is kept in the composer's slot and created only once.
            composer.U(-1598932944)
            var onClick = composer.K()
            if (onClick === V.l_2.a) {
                onClick = StateResetAction(20, scrubberVisible)
                composer.e0(onClick)
            }
            composer.p(false)
            // The slot value is cast to a no-argument callback without a check, which is why the
            // warning is suppressed.
            u5_2.a(
                androidx.compose.foundation.a_2.f(modifier, false, null, onClick as () -> Unit, 7),
                null,
                o0.s_2.b(0.9f, (composer.k(M0_2.a) as K0_2).h),
                0L, 0.0f, 0.0f, null,
                d0.f_2.b(1753461263, @androidx.compose.runtime.Composable { DatePickerContent(1, date) }, composer),
                composer, 12582912, 122
            )
        }

        else -> {
            val modifier = androidx.compose.foundation.layout.c_2.e(h0.n_2.a, 1.0f)
            // The click handler is kept in the composer's slot and created only once.
            composer.U(1305361041)
            var onClick = composer.K()
            if (onClick === V.l_2.a) {
                onClick = BooleanStateSetter(1, scrubberVisible)
                composer.e0(onClick)
            }
            composer.p(false)
            u5_2.a(
                androidx.compose.foundation.a_2.f(modifier, false, null, onClick as () -> Unit, 7),
                null,
                o0.s_2.b(0.9f, (composer.k(M0_2.a) as K0_2).h),
                0L, 0.0f, 0.0f, null,
                d0.f_2.b(-1877011242, @androidx.compose.runtime.Composable { DatePickerContent(2, date) }, composer),
                composer, 12582912, 122
            )
        }
    }
}
