/*
 * Draws many small pieces of Compose UI, and one form-filling callback, from a single two-argument
 * function class whose integer kind picks the behaviour. Each instance is built through one of
 * several constructors, which stores its captured values in four untyped slots. invoke switches on
 * the kind and casts those slots back to the types that branch expects. The composable branches
 * all follow one protocol. They read the Composer and the changed mask, skip when nothing changed,
 * emit layout nodes, and remember click lambdas keyed on their inputs. The layouts cover buttons,
 * top bars, dialogs, cards, the entry editor and a record summary.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.recorder

import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import animation.Transitions
import app.solnodor.ui.SolnoDorComposables
import app.solnodor.ui.BackNavigation
import app.solnodor.ui.BarActions
import app.solnodor.ui.BarTitle
import app.solnodor.ui.CallbackInvoker
import app.solnodor.ui.CardBody
import app.solnodor.ui.DiaryDetail
import app.solnodor.ui.PhotoRowContent
import app.solnodor.ui.StateCardBody
import app.diary.ui.ConfirmOrderAction
import app.diary.ui.CoverTypeLabel
import app.diary.ui.ExportAction
import app.diary.ui.ExportComposables
import app.diary.ui.ExportViewModel
import app.diary.ui.OrderComposables
import app.diary.ui.OrderViewModel
import app.diary.ui.PaymentAction
import app.diary.ui.PaymentComposables
import app.diary.ui.PaymentFailure
import app.diary.ui.PaymentSection
import app.diary.ui.PaymentSuccess
import app.diary.ui.PaymentUiState
import app.diary.ui.PaymentViewModel
import app.diary.ui.PrintAction
import app.diary.ui.PrintComposables
import app.diary.ui.PrintOrderState
import app.diary.ui.PrintViewModel
import app.diary.ui.SelectCoverAction
import app.entries.BabyComposables
import app.entries.BabySwitcher
import app.entries.ConfirmComposables
import app.entries.EditorAction
import app.entries.EditorComposables
import app.entries.EditorTextChange
import app.editor.EditorUiState
import app.entries.EditorViewModel
import app.entries.RequestFocusEffect
import app.entries.SwitchBabyAction
import app.records.RecordAction
import app.records.RecordComposables
import app.records.RecordSummary
import app.settings.SettingsComposables
import app.settings.SettingsViewModel
import com.lorvera.solnodor.R
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.ui.model.DateGroup
import common.LazyLists
import common.UiResult
import composeutil.KeyHashes
import cover.CoverImages
import androidx.compose.ui.focus.FocusRequester
import fonts.FontWeights
import graphics.Colors
import graphics.SolidColor
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.LayoutHelpers
import layout.PaddingValues
import layout.RowPolicies
import layout.Weights
import material.ButtonDefaults
import material.ColorScheme
import material.ColorSchemeLocals
import material.MaterialComponents
import material.ProgressIndicators
import material.SheetController
import material.Surfaces
import material.Texts
import material.TopBarDefaults
import material.TopBars
import material.Typography
import material.TypographyLocals
import androidx.navigation.Navigator
import node.NodeSetters
import outline.Outlines
import runtime.Composer
import runtime.Effects
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.StringJoins
import runtime.Updater
import runtime.*
import scroll.Scrolls
import shapes.Shapes
import text.TextStyle
import textfield.BasicTextFields
import textstyle.TextAlignment
import textutil.TextUtils
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import uikit.UiKit
import units.TextUnits

/** Composable lambdas and listeners, picked by [kind]. */
class RecordFormLambda : (Any?, Any?) -> Any {
    /**
     * Selects the branch of invoke and fixes how the four slots below are read. Kinds 0 to 17 have
     * their own branches, and any other value falls through to the record-summary layout.
     */
    val kind: Int
    /**
     * The four slots hold whatever the chosen constructor captured. Their runtime types depend on
     * the kind, and each branch casts them on use. A slot holding the wrong type for its kind
     * fails with a ClassCastException only when that branch runs.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?

    constructor(kind: Int, secondary: MutableState<*>, tertiary: MutableState<*>, primary: Any?, quaternary: Any?) {
        // This generic constructor takes the kind explicitly and maps its arguments in the order
        // secondary, tertiary, primary, quaternary.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * This constructor has the same shape as the one above but stores the arguments in a different
     * slot order: secondary, primary, quaternary, tertiary. Callers must match the order the
     * branch for their kind reads.
     */
    constructor(kind: Int, secondary: MutableState<*>, primary: Any?, quaternary: Any?, tertiary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.quaternary = quaternary
        this.tertiary = tertiary
    }

    /**
     * Builds kind 1. The navigator goes into quaternary, and the result callback, detail and state
     * go into primary, tertiary and secondary, as the kind 1 branch reads them.
     */
    constructor(navigator: Navigator<*>, onResult: Function1<*, *>, detail: DiaryDetail, state: MutableState<*>) {
        kind = 1
        quaternary = navigator
        primary = onResult
        tertiary = detail
        secondary = state
    }

    /**
     * Builds kind 3, the order submit button. The state that is checked for changes goes into
     * secondary; the other state goes into tertiary and is read only when the click action is
     * rebuilt.
     */
    constructor(state: MutableState<*>, viewModel: OrderViewModel, onResult: Function1<*, *>, otherState: MutableState<*>) {
        kind = 3
        secondary = state
        quaternary = viewModel
        primary = onResult
        tertiary = otherState
    }

    /**
     * Builds kind 7. The DismissAction is kept in primary, and the three states go into secondary,
     * tertiary and quaternary.
     */
    constructor(state: MutableState<*>, otherState: MutableState<*>, dismissAction: DismissAction, thirdState: MutableState<*>) {
        kind = 7
        secondary = state
        tertiary = otherState
        primary = dismissAction
        quaternary = thirdState
    }

    /**
     * Builds kind 2, a top bar. onBack goes into quaternary and onAction into primary, so the
     * navigation icon and the action area each get the right callback.
     */
    constructor(state: MutableState<*>, onBack: () -> Unit, otherState: MutableState<*>, onAction: () -> Unit) {
        kind = 2
        secondary = state
        quaternary = onBack
        tertiary = otherState
        primary = onAction
    }

    /**
     * Builds kind 12, the editor form drawn by renderForm. It reads the UI state from secondary,
     * the view model from primary, the DateGroup from quaternary and the FocusRequester from
     * tertiary.
     */
    constructor(uiState: MutableState<*>, viewModel: EditorViewModel, dateGroup: DateGroup, focusRequester: FocusRequester) {
        kind = 12
        secondary = uiState
        primary = viewModel
        quaternary = dateGroup
        tertiary = focusRequester
    }

