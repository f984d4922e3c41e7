/*
 * Provides two composable lambdas for the baby-profile step. One passes the name hint string and a
 * K_2.e value to a6.b. The other builds a box node with alignment h0.b_2.e and passes an icon from
 * r5.a_2.K(), with the description 导入照片, to C2_2.a.
 */
package app.onboarding

import S.C2_2
import S.a6
import S.*
import V.q_2
import V.*
import h0.n_2
import o0.K_2
import o0.s_2
import o0.*
import z.r_2

/**
 * 宝宝名字输入框的提示文字
 */
val OnboardingSectionLambda: (q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 3) == 2 && composer.B()) {
        // Skipped only when changed and 3 equals 2 and composer.B() is true; any other bit pattern
        // runs the body.
        composer.O()
    } else {
        a6.b(
            "宝宝的名字或小名",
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
            null,
            composer,
            390,
            0,
            131066
        )
    }
}

/**
 * 导入照片图标，放在一个容器布局中
 */
val ImportPhotoIconLambda: (q_2, Int) -> Unit = { composer, changed ->
    if ((changed and 3) == 2 && composer.B()) {
        composer.O()
    } else {
        val alignment = h0.b_2.e
        val modifier = n_2.a
        val measurePolicy = r_2.e(alignment, false)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = h0.a_2.d(composer, modifier)
        val constructor = F0.j_2.b
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        V.d_2.O(composer, measurePolicy, F0.j_2.f)
        V.d_2.O(composer, locals, F0.j_2.e)
        val setKeyHash = F0.j_2.g
        if (composer.O || composer.K() != keyHash) {
            i4.a_2.u(keyHash, composer, keyHash, setKeyHash)
        }
        V.d_2.O(composer, materialized, F0.j_2.d)
        // The icon's modifier comes from c_2.o applied to the plain n_2.a with 44f, and s_2.f goes
        // in as the third argument.
        val icon = r5.a_2.K()
        val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 44f)
        C2_2.a(3504, 0, s_2.f, composer, iconModifier, "导入照片", icon)
        // Closes the node begun with composer.Y(); the icon call is the only child emitted between
        // them.
        composer.p(true)
    }
}
