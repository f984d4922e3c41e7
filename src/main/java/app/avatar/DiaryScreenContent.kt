/*
 * Draws one small Compose UI fragment chosen by the screen id given at construction, and binds
 * every fragment to one shared MutableState. invoke serves as a composable lambda body: the caller
 * passes the Composer and the changed-bits Int. Each branch may skip itself when nothing changed.
 * Otherwise it emits text, icons, buttons, text fields, or a layout node whose children it emits
 * in order before closing it. Branches that react to input create their click or value-change
 * action once, keep it in the composition's remembered slot, and give it to a button or field, so
 * later input acts on the same state object. Ids 21 and 23 nest a second instance with id 20 or 22
 * over the same state as icon content, and ids 21 and 23 to 28 delegate to private helpers that
 * repeat the same skip, remember and emit steps.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.avatar

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.account.AccountDialogSingletons
import app.account.AccountSingletons
import app.archive.ArchiveButtonSingletons
import app.archive.ArchiveSingletons
import app.archive.BooleanStateSetter
import app.archive.StateSetterAction
import app.audio.AudioPlayerUiState
import app.audio.AudioSingletons
import app.chart.ui.BodyMetricsScreen
import app.diary.ui.StateResetAction
import app.diary.ui2.BackupSingletons
import app.diary.ui2.FlagSetAction as HomeAction
import app.diary.ui2.HomeDialogSingletons
import app.diary.ui2.HomeSingletons
import app.diary.ui2.HomeUiState
import app.diary.ui2.SummarySingletons
import app.feedback.FeedbackSingletons
import app.font.FontWeights
import app.foundation.Arrangement
import app.foundation.ColumnMeasure
import app.foundation.RowMeasure
import app.foundation.SpacerLayout
import app.graphics.ColorFactory
import app.graphics.ColorValues
import graphics.SolidColor
import app.icons.PauseIconCache
import app.icons.UiUtils
import app.icons.VisibilityIcon
import app.icons.VisibilityOffIcon
import app.lambdas.ComposableLambdaFactory
import app.layout.ComposeNodeSetters
import app.login2.LoginUiState
import app.material.ActionButton
import app.material.AppText
import app.material.AppTextField
import app.material.Buttons
import app.material.ColorsLocal
import app.material.TypographyLocal
import app.mediaviewer.MediaViewerUiState
import app.onboarding.OnboardingUiState as BabyStateOwner
import app.paths.PathHelpers
import app.player.PlayIcon
import app.recorder.StateUpdater
import app.runtime.ComposeUpdater
import app.shape.Shapes
import app.style.TextAlign
import app.summary.DateLabelTransform
import app.text.TextStyle
import app.ui.Alignments
import app.ui.ModifierCompanion
import app.ui.ModifierMaterializer
import app.util.math.KeyFormatter
import app.vector.ImageVectorBuilder
import app.vector.VectorDefaults

// Each screen id selects one composable lambda body that reads the shared state.
class DiaryScreenContent(
    @JvmField val screen: Int,
    @JvmField val state: MutableState<*>,
) : (Any?, Any?) -> Any {
    /**
     * Dispatches on screen and always returns Unit. p1 must be the Composer and p2 the
     * changed-bits Int, or the casts throw ClassCastException. The type expected in state.value
     * depends on the id: BabyStateOwner for 0, MediaViewerUiState for 2, String for 4 and 27,
     * HomeUiState for 8 and 9, AudioPlayerUiState for 11 to 13, a nullable String for 16, Boolean
     * for 17, 20 and 22, and LoginUiState for 24. An id paired with a state of another type fails
     * at the first read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Every branch starts its modifier chains from this one companion value. Each branch that
        // needs a size or spacing derives a new modifier from it at the call site rather than
        // storing one.
        val modifier = ModifierCompanion.INSTANCE
        // The screen id and the value type kept in state must be chosen together, because each
        // branch casts state.value to its own type. Any id outside 0 to 28, including negatives,
        // falls to the else branch.
        when (screen) {
            0 -> {
                // These two casts run before any other work in the branch, so a wrong argument
                // type fails before anything is emitted.
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                // The body is skipped only when the low two changed bits equal 0b10 and the
                // composer is in a skipping pass. For example, changedBits 2 or 6 gives 2 and
                // qualifies, while 0, 1 or 3 does not. skipToGroupEnd leaves what was emitted last
                // time in place, so none of the reads of state below happen on that pass.
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val boxModifier = a_2.m(modifier, 16f, 14f)
                    val rowArrangement = Arrangement.start
                    val rowAlignment = Alignments.centerVertically
                    // The measure policy is built from the arrangement and alignment before the
                    // node opens, because it is written into the node right after creation. The
                    // trailing 48 is passed through unchanged.
                    val placementPolicy = RowMeasure.policy(rowArrangement, rowAlignment, composer, 48)
                    // The compound key hash, composition-local map and materialized modifier are
                    // captured before startNode, so they describe this position in the composition
                    // rather than anything inside the new node.
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val currentModifier = ModifierMaterializer.materialize(composer, boxModifier)
                    val constructor = ComposeNodeSetters.constructor
                    // startNode here is paired with the endNode at the end of the branch.
                    // Everything emitted between the two, the icon, the spacer and the text,
                    // becomes a child of this node, so emitting outside that span would attach to
                    // the parent instead.
                    composer.startNode()
                    val inserting = composer.inserting
                    // On the first composition at this position, inserting is true and a fresh
                    // node comes from the constructor. On later passes the existing node is
                    // reused, and the setters below bring it up to date.
                    if (inserting) composer.createNode(constructor) else composer.useNode()
                    // The measure policy and local map are passed to the updater on every pass,
                    // not only when inserting, so a changed policy or theme local reaches a reused
                    // node.
                    ComposeUpdater.set(composer, placementPolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeUpdater.set(composer, localMap, ComposeNodeSetters.setLocalMap)
                    val setKeyBlock = ComposeNodeSetters.setKeyHash
                    val reuseKey = composer.inserting
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current compoundKey. For example, a node inserted under
                    // hash H keeps it until the slot holds something other than H.
                    if (reuseKey || composer.rememberedValue() != compoundKey) {
                        KeyFormatter.applyKeyHash(compoundKey, composer, compoundKey, setKeyBlock)
                    }
                    // The modifier is applied last, after policy, locals and key hash, and before
                    // any child is emitted.
                    ComposeUpdater.set(composer, currentModifier, ComposeNodeSetters.setModifier)
                    val icon = BodyMetricsScreen.calendarIcon()
                    val rowSize = c_2.o(modifier, 20f)
                    // The colour scheme key is kept in a local because the icon tint and both
                    // text-colour cases consume it.
                    val colorsKey = ColorsLocal.key
                    // The tint is read from the current ColorScheme through ColorsLocal, so it
                    // follows the theme. colorsKey is reused below for the text colour.
                    val rowSurface = (composer.consume(colorsKey) as ColorScheme).primary
                    // The icon is drawn at the size derived from the base modifier with 20f, and
                    // tinted with the primary colour. The leading ints are passed through as
                    // given.
                    ActionButton.icon(432, 0, rowSurface, composer, rowSize, null, icon)
                    // A spacer derived with 12f separates the icon from the date text inside the
                    // node.
                    val birthSpacer = c_2.s(modifier, 12f)
                    SpacerLayout.place(composer, birthSpacer)
                    val birthState = state
                    // birthDate may be null, and that null is what selects the prompt text instead
                    // of a formatted date.
                    val birthValue = (birthState.value as BabyStateOwner).birthDate
                    val birthText = run {
                        // With no date set, the row shows a prompt asking the user to tap and
                        // choose a birth date.
                        if (birthValue == null) {
                            "点击选择出生日期"
                        } else {
                            // Year, month and day are joined with the Chinese year, month and day
                            // markers and no zero padding. For example, month 3 and day 7 end in
                            // 3月7日, not 03月07日.
                            val birthYear = birthValue.year
                            val birthMonth = birthValue.monthValue
                            val birthDay = birthValue.dayOfMonth
                            birthYear.toString() + "年" + birthMonth + "月" + birthDay + "日"
                        }
                    }
                    // The text style comes from the current theme's Typography as bodyLarge, so it
                    // follows the theme the same way the tint does.
                    val birthStyle = (composer.consume(TypographyLocal.key) as Typography).bodyLarge
                    val birthColor = run {
                        // birthDate is read again here instead of reusing birthValue. The colour
                        // is onSurface when a date is set and onSurfaceVariant for the prompt.
                        // Each case consumes the colour inside its own replaceable group with a
                        // distinct key, so switching between the two cases replaces that group
                        // instead of reusing the other case's slots.
                        if ((birthState.value as BabyStateOwner).birthDate != null) {
                            composer.startReplaceableGroup(-32017701)
                            val colors = (composer.consume(colorsKey) as ColorScheme).onSurface
                            composer.endReplaceGroup()
                            colors
                        } else {
                            composer.startReplaceableGroup(-32013630)
                            val colors = (composer.consume(colorsKey) as ColorScheme).onSurfaceVariant
                            composer.endReplaceGroup()
                            colors
                        }
                    }
                    // Only text, colour and style are set here; the other arguments are left empty
                    // or zero, and the trailing ints are passed as given.
                    AppText.text(birthText, null, birthColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, birthStyle, composer, 0, 0, 65530)
                    // Closes the node opened above, after its last child, so later emissions
                    // belong to the parent again.
                    composer.endNode()
                }
                // Every branch returns Unit whether it skipped or emitted, which satisfies the Any
                // return type of the function interface.
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remember pattern: rememberedValue returns Composer.Empty only the first time
                    // this slot is visited. StateResetAction(13, state) is therefore built once
                    // and stored with updateRememberedValue. The same instance goes to the button
                    // on every later recomposition. It holds the MutableState itself, not a copy
                    // of its value.
                    composer.startReplaceableGroup(1040931188)
                    var onDismissBinding = composer.rememberedValue()
                    val needsNew = onDismissBinding == Composer.Empty
                    if (needsNew) {
                        onDismissBinding = StateResetAction(13, state)
                        composer.updateRememberedValue(onDismissBinding)
                    }
                    val onDismissAction = onDismissBinding as () -> Unit
                    // The group is closed right after the action is resolved, so it contains only
                    // the remembered slot and not the button's own composition.
                    composer.endReplaceGroup()
                    // A text button whose label content is AvatarSingletons.textButtonLabel; a tap
                    // runs the remembered reset action.
                    Buttons.textButton(onDismissAction, null, false, null, null, null, null, null, null, AvatarSingletons.textButtonLabel, composer, 805306374, 510)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The caption is read from MediaViewerUiState on every pass, so a new caption
                    // in state shows on the next recomposition.
                    val caption = (state.value as MediaViewerUiState).currentCaption
                    val captionColor = ColorValues.white
                    val captionStyle = (composer.consume(TypographyLocal.key) as Typography).bodyMedium
                    // The caption is drawn in fixed white with the theme's bodyMedium style. The
                    // modifier is derived from the base modifier with 16f, and the alignment is
                    // TextAlign(3).
                    AppText.text(caption, a_2.l(modifier, 16f), captionColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 432, 0, 65016)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same remember pattern as above, with its own group key, holding
                    // StateResetAction(27, state) for the button below.
                    composer.startReplaceableGroup(-1629679487)
                    var onClickBinding = composer.rememberedValue()
                    val needsNew = onClickBinding == Composer.Empty
                    if (needsNew) {
                        onClickBinding = StateResetAction(27, state)
                        composer.updateRememberedValue(onClickBinding)
                    }
                    val onClickAction = onClickBinding as () -> Unit
                    composer.endReplaceGroup()
                    // A filled button whose modifier is derived from the base modifier with 1.0f,
                    // and whose content is FeedbackSingletons.submitButtonContent.
                    Buttons.button(onClickAction, c_2.e(modifier, 1.0f), false, null, null, null, null, null, null, FeedbackSingletons.submitButtonContent, composer, 805306422, 508)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The field's shown text is exactly state.value on this pass. The cast fails
                    // if state holds anything other than a String, including null.
                    val fieldValue = state.value as String
                    composer.startReplaceableGroup(1802464616)
                    var onValueChangeBinding = composer.rememberedValue()
                    val needsNew = onValueChangeBinding == Composer.Empty
                    if (needsNew) {
                        // The unchecked cast lets StateUpdater(16, ...) receive the state as
                        // MutableState<Any?>. Nothing in this branch checks what type it later
                        // stores.
                        onValueChangeBinding = StateUpdater(16, state as MutableState<Any?>)
                        composer.updateRememberedValue(onValueChangeBinding)
                    }
                    // The field expects a (String) -> Unit callback, so the remembered object is
                    // cast to that type each pass.
                    val onValueChangeAction = onValueChangeBinding as (String) -> Unit
                    composer.endReplaceGroup()
                    // A text field whose modifier derives from the base modifier with 1.0f and
                    // then 150f, with FeedbackSingletons.inputPlaceholder as placeholder content.
                    // Input goes to the remembered StateUpdater, and the field shows whatever
                    // String the next pass finds in state.
                    AppTextField.textField(fieldValue, onValueChangeAction, c_2.g(c_2.e(modifier, 1.0f), 150f), false, false, null, null, FeedbackSingletons.inputPlaceholder, null, null, null, null, null, false, null, null, null, false, 6, 0, null, null, null, composer, 12583344, 100663296, 0, 8126328)
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remember pattern holding StateResetAction(29, state); the label content is
                    // HomeSingletons.buttonContent.
                    composer.startReplaceableGroup(1242982769)
                    var onClickBinding = composer.rememberedValue()
                    val needsNew = onClickBinding == Composer.Empty
                    if (needsNew) {
                        onClickBinding = StateResetAction(29, state)
                        composer.updateRememberedValue(onClickBinding)
                    }
                    val onClickAction = onClickBinding as () -> Unit
                    composer.endReplaceGroup()
                    Buttons.textButton(onClickAction, null, false, null, null, null, null, null, null, HomeSingletons.buttonContent, composer, 805306374, 510)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remember pattern holding HomeAction(1, state), the FlagSetAction imported
                    // under that alias; the label is HomeDialogSingletons.buttonContent.
                    composer.startReplaceableGroup(1667244180)
                    var onClickBinding = composer.rememberedValue()
                    val needsNew = onClickBinding == Composer.Empty
                    if (needsNew) {
                        onClickBinding = HomeAction(1, state)
                        composer.updateRememberedValue(onClickBinding)
                    }
                    val onClickAction = onClickBinding as () -> Unit
                    composer.endReplaceGroup()
                    Buttons.textButton(onClickAction, null, false, null, null, null, null, null, null, HomeDialogSingletons.buttonContent, composer, 805306374, 510)
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remember pattern holding HomeAction(7, state) for a text button labelled
                    // with BackupSingletons.buttonContent.
                    composer.startReplaceableGroup(-1481782079)
                    var onClickBinding = composer.rememberedValue()
                    val needsNew = onClickBinding == Composer.Empty
                    if (needsNew) {
                        onClickBinding = HomeAction(7, state)
                        composer.updateRememberedValue(onClickBinding)
                    }
                    val onClickAction = onClickBinding as () -> Unit
                    composer.endReplaceGroup()
                    Buttons.textButton(onClickAction, null, false, null, null, null, null, null, null, BackupSingletons.buttonContent, composer, 805306374, 510)
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Used and total storage are both read from HomeUiState and joined with M
                    // suffixes. For example, 512 and 500 give "（512M / 500M）" inside the
                    // full-storage message. No clamping or ordering check is applied.
                    val usedStorage = (state.value as HomeUiState).storageUsedMB
                    val storageText = "您的存储空间已满（" + usedStorage + "M / " + (state.value as HomeUiState).storageTotalMB + "M），无法继续备份照片和视频。"
                    AppText.text(storageText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Opens a layout node with the column measure policy, following the same
                    // create-or-reuse and setter order as the id 0 branch. The text lines and
                    // spacers below become its children until endNode.
                    val columnLayout = ColumnMeasure.policy(Arrangement.top, Alignments.start, composer, 0)
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = ComposeNodeSetters.constructor
                    composer.startNode()
                    val inserting = composer.inserting
                    if (inserting) composer.createNode(constructor) else composer.useNode()
                    ComposeUpdater.set(composer, columnLayout, ComposeNodeSetters.setMeasurePolicy)
                    ComposeUpdater.set(composer, localMap, ComposeNodeSetters.setLocalMap)
                    val setKeyBlock = ComposeNodeSetters.setKeyHash
                    val reuseKey = composer.inserting
                    if (reuseKey || composer.rememberedValue() != compoundKey) {
                        KeyFormatter.applyKeyHash(compoundKey, composer, compoundKey, setKeyBlock)
                    }
                    ComposeUpdater.set(composer, columnModifier, ComposeNodeSetters.setModifier)
                    // duplicateSummaryDates is cast to Iterable<*>, so any element type is
                    // accepted here. Each element is turned into a label by the transform below.
                    val dates = (state.value as HomeUiState).duplicateSummaryDates as Iterable<*>
                    // DateLabelTransform(29) is remembered in its own group, so one transform
                    // instance serves every recomposition of this branch.
                    composer.startReplaceableGroup(-1250527082)
                    var transformBinding = composer.rememberedValue()
                    val needsNew = transformBinding == Composer.Empty
                    if (needsNew) {
                        transformBinding = DateLabelTransform(29)
                        composer.updateRememberedValue(transformBinding)
                    }
                    val transform = transformBinding as (Any?) -> CharSequence
                    composer.endReplaceGroup()
                    // Labels are joined with the Chinese enumeration comma. For example, two dates
                    // give "A、B", and an empty collection gives an empty string, so the bold line
                    // below is then blank.
                    val datesText = dates.joinToString("、", transform = transform)
                    // The heading line, the bold list of dates and the closing instruction are
                    // separated by spacers derived from the base modifier with 8f and 12f.
                    AppText.text("检测到以下日期存在多条“妈妈总结”：", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    SpacerLayout.place(composer, c_2.g(modifier, 8f))
                    // Bold weight comes from FontWeights.bold. The surrounding text lines keep the
                    // default weight.
                    AppText.text(datesText, null, 0L, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
                    SpacerLayout.place(composer, c_2.g(modifier, 12f))
                    AppText.text("每天只需保留一条总结。点击下方按钮，逐日选择要保留的内容。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    composer.endNode()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remember pattern holding HomeAction(10, state) for a text button labelled
                    // with SummarySingletons.buttonContent.
                    composer.startReplaceableGroup(1494508509)
                    var onClickBinding = composer.rememberedValue()
                    val needsNew = onClickBinding == Composer.Empty
                    if (needsNew) {
                        onClickBinding = HomeAction(10, state)
                        composer.updateRememberedValue(onClickBinding)
                    }
                    val onClickAction = onClickBinding as () -> Unit
                    composer.endReplaceGroup()
                    Buttons.textButton(onClickAction, null, false, null, null, null, null, null, null, SummarySingletons.buttonContent, composer, 805306374, 510)
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var icon: ImageVector?
                    if ((state.value as AudioPlayerUiState).isPlaying) {
                        // The cache is read first, so the path below is built only on the first
                        // playing pass in the process. Later passes reuse the stored ImageVector.
                        icon = PauseIconCache.roundedPause
                        if (icon == null) {
                            // Builds the rounded pause icon once and caches it
                            val builder = ImageVectorBuilder("Rounded.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val defaultFillType = VectorDefaults.defaultFillType
                            val fill = SolidColor(ColorValues.black)
                            // The first subpath traces a left bar spanning x 6 to 10 and y 5 to 19
                            // in the 24 by 24 viewport, with rounded 2-unit ends.
                            val path = PathHelpers.startPathAt(8.0f, 19.0f)
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.lineTo(10.0f, 7.0f)
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                            path.verticalLineToRelative(10.0f)
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            path.close()
                            // The second subpath traces the matching right bar from x 14 to 18,
                            // again with rounded ends.
                            path.moveTo(14.0f, 7.0f)
                            path.verticalLineToRelative(10.0f)
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                            path.lineTo(18.0f, 7.0f)
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                            path.close()
                            // Both subpaths are added as one path with a solid black fill, then
                            // built into the icon that is cached.
                            ImageVectorBuilder.addPath(builder, path.nodes, fill)
                            icon = builder.build()
                            PauseIconCache.roundedPause = icon
                        }
                    } else {
                        icon = UiUtils.roundedPlayIcon()
                    }
                    // The label follows the same isPlaying flag as the icon, so the icon and its
                    // description always agree on a given pass.
                    val label = if ((state.value as AudioPlayerUiState).isPlaying) "暂停" else "播放"
                    // Drawn at the size derived from the base modifier with 40f, with colour
                    // argument 0L.
                    ActionButton.icon(384, 8, 0L, composer, c_2.o(modifier, 40f), label, icon)
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Opens a layout node with the column measure policy and the same setter order
                    // as the other nodes. The title, count line and body text are its children.
                    val columnLayout = ColumnMeasure.policy(Arrangement.top, Alignments.start, composer, 0)
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = ComposeNodeSetters.constructor
                    composer.startNode()
                    val inserting = composer.inserting
                    if (inserting) composer.createNode(constructor) else composer.useNode()
                    ComposeUpdater.set(composer, columnLayout, ComposeNodeSetters.setMeasurePolicy)
                    ComposeUpdater.set(composer, localMap, ComposeNodeSetters.setLocalMap)
                    val setKeyBlock = ComposeNodeSetters.setKeyHash
                    val reuseKey = composer.inserting
                    if (reuseKey || composer.rememberedValue() != compoundKey) {
                        KeyFormatter.applyKeyHash(compoundKey, composer, compoundKey, setKeyBlock)
                    }
                    ComposeUpdater.set(composer, columnModifier, ComposeNodeSetters.setModifier)
                    // The title depends on isTrialEnded: one text when the free trial has ended,
                    // another inviting the user to unlock the full audio diary.
                    val titleText = if ((state.value as AudioPlayerUiState).isTrialEnded) "免费试听已结束" else "解锁全量有声日记"
                    AppText.text(titleText, null, 0L, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
                    // The same 4f spacing is used after the title and, when present, after the
                    // count line.
                    val spacing = 4f
                    SpacerLayout.place(composer, c_2.g(modifier, spacing))
                    // audioCount selects one of four messages by descending thresholds. 1000 and
                    // up gives the first, 365 to 999 the second, 10 to 364 the third, 1 to 9 the
                    // fourth. Zero or a negative count gives null, and then neither the count line
                    // nor its spacer is shown.
                    val diaryCount = (state.value as AudioPlayerUiState).audioCount
                    val countText: String?
                    if (diaryCount >= 1000) {
                        countText = "您已坚持为宝宝记录了 " + diaryCount + " 篇日记，这份爱值得被听见 ❤️"
                    } else if (diaryCount >= 365) {
                        countText = "您已为宝宝写下了 " + diaryCount + " 篇成长故事，每一篇都是独一无二的回忆 ✨"
                    } else if (diaryCount >= 10) {
                        countText = "宝宝已经有 " + diaryCount + " 篇成长故事等待被朗读 🎙️"
                    } else if (diaryCount >= 1) {
                        countText = "已为宝宝珍藏 " + diaryCount + " 篇成长记忆，开启专属朗读 🎙️"
                    } else {
                        countText = null
                    }
                    // The optional count line sits in a replaceable group, so showing or hiding it
                    // does not shift the slots of the body text that follows.
                    composer.startReplaceableGroup(508908771)
                    if (countText != null) {
                        // The count style is bodySmall copied with medium weight; the other copy
                        // arguments are empty or zero, with the trailing mask passed as given.
                        val countStyle = TextStyle.copyWith((composer.consume(TypographyLocal.key) as Typography).bodySmall, 0L, 0L, FontWeights.medium, null, 0L, 0, 0L, null, null, 16777211)
                        // The count line is drawn in the primary colour to set it apart from the
                        // body text, which uses onSurfaceVariant.
                        AppText.text(countText, null, (composer.consume(ColorsLocal.key) as ColorScheme).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530)
                        SpacerLayout.place(composer, c_2.g(modifier, spacing))
                    }
                    composer.endReplaceGroup()
                    // The product description is a fixed two-line string; only its style and
                    // colour come from the theme.
                    val bodyStyle = (composer.consume(TypographyLocal.key) as Typography).bodySmall
                    AppText.text("我们的宝贝也有自己的《小屁孩日记》咯~\n智能生成广播级双语童年故事，中文听回忆，英文磨耳朵。一次购买，全家宝宝终身共享，可提供一次性下载服务。", null, (composer.consume(ColorsLocal.key) as ColorScheme).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530)
                    composer.endNode()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // lastPlayedDate may be null or blank. In either case the resume text has no
                    // parentheses; otherwise the date is appended, giving 接上次续播 (X) for a date
                    // label X.
                    val lastTitle = (state.value as AudioPlayerUiState).lastPlayedDate
                    val resumeText = if (lastTitle != null && !lastTitle.isBlank()) {
                        "接上次续播 (" + (state.value as AudioPlayerUiState).lastPlayedDate + ")"
                    } else {
                        "接上次续播"
                    }
                    AppText.text(resumeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remember pattern holding HomeAction(15, state) for a text button labelled
                    // with AudioSingletons.buttonContent.
                    composer.startReplaceableGroup(-698530732)
                    var onClickBinding = composer.rememberedValue()
                    val needsNew = onClickBinding == Composer.Empty
                    if (needsNew) {
                        onClickBinding = HomeAction(15, state)
                        composer.updateRememberedValue(onClickBinding)
                    }
                    val onClickAction = onClickBinding as () -> Unit
                    composer.endReplaceGroup()
                    Buttons.textButton(onClickAction, null, false, null, null, null, null, null, null, AudioSingletons.buttonContent, composer, 805306374, 510)
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remember pattern holding HomeAction(17, state) for a text button labelled
                    // with ArchiveSingletons.buttonContent.
                    composer.startReplaceableGroup(-30790678)
                    var onClickBinding = composer.rememberedValue()
                    val needsNew = onClickBinding == Composer.Empty
                    if (needsNew) {
                        onClickBinding = HomeAction(17, state)
                        composer.updateRememberedValue(onClickBinding)
                    }
                    val onClickAction = onClickBinding as () -> Unit
                    composer.endReplaceGroup()
                    Buttons.textButton(onClickAction, null, false, null, null, null, null, null, null, ArchiveSingletons.buttonContent, composer, 805306374, 510)
                }
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null state value is shown as an empty string, so this branch, unlike id 4,
                    // accepts a null String.
                    val textValue = state.value as String?
                    val displayText = textValue ?: ""
                    val textColor = ColorValues.white
                    val fontSize = UiUtils.sp(13)
                    val lineHeight = UiUtils.sp(18)
                    // White text at 13 sp with 18 sp line height. The modifier is derived from the
                    // base modifier with 16f and 10f, and the alignment is TextAlign(3).
                    AppText.text(displayText, a_2.m(modifier, 16f, 10f), textColor, fontSize, null, null, null, 0L, null, TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, 3504, 6, 129520)
                }
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The Boolean state is cast twice, once for the icon and once for the label.
                    // true gives the b_2.t() icon with the pause label, and false gives PlayIcon
                    // with the play label.
                    val icon = if (state.value as Boolean) b_2.t() else PlayIcon.get()
                    val label = if (state.value as Boolean) "暂停" else "播放"
                    // Drawn in white at the size derived from the base modifier with 20f.
                    ActionButton.icon(3456, 0, ColorValues.white, composer, c_2.o(modifier, 20f), label, icon)
                }
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remember pattern holding HomeAction(28, state) for a filled button with
                    // rounded(20) shape and ArchiveButtonSingletons.primaryContent.
                    composer.startReplaceableGroup(550628564)
                    var onClickBinding = composer.rememberedValue()
                    val needsNew = onClickBinding == Composer.Empty
                    if (needsNew) {
                        onClickBinding = HomeAction(28, state)
                        composer.updateRememberedValue(onClickBinding)
                    }
                    val onClickAction = onClickBinding as () -> Unit
                    composer.endReplaceGroup()
                    Buttons.button(onClickAction, null, false, Shapes.rounded(20), null, null, null, null, null, ArchiveButtonSingletons.primaryContent, composer, 805306374, 502)
                }
                return Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same as the previous branch but with HomeAction(29, state) and the secondary
                    // content. The two actions live in different groups, so they never share a
                    // remembered slot.
                    composer.startReplaceableGroup(550750607)
                    var onClickBinding = composer.rememberedValue()
                    val needsNew = onClickBinding == Composer.Empty
                    if (needsNew) {
                        onClickBinding = HomeAction(29, state)
                        composer.updateRememberedValue(onClickBinding)
                    }
                    val onClickAction = onClickBinding as () -> Unit
                    composer.endReplaceGroup()
                    Buttons.button(onClickAction, null, false, Shapes.rounded(20), null, null, null, null, null, ArchiveButtonSingletons.secondaryContent, composer, 805306374, 502)
                }
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // true shows VisibilityIcon and false shows VisibilityOffIcon. The tint is a
                    // fixed ARGB value, and no size modifier or label is given.
                    val icon = if (state.value as Boolean) VisibilityIcon.get() else VisibilityOffIcon.get()
                    ActionButton.icon(3120, 4, ColorFactory.fromArgb(4289765520L), composer, null, null, icon)
                }
                return Unit
            }
            // Ids 21 and 23 to 28 delegate to private helpers, which perform the same skip check
            // themselves and return Unit.
            21 -> return sheetContent(p1 as Composer, (p2 as Number).toInt())
            22 -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Renders the same icon as id 20. It is the content nested inside id 23, as id
                    // 20 is nested inside id 21.
                    val icon = if (state.value as Boolean) VisibilityIcon.get() else VisibilityOffIcon.get()
                    ActionButton.icon(3120, 4, ColorFactory.fromArgb(4289765520L), composer, null, null, icon)
                }
                return Unit
            }
            23 -> return confirmSheetContent(p1 as Composer, (p2 as Number).toInt())
            24 -> return nameLabel(p1 as Composer, (p2 as Number).toInt())
            25 -> return optionList(p1 as Composer, (p2 as Number).toInt())
            26 -> return optionListAlt(p1 as Composer, (p2 as Number).toInt())
            27 -> return deleteWarningContent(p1 as Composer, (p2 as Number).toInt())
            28 -> return restoreOptions(p1 as Composer, (p2 as Number).toInt())
            else -> {
                val composer = p1 as Composer
                val changedBits = (p2 as Number).toInt()
                if ((changedBits and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remember pattern holding BooleanStateSetter(21, state) for a text button
                    // labelled with AccountDialogSingletons.dismissLabel.
                    composer.startReplaceableGroup(-986323942)
                    var onDismissBinding = composer.rememberedValue()
                    val needsNew = onDismissBinding == Composer.Empty
                    if (needsNew) {
                        onDismissBinding = BooleanStateSetter(21, state)
                        composer.updateRememberedValue(onDismissBinding)
                    }
                    val onDismissAction = onDismissBinding as () -> Unit
                    composer.endReplaceGroup()
                    Buttons.textButton(onDismissAction, null, false, null, null, null, null, null, null, AccountDialogSingletons.dismissLabel, composer, 805306374, 510)
                }
                return Unit
            }
        }
    }

    /**
     * Renders an icon button whose tap runs a remembered BooleanStateSetter(3, state). Its icon is
     * a nested instance with id 20 over the same state. That nested branch casts state.value to
     * Boolean, so id 21 also needs a Boolean state.
     */
    private fun sheetContent(composer: Composer, changedBits: Int): Any {
        if ((changedBits and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1588959844)
            var onDismissBinding = composer.rememberedValue()
            val needsNew = onDismissBinding == Composer.Empty
            if (needsNew) {
                onDismissBinding = BooleanStateSetter(3, state)
                composer.updateRememberedValue(onDismissBinding)
            }
            val onDismissAction = onDismissBinding as () -> Unit
            composer.endReplaceGroup()
            // The nested DiaryScreenContent is wrapped by ComposableLambdaFactory with a fixed
            // key. The key is identical on every pass, while the instance it wraps is created anew
            // on each pass.
            Buttons.iconButton(onDismissAction, null, false, null, null, ComposableLambdaFactory.create(-1610391153, DiaryScreenContent(20, state), composer), composer, 196614, 30)
        }
        return Unit
    }

    /**
     * Same shape as sheetContent with BooleanStateSetter(4, state). Its icon content is id 22, so
     * id 23 also needs a Boolean state.
     */
    private fun confirmSheetContent(composer: Composer, changedBits: Int): Any {
        if ((changedBits and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-709307800)
            var onDismissBinding = composer.rememberedValue()
            val needsNew = onDismissBinding == Composer.Empty
            if (needsNew) {
                onDismissBinding = BooleanStateSetter(4, state)
                composer.updateRememberedValue(onDismissBinding)
            }
            val onDismissAction = onDismissBinding as () -> Unit
            composer.endReplaceGroup()
            Buttons.iconButton(onDismissAction, null, false, null, null, ComposableLambdaFactory.create(59296102, DiaryScreenContent(22, state), composer), composer, 196614, 30)
        }
        return Unit
    }

    /**
     * Shows the email field of LoginUiState, with null shown as empty text. It is drawn in the
     * theme's error colour with bodySmall style and TextAlign(3).
     */
    private fun nameLabel(composer: Composer, changedBits: Int): Any {
        if ((changedBits and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val nameValue = (state.value as LoginUiState).email
            val displayName = nameValue ?: ""
            val nameColor = (composer.consume(ColorsLocal.key) as ColorScheme).error
            val nameStyle = (composer.consume(TypographyLocal.key) as Typography).bodySmall
            val textAlign = TextAlign(3)
            // This helper has no modifier local of its own, so it derives its modifier from the
            // companion with 12f and 6f.
            val textModifier = a_2.m(ModifierCompanion.INSTANCE, 12f, 6f)
            AppText.text(displayName, textModifier, nameColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, nameStyle, composer, 48, 0, 65016)
        }
        return Unit
    }

    /**
     * Text button running a remembered BooleanStateSetter(13, state), labelled with
     * AccountSingletons.optionListLabel.
     */
    private fun optionList(composer: Composer, changedBits: Int): Any {
        if ((changedBits and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1111239286)
            var onDismissBinding = composer.rememberedValue()
            val needsNew = onDismissBinding == Composer.Empty
            if (needsNew) {
                onDismissBinding = BooleanStateSetter(13, state)
                composer.updateRememberedValue(onDismissBinding)
            }
            val onDismissAction = onDismissBinding as () -> Unit
            composer.endReplaceGroup()
            Buttons.textButton(onDismissAction, null, false, null, null, null, null, null, null, AccountSingletons.optionListLabel, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Text button running a remembered BooleanStateSetter(17, state), labelled with
     * AccountDialogSingletons.optionListAltLabel.
     */
    private fun optionListAlt(composer: Composer, changedBits: Int): Any {
        if ((changedBits and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-986268237)
            var onDismissBinding = composer.rememberedValue()
            val needsNew = onDismissBinding == Composer.Empty
            if (needsNew) {
                onDismissBinding = BooleanStateSetter(17, state)
                composer.updateRememberedValue(onDismissBinding)
            }
            val onDismissAction = onDismissBinding as () -> Unit
            composer.endReplaceGroup()
            Buttons.textButton(onDismissAction, null, false, null, null, null, null, null, null, AccountDialogSingletons.optionListAltLabel, composer, 805306374, 510)
        }
        return Unit
    }

    /**
     * Builds a layout node with the column policy holding, in order, a title, a warning paragraph,
     * a prompt, a bold confirmation phrase and a text field bound to state. Spacers derived with
     * 8f, 16f, 8f and 8f separate them. The node follows the same create-or-reuse and setter order
     * as the other nodes, and endNode closes it after the field.
     */
    private fun deleteWarningContent(composer: Composer, changedBits: Int): Any {
        if ((changedBits and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val columnLayout = ColumnMeasure.policy(Arrangement.top, Alignments.start, composer, 0)
            val compoundKey = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val rowModifier = ModifierMaterializer.materialize(composer, modifier)
            val constructor = ComposeNodeSetters.constructor
            composer.startNode()
            val inserting = composer.inserting
            if (inserting) composer.createNode(constructor) else composer.useNode()
            ComposeUpdater.set(composer, columnLayout, ComposeNodeSetters.setMeasurePolicy)
            ComposeUpdater.set(composer, localMap, ComposeNodeSetters.setLocalMap)
            val setKeyBlock = ComposeNodeSetters.setKeyHash
            val reuseKey = composer.inserting
            if (reuseKey || composer.rememberedValue() != compoundKey) {
                KeyFormatter.applyKeyHash(compoundKey, composer, compoundKey, setKeyBlock)
            }
            ComposeUpdater.set(composer, rowModifier, ComposeNodeSetters.setModifier)
            val titleText = "⚠️ 危险操作"
            AppText.text(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            val spacerModifier = c_2.g(modifier, 8f)
            SpacerLayout.place(composer, spacerModifier)
            val warningText = "此操作将永久删除您的所有数据，包括宝宝记录、照片和视频。此过程不可逆。"
            AppText.text(warningText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            val spacerModifier2 = c_2.g(modifier, 16f)
            SpacerLayout.place(composer, spacerModifier2)
            val promptText = "如果您确定要注销，请在下方输入以下文字以确认："
            val textStyle = (composer.consume(TypographyLocal.key) as Typography).bodySmall
            AppText.text(promptText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65534)
            val spacerModifier3 = c_2.g(modifier, 8f)
            SpacerLayout.place(composer, spacerModifier3)
            val confirmText = "永久删除所有数据"
            AppText.text(confirmText, null, 0L, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
            SpacerLayout.place(composer, c_2.g(modifier, 8f))
            val fieldState = state
            // The field reads state.value as a non-null String, so id 27 needs a String state,
            // matching the KDoc.
            val fieldValue = fieldState.value as String
            val textModifier = c_2.e(modifier, 1.0f)
            composer.startReplaceableGroup(1581487216)
            var onValueChangeBinding = composer.rememberedValue()
            val needsNew = onValueChangeBinding == Composer.Empty
            if (needsNew) {
                // StateSetterAction(10, ...) is remembered once and receives the state through an
                // unchecked MutableState<Any?> cast, like the feedback field in id 4.
                onValueChangeBinding = StateSetterAction(10, fieldState as MutableState<Any?>)
                composer.updateRememberedValue(onValueChangeBinding)
            }
            val onValueChangeAction = onValueChangeBinding as (String) -> Unit
            composer.endReplaceGroup()
            val placeholder = AccountDialogSingletons.confirmPlaceholder
            // Full-width field derived from the base modifier with 1.0f, with
            // AccountDialogSingletons.confirmPlaceholder as placeholder content. Unlike the id 4
            // field, it passes true and 0 where that one passes false and 6.
            AppTextField.textField(fieldValue, onValueChangeAction, textModifier, false, false, null, null, placeholder, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 12583344, 12582912, 0, 8257400)
            composer.endNode()
        }
        return Unit
    }

    /**
     * Text button running a remembered BooleanStateSetter(18, state), labelled with
     * AccountDialogSingletons.restoreOptionsLabel.
     */
    private fun restoreOptions(composer: Composer, changedBits: Int): Any {
        if ((changedBits and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-985987085)
            var onDismissBinding = composer.rememberedValue()
            val needsNew = onDismissBinding == Composer.Empty
            if (needsNew) {
                onDismissBinding = BooleanStateSetter(18, state)
                composer.updateRememberedValue(onDismissBinding)
            }
            val onDismissAction = onDismissBinding as () -> Unit
            composer.endReplaceGroup()
            Buttons.textButton(onDismissAction, null, false, null, null, null, null, null, null, AccountDialogSingletons.restoreOptionsLabel, composer, 805306374, 510)
        }
        return Unit
    }
}
