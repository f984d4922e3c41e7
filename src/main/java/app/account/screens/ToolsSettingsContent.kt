/*
 * Renders parts of the tools settings card, chosen by section, with a composer in p1 and a change
 * mask in p2. Section 0 is a row for changing dates of imported photos in a batch, with a cached
 * calendar icon. Section 2 is an about row whose icon comes from D1.t_2.p(). Each click builds a
 * SubscriptionCallbackAction around onAction, with selector 11 or 12. Section 1 and every other
 * value add a header, "工具" or "其他", and nest a new instance for section 0 or 2 that keeps the same
 * onAction.
 */
package app.account.screens

import app.diary.ui.SubscriptionCallbackAction

import V.T0_2
import V.*
import o0.*
import t0.*
import b5.*

class ToolsSettingsContent(
    @JvmField val section: Int,
    @JvmField val onAction: Function1<*, *>,
) : Function3<Any?, Any?, Any?, Any?> {
    // p0 is not read. Each branch casts p1 to V.q_2 and p2 to Number, throwing ClassCastException
    // on other types, and every branch returns b5.q_2.a.
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val empty = V.l_2.a
        val unit = b5.q_2.a

        val action = onAction
        // Dispatch: 0 and 2 draw rows, 1 wraps section 0, and any other value wraps section 2.
        when (section) {
            0 -> {
                val composer = p1 as V.q_2
                val changed = (p2 as Number).toInt()
                // Skip when inputs are unchanged and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Cached vector icon, built on first use
                    var icon = x0.c_2.g_3
                    if (icon == null) {
                        val builder = t0.e_2("Filled.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = o0.T_2(o0.s_2.b)
                        val path = T0_2(2)
                        path.h(19.0f, 4.0f)
                        path.e(-1.0f)
                        path.k(2.0f)
                        path.e(-2.0f)
                        path.l(2.0f)
                        path.d(8.0f)
                        path.k(2.0f)
                        path.d(6.0f)
                        path.l(2.0f)
                        path.d(5.0f)
                        path.b(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f)
                        path.f(3.0f, 20.0f)
                        path.c(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.e(14.0f)
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.k(6.0f)
                        path.b(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f)
                        path.a()
                        path.h(19.0f, 20.0f)
                        path.d(5.0f)
                        path.k(10.0f)
                        path.e(14.0f)
                        path.k(20.0f)
                        path.a()
                        path.h(9.0f, 14.0f)
                        path.d(7.0f)
                        path.l(-2.0f)
                        path.e(2.0f)
                        path.k(14.0f)
                        path.a()
                        path.h(13.0f, 14.0f)
                        path.e(-2.0f)
                        path.l(-2.0f)
                        path.e(2.0f)
                        path.k(14.0f)
                        path.a()
                        path.h(17.0f, 14.0f)
                        path.e(-2.0f)
                        path.l(-2.0f)
                        path.e(2.0f)
                        path.k(14.0f)
                        path.a()
                        path.h(9.0f, 18.0f)
                        path.d(7.0f)
                        path.l(-2.0f)
                        path.e(2.0f)
                        path.k(18.0f)
                        path.a()
                        path.h(13.0f, 18.0f)
                        path.e(-2.0f)
                        path.l(-2.0f)
                        path.e(2.0f)
                        path.k(18.0f)
                        path.a()
                        path.h(17.0f, 18.0f)
                        path.e(-2.0f)
                        path.l(-2.0f)
                        path.e(2.0f)
                        path.k(18.0f)
                        path.a()
                        t0.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        x0.c_2.g_3 = icon
                    }
                    val iconTint = o0.K_2.e(4293880832L)
                    composer.U(1985592352)
                    // composer.f(action) alone decides a rebuild. A new
                    // SubscriptionCallbackAction(11, action) is made only when it returns true or
                    // the stored value is the empty sentinel; otherwise the earlier action from
                    // composer.K() is reused.
                    val invalid = composer.f(action)
                    var onClick = composer.K()
                    if (invalid || onClick === empty) {
                        onClick = SubscriptionCallbackAction(11, action)
                        composer.e0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickAction = onClick as Function0<b5.q_2>
                    composer.p(false)
                    // This row passes both a title and a subtitle, while the about row below
                    // passes null for the subtitle.
                    u.s_2.e(
                        "批量修改照片日期",
                        "多选已导入的照片/视频，统一修改拍摄日期",
                        icon, iconTint, 0L, 0L, false, clickAction, composer, 3126, 112
                    )
                }
            }
            1 -> {
                val composer = p1 as V.q_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The header comes before the nested section-0 content. The inner instance
                    // keeps the same action, so nesting does not change where clicks go.
                    u.s_2.d("工具", composer, 6)
                    u.s_2.c(
                        d0.f_2.b(1301963427, ToolsSettingsContent(0, action), composer),
                        composer, 6
                    )
                }
            }
            2 -> {
                val composer = p1 as V.q_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // This icon is fetched from D1.t_2.p() on every pass rather than from a static
                    // slot.
                    val icon = D1.t_2.p()
                    val iconTint = o0.K_2.e(4286091420L)
                    composer.U(1985607897)
                    val invalid = composer.f(action)
                    var onClick = composer.K()
                    if (invalid || onClick === empty) {
                        // Same reuse rule as section 0, but with selector 12, so the two rows wrap
                        // onAction under different selectors.
                        onClick = SubscriptionCallbackAction(12, action)
                        composer.e0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickAction = onClick as Function0<b5.q_2>
                    composer.p(false)
                    u.s_2.e("关于我们", null, icon, iconTint, 0L, 0L, false, clickAction, composer, 3078, 114)
                }
            }
            else -> {
                val composer = p1 as V.q_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Any section other than 0, 1 and 2, such as 3, nests section 2 under the "其他"
                    // header.
                    u.s_2.d("其他", composer, 6)
                    u.s_2.c(
                        d0.f_2.b(-829701660, ToolsSettingsContent(2, action), composer),
                        composer, 6
                    )
                }
            }
        }
        return unit
    }
}
