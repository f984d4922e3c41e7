/*
 * Maps an integer id to one fixed piece of Compose content for the account, settings, backup and
 * migration screens. The class is a two-argument function, so an instance can stand wherever a
 * lambda taking a composer and a changed-flags value is expected. Every call takes the same path:
 * cast the first argument to V.q_2, test the low bits of the second, then either call composer.O()
 * or emit content through the composer. No state is kept beyond the immutable id, which lets the
 * companion object hold one shared instance per id.
 */
package app.account.screens

import S.C2_2
import S.J6
import S.K0_2
import S.K6
import S.M0_2
import S.a3
import S.a6
import S.l4_2
import S.*
import V.l0_2
import V.*
import java.util.WeakHashMap
import androidx.compose.ui.layout.MeasurePolicy
import O0.*
import b5.*

/**
 * Composable content pieces of the account, settings and migration screens,
 * selected by [id].
 */
class AccountScreens(@JvmField val id: Int) : (Any?, Any?) -> Any? {

    // Reads modifier and unit before branching, so every id does those two reads, id 2 included,
    // and every branch returns unit rather than null. If composerObject is not a V.q_2, or
    // changedObject is not a Number, the cast throws ClassCastException before anything is
    // emitted.
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        // This is the starting value for all the androidx.compose.foundation.layout calls and for
        // h0.a_2.d in ids 4, 11 and 21.
        val modifier = h0.n_2.a
        val unit = b5.q_2.a
        // Ids 0 to 22 each have their own branch. Id 23, and any other value including negatives,
        // falls to else, which repeats the content of ids 6, 13 and 20.
        when (id) {
            0 -> {
                // Only the low two bits of changedObject decide the path. A value of 6 gives 6 and
                // 3 = 2, so composer.O() is reached when B() is true. Values whose low bits are 0,
                // 1 or 3 always take the else path, and && then never calls B().
                val composer = composerObject as V.q_2
                // Skip when nothing changed and the composer allows skipping
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The label (Reset and migrate data) is the first argument, and the trailing
                    // 6, 0, 131070 pass through unchanged. Ids 1, 3, 5, 8, 10, 12, 14, 16, 17, 18
                    // and 19 repeat this exact call shape with only the string changed.
                    a6.b("重置并迁移数据", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return unit
            }
            1 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // A single literal asks whether to reset the migration state and rerun the
                    // data migration, importing again from the old database. It has no line breaks
                    // or format arguments.
                    a6.b("确定要重置迁移状态并重新运行数据迁移吗？这将尝试从旧数据库重新导入数据。",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                            0, 131070)
                }
                return unit
            }
            2 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    // Unlike every other id, the path that does not call O() emits nothing here.
                    // EMPTY_CONTENT therefore adds no content whatever bits arrive.
                    composer.O()
                }
                return unit
            }
            3 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The text reads Migrating data and pairs with the please-wait content of id
                    // 4.
                    a6.b("正在迁移数据", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return unit
            }
            4 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val horizontalAlignment = h0.b_2.k
                    val measurePolicy: MeasurePolicy = z.j0_2.b(z.m_2.a, horizontalAlignment, composer, 48)
                    // The hash is read before composer.Y(), so the later K() comparison checks it
                    // against the value already stored. A reused node with an equal value skips
                    // the i4.a_2.u call.
                    val compositeKeyHash = composer.P
                    val localMap: l0_2 = composer.m()
                    val materialized = h0.a_2.d(composer, modifier)
                    val nodeFactory = F0.j_2.b
                    // Emit the layout node: create it when inserting, reuse it otherwise
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    // The setters run in a fixed order: measure policy, local map, key hash, then
                    // the materialized modifier, each paired with its F0.j_2 field. Ids 11 and 21
                    // use the same sequence.
                    V.d_2.O(composer, measurePolicy, F0.j_2.f)
                    V.d_2.O(composer, localMap, F0.j_2.e)
                    val setCompositeKeyHash = F0.j_2.g
                    // This runs when composer.O is true, or when K() differs from the hash read
                    // before the node started. For example, a reused node whose stored hash
                    // matches compositeKeyHash skips it.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.O(composer, materialized, F0.j_2.d)
                    // The children follow in order: l4_2.a with default arguments and 31, then
                    // z.e_2.b with modifier passed through c_2.s with 16, then the text Please
                    // wait. Reordering them changes their order inside the node.
                    l4_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 16))
                    a6.b("请稍候...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131070)
                    // This matches the single composer.Y() of this branch, so it must come after
                    // the last child.
                    composer.p(true)
                }
                return unit
            }
            5 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The text reads About. Its call shape is the same as the other plain labels.
                    a6.b("关于", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070)
                }
                return unit
            }
            6 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Ids 13, 20 and the else branch make the same call: 48 and 12 first, the
                    // composer fourth, the string 返回 (Back) sixth and N2.g.U() last. Only id 15
                    // differs, with 刷新 (Refresh) and N2.b_2.D().
                    C2_2.a(48, 12, 0L, composer, null, "返回", N2.g.U())
                }
                return unit
            }
            7 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // composer.k(K6.a) must yield a J6, or the cast throws. Its field h is the
                    // base passed to O0.L_2.a. Id 22 builds the identical style argument for its
                    // text 设置 (Settings).
                    val baseStyle = (composer.k(K6.a) as J6).h
                    val fontWeight = T0.k.g
                    a6.b("账号管理", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, O0.L_2.a(baseStyle, 0L, N2.g.c0(17), fontWeight, null, 0L, 0, 0L, null, null, 16777209),
                            composer, 6, 0, 65534)
                }
                return unit
            }
            8 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The label reads Confirm password and uses the plain label call shape.
                    a6.b("确认密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070)
                }
                return unit
            }
            9 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The third argument is field w of the K0_2 read through composer.k(M0_2.a),
                    // and a wrong type there throws. The final value is 131066 rather than 131070,
                    // and the rest matches the plain labels.
                    a6.b("注销账户", null, (composer.k(M0_2.a) as K0_2).w, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                }
                return unit
            }
            10 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The label reads Enter confirmation text.
                    a6.b("输入确认文字", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return unit
            }
            11 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // This branch opens one node. Its modifier is modifier passed through a_2.l
                    // with 12, and its measure policy comes from z.w_2.a with z.m_2.h(8) and flag
                    // 6. The four texts below become its children in order.
                    val padded = androidx.compose.foundation.layout.a_2.l(modifier, 12)
                    val measurePolicy = z.w_2.a(z.m_2.h(8), h0.b_2.m, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap: l0_2 = composer.m()
                    val materialized = h0.a_2.d(composer, padded)
                    val nodeFactory = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, measurePolicy, F0.j_2.f)
                    V.d_2.O(composer, localMap, F0.j_2.e)
                    val setCompositeKeyHash = F0.j_2.g
                    if (composer.O || composer.K() != compositeKeyHash) {
                        i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.O(composer, materialized, F0.j_2.d)
                    // The style is read again through a3.y(composer) before each text. Every text
                    // takes its third argument from a3.v(composer).z, so all four share that
                    // value. Only the header also passes T0.k.g and different trailing numbers.
                    val headerStyle = a3.y(composer).n
                    // The header reads Effects after unbinding and introduces the three bullet
                    // lines that follow.
                    a6.b("解绑后的影响：", null, a3.v(composer).z, 0L, null, T0.k.g, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 196614, 0, 65498)
                    val firstStyle = a3.y(composer).l
                    // The bullets say three things in order: that WeChat account can no longer log
                    // in here, logging in with it again creates a new account, and email login is
                    // needed before rebinding.
                    a6.b("• 该微信账号将无法登录此账户",
                            null, a3.v(composer).z, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstStyle, composer,
                            6, 0, 65530)
                    val secondStyle = a3.y(composer).l
                    a6.b("• 再次使用该微信登录会创建新账号",
                            null, a3.v(composer).z, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondStyle,
                            composer, 6, 0, 65530)
                    val thirdStyle = a3.y(composer).l
                    a6.b("• 必须先用邮箱登录，才能重新绑定",
                            null, a3.v(composer).z, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, thirdStyle,
                            composer, 6, 0, 65530)
                    // This single p(true) closes the node opened by the one composer.Y() in this
                    // branch.
                    composer.p(true)
                }
                return unit
            }
            12 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The label reads Log out. Id 14 carries the matching confirmation question.
                    a6.b("退出登录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070)
                }
                return unit
            }
            13 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    C2_2.a(48, 12, 0L, composer, null, "返回", N2.g.U())
                }
                return unit
            }
            14 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The question asks whether to log out, and it uses the same plain call shape
                    // as the labels.
                    a6.b("确定要退出登录吗？", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return unit
            }
            15 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Only this icon call passes 刷新 (Refresh) and N2.b_2.D(). The other icon calls
                    // pass 返回 and N2.g.U().
                    C2_2.a(48, 12, 0L, composer, null, "刷新", N2.b_2.D())
                }
                return unit
            }
            16 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Ids 16, 17 and 18 give the title, email address and password texts for
                    // setting an email account.
                    a6.b("设置邮箱账号", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return unit
            }
            17 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("邮箱地址", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070)
                }
                return unit
            }
            18 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    a6.b("密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070)
                }
                return unit
            }
            19 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The title reads Backup and restore. Its back icon is id 20.
                    a6.b("备份恢复", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070)
                }
                return unit
            }
            20 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    C2_2.a(48, 12, 0L, composer, null, "返回", N2.g.U())
                }
                return unit
            }
            21 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // This branch nests two nodes. The outer one is built from z.w_2.a with
                    // z.m_2.c. The inner one is built from z.r_2.e(h0.b_2.e, false) and holds the
                    // title. The F0.j_2 fields are kept in locals, so both nodes use the same
                    // setters.
                    val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap: l0_2 = composer.m()
                    val materialized = h0.a_2.d(composer, modifier)
                    val nodeFactory = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = F0.j_2.f
                    V.d_2.O(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = F0.j_2.e
                    V.d_2.O(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = F0.j_2.g
                    if (composer.O || composer.K() != compositeKeyHash) {
                        i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = F0.j_2.d
                    V.d_2.O(composer, materialized, setModifier)
                    // Must be read inside the column so that the spacer below is its first child.
                    // Spacer sized by the window insets
                    z.e_2.b(composer, z.C_2(z.d_2.statusBars(composer)))
                    // The inner node's modifier is modifier passed through c_2.e with 1.0f, then
                    // through c_2.g with 48.
                    val boxModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                            1.0f), 48)
                    val boxPolicy = z.r_2.e(h0.b_2.e, false)
                    // The inner node reads its own key hash and local map after the spacer is
                    // emitted. These values are therefore taken at its own position, not reused
                    // from the outer node.
                    val boxKeyHash = composer.P
                    val boxLocalMap: l0_2 = composer.m()
                    val boxMaterialized = h0.a_2.d(composer, boxModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, boxPolicy, setMeasurePolicy)
                    V.d_2.O(composer, boxLocalMap, setLocalMap)
                    if (composer.O || composer.K() != boxKeyHash) {
                        i4.a_2.u(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.O(composer, boxMaterialized, setModifier)
                    // Unlike ids 7 and 22, this style comes from the O0.L_2 constructor directly,
                    // not from O0.L_2.a with a base read through the composer. The value passed
                    // after 6 is 1572864 rather than 0.
                    a6.b("我的", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            O0.L_2(0L, N2.g.c0(18), T0.k.e, null, 0L, null, 0, 0L, 16777209), composer, 6, 1572864,
                            65534)
                    // The first p(true) closes the inner node and the second closes the outer one,
                    // matching the two composer.Y() calls in reverse order.
                    composer.p(true)
                    composer.p(true)
                }
                return unit
            }
            22 -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val baseStyle = (composer.k(K6.a) as J6).h
                    val fontWeight = T0.k.g
                    a6.b("设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            O0.L_2.a(baseStyle, 0L, N2.g.c0(17), fontWeight, null, 0L, 0, 0L, null, null, 16777209), composer, 6, 0,
                            65534)
                }
                return unit
            }
            else -> {
                val composer = composerObject as V.q_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Id 23 (SETTINGS_BACK_ICON) and every unlisted id reach this call. Adding a
                    // new id without its own branch therefore yields this back icon.
                    C2_2.a(48, 12, 0L, composer, null, "返回", N2.g.U())
                }
                return unit
            }
        }
    }

    // There is one instance per id from 0 to 23. An instance holds only its id, so callers can
    // share it. The names mirror the strings each branch passes.
    companion object {
        @JvmField val RESET_AND_MIGRATE_LABEL = AccountScreens(0)
        @JvmField val RESET_MIGRATION_MESSAGE = AccountScreens(1)
        @JvmField val EMPTY_CONTENT = AccountScreens(2)
        @JvmField val MIGRATING_TITLE = AccountScreens(3)
        @JvmField val PLEASE_WAIT_CONTENT = AccountScreens(4)
        @JvmField val ABOUT_TITLE = AccountScreens(5)
        @JvmField val ABOUT_BACK_ICON = AccountScreens(6)
        @JvmField val ACCOUNT_MANAGEMENT_TITLE = AccountScreens(7)
        @JvmField val CONFIRM_PASSWORD_LABEL = AccountScreens(8)
        @JvmField val DELETE_ACCOUNT_LABEL = AccountScreens(9)
        @JvmField val CONFIRMATION_TEXT_LABEL = AccountScreens(10)
        @JvmField val UNBIND_CONSEQUENCES = AccountScreens(11)
        @JvmField val LOGOUT_LABEL = AccountScreens(12)
        @JvmField val ACCOUNT_BACK_ICON = AccountScreens(13)
        @JvmField val LOGOUT_CONFIRM_MESSAGE = AccountScreens(14)
        @JvmField val REFRESH_ICON = AccountScreens(15)
        @JvmField val SET_EMAIL_ACCOUNT_TITLE = AccountScreens(16)
        @JvmField val EMAIL_ADDRESS_LABEL = AccountScreens(17)
        @JvmField val PASSWORD_LABEL = AccountScreens(18)
        @JvmField val BACKUP_RESTORE_TITLE = AccountScreens(19)
        @JvmField val BACKUP_BACK_ICON = AccountScreens(20)
        @JvmField val MINE_HEADER = AccountScreens(21)
        @JvmField val SETTINGS_TITLE = AccountScreens(22)
        /**
         * Id 23 has no branch of its own and is served by else, with the same content as ids 6, 13
         * and 20.
         */
        @JvmField val SETTINGS_BACK_ICON = AccountScreens(23)
    }
}
