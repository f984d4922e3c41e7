/*
 * Serves many small composable blocks through one Function3 class. invoke receives a scope or
 * receiver object, a V.q_2 composer and an Int change mask, and the constructor's switchIndex
 * picks the block to run, either inline in the when or through one of the private helpers. Every
 * block reads its data from the one shared holder by casting state.value to the type that block
 * expects, so each index must be created with a matching state. Some blocks build further
 * instances of this class with another index and the same state, such as index 26 wrapping index
 * 25 and index 11 wrapping index 10. Every path returns Unit.
 */
package app.solnodor.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.animation.AnimatedVisibilityScope
import app.diary.ui.CheckoutUiState
import app.diary.ui.CreateBookUiState
import app.diary.ui.DailyPageUiState as DailyPageUiState2
import app.diary.ui.StateResetAction
import app.avatar.BabySettingsUiState
import app.avatar.DiaryScreenContent
import app.diary.stats.HealthRecordsListUiState as ChartTabsUiState
import app.diary.stats.StatsUiState as PregnancyUiState
import app.diary.stats.GrowthRecordsListUiState as StatsUiState
import app.vip.VipUiState
import S.C2_2
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import S.J6
import S.K6
import S.a3
import S.a6
import S.l4_2
import S.u5_2
import S.*
import com.lorvera.solnodor.data.repository.BackupStats
import app.testdata.TestDataManagerUiState as TestDataUiState
import app.audio.AudioPlayerUiState
import app.audio.BackupComponents
import app.login.SettingsComponents
import app.archive.BooleanStateSetter
import app.archive.ShareStatus
import app.account.screens.BackupUiState
import V.*
import o0.*
import t0.*
import O0.*

/**
 * Composable content blocks shared by several screens; [switchIndex] selects the block,
 * [state] is the state it reads.
 */
