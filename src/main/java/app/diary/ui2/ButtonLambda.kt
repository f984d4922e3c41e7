/*
 * Supplies a set of small composable content blocks as one Function3 class whose integer index
 * selects which body runs. Each call receives a layout scope, the composer and a changed-flags
 * Number. Most indices treat the scope as a RowScope and emit one text label, either a fixed
 * string or a string resource looked up through the composer, while index 1 puts an icon and a
 * spacer before its label. Indices 25 and 26 instead expect an AnimatedVisibilityScope and draw a
 * BubbleShape surface whose inner content comes from ComposeLambdaKeysK. Instances hold nothing
 * but the index, and the companion exposes one shared instance per index.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.diary.ui2

import app.ui.DailyPageUi
import O0.TextStyle2
import S.AppColors
import S.AppIcon
import S.AppSurface
import S.AppText
import S.AppTypography
import S.ColorsLocal
import S.TypographyLocal
import S.*
import T0.FontWeights
import V.UiComposer
import V.*
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.ui.diary.ComposeResources
import h0.ModifierCompanion
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import z.SpacerLayout

/**
 * Button labels and bubble contents as composable lambdas; [index] picks which one is drawn.
 */
class ButtonLambda(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Thirty shared instances, indices 0 to 29, each carrying only its index. Callers that reuse
     * these get the same object reference for the same content every time, instead of a new lambda
     * per use.
     */
    companion object {
        @JvmField val manage = ButtonLambda(0)
        @JvmField val addBaby = ButtonLambda(1)
        @JvmField val confirmDelete = ButtonLambda(2)
        @JvmField val cancel = ButtonLambda(3)
        @JvmField val restoreToServer = ButtonLambda(4)
        @JvmField val deleteLocal = ButtonLambda(5)
        @JvmField val confirmRestore = ButtonLambda(6)
        @JvmField val cancelRestore = ButtonLambda(7)
        @JvmField val laterReminder = ButtonLambda(8)
        @JvmField val viewNow = ButtonLambda(9)
        @JvmField val acknowledge = ButtonLambda(10)
        @JvmField val buyStorage = ButtonLambda(11)
        @JvmField val noticeTextA = ButtonLambda(12)
        @JvmField val noticeTextB = ButtonLambda(13)
        @JvmField val noticeTextC = ButtonLambda(14)
        @JvmField val noticeTextD = ButtonLambda(15)
        @JvmField val noticeTextE = ButtonLambda(16)
        @JvmField val actionButtonA = ButtonLambda(17)
        @JvmField val gotIt = ButtonLambda(18)
        @JvmField val gotItAlt = ButtonLambda(19)
        @JvmField val handleNow = ButtonLambda(20)
        @JvmField val handleLater = ButtonLambda(21)
        @JvmField val mergeAll = ButtonLambda(22)
        @JvmField val keepThis = ButtonLambda(23)
        @JvmField val goBack = ButtonLambda(24)
        @JvmField val animatedPadding4 = ButtonLambda(25)
        @JvmField val animatedPadding16 = ButtonLambda(26)
        @JvmField val save = ButtonLambda(27)
        @JvmField val delete = ButtonLambda(28)
        /**
         * cancelDefault is the only field whose index has no explicit branch in invoke. Its body
         * is the else case at the end.
         */
        @JvmField val cancelDefault = ButtonLambda(29)
    }

    /**
     * Every branch returns Unit, which only satisfies Function3's Any? return type. Each branch
     * casts its arguments before emitting anything. A scope of the wrong type for the chosen
     * index, or a p3 that is not a Number, throws ClassCastException at the cast. Callers must
     * pass RowScope for the label branches and AnimatedVisibilityScope for 25 and 26.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? { return when (index) {
            0 -> {
                // The cast only checks the receiver type. Nothing in this branch reads the scope
                // afterwards.
                p1 as RowScope
                val composer = p2 as UiComposer
                // p3 holds the changed flags. Only the bits selected by 0x11 are tested below.
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer may skip: jump over this group.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This label reads labelLarge from the typography local and primary from the
                    // color local. Most later labels pass 0L for color and null for style at those
                    // positions instead.
                    val style = (composer.consume(TypographyLocal.local) as AppTypography).labelLarge
                    AppText.text("管理", null, (composer.consume(ColorsLocal.local) as AppColors).primary, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530)
                }
                Unit
            }
            1 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                // The skip needs bit 0x10 set and bit 0x01 clear. With changed = 16, 16 and 0x11
                // gives 16, so the group is skipped if the composer allows it. With changed = 17
                // the result is 17, and with 0 it is 0, and both compose the label. Every RowScope
                // branch repeats this exact test.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon, spacer and text are emitted in this order, so inside the row the
                    // icon comes first, then the spacer, then the label.
                    val icon = DailyPageUi.addIcon
                    val modifier = ModifierCompanion.instance
                    // The icon's modifier is built from the shared ModifierCompanion instance and
                    // 20f.
                    AppIcon.icon(432, 8, 0L, composer, c_2.o(modifier, 20f), null, icon)
                    // The spacer starts from the same ModifierCompanion instance, built here with
                    // 8f.
                    SpacerLayout.spacer(composer, c_2.s(modifier, 8f))
                    // The label after the icon uses the plain form: no explicit color and no
                    // explicit style.
                    AppText.text("添加新宝宝", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                // Whether this body skipped or composed, Unit is returned.
                Unit
            }
            2 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A plain label: color 0L and style null, unlike index 0, which passes theme
                    // values at those positions.
                    AppText.text("确认删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070)
                }
                Unit
            }
            3 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same text and arguments as index 7 and the else branch, so changing one of
                    // these leaves the other two as they were.
                    AppText.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070)
                }
                Unit
            }
            4 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A plain label, built like index 2. Only the literal text differs.
                    AppText.text("恢复到服务器", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                Unit
            }
            5 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A plain label. Its structure matches indices 2 to 7.
                    AppText.text("删除本地", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070)
                }
                Unit
            }
            6 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A plain label. The skip test and argument list are the same as index 6's
                    // neighbours, and only the string changes.
                    AppText.text("确认恢复", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070)
                }
                Unit
            }
            7 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppText.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070)
                }
                Unit
            }
            8 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The style is labelLarge copied with FontWeights.strong passed in. Indices 9
                    // and 10 build the identical copy, so a change to the emphasis must be made in
                    // all three.
                    AppText.text("稍后再说", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null,
                            TextStyle2.copy((composer.consume(TypographyLocal.local) as AppTypography).labelLarge, 0L, 0L, FontWeights.strong, null, 0L, 0, 0L, null, null, 16777211),
                            composer, 6, 0, 65534)
                }
                Unit
            }
            9 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The copied style is rebuilt from the typography local on every composition
                    // of this body, as in indices 8 and 10. Nothing here caches it.
                    AppText.text("去看看", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null,
                            TextStyle2.copy((composer.consume(TypographyLocal.local) as AppTypography).labelLarge, 0L, 0L, FontWeights.strong, null, 0L, 0, 0L, null, null, 16777211),
                            composer, 6, 0, 65534)
                }
                Unit
            }
            10 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The third label with the strong-weight copy of labelLarge. It differs from
                    // indices 8 and 9 only in its text.
                    AppText.text("我知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null,
                            TextStyle2.copy((composer.consume(TypographyLocal.local) as AppTypography).labelLarge, 0L, 0L, FontWeights.strong, null, 0L, 0, 0L, null, null, 16777211),
                            composer, 6, 0, 65534)
                }
                Unit
            }
            11 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A plain label, built like indices 2 to 7.
                    AppText.text("购买存储包", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                Unit
            }
            12 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The text is looked up through ComposeResources by numeric id with the
                    // composer, not taken from a literal. Index 16 passes the same id.
                    AppText.text(ComposeResources.stringResource(2131886120, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                }
                Unit
            }
            13 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Indices 12 to 17 share this shape and differ only in the resource id passed.
                    AppText.text(ComposeResources.stringResource(2131886129, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                }
                Unit
            }
            14 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The resource-backed label again. Only the id distinguishes it from indices
                    // 12, 13 and 15.
                    AppText.text(ComposeResources.stringResource(2131886124, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                }
                Unit
            }
            15 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A resource-backed label with its own id. The other arguments match indices
                    // 12 to 14.
                    AppText.text(ComposeResources.stringResource(2131886132, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                }
                Unit
            }
            16 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The id is the same as index 12's, so noticeTextA and noticeTextE show the
                    // same text.
                    AppText.text(ComposeResources.stringResource(2131886120, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                }
                Unit
            }
            17 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The last resource-backed label. It uses an id none of indices 12 to 16 use.
                    AppText.text(ComposeResources.stringResource(2131886284, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                }
                Unit
            }
            18 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Indices 18 and 19 draw the same fixed text with the same arguments, so the
                    // two fields render identically.
                    AppText.text("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070)
                }
                Unit
            }
            19 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Identical to index 18 in every argument.
                    AppText.text("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070)
                }
                Unit
            }
            20 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A plain fixed-text label, built like indices 2 to 7.
                    AppText.text("去处理", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070)
                }
                Unit
            }
            21 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A plain label, the counterpart of index 20 in the same shape.
                    AppText.text("稍后处理", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070)
                }
                Unit
            }
            22 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The style is labelMedium from the typography local, where indices 0 and 8 to
                    // 10 use labelLarge.
                    AppText.text("合并所有内容", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as AppTypography).labelMedium, composer, 6, 0, 65534)
                }
                Unit
            }
            23 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A plain fixed-text label with default color and style.
                    AppText.text("保留这条", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070)
                }
                Unit
            }
            24 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A plain fixed-text label, the last of the run from index 2.
                    AppText.text("返回", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070)
                }
                Unit
            }
            25 -> {
                // This branch requires AnimatedVisibilityScope, so it can only be invoked from an
                // animated-visibility content slot, not a row. There is no skip test here, so each
                // call emits the surface.
                p1 as AnimatedVisibilityScope
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                // The bubble's fill is primaryContainer read from the color local at call time.
                val color = (composer.consume(ColorsLocal.local) as AppColors).primaryContainer
                val elevation = 8f
                // The same elevation variable goes to BubbleShape and to the surface call. Editing
                // it here keeps both in step, while 12f and 0 are passed only to the shape.
                val shape = BubbleShape(12f, elevation, 0)
                // Indices 25 and 26 differ only in the first float given to a_2.n, 4f here against
                // 16f there, and in the content key: key1 here, key7 there.
                AppSurface.surface(a_2.n(ModifierCompanion.instance, 4f, 0.0f, 2), shape, color, 0L, 6f, elevation, null,
                        ComposeLambdaKeysK.key1, composer, 12804102, 72)
                Unit
            }
            26 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                val color = (composer.consume(ColorsLocal.local) as AppColors).primaryContainer
                val elevation = 8f
                val shape = BubbleShape(12f, elevation, 0)
                // Uses 16f where index 25 uses 4f, and ComposeLambdaKeysK.key7 as the content.
                AppSurface.surface(a_2.n(ModifierCompanion.instance, 16f, 0.0f, 2), shape, color, 0L, 6f, elevation, null,
                        ComposeLambdaKeysK.key7, composer, 12804102, 72)
                Unit
            }
            27 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Indices 27 and 28 are plain labels with default color and style.
                    AppText.text("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070)
                }
                Unit
            }
            28 -> {
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A plain label, built like index 27.
                    AppText.text("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070)
                }
                Unit
            }
            else -> {
                // The catch-all: index 29 and any index not listed above, negative ones included,
                // end up here. It draws the same text as indices 3 and 7.
                p1 as RowScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppText.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070)
                }
                Unit
            }
        }
    }
}