    /**
     * This fully generic constructor takes the kind last. It is used for the kinds that have no
     * typed constructor, such as 0, 4, 5, 6, 8, 10, 11 and 14 to 16 and the default branch.
     */
    constructor(primary: Any?, quaternary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.quaternary = quaternary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Builds kind 9, a card whose body captures the coroutine scope, context, completion callback
     * and state.
     */
    constructor(scope: CoroutineScope, context: Context, onDone: () -> Unit, state: MutableState<*>) {
        kind = 9
        primary = scope
        tertiary = context
        quaternary = onDone
        secondary = state
    }

    /**
     * Builds kind 17. The four callbacks are spread over the slots in the order quaternary,
     * primary, secondary, tertiary, which renderIconButtons reads back as first, second, third and
     * fourth.
     */
    constructor(onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit, onFourth: () -> Unit) {
        kind = 17
        quaternary = onFirst
        primary = onSecond
        secondary = onThird
        tertiary = onFourth
    }

    /**
     * Builds kind 13, a confirm button. Both strings take part in the change check that decides
     * whether the click action is rebuilt.
     */
    constructor(onConfirm: Function1<*, *>, first: String, second: String, state: MutableState<*>) {
        kind = 13
        primary = onConfirm
        quaternary = first
        tertiary = second
        secondary = state
    }

    /**
     * Lays out the entry editor for kind 12, top to bottom: an animated header, a row with the
     * formatted date and previous/next buttons, a scrollable text box with a placeholder, a
     * character count, and a one-time focus request.
     */
    private fun renderForm(value: Any?, value2: Any?): Any {
        val composer = value as Composer
        // Only the low two bits of the changed mask matter here. A value of 2 means the caller
        // reported no relevant change, so when the composer is also skipping, the whole group is
        // skipped and the previous output is kept.
        val changedFlags = (value2 as Number).toInt() and 3
        // Any other mask value, or a composer that is not skipping, makes the body run in full.
        if (changedFlags == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every modifier chain in this layout starts from the empty modifier.
            val modifierRoot = EmptyModifier.INSTANCE
            val columnModifier = a_2.l(c_2.e(modifierRoot, 1.0f), 16f)
            // Each layout node is emitted in the same order. First the measure policy, key hash,
            // locals and materialized modifier are prepared. Then a reusable node is started,
            // created on first insertion or reused otherwise, and the policy, locals, key hash and
            // modifier are written to it. A matching end(true) closes it after its children.
            val columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap()
            val columnMaterialized = Modifiers.materialize(composer, columnModifier)
            val create = NodeSetters.create
            // The node must be created when the composer is inserting new content. On later passes
            // the existing node is reused, so its children keep their state.
            composer.startReusableNode()
            // The key hash is written only when inserting or when the remembered hash differs,
            // which avoids rewriting an unchanged value on every pass.
            if (composer.inserting) {
                composer.createNode(create)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setCompositionLocals
            Updater.set(composer, columnLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The comparison reads the remembered slot, and KeyHashes.update writes the new hash
            // when it is missing or stale.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                KeyHashes.update(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            Updater.set(composer, columnMaterialized, setModifier)
            // The UI state is read through State.value inside composition, so changes to it
            // recompose this lambda.
            val uiState = secondary as State<*>
            val viewModel = primary as EditorViewModel
            // The header composable receives a boolean that is true when either showHeader or
            // keepHeader is set, plus fade-and-expand enter and fade-and-shrink exit transitions.
            // Its content is a remembered EditorHeader built from the state and view model.
            androidx.compose.animation.a_2.d(
                (uiState.value as EditorUiState).showHeader || (uiState.value as EditorUiState).keepHeader,
                null,
                Transitions.fadeIn(3, null).plus(Transitions.expand(null, 0.0f, 3)),
                Transitions.fadeOut(3, null).plus(Transitions.shrink(null, 3)),
                null,
                ComposableLambdas.remember(-1718638783, EditorHeader(uiState, viewModel, 11), composer),
                composer, 1600518, 18,
            )
            // The header row spreads its children with spaceBetween, so the date sits at the start
            // and the button group sits at the end.
            val headerModifier = a_2.p(c_2.e(modifierRoot, 1.0f), 0.0f, 0.0f, 0.0f, 8f, 7)
            val headerPolicy = RowPolicies.row(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
            val headerHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap()
            val headerMaterialized = Modifiers.materialize(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(create)
            } else {
                composer.useNode()
            }
            Updater.set(composer, headerPolicy, setMeasurePolicy)
            Updater.set(composer, headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                KeyHashes.update(headerHash, composer, headerHash, setKeyHash)
            }
            Updater.set(composer, headerMaterialized, setModifier)
            // Shows the DateGroup's formattedDate in the titleMedium style. The DateGroup comes
            // from the quaternary slot.
            Texts.text(
                (quaternary as DateGroup).formattedDate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, MaterialComponents.typography(composer).titleMedium, composer, 0, 0, 65534,
            )
            // The inner row holds the previous and next buttons side by side.
            val buttonsPolicy = RowPolicies.row(Arrangements.start, Alignments.top, composer, 0)
            val buttonsHash = composer.compoundKeyHash
            val buttonsLocals = composer.currentCompositionLocalMap()
            val buttonsMaterialized = Modifiers.materialize(composer, modifierRoot)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(create)
            } else {
                composer.useNode()
            }
            Updater.set(composer, buttonsPolicy, setMeasurePolicy)
            Updater.set(composer, buttonsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != buttonsHash) {
                KeyHashes.update(buttonsHash, composer, buttonsHash, setKeyHash)
            }
            Updater.set(composer, buttonsMaterialized, setModifier)
            // Each remembered action sits in its own replace group with a fixed key, so its slot
            // stays in the same place across recompositions.
            composer.startReplaceGroup(1264114158)
            // The action is rebuilt only when the view model instance changes or on first
            // composition, when the slot still holds Composer.Empty. Otherwise the same lambda
            // object is passed to the button, so the button does not see a new onClick on every
            // pass.
            val previousChanged = composer.changedInstance(viewModel)
            var previousAction = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot that has never been written, which is the
            // first-composition case.
            if (previousChanged || previousAction === empty) {
                previousAction = EditorAction(viewModel, 1)
                composer.updateRememberedValue(previousAction)
            }
            val onPrevious = previousAction as () -> Unit
            // Ends the replace group without closing a node, unlike the end(true) calls that close
            // layout nodes.
            composer.end(false)
            MaterialComponents.textButton(
                onPrevious, null, false, null, null, null, null, null, null, EditorComposables.previousLabel,
                composer, 805306368, 510,
            )
            // The next button follows the same pattern as the previous one, with EditorAction
            // tagged 2 instead of 1.
            composer.startReplaceGroup(1264126975)
            val nextChanged = composer.changedInstance(viewModel)
            var nextAction = composer.rememberedValue()
            if (nextChanged || nextAction === empty) {
                nextAction = EditorAction(viewModel, 2)
                composer.updateRememberedValue(nextAction)
            }
            val onNext = nextAction as () -> Unit
            composer.end(false)
            MaterialComponents.button(
                onNext, null, false, null, null, null, null, null, null, EditorComposables.nextLabel,
                composer, 805306368, 510,
            )
            // The first end(true) closes the inner button row and the second closes the header
            // row. The nesting of these ends must match the startReusableNode calls above, or
            // later children would land in the wrong parent.
            composer.end(true)
            composer.end(true)
            // The text is captured once per pass. It feeds the placeholder check, the text field
            // and the character count below, so all three see the same value.
            val textValue = (uiState.value as EditorUiState).textValue
            // The placeholder string is read from resources during composition, so it follows the
            // current configuration.
            val placeholder = UiKit.stringResource(R.string.mom_summary_hint, composer)
            // The scroll state is remembered, so the scroll position survives recomposition.
            val scrollState = Scrolls.rememberScrollState(composer)
            val fieldModifier = c_2.e(modifierRoot, 1.0f)
            val minHeight = 150f
            val maxHeight = 280f
            // The same 150 and 280 values are given to both the outer box and the text field, so
            // the box's bounds match the field's. The box is made vertically scrollable with the
            // scroll state remembered above.
            val boxModifier = Scrolls.verticalScroll(c_2.h(fieldModifier, minHeight, maxHeight), scrollState)
            // The box aligns its children to the top start and takes no propagated minimum
            // constraints. The placeholder and the field both start at the same corner, so the
            // placeholder appears beneath the empty field.
            val boxPolicy = BoxPolicies.box(Alignments.topStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap()
            val boxMaterialized = Modifiers.materialize(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(create)
            } else {
                composer.useNode()
            }
            Updater.set(composer, boxPolicy, setMeasurePolicy)
            Updater.set(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                KeyHashes.update(boxHash, composer, boxHash, setKeyHash)
            }
            Updater.set(composer, boxMaterialized, setModifier)
            // The conditional placeholder is wrapped in its own replace group, so its slots can
            // appear and disappear without shifting the groups that follow.
            composer.startReplaceGroup(-170353279)
            // placeholder only while the text is empty
            if (textValue.annotatedString.text.length == 0) {
                // The placeholder copies bodyMedium with a 24 sp value passed in. The text field
                // uses 26 sp and onSurface color, so the two styles differ on purpose.
                val hintStyle = TextStyle.copy(
                    MaterialComponents.typography(composer).bodyMedium, 0L, 0L, null, null, 0L, 0,
                    TextUnits.sp(24), null, null, 16646143,
                )
                // The placeholder color is onSurfaceVariant at half opacity.
                val hintColor = Colors.withAlpha(0.5f, MaterialComponents.colorScheme(composer).onSurfaceVariant)
                Texts.text(
                    placeholder, a_2.p(modifierRoot, 0.0f, 4f, 0.0f, 0.0f, 13), hintColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65528,
                )
            }
            // The replace group is closed whether or not the placeholder was drawn, so the group
            // count is the same on both paths.
            composer.end(false)
            composer.startReplaceGroup(-170331696)
            // The text-change callback is remembered and keyed on the view model in the same way
            // as the buttons.
            val textChanged = composer.changedInstance(viewModel)
            var textChange = composer.rememberedValue()
            if (textChanged || textChange === empty) {
                textChange = EditorTextChange(viewModel, 1)
                composer.updateRememberedValue(textChange)
            }
            // The field reports each new value through this callback. The value shown is always
            // the one read from the UI state, so the view model must write the edited value back
            // for it to appear.
            val onTextChange = textChange as Function1<*, *>
            composer.end(false)
            // The field gets the same fill-width and 150/280 chain as the box. It also gets the
            // FocusRequester attached, which lets the effect below move focus to it.
            val textModifier = c_2.h(c_2.e(modifierRoot, 1.0f), minHeight, maxHeight)
            val focusRequester = tertiary as FocusRequester
            val focusedModifier = androidx.compose.ui.focus.a_2.a(textModifier, focusRequester)
            val bodyStyle = MaterialComponents.typography(composer).bodyMedium
            val lineHeight = TextUnits.sp(26)
            // The cursor brush is a SolidColor in the primary color. The field's text style is
            // bodyMedium with onSurface color and 26 sp.
            BasicTextFields.basicTextField(
                textValue, onTextChange, focusedModifier, false, false,
                TextStyle.copy(
                    bodyStyle, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, 0L, 0, lineHeight,
                    null, null, 16646142,
                ),
                null, null, false, 0, 0, null, null, null, SolidColor(MaterialComponents.colorScheme(composer).primary),
                null, composer, 0, 0, 49112,
            )
            // Closes the box that holds the placeholder and the field.
            composer.end(true)
            // The count uses the length of the annotated string's plain text, which is counted in
            // UTF-16 units. For example, "abc" gives 3, and a single emoji outside the basic plane
            // gives 2.
            val countText = Outlines.joinCount(textValue.annotatedString.text.length, "已写 ", " 字")
            val countStyle = MaterialComponents.typography(composer).labelSmall
            val countColor = Colors.withAlpha(0.5f, MaterialComponents.colorScheme(composer).onSurfaceVariant)
            Texts.text(
                countText, a_2.p(c_2.e(modifierRoot, 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13), countColor, 0L, null, null,
                null, 0L, null, TextAlignment(6), 0L, 0, false, 0, 0, null, countStyle, composer, 48, 0, 65016,
            )
            // The focus block is remembered with no key check, so it is created once and keeps the
            // FocusRequester it first captured.
            composer.startReplaceGroup(-1117613099)
            var focusEffect = composer.rememberedValue()
            if (focusEffect === empty) {
                // The block captures the FocusRequester from the tertiary slot. The second
                // argument is passed as null.
                focusEffect = RequestFocusEffect(focusRequester, null)
                composer.updateRememberedValue(focusEffect)
            }
            val focusBlock = focusEffect as Function2<*, *, *>
            composer.end(false)
            // Keyed on Unit, the effect launches once when this content enters composition and is
            // not restarted on recomposition. It is cancelled when the content leaves composition.
            Effects.launchedEffect(composer, Unit, focusBlock)
            // Closes the outer column opened at the top of renderForm.
            composer.end(true)
        }
        return Unit
    }

    /**
     * Draws the kind 14 top bar. The title comes from a shared composable. The navigation icon is
     * built from the DismissAction in primary. The actions are built from the SettingsViewModel
     * and two states.
     */
    private fun renderContent(value: Any?, value2: Any?): Any {
        val composer = value as Composer
        if (((value2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = SettingsComposables.title
            // ComposableLambdas.remember gets a fixed integer key and the lambda instance. It
            // keeps one composable lambda per key in this position across recompositions.
            val navigationIcon = ComposableLambdas.remember(-824563153, BarTitle(primary as DismissAction, 28), composer)
            // The actions take the view model from quaternary and the states from secondary and
            // tertiary.
            val actions = ComposableLambdas.remember(
                1692396966,
                BarActions(quaternary as SettingsViewModel, secondary as MutableState<*>, tertiary as MutableState<*>, 15),
                composer,
            )
            val barHeight = TopBarDefaults.height
            // The bar colors use a transparent container, so the content behind the bar shows
            // through.
            TopBars.topAppBar(
                title, null, navigationIcon, actions, 0.0f, null,
                TopBarDefaults.colors(Colors.transparent, 0L, composer, 30), null, composer, 3462, 178,
            )
        }
        return Unit
    }

    /**
     * Draws the kind 15 text button. Its remembered click action depends on the sheet controller
     * in primary and the settings view model in quaternary.
     */
    private fun renderActionButton(value: Any?, value2: Any?): Any {
        val composer = value as Composer
        if (((value2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-698552407)
            val sheetController = primary as SheetController
            // The sheet controller is compared with changed, which checks equality, while the view
            // model is compared with changedInstance, which checks identity.
            val controllerChanged = composer.changed(sheetController)
            val viewModel = quaternary as SettingsViewModel
            // The non-short-circuit or runs every changed call on each pass. Each call uses its
            // own slot, so the number of slots read must be the same every time.
            val anyChanged = controllerChanged or composer.changedInstance(viewModel)
            var action = composer.rememberedValue()
            if (anyChanged || action === Composer.Empty) {
                // The two states are read only when the action is rebuilt; they are not part of
                // the change check.
                action = ClickAction(10, secondary as MutableState<*>, tertiary as MutableState<*>, sheetController, viewModel)
                composer.updateRememberedValue(action)
            }
            val onClick = action as () -> Unit
            composer.end(false)
            MaterialComponents.textButton(
                onClick, null, false, null, null, null, null, null, null, SettingsComposables.actionLabel,
                composer, 805306368, 510,
            )
        }
        return Unit
    }

    /**
     * Draws the kind 16 photo picker: a column with a label and a horizontally scrolling row whose
     * item content is remembered from the date group, photos state, preferences and context.
     */
    private fun renderPhotoPicker(value: Any?, value2: Any?): Any {
        val composer = value as Composer
        if (((value2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierRoot = EmptyModifier.INSTANCE
            // The column fills the width and is padded by window insets before the 12-unit
            // vertical padding is applied.
            val insetModifier = LayoutHelpers.insetsPadding(c_2.e(modifierRoot, 1.0f))
            val verticalPadding = 12f
            val columnModifier = a_2.p(insetModifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5)
            val columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap()
            val columnMaterialized = Modifiers.materialize(composer, columnModifier)
            val create = NodeSetters.create
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(create)
            } else {
                composer.useNode()
            }
            Updater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
            Updater.set(composer, columnLocals, NodeSetters.setCompositionLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                KeyHashes.update(columnHash, composer, columnHash, setKeyHash)
            }
            Updater.set(composer, columnMaterialized, NodeSetters.setModifier)
            // The label style and color are read directly from the composition locals, which gives
            // the same values MaterialComponents.typography and colorScheme give elsewhere in this
            // file.
            val labelStyle = (composer.consume(TypographyLocals.typography) as Typography).labelMedium
            val labelColor = (composer.consume(ColorSchemeLocals.colorScheme) as ColorScheme).onSurfaceVariant
            val horizontalPadding = 24f
            val labelModifier = a_2.n(modifierRoot, horizontalPadding, 0.0f, 2)
            val spacing = 8f
            // The label text states a limit of four photos. The 24 horizontal and 8 spacing values
            // here are reused for the row below, so the label lines up with the first photo.
            Texts.text(
                "选择照片 (最多4张)", a_2.p(labelModifier, 0.0f, 0.0f, 0.0f, spacing, 7), labelColor, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54, 0, 65528,
            )
            // The same 24-unit value is passed as content padding for the row, and items are
            // spaced 8 apart.
            val contentPadding = a_2.a(horizontalPadding, 0.0f, 2)
            val arrangement = Arrangements.spacedBy(spacing)
            // PhotoRowContent is rebuilt only when one of its four captured inputs changes. The
            // date group and state are compared by equality, and the preferences and context by
            // identity.
            composer.startReplaceGroup(1083811337)
            val dateGroup = primary as DateGroup
            val dateChanged = composer.changed(dateGroup)
            val photosState = secondary as MutableState<*>
            val stateChanged = dateChanged or composer.changed(photosState)
            val preferences = quaternary as AppPreferencesManager
            val preferencesChanged = stateChanged or composer.changedInstance(preferences)
            val context = tertiary as Context
            // The context is checked with changedInstance, so a new Context object rebuilds the
            // row content even if it is equal to the old one.
            val anyChanged = preferencesChanged or composer.changedInstance(context)
            var rowContent = composer.rememberedValue()
            // On first composition the slot holds Composer.Empty, so the content is always built
            // at least once.
            if (anyChanged || rowContent === Composer.Empty) {
                rowContent = PhotoRowContent(dateGroup, photosState, preferences, context)
                composer.updateRememberedValue(rowContent)
            }
            val content = rowContent as Function1<*, *>
            composer.end(false)
            // The lazy row receives the remembered item content. Its items are produced lazily as
            // they scroll into view.
            LazyLists.lazyRow(null, null, contentPadding, false, arrangement, null, null, false, content, composer, 24960, 235)
            // Closes the outer column.
            composer.end(true)
        }
        return Unit
    }

    /**
     * Draws kind 17 as a vertically scrolling column of four clickable surfaces, spaced 8 apart,
     * with one callback per surface.
     */
    private fun renderIconButtons(value: Any?, value2: Any?): Any {
        val composer = value as Composer
        if (((value2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierRoot = EmptyModifier.INSTANCE
            // The column fills the width and scrolls with a remembered scroll state.
            val columnModifier = Scrolls.verticalScroll(c_2.e(modifierRoot, 1.0f), Scrolls.rememberScrollState(composer))
            val spacing = 8f
            // The spacedBy(8) arrangement puts the gap between the surfaces, and the same 8 is
            // reused as the corner radius of each surface.
            val columnPolicy = ColumnPolicies.column(Arrangements.spacedBy(spacing), Alignments.start, composer, 6)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap()
            val columnMaterialized = Modifiers.materialize(composer, columnModifier)
            val create = NodeSetters.create
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(create)
            } else {
                composer.useNode()
            }
            Updater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
            Updater.set(composer, columnLocals, NodeSetters.setCompositionLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                KeyHashes.update(columnHash, composer, columnHash, setKeyHash)
            }
            Updater.set(composer, columnMaterialized, NodeSetters.setModifier)
            val firstModifier = c_2.e(modifierRoot, 1.0f)
            composer.startReplaceGroup(1316365231)
            // The first callback is read from quaternary, matching the order the kind 17
            // constructor uses to store its arguments.
            val onFirst = quaternary as () -> Unit
            val firstChanged = composer.changed(onFirst)
            var firstAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (firstChanged || firstAction === empty) {
                // The raw callback is wrapped in a remembered CallbackInvoker (tag 28) that is
                // rebuilt only when the callback changes. The second surface uses tag 29, and the
                // third and fourth use RecordAction with tags 0 and 1.
                firstAction = CallbackInvoker(onFirst, 28)
                composer.updateRememberedValue(firstAction)
            }
            val firstClick = firstAction as () -> Unit
            composer.end(false)
            // The click modifier is applied before the surface draws its shape, so the whole card
            // area is clickable.
            val firstCardModifier = UiResult.clickable(firstModifier, firstClick)
            val firstShape = Shapes.rounded(spacing)
            val colorSchemeLocal = ColorSchemeLocals.colorScheme
            Surfaces.surface(
                firstCardModifier, firstShape,
                Colors.withAlpha(0.3f, (composer.consume(colorSchemeLocal) as ColorScheme).primaryContainer), 0L, 0.0f, 0.0f,
                null, RecordComposables.primaryOption, composer, 12582912, 120,
            )
            val secondModifier = c_2.e(modifierRoot, 1.0f)
            composer.startReplaceGroup(1316414992)
            // The second callback is read from primary, the third from secondary and the fourth
            // from tertiary.
            val onSecond = primary as () -> Unit
            val secondChanged = composer.changed(onSecond)
            var secondAction = composer.rememberedValue()
            if (secondChanged || secondAction === empty) {
                secondAction = CallbackInvoker(onSecond, 29)
                composer.updateRememberedValue(secondAction)
            }
            val secondClick = secondAction as () -> Unit
            composer.end(false)
            Surfaces.surface(
                UiResult.clickable(secondModifier, secondClick), Shapes.rounded(spacing),
                Colors.withAlpha(0.3f, (composer.consume(colorSchemeLocal) as ColorScheme).secondaryContainer), 0L, 0.0f, 0.0f,
                null, RecordComposables.secondaryOption, composer, 12582912, 120,
            )
            val thirdModifier = c_2.e(modifierRoot, 1.0f)
            composer.startReplaceGroup(1316464521)
            // Each surface gets its own replace group key, so the four remembered actions keep
            // separate slots.
            val onThird = secondary as () -> Unit
            val thirdChanged = composer.changed(onThird)
            var thirdAction = composer.rememberedValue()
            if (thirdChanged || thirdAction === empty) {
                thirdAction = RecordAction(onThird, 0)
                composer.updateRememberedValue(thirdAction)
            }
            val thirdClick = thirdAction as () -> Unit
            composer.end(false)
            Surfaces.surface(
                UiResult.clickable(thirdModifier, thirdClick), Shapes.rounded(spacing),
                Colors.withAlpha(0.3f, (composer.consume(colorSchemeLocal) as ColorScheme).tertiaryContainer), 0L, 0.0f, 0.0f,
                null, RecordComposables.tertiaryOption, composer, 12582912, 120,
            )
            val fourthModifier = c_2.e(modifierRoot, 1.0f)
            composer.startReplaceGroup(1316513257)
            // The fourth surface uses the surfaceVariant color without transparency. The first
            // three use 30% opacity versions of the primary, secondary and tertiary containers.
            val onFourth = tertiary as () -> Unit
            val fourthChanged = composer.changed(onFourth)
            var fourthAction = composer.rememberedValue()
            if (fourthChanged || fourthAction === empty) {
                fourthAction = RecordAction(onFourth, 1)
                composer.updateRememberedValue(fourthAction)
            }
            val fourthClick = fourthAction as () -> Unit
            composer.end(false)
            // Each surface draws its content from a shared composable in RecordComposables and
            // takes no elevation.
            Surfaces.surface(
                UiResult.clickable(fourthModifier, fourthClick), Shapes.rounded(spacing),
                (composer.consume(colorSchemeLocal) as ColorScheme).surfaceVariant, 0L, 0.0f, 0.0f, null,
                RecordComposables.neutralOption, composer, 12582912, 120,
            )
            // Closes the scrolling column.
            composer.end(true)
        }
        return Unit
    }

    /**
     * Dispatches on the kind. Kinds 12 and 14 to 17 go to the private methods above. Kind 11 is a
     * plain callback that takes a LocalDate and a note. Every other kind is composable content
     * that expects a Composer and a changed-flags Number.
     */
    override fun invoke(value: Any?, value2: Any?): Any {
        // These two values are shared by the inline branches below. The composable branches expect
        // value to be a Composer and value2 a Number; kind 11 expects a LocalDate and a nullable
        // String instead.
        val modifierRoot = EmptyModifier.INSTANCE
        val empty = Composer.Empty
        when (kind) {
            // Kind 0 draws a save text button whose action depends on the save callback in primary
            // and the completion callback in quaternary.
            0 -> {
                val composer = value as Composer
                if (((value2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each inline branch that builds a click action follows the same steps. It
                    // opens a replace group, checks its inputs, rebuilds the action on change or
                    // on Composer.Empty, stores it, and closes the group before drawing the
                    // button.
                    composer.startReplaceGroup(-1900556677)
                    val onSave = primary as Function1<*, *>
                    val saveChanged = composer.changed(onSave)
                    val onDone = quaternary as () -> Unit
                    // The two callbacks are combined with a non-short-circuit or, so both changed
                    // calls run and the slot layout stays the same.
                    val anyChanged = saveChanged or composer.changed(onDone)
                    var action = composer.rememberedValue()
                    if (anyChanged || action === empty) {
                        // The two states are captured only when the action is rebuilt. A new state
                        // object alone does not rebuild the action.
                        val firstState = secondary as MutableState<*>
                        val secondState = tertiary as MutableState<*>
                        action = ClickAction(1, firstState, secondState, onSave, onDone)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    // The 805306368 flag word and the 510 default mask are passed through to the
                    // button unchanged. Every text button in this file uses this same pair.
                    MaterialComponents.textButton(
                        onClick, null, false, null, null, null, null, null, null, RecorderComposables.saveLabel,
                        composer, 805306368, 510,
                    )
                }
                return Unit
            }
            // Kind 1 draws a top bar with a back icon built from the navigator and actions built
            // from the result callback, the detail and the state.
            1 -> {
                val composer = value as Composer
                if (((value2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title is a shared composable, so only the icon and actions depend on the
                    // captured slots.
                    val title = SolnoDorComposables.title
                    val navigator = quaternary as Navigator<*>
                    // The navigation icon lambda is remembered under a fixed key, so each pass
                    // reuses the same lambda instance.
                    val navigationIcon = ComposableLambdas.remember(-2118249517, BackNavigation(navigator, 0), composer)
                    val state = secondary as MutableState<*>
                    val detail = tertiary as DiaryDetail
                    val onResult = primary as Function1<*, *>
                    // The positional nulls leave the remaining bar parameters at their defaults,
                    // as the 242 mask indicates.
                    TopBars.topAppBar(
                        title, null, navigationIcon,
                        ComposableLambdas.remember(-1238765380, BarActions(onResult, detail, state, 1), composer), 0.0f,
                        null, null, null, composer, 3462, 242,
                    )
                }
                return Unit
            }
            // Kind 2 draws a top bar whose title, back button and actions all read the same state
            // from secondary.
            2 -> {
                val composer = value as Composer
                if (((value2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = secondary as MutableState<*>
                    // StateTitle receives the state object itself rather than its value, so the
                    // title reads the current value when it composes.
                    val title = ComposableLambdas.remember(917827829, StateTitle(3, state), composer)
                    val onBack = quaternary as () -> Unit
                    val otherState = tertiary as MutableState<*>
                    // The back button gets both states and onBack, so it can act on both states
                    // when pressed.
                    val navigationIcon = ComposableLambdas.remember(
                        1074070007, BackButtonContent(onBack, state, otherState, 2), composer,
                    )
                    val onAction = primary as () -> Unit
                    TopBars.topAppBar(
                        title, null, navigationIcon,
                        ComposableLambdas.remember(-1459070432, BarActions(onAction, state, otherState, 3), composer), 0.0f,
                        null, null, null, composer, 3462, 242,
                    )
                }
                return Unit
            }
            // Kind 3 draws the order submit button.
            3 -> {
                val composer = value as Composer
                if (((value2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The remember key covers the state, the OrderViewModel instance and the
                    // result callback, but not the tertiary state.
                    composer.startReplaceGroup(-529551348)
                    val state = secondary as MutableState<*>
                    val stateChanged = composer.changed(state)
                    val orderViewModel = quaternary as OrderViewModel
                    val viewModelChanged = stateChanged or composer.changedInstance(orderViewModel)
                    val onResult = primary as Function1<*, *>
                    // Any single change among the three rebuilds the click action, so it never
                    // holds an outdated view model or callback.
                    val anyChanged = viewModelChanged or composer.changed(onResult)
                    var action = composer.rememberedValue()
                    if (anyChanged || action === empty) {
                        // The tertiary state is passed first, ahead of the checked state, in the
                        // ClickAction argument order for this kind.
                        val otherState = tertiary as MutableState<*>
                        action = ClickAction(otherState, state, orderViewModel, onResult, 2)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    MaterialComponents.textButton(
                        onClick, null, false, null, null, null, null, null, null, OrderComposables.submitLabel,
                        composer, 805306368, 510,
                    )
                }
                return Unit
            }
            // Kind 4 draws the payment section on an elevated surface. On top of it, it may show a
            // confirmation dialog and at most one result dialog, chosen from the PaymentUiState.
            4 -> {
                val composer = value as Composer
                if (((value2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val elevation = 8f
                    // The view model and the state drive both the surface content and the dialogs.
                    val paymentViewModel = primary as PaymentViewModel
                    val uiState = secondary as MutableState<*>
                    // The same 8 value is passed for both elevation parameters of the surface.
                    Surfaces.surface(
                        null, null, 0L, 0L, elevation, elevation, null,
                        ComposableLambdas.remember(1983814920, PaymentSection(paymentViewModel, uiState, 0), composer),
                        composer, 12804096, 79,
                    )
                    // This outer replace group is always opened, even when no dialog shows, so the
                    // groups that follow keep the same position.
                    composer.startReplaceGroup(727175965)
                    // The dialog appears only while showDialog is true. Its dismiss action is
                    // remembered and keyed on the view model.
                    if ((uiState.value as PaymentUiState).showDialog) {
                        composer.startReplaceGroup(727177445)
                        val viewModelChanged = composer.changedInstance(paymentViewModel)
                        var dismiss = composer.rememberedValue()
                        if (viewModelChanged || dismiss === empty) {
                            dismiss = PaymentAction(paymentViewModel, 0)
                            composer.updateRememberedValue(dismiss)
                        }
                        val onDismiss = dismiss as () -> Unit
                        composer.end(false)
                        val context = tertiary as Context
                        MaterialComponents.alertDialog(
                            onDismiss,
                            ComposableLambdas.remember(-1634036864, DialogContent(paymentViewModel, context, 6), composer),
                            null,
                            ComposableLambdas.remember(-547077314, DialogTitle(5, paymentViewModel), composer),
                            null, PaymentComposables.dialogTitle,
                            ComposableLambdas.remember(-1064121637, PaymentSection(paymentViewModel, uiState, 1), composer),
                            null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276,
                        )
                    }
                    composer.end(false)
                    // The result is read once and matched by type. Success and failure each get
                    // their own group key, so switching between them replaces their slots instead
                    // of reusing them.
                    val result = (uiState.value as PaymentUiState).result
                    // On success, the dialog's confirm action is keyed on both the view model and
                    // the finish callback from quaternary.
                    if (result is PaymentSuccess) {
                        composer.startReplaceGroup(1069551132)
                        composer.startReplaceGroup(727244656)
                        val viewModelChanged = composer.changedInstance(paymentViewModel)
                        val onFinish = quaternary as () -> Unit
                        val anyChanged = viewModelChanged or composer.changed(onFinish)
                        var finish = composer.rememberedValue()
                        if (anyChanged || finish === empty) {
                            // DismissAction takes both the view model and the finish callback, so
                            // confirming can clear the result and then move on.
                            finish = DismissAction(paymentViewModel, onFinish, 4)
                            composer.updateRememberedValue(finish)
                        }
                        val onConfirm = finish as () -> Unit
                        composer.end(false)
                        // The true flag marks the success variant of the result dialog. The
                        // message here is a fixed string, while the failure branch shows the
                        // server's message.
                        UiKit.resultDialog(true, "支付成功！", onConfirm, composer, 6)
                        composer.end(false)
                    } else if (result is PaymentFailure) {
                        composer.startReplaceGroup(1069975553)
                        // The message is taken from the smart-cast PaymentFailure.
                        val message = result.message
                        composer.startReplaceGroup(727258378)
                        val viewModelChanged = composer.changedInstance(paymentViewModel)
                        var close = composer.rememberedValue()
                        if (viewModelChanged || close === empty) {
                            close = PaymentAction(paymentViewModel, 1)
                            composer.updateRememberedValue(close)
                        }
                        val onClose = close as () -> Unit
                        composer.end(false)
                        // The false flag marks the failure variant.
                        UiKit.resultDialog(false, message, onClose, composer, 6)
                        composer.end(false)
                    } else {
                        // With no result, an empty group is still opened and closed, so all three
                        // cases produce the same structure.
                        composer.startReplaceGroup(1070271417)
                        composer.end(false)
                    }
                }
                return Unit
            }
            // Kind 5 lays out the print order screen. A row holds the cover image and a preview
            // card at half width each. Below it, a row of cover-type chips and, for a positive
            // order id, a preview status or button.
            5 -> {
                val composer = value as Composer
                if (((value2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val outerPadding = 16f
                    // The outer column is padded by 16 and spaces its sections 12 apart. The 16
                    // value is reused as the gap between the two halves of the top row.
                    val columnModifier = a_2.l(modifierRoot, outerPadding)
                    val sectionSpacing = 12f
                    val columnArrangement = Arrangements.spacedBy(sectionSpacing)
                    val start = Alignments.start
                    val columnPolicy = ColumnPolicies.column(columnArrangement, start, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                    val create = NodeSetters.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setCompositionLocals
                    Updater.set(composer, columnLocals, setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        KeyHashes.update(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updater.set(composer, columnMaterialized, setModifier)
                    // The top row fills the width and aligns its children to the top.
                    val rowModifier = a_2.h(c_2.e(modifierRoot, 1.0f))
                    val rowArrangement = Arrangements.spacedBy(outerPadding)
                    val top = Alignments.top
                    val rowPolicy = RowPolicies.row(rowArrangement, top, composer, 6)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    Updater.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        KeyHashes.update(rowHash, composer, rowHash, setKeyHash)
                    }
                    Updater.set(composer, rowMaterialized, setModifier)
                    // Weight 0.5 gives the cover column and the preview card equal shares of the
                    // row.
                    val coverColumnModifier = Weights.weight(modifierRoot, 0.5f)
                    val itemSpacing = 8f
                    val coverColumnPolicy = ColumnPolicies.column(Arrangements.spacedBy(itemSpacing), start, composer, 6)
                    val coverColumnHash = composer.compoundKeyHash
                    val coverColumnLocals = composer.currentCompositionLocalMap()
                    val coverColumnMaterialized = Modifiers.materialize(composer, coverColumnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, coverColumnPolicy, setMeasurePolicy)
                    Updater.set(composer, coverColumnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != coverColumnHash) {
                        KeyHashes.update(coverColumnHash, composer, coverColumnHash, setKeyHash)
                    }
                    Updater.set(composer, coverColumnMaterialized, setModifier)
                    val imageModifier = c_2.e(modifierRoot, 1.0f)
                    val orderState = secondary as MutableState<*>
                    val title = (orderState.value as PrintOrderState).title
                    val subtitle = (orderState.value as PrintOrderState).subtitle
                    val customCover = (orderState.value as PrintOrderState).customCover
                    // A custom cover takes priority. When customCover is null, defaultCover is
                    // shown.
                    val cover = if (customCover == null) (orderState.value as PrintOrderState).defaultCover else customCover
                    // The toggle is remembered with no key check, so it is built once and keeps
                    // the tertiary state it first captured.
                    composer.startReplaceGroup(1178609310)
                    var toggle = composer.rememberedValue()
                    // On first composition the toggle is created; on later passes the stored one
                    // is reused.
                    if (toggle === empty) {
                        val toggleState = tertiary as MutableState<*>
                        toggle = StateToggle(19, toggleState)
                        composer.updateRememberedValue(toggle)
                    }
                    val onImageClick = toggle as () -> Unit
                    composer.end(false)
                    CoverImages.image(
                        imageModifier, title, subtitle, cover, false, false, 0, true, onImageClick, null, null,
                        composer, 113442822, 0, 1616,
                    )
                    composer.end(true)
                    // The preview card also takes weight 0.5. The 0.707 value is passed as given.
                    val previewModifier = a_2.e(Weights.weight(modifierRoot, 0.5f), 0.707f)
                    composer.startReplaceGroup(385472291)
                    val printViewModel = primary as PrintViewModel
                    val viewModelChanged = composer.changedInstance(printViewModel)
                    var preview = composer.rememberedValue()
                    if (viewModelChanged || preview === empty) {
                        // Tapping the card runs PrintAction tag 9. Its action is remembered and
                        // rebuilt only when the PrintViewModel instance changes.
                        preview = PrintAction(printViewModel, 9)
                        composer.updateRememberedValue(preview)
                    }
                    val onPreview = preview as () -> Unit
                    composer.end(false)
                    val clickableModifier = androidx.compose.foundation.a_2.f(previewModifier, false, null, onPreview, 7)
                    val cardElevation = 2f
                    val elevation = MaterialComponents.cardElevation(cardElevation, 62)
                    val cornerRadius = 4f
                    // The card body is a remembered StateCardBody reading the same order state, so
                    // it updates when that state changes. The card uses elevation 2 and a corner
                    // radius of 4.
                    MaterialComponents.card(
                        clickableModifier, Shapes.rounded(cornerRadius),
                        MaterialComponents.cardColors(
                            (composer.consume(ColorSchemeLocals.colorScheme) as ColorScheme).surface, 0L, composer, 0, 14,
                        ),
                        elevation, null, ComposableLambdas.remember(1294701376, StateCardBody(3, orderState), composer),
                        composer, 196608, 16,
                    )
                    composer.end(true)
                    val optionsModifier = c_2.e(modifierRoot, 1.0f)
                    val spaceBetween = Arrangements.spaceBetween
                    val centerVertically = Alignments.centerVertically
                    val optionsPolicy = RowPolicies.row(spaceBetween, centerVertically, composer, 54)
                    val optionsHash = composer.compoundKeyHash
                    val optionsLocals = composer.currentCompositionLocalMap()
                    val optionsMaterialized = Modifiers.materialize(composer, optionsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, optionsPolicy, setMeasurePolicy)
                    Updater.set(composer, optionsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != optionsHash) {
                        KeyHashes.update(optionsHash, composer, optionsHash, setKeyHash)
                    }
                    Updater.set(composer, optionsMaterialized, setModifier)
                    // The chips row spaces its chips 6 apart inside the options row, which spreads
                    // its contents with spaceBetween.
                    val chipsPolicy = RowPolicies.row(Arrangements.spacedBy(6f), top, composer, 6)
                    val chipsHash = composer.compoundKeyHash
                    val chipsLocals = composer.currentCompositionLocalMap()
                    val chipsMaterialized = Modifiers.materialize(composer, modifierRoot)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, chipsPolicy, setMeasurePolicy)
                    Updater.set(composer, chipsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != chipsHash) {
                        KeyHashes.update(chipsHash, composer, chipsHash, setKeyHash)
                    }
                    Updater.set(composer, chipsMaterialized, setModifier)
                    // The loop runs inside one replace group. Its list is fixed at two entries, so
                    // the same number of chip groups is produced on every pass.
                    composer.startReplaceGroup(1178711244)
                    // cover types: 0 soft cover, 2 hard cover
                    for ((coverType, label) in listOf(Pair(0, "软皮"), Pair(2, "硬皮"))) {
                        // A chip is selected when the order state's coverType equals the chip's
                        // value, so at most one of the two chips is selected.
                        val selected = (orderState.value as PrintOrderState).coverType == coverType
                        val chipModifier = c_2.g(c_2.s(modifierRoot, 64f), 30f)
                        val chipShape = Shapes.rounded(itemSpacing)
                        val defaultPadding = ButtonDefaults.contentPadding
                        // A selected chip uses primaryContainer behind primary text. An unselected
                        // chip uses surfaceVariant at 50% behind onSurfaceVariant text. Each color
                        // branch gets its own replace group.
                        val containerColor: Long
                        if (selected) {
                            composer.startReplaceGroup(-834736112)
                            containerColor = (composer.consume(ColorSchemeLocals.colorScheme) as ColorScheme).primaryContainer
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-834731406)
                            containerColor = Colors.withAlpha(
                                0.5f, (composer.consume(ColorSchemeLocals.colorScheme) as ColorScheme).surfaceVariant,
                            )
                            composer.end(false)
                        }
                        val contentColor: Long
                        if (selected) {
                            composer.startReplaceGroup(-834726329)
                            contentColor = (composer.consume(ColorSchemeLocals.colorScheme) as ColorScheme).primary
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-834722384)
                            contentColor = (composer.consume(ColorSchemeLocals.colorScheme) as ColorScheme).onSurfaceVariant
                            composer.end(false)
                        }
                        // The container and content colors chosen above feed the button's color
                        // set.
                        val colors = ButtonDefaults.buttonColors(containerColor, contentColor, composer, 12)
                        val zero = 0f
                        val chipPadding = PaddingValues(zero, zero, zero, zero)
                        // The elevation is 0 when unselected and 2 when selected, reusing the card
                        // elevation value.
                        var chipElevation = zero
                        if (selected) {
                            chipElevation = cardElevation
                        }
                        val buttonElevation = ButtonDefaults.buttonElevation(chipElevation, 30)
                        composer.startReplaceGroup(-834748992)
                        // changedInt checks the chip's coverType, so each chip keeps its own
                        // SelectCoverAction bound to its type.
                        val selectChanged = composer.changedInstance(printViewModel) or composer.changedInt(coverType)
                        var select = composer.rememberedValue()
                        if (selectChanged || select === empty) {
                            select = SelectCoverAction(printViewModel, coverType, 0)
                            composer.updateRememberedValue(select)
                        }
                        val onSelect = select as () -> Unit
                        composer.end(false)
                        // Each chip is a button with zero padding and a remembered CoverTypeLabel
                        // showing the label and its selected state.
                        MaterialComponents.button(
                            onSelect, chipModifier, false, chipShape, colors, buttonElevation, null, chipPadding, null,
                            ComposableLambdas.remember(-1037058706, CoverTypeLabel(0, label, selected), composer),
                            composer, 817889328, 324,
                        )
                    }
                    // Closing the loop group and then the chips row leaves the options row open
                    // for the preview status.
                    composer.end(false)
                    composer.end(true)
                    // This group is opened whether or not an order id exists, and the final end
                    // call closes it.
                    composer.startReplaceGroup(385622041)
                    // The preview area shows only when the order id is non-null and greater than
                    // zero. For a null id or any id of 0 or less, nothing is drawn here.
                    val orderId = quaternary as Long?
                    if (orderId != null && orderId > 0L) {
                        // While previewLoading is true, a small spinner, a 4-wide spacer and a
                        // text label take the place of the button.
                        if ((orderState.value as PrintOrderState).previewLoading) {
                            composer.startReplaceGroup(-930544184)
                            val loadingPolicy = RowPolicies.row(Arrangements.start, centerVertically, composer, 48)
                            val loadingHash = composer.compoundKeyHash
                            val loadingLocals = composer.currentCompositionLocalMap()
                            val loadingMaterialized = Modifiers.materialize(composer, modifierRoot)
                            val loadingCreate = NodeSetters.create
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(loadingCreate)
                            } else {
                                composer.useNode()
                            }
                            Updater.set(composer, loadingPolicy, NodeSetters.setMeasurePolicy)
                            Updater.set(composer, loadingLocals, NodeSetters.setCompositionLocals)
                            val loadingKeyHash = NodeSetters.setCompositeKeyHash
                            if (composer.inserting || composer.rememberedValue() != loadingHash) {
                                KeyHashes.update(loadingHash, composer, loadingHash, loadingKeyHash)
                            }
                            Updater.set(composer, loadingMaterialized, NodeSetters.setModifier)
                            // The spinner has a 1.5 stroke width and uses the 12 value as its size
                            // argument.
                            ProgressIndicators.circular(
                                c_2.o(modifierRoot, sectionSpacing), 0L, 1.5f, 0L, 0, composer, 390, 26,
                            )
                            LayoutHelpers.spacer(composer, c_2.s(modifierRoot, cornerRadius))
                            val loadingStyle = (composer.consume(TypographyLocals.typography) as Typography).labelSmall
                            Texts.text(
                                "预览中...", null, (composer.consume(ColorSchemeLocals.colorScheme) as ColorScheme).primary, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, loadingStyle, composer, 6, 0, 65530,
                            )
                            composer.end(true)
                            composer.end(false)
                        } else {
                            // Otherwise, a preview text button runs PrintAction tag 10, with 8
                            // horizontal padding and a height argument of 32.
                            composer.startReplaceGroup(-930061917)
                            val zero = 0f
                            val previewPadding = PaddingValues(itemSpacing, zero, itemSpacing, zero)
                            val previewButtonModifier = c_2.g(modifierRoot, 32f)
                            composer.startReplaceGroup(385642246)
                            val previewChanged = composer.changedInstance(printViewModel)
                            var previewOrder = composer.rememberedValue()
                            if (previewChanged || previewOrder === empty) {
                                previewOrder = PrintAction(printViewModel, 10)
                                composer.updateRememberedValue(previewOrder)
                            }
                            val onPreviewOrder = previewOrder as () -> Unit
                            composer.end(false)
                            MaterialComponents.textButton(
                                onPreviewOrder, previewButtonModifier, false, null, null, null, null, previewPadding, null,
                                PrintComposables.previewLabel, composer, 817889328, 380,
                            )
                            composer.end(false)
                        }
                    }
                    // Closes the three groups still open: the preview replace group, the options
                    // row and the outer column. The flags line up with them: false for the replace
                    // group, true for each layout node.
                    Outlines.endGroups(composer, false, true, true)
                }
                return Unit
            }
            // Kind 6 draws the export button for a print order.
            6 -> {
                val composer = value as Composer
                if ((3 and (value2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(24844126)
                    val printViewModel = primary as PrintViewModel
                    val viewModelChanged = composer.changedInstance(printViewModel)
                    // The export callback takes three arguments. The view model, the callback, the
                    // state and the order id all take part in the change check.
                    val onExport = quaternary as Function3<*, *, *, *>
                    val exportChanged = composer.changed(onExport) or viewModelChanged
                    val state = secondary as MutableState<*>
                    val stateChanged = exportChanged or composer.changed(state)
                    // The nullable order id is compared with changed, so a new id value, including
                    // a change to or from null, rebuilds the action.
                    val orderId = tertiary as Long?
                    val anyChanged = stateChanged or composer.changed(orderId)
                    var action = composer.rememberedValue()
                    if (anyChanged || action === empty) {
                        action = ExportAction(printViewModel, onExport, orderId, state, 1)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    MaterialComponents.button(
                        onClick, null, false, null, null, null, null, null, null, PrintComposables.exportLabel,
                        composer, 805306368, 510,
                    )
                }
                return Unit
            }
            // Kind 7 draws an icon button that confirms the order through ConfirmOrderAction.
            7 -> {
                val composer = value as Composer
                if (((value2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1540276031)
                    val state = secondary as MutableState<*>
                    val stateChanged = composer.changed(state)
                    val otherState = tertiary as MutableState<*>
                    val otherChanged = stateChanged or composer.changed(otherState)
                    val dismissAction = primary as DismissAction
                    val anyChanged = otherChanged or composer.changed(dismissAction)
                    var action = composer.rememberedValue()
                    if (anyChanged || action === empty) {
                        // The third state is read only when the action is rebuilt. It is not part
                        // of the change check.
                        val thirdState = quaternary as MutableState<*>
                        action = ConfirmOrderAction(dismissAction, state, otherState, thirdState, 1)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    // The icon content is a shared confirm composable, and 196608 is passed as the
                    // flag word.
                    MaterialComponents.iconButton(onClick, null, false, null, null, PrintComposables.confirmLabel, composer, 196608, 30)
                }
                return Unit
            }
            // Kind 8 draws the export confirm text button.
            8 -> {
                val composer = value as Composer
                if ((3 and (value2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(887718655)
                    val exportViewModel = primary as ExportViewModel
                    val viewModelChanged = composer.changedInstance(exportViewModel)
                    val state = secondary as MutableState<*>
                    val stateChanged = viewModelChanged or composer.changed(state)
                    val onExport = quaternary as Function3<*, *, *, *>
                    // The export callback's change check runs first, and its result is combined
                    // with the others using a non-short-circuit or.
                    val anyChanged = composer.changed(onExport) or stateChanged
                    var action = composer.rememberedValue()
                    if (anyChanged || action === empty) {
                        val otherState = tertiary as MutableState<*>
                        action = ClickAction(5, state, otherState, exportViewModel, onExport)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    MaterialComponents.textButton(
                        onClick, null, false, null, null, null, null, null, null, ExportComposables.confirmLabel,
                        composer, 805306368, 510,
                    )
                }
                return Unit
            }
            // Kind 9 draws a full-width card whose remembered CardBody captures the scope,
            // context, callback and state.
            9 -> {
                val composer = value as Composer
                if ((3 and (value2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = c_2.u(c_2.e(modifierRoot, 1.0f))
                    val shape = Shapes.rounded(16f)
                    val colors = MaterialComponents.cardColors(
                        (composer.consume(ColorSchemeLocals.colorScheme) as ColorScheme).surface, 0L, composer, 0, 14,
                    )
                    val onDone = quaternary as () -> Unit
                    val state = secondary as MutableState<*>
                    val scope = primary as CoroutineScope
                    val context = tertiary as Context
                    // The card body lambda is remembered by its fixed key. The captured values are
                    // not compared for changes here.
                    MaterialComponents.card(
                        cardModifier, shape, colors, null, null,
                        ComposableLambdas.remember(-248888900, CardBody(scope, context, onDone, state), composer),
                        composer, 196614, 24,
                    )
                }
                return Unit
            }
            // Kind 10 draws a button that switches to the given baby. It uses the error color and
            // is enabled only under the condition checked below.
            10 -> {
                val composer = value as Composer
                if ((3 and (value2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1242964181)
                    // The switch action is keyed on the BabySwitcher and BabyEntity instances. The
                    // state in secondary is captured only when the action is rebuilt.
                    val babySwitcher = primary as BabySwitcher
                    val switcherChanged = composer.changedInstance(babySwitcher)
                    val entity = quaternary as BabyEntity
                    val anyChanged = switcherChanged or composer.changedInstance(entity)
                    var action = composer.rememberedValue()
                    if (anyChanged || action === empty) {
                        val state = secondary as MutableState<*>
                        action = SwitchBabyAction(babySwitcher, entity, state, 0)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    // enabled only when the typed name matches the baby's name
                    val enabled = ((tertiary as MutableState<*>).value as String?) == entity.name
                    val defaultPadding = ButtonDefaults.contentPadding
                    // The button takes the enabled value computed above and error-colored
                    // containers.
                    MaterialComponents.button(
                        onClick, null, enabled, null,
                        ButtonDefaults.buttonColors(
                            (composer.consume(ColorSchemeLocals.colorScheme) as ColorScheme).error, 0L, composer, 14,
                        ),
                        null, null, null, null, BabyComposables.babyItem, composer, 805306368, 490,
                    )
                }
                return Unit
            }
            // Kind 11 is not composable. It copies a chosen date and note into three states so a
            // form can be prefilled.
            11 -> {
                // value must be a LocalDate and value2 a nullable String; other types throw at
                // these casts.
                val date = value as LocalDate
                val note = value2 as String?
                (secondary as MutableState<Any?>).value = date
                // A null note becomes an empty string, so the tertiary state never receives null
                // from this path.
                val noteText = note ?: ""
                (tertiary as MutableState<Any?>).value = noteText
                // The summary is shortened with a limit of 10 before it is written.
                val summary = TextUtils.shorten(10, (primary as DateGroup).summary)
                (quaternary as MutableState<Any?>).value = summary
                return Unit
            }
            // Kind 12 draws the editor form.
            12 -> return renderForm(value, value2)
            // Kind 13 draws a confirm text button whose action captures a callback and two
            // strings.
            13 -> {
                val composer = value as Composer
                if ((3 and (value2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1494454536)
                    val onConfirm = primary as Function1<*, *>
                    val confirmChanged = composer.changed(onConfirm)
                    val first = quaternary as String
                    val firstChanged = composer.changed(first) or confirmChanged
                    val second = tertiary as String
                    val anyChanged = firstChanged or composer.changed(second)
                    var action = composer.rememberedValue()
                    if (anyChanged || action === empty) {
                        val state = secondary as MutableState<*>
                        // The state is captured only when the action is rebuilt; the callback and
                        // both strings are the change keys.
                        action = ClickAction(9, state, onConfirm, first, second)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    MaterialComponents.textButton(
                        onClick, null, false, null, null, null, null, null, null, ConfirmComposables.confirmLabel,
                        composer, 805306368, 510,
                    )
                }
                return Unit
            }
            // Kinds 14 to 17 go to their private layout methods.
            14 -> return renderContent(value, value2)
            15 -> return renderActionButton(value, value2)
            16 -> return renderPhotoPicker(value, value2)
            17 -> return renderIconButtons(value, value2)
            else -> {
                // Any other kind draws the last-record summary. It shows two lines: the formatted
                // last value with unit, text and interval, then the time with the record's date.
                val composer = value as Composer
                if ((3 and (value2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column is padded by 12 and holds the two text lines.
                    val columnModifier = a_2.l(modifierRoot, 12f)
                    val columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                    val create = NodeSetters.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    Updater.set(composer, columnLocals, NodeSetters.setCompositionLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        KeyHashes.update(columnHash, composer, columnHash, setKeyHash)
                    }
                    Updater.set(composer, columnMaterialized, NodeSetters.setModifier)
                    // The summary comes from primary and the entity from quaternary. The secondary
                    // and tertiary slots must hold Strings for the text below.
                    val summary = primary as RecordSummary
                    // The interval part appears only when the interval string is non-empty;
                    // otherwise it adds nothing.
                    val intervalText = if (summary.interval.length > 0) " · 相隔" + summary.interval else ""
                    val entity = quaternary as RecordEntity
                    // A null or empty value shows as an empty string. Any other value is tidied if
                    // it parses as a number.
                    var recordValue = entity.value
                    if (recordValue != null && recordValue.length != 0) {
                        try {
                            val parsed = recordValue.toDouble()
                            val whole = parsed.toLong()
                            val wholeAsDouble = whole.toDouble()
                            // Whole numbers drop the decimal part, so "3.0" becomes "3". Other
                            // values are rounded to two places with Locale.US, which gives a dot
                            // separator. Trailing '0' and then '.' are trimmed, so 2.5 prints as
                            // "2.50" and then "2.5", and 1.999 prints as "2.00" and then "2".
                            recordValue = if (parsed == wholeAsDouble) whole.toString()
                            else TextUtils.trimTrailing(
                                TextUtils.trimTrailing(String.format(Locale.US, "%.2f", parsed), '0'), '.',
                            )
                        } catch (e: NumberFormatException) {
                            // not a number: the raw value is shown
                        }
                    } else {
                        recordValue = ""
                    }
                    // The tidied value and the secondary string follow a fixed prefix. The
                    // tertiary string and the interval text are then joined on.
                    val lastText = StringJoins.join(
                        StringBuilder("上次: ").append(recordValue).append(secondary as String), tertiary as String, intervalText,
                    )
                    val typographyLocal = TypographyLocals.typography
                    val bodyStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    val weight = FontWeights.bold
                    val colorSchemeLocal = ColorSchemeLocals.colorScheme
                    Texts.text(
                        lastText, null, (composer.consume(colorSchemeLocal) as ColorScheme).primary, 0L, null, weight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 196608, 0, 65498,
                    )
                    // The record's start time is used when present; otherwise its creation time is
                    // used.
                    var startAt: Instant? = entity.startAt
                    if (startAt == null) {
                        startAt = entity.createdAt
                    }
                    // The Instant is formatted as year-month-day in the device's default zone. The
                    // zone is required because an Instant carries no calendar fields of its own.
                    // When both times are null, the date text is empty.
                    val dateText = startAt?.let {
                        DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault()).format(it)
                    } ?: ""
                    // The second line combines the summary's time with the date in parentheses.
                    // With an empty date it ends in "()".
                    val timeText = "时间: " + summary.time + " (" + dateText + ")"
                    val smallStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    Texts.text(
                        timeText, null, (composer.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 0, 0, 65530,
                    )
                    // Closes the summary column.
                    composer.end(true)
                }
                return Unit
            }
        }
    }
}