@Suppress("UNCHECKED_CAST")
class BackupScreenBlocks(
    @JvmField val switchIndex: Int,
    @JvmField val state: V.b0_2
) : (Any?, Any?, Any?) -> Any? {

    // Row-scoped content for index 16. It reads selectedPlan.price from a VipUiState, so a holder
    // carrying any other type fails the cast before anything is emitted.
    private fun vipPurchaseButtonContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val buttonScope = p1 as RowScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        // The else branch is skipped only when bits 0 and 4 of the mask read exactly 16 and
        // composer.B() returns true; composer.O() is then called instead. A mask of 16 or 18
        // passes the bit test because 18 and 0x11 is 16, while 17 or 0 does not. Most blocks in
        // this class open with this same test.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // The price goes into the label through plain string interpolation with no formatting,
            // so the label shows whatever the price's toString() yields.
            val price = (state.value as VipUiState).selectedPlan.price
            val label = "\u7acb\u5373\u5f00\u901a ${price}\u5143/10\u5e74"
            val fontSize = N2.g.c0(18)
            val fontWeight = T0.k.g
            a6.b(label, null, o0.s_2.f, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 200064, 0, 131026)
        }
        return Unit
    }

    // Column-scoped content for index 17. It builds one column node padded by 16f with an 8f gap
    // in its policy and lists five counters from a TestDataUiState. Only while isLoading does it
    // also add an l4_2.d element and the statusMessage line.
    private fun testDataCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cardScope = p1 as ColumnScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16f)
            val columnPolicy = z.w_2.a(z.m_2.h(8f), h0.b_2.m, composer, 6)
            // Emits the column layout node
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = h0.a_2.d(composer, paddedModifier)
            val constructor = F0.j_2.b
            // Node building keeps a fixed order: composer.Y(), then composer.l(constructor) when
            // composer.O is true or composer.h0() otherwise, then V.d_2.O applies the policy, the
            // local map and, after the key-hash step, the materialized modifier through the F0.j_2
            // setters. A matching composer.p(true) closes the node, and every block below that
            // opens a node repeats this order.
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, columnPolicy, F0.j_2.f)
            V.d_2.O(composer, localMap, F0.j_2.e)
            val setCompositeKeyHash = F0.j_2.g
            // i4.a_2.u runs only when composer.O is true or composer.K() differs from the
            // compositeKeyHash read before the node was opened. With an equal stored hash and
            // composer.O false, the step is skipped.
            if (composer.O || composer.K() != compositeKeyHash) {
                i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            V.d_2.O(composer, materialized, F0.j_2.d)
            val typography = K6.a
            val titleStyle = (composer.k(typography) as J6).h
            a6.b("\u5f53\u524d\u72b6\u6001", null, 0L, 0L, null, T0.k.g, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 196614, 0, 65502)
            // Each counter line casts state.value to TestDataUiState again and interpolates one
            // field, so all five read the holder as it stands during this pass.
            a6.b("\u603b\u8bb0\u5f55\u6570: ${(state.value as TestDataUiState).totalRecords}", null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            a6.b("\u6d4b\u8bd5\u5b9d\u5b9d\u6570: ${(state.value as TestDataUiState).testBabies}", null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            a6.b("\u6d4b\u8bd5\u8bb0\u5f55\u6570: ${(state.value as TestDataUiState).testRecords}", null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            a6.b("\u6d4b\u8bd5\u5173\u8054\u6570: ${(state.value as TestDataUiState).testRecordships}", null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            a6.b("\u5f53\u524dVIP\u7b49\u7ea7: ${(state.value as TestDataUiState).currentVipLevel}", null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // The isLoading branch sits in a group keyed -70719867, which is opened whether or not
            // the condition holds.
            composer.U(-70719867)
            if ((state.value as TestDataUiState).isLoading) {
                // The unpadded h0.n_2.a, not the 16f-padded modifier, is the base that c_2.e
                // widens with 1f for this element.
                l4_2.d(0f, 0, 6, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.e(modifier, 1f))
                a6.b((state.value as TestDataUiState).statusMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, (composer.k(typography) as J6).l, composer, 0, 0, 65534)
            }
            // composer.p(false) closes the keyed isLoading group on both outcomes, and
            // composer.p(true) then closes the column node. Removing or reordering either call
            // would leave the groups and the node unbalanced.
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }

    // Row-scoped content for index 18. Here the holder carries a Boolean rather than a UI state
    // object. True shows an l4_2.a element sized 20f in o0.s_2.f, and false shows a fixed label.
    // The two branches open groups with different keys, and each branch closes its own group with
    // composer.p(false).
    private fun saveToAlbumButtonContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val buttonScope = p1 as RowScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else if (state.value as Boolean) {
            composer.U(-1394882853)
            l4_2.a(androidx.compose.foundation.layout.c_2.o(h0.n_2.a, 20f), o0.s_2.f, 0f, 0L, 0, composer, 54, 28)
            composer.p(false)
        } else {
            composer.U(-1394674006)
            a6.b("\u4fdd\u5b58\u5230\u76f8\u518c\u5e76\u6253\u5f00\u5fae\u4fe1", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            composer.p(false)
        }
        return Unit
    }

    // Lazy-list item for index 19. It places a full-width a3.c card whose modifier carries the
    // click handler and whose content is FeedbackSingletons.cardContent. The card color is an
    // o0.s_2.b copy at 0.1f alpha of a fixed packed color.
    private fun clickableCardItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val fullWidth = androidx.compose.foundation.layout.c_2.e(h0.n_2.a, 1f)
            composer.U(290170749)
            // A StateResetAction bound to state is built only when composer.K() returns the
            // V.l_2.a sentinel, and that new object is handed to composer.e0. On any other pass,
            // the object returned by composer.K() is cast to () -> Unit and used as it stands. The
            // 26 is an argument to StateResetAction, a separate class, and is not a switchIndex of
            // this class.
            var remembered = composer.K()
            if (remembered == V.l_2.a) {
                remembered = StateResetAction(26, state)
                composer.e0(remembered)
            }
            val onClick = remembered as () -> Unit
            composer.p(false)
            a3.c(androidx.compose.foundation.a_2.f(fullWidth, false, null, onClick, 7), H.e_2.a(12f),
                a3.p(o0.s_2.b(0.1f, o0.K_2.e(4278698336L)), 0L, composer, 6, 14), null, null,
                app.feedback.FeedbackSingletons.cardContent, composer, 196608, 24)
        }
        return Unit
    }

    // Column-scoped content for index 20. It builds a column padded by 32f holding an l4_2.a
    // element sized 36f in color scheme field a, a 16f spacer and one status line read from an
    // AudioPlayerUiState.
    private fun audioLoadingCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cardScope = p1 as ColumnScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifier = h0.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 32f)
            val horizontalAlignment = h0.b_2.n
            val columnPolicy = z.w_2.a(z.m_2.c, horizontalAlignment, composer, 48)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = h0.a_2.d(composer, paddedModifier)
            val constructor = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, columnPolicy, F0.j_2.f)
            V.d_2.O(composer, localMap, F0.j_2.e)
            val setCompositeKeyHash = F0.j_2.g
            if (composer.O || composer.K() != compositeKeyHash) {
                i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            V.d_2.O(composer, materialized, F0.j_2.d)
            val colorScheme = S.M0_2.a
            val indicatorColor = (composer.k(colorScheme) as S.K0_2).a
            l4_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 36f), indicatorColor, 3f, 0L, 0, composer, 390, 24)
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 16f))
            // The status text follows a priority order. isRegenerating wins over buffering, so
            // with both true the first text appears with countdownSeconds interpolated; a
            // countdown of 5 renders as (5s). buffering picks the second text only when
            // isRegenerating is false, and the third covers both being false.
            val statusText = if ((state.value as AudioPlayerUiState).isRegenerating)
                "AI\u6b63\u5728\u91cd\u65b0\u5408\u6210\u65e5\u8bb0\u97f3\u9891... (${(state.value as AudioPlayerUiState).countdownSeconds}s)"
            else if ((state.value as AudioPlayerUiState).buffering) "\u7f13\u51b2\u4e2d..." else "\u52a0\u8f7d\u4e2d..."
            val statusStyle = (composer.k(K6.a) as J6).k
            a6.b(statusText, null, (composer.k(colorScheme) as S.K0_2).q, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, statusStyle, composer, 0, 0, 65530)
            // One composer.p(true) is enough here, because no keyed group is opened inside the
            // column.
            composer.p(true)
        }
        return Unit
    }

    // Row-scoped label for index 21, built from AudioPlayerUiState.price. Unlike the other button
    // blocks in this class, it has no loading branch.
    private fun buyButtonContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val buttonScope = p1 as RowScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // toInt() drops any fractional part before the number follows the currency sign, so a
            // price of 29.9 renders as 29.
            a6.b("\u00a5${(state.value as AudioPlayerUiState).price.toInt()} \u7acb\u5373\u8d2d\u4e70", null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }

    // AnimatedVisibility content for index 22. It fills a box through c_2.c and places one u5_2.a
    // surface with a 16f corner shape and an o0.s_2.b color at 0.75f alpha. Its content is
    // TwoStringContent holding the emoji and message picked from state. There is no mask test, so
    // the node is always built; p3 is only cast to confirm it is a Number.
    private fun shareStatusOverlay(p1: Any?, p2: Any?, p3: Any?): Any? {
        val animatedScope = p1 as AnimatedVisibilityScope
        val composer = p2 as V.q_2
        (p3 as Number).toInt()
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val boxPolicy = z.r_2.e(h0.b_2.e, false)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materialized = h0.a_2.d(composer, fillMaxSize)
        val constructor = F0.j_2.b
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        V.d_2.O(composer, boxPolicy, F0.j_2.f)
        V.d_2.O(composer, localMap, F0.j_2.e)
        val setCompositeKeyHash = F0.j_2.g
        if (composer.O || composer.K() != compositeKeyHash) {
            i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        V.d_2.O(composer, materialized, F0.j_2.d)
        // The when is an expression feeding a destructuring declaration, so Kotlin requires it to
        // cover null and every ShareStatus constant. Adding a constant to ShareStatus therefore
        // stops this file from compiling until a branch is added here. A null status still builds
        // the surface, with both strings empty.
        val (emoji, message) = when (state.value as ShareStatus?) {
            null -> Pair("", "")
            ShareStatus.SAVED -> Pair("\u2705", "\u5df2\u4fdd\u5b58\u5230\u76f8\u518c")
            ShareStatus.SHARING -> Pair("\ud83d\ude80", "\u6b63\u5728\u6253\u5f00\u5206\u4eab...")
            ShareStatus.FAILED -> Pair("\u274c", "\u64cd\u4f5c\u5931\u8d25")
        }
        val background = o0.s_2.b(0.75f, o0.s_2.b)
        u5_2.a(null, H.e_2.a(16f), background, 0L, 0f, 8f, null,
            d0.f_2.b(-942149412, TwoStringContent(emoji, message, 28), composer), composer, 12779904, 89)
        composer.p(true)
        return Unit
    }

    // AnimatedVisibility content for index 23. It places one u5_2.a surface with a 12f corner
    // shape and an o0.s_2.b color at 0.8f alpha. Its content is DiaryScreenContent(16, state),
    // which receives the same holder. No node is opened directly here, so nothing is closed with
    // composer.p.
    private fun darkToastSurface(p1: Any?, p2: Any?, p3: Any?): Any? {
        val animatedScope = p1 as AnimatedVisibilityScope
        val composer = p2 as V.q_2
        (p3 as Number).toInt()
        val background = o0.s_2.b(0.8f, o0.s_2.b)
        val shape = H.e_2.a(12f)
        u5_2.a(androidx.compose.foundation.layout.a_2.n(h0.n_2.a, 24f, 0f, 2), shape, background, 0L, 0f, 0f, null,
            d0.f_2.b(-541202985, DiaryScreenContent(16, state), composer), composer, 12583302, 120)
        return Unit
    }

    // AnimatedVisibility content for index 24. It uses the same surface call as index 23, but with
    // an 8f corner shape, color scheme field y at 0.9f alpha and a modifier built by a_2.p. Its
    // content is DiaryScreenContent(24, state).
    private fun tintedBannerSurface(p1: Any?, p2: Any?, p3: Any?): Any? {
        val animatedScope = p1 as AnimatedVisibilityScope
        val composer = p2 as V.q_2
        (p3 as Number).toInt()
        val bannerModifier = androidx.compose.foundation.layout.a_2.p(h0.n_2.a, 0f, 0f, 0f, 16f, 7)
        val background = o0.s_2.b(0.9f, (composer.k(S.M0_2.a) as S.K0_2).y)
        u5_2.a(bannerModifier, H.e_2.a(8f), background, 0L, 0f, 0f, null,
            d0.f_2.b(-2055019101, DiaryScreenContent(24, state), composer), composer, 12582918, 120)
        return Unit
    }

    // Lazy-list item for index 26. It places a SettingsSectionTitle and then a SettingsCard whose
    // content is a new BackupScreenBlocks with index 25 and the same state. Because index 25
    // dispatches to logoutItemContent, the card's click handler is bound to the holder this item
    // was built with.
    private fun accountSectionItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            SettingsComponents.SettingsSectionTitle("\u8d26\u53f7\u64cd\u4f5c", composer, 6)
            // d0.f_2.b receives the nested block together with its own constant key; each nesting
            // call in this class passes a different constant.
            SettingsComponents.SettingsCard(d0.f_2.b(-1894590928, BackupScreenBlocks(25, state), composer), composer, 6)
        }
        return Unit
    }

    // Column-scoped content for index 25. It emits a single SettingsItem with a vector icon, a
    // fixed tint and a cached BooleanStateSetter(19, state) as its click handler.
    private fun logoutItemContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cardScope = p1 as ColumnScope
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // The logout icon is built once and cached
            var logoutIcon = r5.a_2.c
            // The icon is held in the static field r5.a_2.c. The first call that finds it null
            // builds the path, attaches it to the builder and stores the result, and later calls
            // that find it set reuse that object instead of rebuilding it.
            if (logoutIcon == null) {
                // The builder receives the name AutoMirrored.Filled.Logout and 24f for each size
                // value. t0.e_2.a attaches the path commands to it with a fill of o0.s_2.b, and
                // builder.b() yields the object that is cached.
                val builder = t0.e_2("AutoMirrored.Filled.Logout", 24f, 24f, 24f, 24f, 0L, 0, true, 96)
                val defaultFillType = t0.G_2.a
                val fill = o0.T_2(o0.s_2.b)
                val path = V.T0_2(2)
                path.h(17f, 7f)
                path.g(-1.41f, 1.41f)
                path.f(18.17f, 11f)
                path.d(8f)
                path.l(2f)
                path.e(10.17f)
                path.g(-2.58f, 2.58f)
                path.f(17f, 17f)
                path.g(5f, -5f)
                path.a()
                path.h(4f, 5f)
                path.e(8f)
                path.k(3f)
                path.d(4f)
                path.c(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                path.l(14f)
                path.c(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                path.e(8f)
                path.l(-2f)
                path.d(4f)
                path.k(5f)
                path.a()
                t0.e_2.a(builder, path.a, fill)
                logoutIcon = builder.b()
                r5.a_2.c = logoutIcon
            }
            // The tint is a fixed packed color passed straight to SettingsItem, so it does not
            // follow the color scheme read through composer.k elsewhere in this class.
            val tint = o0.K_2.e(4293874512L)
            composer.U(560501513)
            var remembered = composer.K()
            if (remembered == V.l_2.a) {
                // The handler is cached with the same sentinel check used in clickableCardItem,
                // inside its own group keyed 560501513.
                remembered = BooleanStateSetter(19, state)
                composer.e0(remembered)
            }
            val onClick = remembered as () -> Unit
            composer.p(false)
            SettingsComponents.SettingsItem("\u9000\u51fa\u767b\u5f55", null, logoutIcon, tint, 0L, 0L, false, onClick,
                composer, 12585990, 114)
        }
        return Unit
    }

    // Lazy-list item for index 27. It builds one box over a full-width modifier adjusted by a_2.p,
    // holding an a3.n button. The button's handler is a cached BooleanStateSetter(20, state), and
    // its color argument is color scheme field w at 0.5f alpha. Its content is
    // ComposableLambdas.textButtonContent.
    private fun footerTextButtonItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
        val composer = p2 as V.q_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val boxModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.c_2.e(h0.n_2.a, 1f), 0f, 16f, 0f, 0f, 13)
            val boxPolicy = z.r_2.e(h0.b_2.d, false)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = h0.a_2.d(composer, boxModifier)
            val constructor = F0.j_2.b
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            V.d_2.O(composer, boxPolicy, F0.j_2.f)
            V.d_2.O(composer, localMap, F0.j_2.e)
            val setCompositeKeyHash = F0.j_2.g
            if (composer.O || composer.K() != compositeKeyHash) {
                i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            V.d_2.O(composer, materialized, F0.j_2.d)
            composer.U(560520909)
            var remembered = composer.K()
            if (remembered == V.l_2.a) {
                remembered = BooleanStateSetter(20, state)
                composer.e0(remembered)
            }
            val onClick = remembered as () -> Unit
            composer.p(false)
            val textButtonPadding = S.M_2.a
            a3.n(onClick, null, false, null,
                S.M_2.f(0L, o0.s_2.b(0.5f, (composer.k(S.M0_2.a) as S.K0_2).w), composer, 13), null, null, null, null,
                app.account.screens.ComposableLambdas.textButtonContent, composer, 805306374, 494)
            composer.p(true)
        }
        return Unit
    }

    // Dispatches on switchIndex. Indices 0 to 15 run inline, 16 to 27 forward the same three
    // arguments to the private helpers, and any other value, negative or above 27, falls to the
    // backup-status block in else. The shared base modifier h0.n_2.a is read once, before the
    // when.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = h0.n_2.a
        when (switchIndex) {
            0 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Index 0 expects a BulkDateEditUiState. While isSaving, an l4_2.a element of
                    // size 18f and an 8f spacer come before the label. Otherwise, the x0.c_2.a0()
                    // icon at 18f and a 6f spacer do. The label after the branch is emitted in
                    // both cases.
                    if ((state.value as BulkDateEditUiState).isSaving) {
                        composer.U(1205769383)
                        l4_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 18f),
                            (composer.k(S.M0_2.a) as S.K0_2).b, 2f, 0L, 0, composer, 390, 24)
                        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 8f))
                        composer.p(false)
                    } else {
                        composer.U(1206156108)
                        val icon = x0.c_2.a0()
                        C2_2.a(432, 8, 0L, composer, androidx.compose.foundation.layout.c_2.o(modifier, 18f), null, icon)
                        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 6f))
                        composer.p(false)
                    }
                    a6.b("\u4fee\u6539\u65e5\u671f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            1 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The label ends with the size of selectedIds in parentheses, so three
                    // selected ids give (3) and an empty selection gives (0).
                    a6.b("\u786e\u5b9a (${(state.value as ImportedMediaPickerUiState).selectedIds.size})", null, 0L,
                        0L, null, T0.k.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                        131038)
                }
                return Unit
            }
            2 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else if ((state.value as CheckoutUiState).isLoading) {
                    composer.U(1644023679)
                    val indicatorColor = (composer.k(S.M0_2.a) as S.K0_2).b
                    l4_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 24f), indicatorColor, 0f, 0L, 0, composer,
                        6, 28)
                    composer.p(false)
                } else {
                    composer.U(1644184538)
                    a6.b("\u7acb\u5373\u7ed3\u7b97", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 131070)
                    composer.p(false)
                }
                return Unit
            }
            // Index 3 nests two nodes inside the card: a box over c_2.c padded by 12f, and inside
            // it a column over c_2.c. The setter references are kept in locals so the inner column
            // reuses them, and the two composer.p(true) calls at the end close the column first,
            // then the box.
            3 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(fillMaxSize, 12f)
                    val boxPolicy = z.r_2.e(h0.b_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = h0.a_2.d(composer, paddedModifier)
                    val constructor = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = F0.j_2.f
                    V.d_2.O(composer, boxPolicy, setMeasurePolicy)
                    val setResolvedLocals = F0.j_2.e
                    V.d_2.O(composer, localMap, setResolvedLocals)
                    val setCompositeKeyHash = F0.j_2.g
                    if (composer.O || composer.K() != compositeKeyHash) {
                        i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = F0.j_2.d
                    V.d_2.O(composer, materialized, setModifier)
                    val columnPolicy = z.w_2.a(z.m_2.c, h0.b_2.m, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.m()
                    val columnModifier = h0.a_2.d(composer, fillMaxSize)
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, columnPolicy, setMeasurePolicy)
                    V.d_2.O(composer, columnLocalMap, setResolvedLocals)
                    if (composer.O || composer.K() != columnKeyHash) {
                        i4.a_2.u(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.O(composer, columnModifier, setModifier)
                    val typography = K6.a
                    val titleStyle = (composer.k(typography) as J6).i
                    val fontWeight = T0.k.g
                    val colorScheme = S.M0_2.a
                    a6.b("\u5e8f\u8a00", null, (composer.k(colorScheme) as S.K0_2).a, 0L, null, fontWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65498)
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                    val preface = (state.value as CreateBookUiState).preface
                    // A blank preface, including one made only of spaces, is replaced by a fixed
                    // placeholder. Any other preface is shown exactly as stored.
                    val prefaceText = if (preface.isBlank())
                        "\u5728\u6b64\u5904\u64b0\u5199\u5e8f\u8a00...\n(\u70b9\u51fb\u7f16\u8f91)" else preface
                    val bodyStyle = (composer.k(typography) as J6).o
                    val fontSize = N2.g.c0(8)
                    val lineHeight = N2.g.c0(10)
                    val prefaceStyle = O0.L_2.a(bodyStyle, 0L, fontSize, null, null, N2.g.b0(0.5), 0, lineHeight, null,
                        null, 16646013)
                    val textColor: Long
                    // The color uses the same isBlank test as the text, so placeholder text gets
                    // field A and real text gets field q. Each choice sits in its own keyed group,
                    // closed before the text is emitted.
                    if (!(state.value as CreateBookUiState).preface.isBlank()) {
                        composer.U(2106009640)
                        textColor = (composer.k(colorScheme) as S.K0_2).q
                        composer.p(false)
                    } else {
                        composer.U(2106012230)
                        textColor = (composer.k(colorScheme) as S.K0_2).A
                        composer.p(false)
                    }
                    // The weight(1f) modifier is taken from the card's ColumnScope through
                    // with(cardScope) and applied to the preface text inside the inner column.
                    a6.b(prefaceText, with(cardScope) { modifier.weight(1f) }, textColor, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 0, 0, null, prefaceStyle, composer, 0, 48, 63480)
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
                    val noteStyle = (composer.k(typography) as J6).o
                    val noteFontSize = N2.g.c0(8)
                    a6.b("* \u9884\u89c8\u4ec5\u4f9b\u53c2\u8003\uff0c\u5b9e\u9645\u6392\u7248\u4ee5PDF\u4e3a\u51c6", null,
                        o0.s_2.b(0.8f, (composer.k(colorScheme) as S.K0_2).w), noteFontSize, null, null, null, 0L,
                        null, null, N2.g.c0(10), 0, false, 0, 0, null, noteStyle, composer, 3078, 6, 64498)
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            4 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else if ((state.value as CreateBookUiState).isGeneratingPreview) {
                    composer.U(1486299522)
                    l4_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 24f),
                        (composer.k(S.M0_2.a) as S.K0_2).b, 0f, 0L, 0, composer, 6, 28)
                    composer.p(false)
                } else {
                    composer.U(1486552420)
                    a6.b("\u514d\u8d39\u83b7\u53d6\u7535\u5b50\u7248 (PDF)", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, (composer.k(K6.a) as J6).h, composer, 6, 0, 65534)
                    composer.p(false)
                }
                return Unit
            }
            5 -> {
                // Index 5 receives the inner text field as p1, a two-argument function. It is
                // invoked once, after the optional hint, inside the same box node.
                val innerTextField = p1 as (Any?, Any?) -> Any?
                val composer = p2 as V.q_2
                var changed = (p3 as Number).toInt()
                // Bits 1 and 2 are filled only when both are clear. composer.h(innerTextField)
                // returning true adds 4, and false adds 2. For example, a mask of 16 with false
                // becomes 18, and 18 and 0x13 is 18, so the skip test can pass; a mask of 16 with
                // true becomes 20, which cannot.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(innerTextField)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val boxPolicy = z.r_2.e(h0.b_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = h0.a_2.d(composer, modifier)
                    val constructor = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, boxPolicy, F0.j_2.f)
                    V.d_2.O(composer, localMap, F0.j_2.e)
                    val setCompositeKeyHash = F0.j_2.g
                    if (composer.O || composer.K() != compositeKeyHash) {
                        i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.O(composer, materialized, F0.j_2.d)
                    composer.U(386548620)
                    // Placeholder shown while the preface is empty
                    if ((state.value as CreateBookUiState).preface.isEmpty()) {
                        val hintStyle = (composer.k(K6.a) as J6).k
                        val fontSize = N2.g.c0(16)
                        a6.b(
                            "\u5199\u7ed9\u5b9d\u5b9d\u7684\u4e00\u5c01\u4fe1\uff0c\u6216\u8005\u8bb0\u5f55\u5236\u4f5c\u8fd9\u672c\u4e66\u7684\u521d\u8877...",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            O0.L_2.a(hintStyle, o0.s_2.b(0.6f, (composer.k(S.M0_2.a) as S.K0_2).s), fontSize, null,
                                null, 0L, 0, 0L, null, null, 16777212),
                            composer, 6, 0, 65534
                        )
                    }
                    composer.p(false)
                    // Only bits 1 to 3 of the mask reach the inner field through changed and 0xe,
                    // so 18 becomes 2 and 20 becomes 4.
                    innerTextField.invoke(composer, changed and 0xe)
                    composer.p(true)
                }
                return Unit
            }
            6 -> {
                // Index 6 lays out one row padded by 16f. It holds the E2.a_2.Q() icon, an 8f
                // spacer, the selectedDate of DailyPageUiState2 (the import alias of
                // app.diary.ui.DailyPageUiState) interpolated as is, a spacer built from
                // layout.Weights.weight(modifier, 1f), and a trailing fixed label.
                val cardScope = p1 as ColumnScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16f)
                    val verticalAlignment = h0.b_2.k
                    val rowPolicy = z.j0_2.b(z.m_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = h0.a_2.d(composer, paddedModifier)
                    val constructor = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, rowPolicy, F0.j_2.f)
                    V.d_2.O(composer, localMap, F0.j_2.e)
                    val setCompositeKeyHash = F0.j_2.g
                    if (composer.O || composer.K() != compositeKeyHash) {
                        i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.O(composer, materialized, F0.j_2.d)
                    C2_2.a(48, 12, 0L, composer, null, null, E2.a_2.Q())
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 8f))
                    val dateText = "\u65e5\u671f: ${(state.value as DailyPageUiState2).selectedDate}"
                    val dateStyle = (composer.k(K6.a) as J6).j
                    a6.b(dateText, null, 0L, 0L, null, T0.k.g, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        dateStyle, composer, 196608, 0, 65502)
                    z.e_2.b(composer, layout.Weights.weight(modifier, 1f))
                    a6.b("\u66f4\u6539", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                    composer.p(true)
                }
                return Unit
            }
            7 -> {
                val badgeScope = p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Any Number is accepted, and toInt() truncates, so 3.7 renders as 3 and 12L
                    // as 12. A null or non-numeric value fails the cast.
                    val countText = (state.value as Number).toInt().toString()
                    val countStyle = (composer.k(K6.a) as J6).o
                    a6.b(countText, null, 0L, N2.g.c0(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        countStyle, composer, 3072, 0, 65526)
                }
                return Unit
            }
            8 -> {
                // Index 8 shows the String held in state inside a box. The box's modifier gets
                // color scheme field u with H.e_2.a through foundation a_2.b, then padding of 16f
                // and 8f through a_2.m. There is no mask test, and a non-String value throws at
                // the cast.
                val animatedScope = p1 as AnimatedVisibilityScope
                val composer = p2 as V.q_2
                (p3 as Number).toInt()
                val colorScheme = S.M0_2.a
                val bubbleModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(modifier, (composer.k(colorScheme) as S.K0_2).u, H.e_2.a),
                    16f, 8f)
                val boxPolicy = z.r_2.e(h0.b_2.a, false)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = h0.a_2.d(composer, bubbleModifier)
                val constructor = F0.j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                V.d_2.O(composer, boxPolicy, F0.j_2.f)
                V.d_2.O(composer, localMap, F0.j_2.e)
                val setCompositeKeyHash = F0.j_2.g
                if (composer.O || composer.K() != compositeKeyHash) {
                    i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                V.d_2.O(composer, materialized, F0.j_2.d)
                a6.b(state.value as String, null, (composer.k(colorScheme) as S.K0_2).v, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, (composer.k(K6.a) as J6).n, composer, 0, 0, 65530)
                composer.p(true)
                return Unit
            }
            9 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Index 9 expects a BabySettingsUiState, and isSaving picks which of two fixed
                    // labels is shown. Its style is typography field i copied by O0.L_2.a with
                    // weight T0.k.g.
                    a6.b(if ((state.value as BabySettingsUiState).isSaving) "\u4fdd\u5b58\u4e2d..." else "\u4fdd\u5b58",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O0.L_2.a((composer.k(K6.a) as J6).i, 0L, 0L, T0.k.g, null, 0L, 0, 0L, null, null, 16777211),
                        composer, 0, 0, 65534)
                }
                return Unit
            }
            10 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Index 10 caches a StateResetAction(12, state) as the click handler through
                    // the same sentinel check, under the group key 1289978842. Index 11 builds
                    // this block with its own holder, so the handler acts on that holder.
                    composer.U(1289978842)
                    var remembered = composer.K()
                    if (remembered == V.l_2.a) {
                        remembered = StateResetAction(12, state)
                        composer.e0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1f), 4f)
                    val textButtonPadding = S.M_2.a
                    a3.n(onClick, buttonModifier, false, null,
                        S.M_2.f(0L, (composer.k(S.M0_2.a) as S.K0_2).w, composer, 13), null, null, null, null,
                        app.avatar.BabySettingsButtons.deleteBabyButton.content, composer, 805306422, 492)
                }
                return Unit
            }
            11 -> {
                val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val itemModifier = h0.n_2.a
                    val spacing = 16f
                    z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(itemModifier, spacing))
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(itemModifier, 1f)
                    val shape = H.e_2.a(spacing)
                    val colorScheme = S.M0_2.a
                    // The card's content is a new BackupScreenBlocks with index 10 and the same
                    // state. Its color is field y at 0.08f alpha, and the 16f value sets both the
                    // spacer height above and the corner shape.
                    a3.c(fullWidth, shape, a3.p(o0.s_2.b(0.08f, (composer.k(colorScheme) as S.K0_2).y), 0L, composer, 0, 14),
                        a3.q(0, 62), null, d0.f_2.b(-659035731, BackupScreenBlocks(10, state), composer), composer,
                        196614, 16)
                    val captionStyle = (composer.k(K6.a) as J6).l
                    val captionColor = o0.s_2.b(0.5f, (composer.k(colorScheme) as S.K0_2).s)
                    a6.b("\u6b64\u64cd\u4f5c\u4e0d\u53ef\u9006\uff0c\u8bf7\u8c28\u614e\u64cd\u4f5c",
                        androidx.compose.foundation.layout.a_2.p(itemModifier, 4f, 6f, 0f, 0f, 12), captionColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65528)
                }
                return Unit
            }
            12 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as V.q_2
                (p3 as Number).toInt()
                val tabRowDefaults = TabRowDefaults
                // StatsUiState is the alias this file gives to
                // app.diary.stats.GrowthRecordsListUiState. selectedTab indexes tabPositions
                // directly, so it must lie between 0 and size minus 1, or the lookup throws
                // IndexOutOfBoundsException. With three tabs and selectedTab 1, the indicator is
                // placed by tabIndicatorOffset using the second TabPosition.
                val currentTab = tabPositions[(state.value as StatsUiState).selectedTab] as TabPosition
                tabRowDefaults.a(with(tabRowDefaults) { modifier.tabIndicatorOffset(currentTab) }, 0f, apptheme.AppTheme.accentColor(composer), composer, 0, 2)
                return Unit
            }
            13 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as V.q_2
                (p3 as Number).toInt()
                val tabRowDefaults = TabRowDefaults
                // Same steps as index 12, but ChartTabsUiState is the alias for
                // app.diary.stats.HealthRecordsListUiState.
                val currentTab = tabPositions[(state.value as ChartTabsUiState).selectedTab] as TabPosition
                tabRowDefaults.a(with(tabRowDefaults) { modifier.tabIndicatorOffset(currentTab) }, 0f, apptheme.AppTheme.accentColor(composer), composer, 0, 2)
                return Unit
            }
            14 -> {
                val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // PregnancyUiState is the alias for app.diary.stats.StatsUiState, and
                    // todayStats is passed to E2.a_2.G unchanged.
                    E2.a_2.G((state.value as PregnancyUiState).todayStats, composer, 0)
                }
                return Unit
            }
            15 -> {
                val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as V.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Same holder type as index 14; recordTypeStats goes to E2.a_2.y.
                    E2.a_2.y((state.value as PregnancyUiState).recordTypeStats, composer, 0)
                }
                return Unit
            }
            // Indices 16 to 27 map one-to-one onto the helpers. Note that 25 reaches
            // logoutItemContent and 26 reaches accountSectionItem, the reverse of their
            // declaration order.
            16 -> return vipPurchaseButtonContent(p1, p2, p3)
            17 -> return testDataCardContent(p1, p2, p3)
            18 -> return saveToAlbumButtonContent(p1, p2, p3)
            19 -> return clickableCardItem(p1, p2, p3)
            20 -> return audioLoadingCardContent(p1, p2, p3)
            21 -> return buyButtonContent(p1, p2, p3)
            22 -> return shareStatusOverlay(p1, p2, p3)
            23 -> return darkToastSurface(p1, p2, p3)
            24 -> return tintedBannerSurface(p1, p2, p3)
            25 -> return logoutItemContent(p1, p2, p3)
            26 -> return accountSectionItem(p1, p2, p3)
            27 -> return footerTextButtonItem(p1, p2, p3)
            else -> {
                // Every switchIndex outside 0 to 27 lands here. This block expects PaddingValues
                // as p1 and a BackupUiState in state.
                val padding = p1 as PaddingValues
                val composer = p2 as V.q_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // As in index 5, bits 1 and 2 are filled only when both are clear, here from
                    // composer.f(padding): true adds 4, false adds 2.
                    changed = changed or if (composer.f(padding)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    // The PaddingValues from p1 are applied over c_2.c first, then another 16f
                    // through a_2.l. The same 16f serves as the column gap and the spacer height
                    // below.
                    val contentModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c, padding)
                    val spacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(contentModifier, spacing)
                    val columnPolicy = z.w_2.a(z.m_2.h(spacing), h0.b_2.m, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = h0.a_2.d(composer, paddedModifier)
                    val constructor = F0.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    V.d_2.O(composer, columnPolicy, F0.j_2.f)
                    V.d_2.O(composer, localMap, F0.j_2.e)
                    val setCompositeKeyHash = F0.j_2.g
                    if (composer.O || composer.K() != compositeKeyHash) {
                        i4.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.d_2.O(composer, materialized, F0.j_2.d)
                    composer.U(718787154)
                    // While isBackingUp, an l4_2.d element across the full width, the
                    // progressMessage and a 16f spacer appear above the rest.
                    if ((state.value as BackupUiState).isBackingUp) {
                        l4_2.d(0f, 0, 6, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.e(modifier, 1f))
                        a6.b((state.value as BackupUiState).progressMessage, null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, (composer.k(K6.a) as J6).k, composer, 0, 0, 65534)
                        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                    }
                    // The error test reads the holder through i4.a_2.k with the key 718796215,
                    // while the message reads state.value again; both reads must yield a
                    // BackupUiState. The text is the Error: prefix followed by the error's string
                    // form.
                    if ((i4.a_2.k(composer, false, 718796215, state) as BackupUiState).error != null) {
                        a6.b("Error: ${(state.value as BackupUiState).error}", null,
                            (composer.k(S.M0_2.a) as S.K0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131066)
                    }
                    composer.p(false)
                    // stats is copied into a local val once, so Kotlin's smart cast to non-null
                    // holds for all three rows and the completeness test.
                    val stats: BackupStats? = (state.value as BackupUiState).stats
                    if (stats != null) {
                        composer.U(808088328)
                        BackupComponents.BackupStatRow("\u8bb0\u5f55", stats.syncedRecords, stats.totalRecords,
                            composer, 6)
                        a3.i(null, 0f, 0L, composer, 0, 7)
                        BackupComponents.BackupStatRow("\u7167\u7247", stats.syncedPhotos, stats.totalPhotos,
                            composer, 6)
                        a3.i(null, 0f, 0L, composer, 0, 7)
                        BackupComponents.BackupStatRow("\u89c6\u9891", stats.syncedVideos, stats.totalVideos,
                            composer, 6)
                        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                        // All three pairs must be equal for the completed message. With records 10
                        // of 10, photos 5 of 6 and videos 2 of 2, the photo pair differs and the
                        // else text appears in field w. Only equality is tested, so a synced count
                        // above its total also counts as not complete.
                        if (stats.syncedRecords == stats.totalRecords
                            && stats.syncedPhotos == stats.totalPhotos
                            && stats.syncedVideos == stats.totalVideos) {
                            composer.U(808681513)
                            a6.b("\u6240\u6709\u6570\u636e\u5df2\u5b8c\u6210\u5907\u4efd", null, o0.s_2.h, 0L, null,
                                T0.k.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0,
                                131034)
                            composer.p(false)
                        } else {
                            composer.U(808795190)
                            a6.b("\u8fd8\u6709\u6570\u636e\u672a\u5907\u4efd", null,
                                (composer.k(S.M0_2.a) as S.K0_2).w, 0L, null, T0.k.g, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 196614, 0, 131034)
                            composer.p(false)
                        }
                        composer.p(false)
                    } else {
                        composer.U(808943215)
                        // When stats is null, l4_2.a is emitted only if a2.a_2.T(true, 0L,
                        // composer, 0, 2) returns true; otherwise the keyed group stays empty.
                        if (a2.a_2.T(true, 0L, composer, 0, 2)) {
                            l4_2.a(null, 0L, 0f, 0L, 0, composer, 0, 31)
                        }
                        composer.p(false)
                    }
                    // This composer.p(true) closes the column node opened for this block. Every
                    // keyed group inside it has already been closed with composer.p(false).
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
