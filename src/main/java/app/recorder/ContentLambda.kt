/*
 * Draws small pieces of Compose UI for one captured value, with the integer index choosing which
 * piece, so a single class can serve as the content lambda for many surfaces, buttons, boxes and
 * themes. invoke receives the active composer and the changed flags. It casts captured to the type
 * its branch expects, then either skips the group or emits layout nodes, text, icons and buttons.
 * Five larger branches live in private helpers that repeat the same skip check. Every layout node
 * is opened with startReusableNode and closed with end(true), and every replace group is closed
 * with end(false), so starts and ends must stay paired in order. Several vector icons are built
 * the first time they are drawn and kept in static fields shared by all instances.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.recorder

import androidx.compose.foundation.a_2 as BackgroundKt
import androidx.compose.foundation.layout.a_2 as PaddingKt
import androidx.compose.foundation.layout.c_2 as SizeKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import apptheme.AppTheme
import builders.BuilderUtils

import com.lorvera.solnodor.data.local.entity.DistrictEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.BookOrderDto
import com.lorvera.solnodor.ui.MainActivity
import com.lorvera.solnodor.ui.model.PhotoUiModel
import com.lorvera.solnodor.ui.model.RoutineSummary
import com.lorvera.solnodor.ui.model.formatDuration

import common.Helpers
import components.IconHolder
import components.Widgets
import composable.ComposableLambdas
import composeutil.KeyHashUpdater

import app.diary.ui.SubscriptionCallbackAction as CallbackAction
import app.recorder.AuthScreenLambda as ActivityContentLambda
import dialogs.DialogAction
import dialogs.DialogButtonContent
import dialogs.DialogController
import dialogs.EditorAction
import dialogs.EditorButtonContent
import dialogs.EditorController
import dialogs.PickerAction
import dialogs.PickerButtonContent
import dialogs.PickerController

import drawables.SummaryIcons
import factories.Factories
import font.FontWeights

import graphics.ColorValues
import graphics.Graphics
import graphics.SolidColor

import home.CategoryActions
import app.diary.stats.SectionContent as CategoryChipContent
import app.diary.stats.DailyRoutineStats as DailyStats
import app.diary.stats.StartAtComparator as DateComparator
import home.InfoItem
import home.SummaryData

import icons.IconCache
import imageicons.PhotoIcons

import items.LabeledOption
import app.solnodor.ui.MultiActionCallback as ListContentLambda
import items.NamedOption

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeModifiers
import layout.Spacers

import splash.SplashViewModel as MainViewModel

import material.ColorScheme
import material.ColorSchemeLocals
import material.IconWidgets
import material.MaterialWidgets
import androidx.compose.material3.SnackbarHostState
import material.SnackbarHosts
import material.SurfaceWidgets
import material.TextWidgets
import material.Typography
import material.TypographyLocals
import material.*

import node.NodeOps

import org.json.JSONObject

import owners.OwnerLocals
import app.baby.DefaultTokens
import app.editor.RecordCategory

import runtime.ComposeUtils
import runtime.Composer
import runtime.EmptySlot
import androidx.compose.ui.graphics.vector.PathBuilder
import runtime.StringHelpers
import runtime.*

import settings.SettingsAction
import settings.SettingsButtonContent
import settings.SettingsController

import shape.Shapes
import text.TextStyle
import theme.DarkTheme

import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers

import util.ClipModifiers
import util.DropIcons
import util.ShippingIcons
import util.Units

import vector.PathClose
import androidx.compose.ui.graphics.vector.PathNode
import vector.VectorDefaults
import androidx.compose.ui.graphics.vector.ImageVector
import vector.VectorIconBuilder

import app.viewmodel.AppViewModel as AccountViewModel
import app.diary.ui2.GalleryUiState as FileRecoveryState
import viewmodels.RecordsViewModel

// Composable content lambdas; the index selects which content is rendered for the captured value.
class ContentLambda(
    @JvmField val index: Int,
    @JvmField val captured: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The index picks the content drawn for the captured value, and captured must have the type
     * that branch casts it to. Indexes 0 to 20 have their own branches. Any other index falls
     * through to the last branch, which treats captured as a RecordCategory, so a wrong pairing
     * fails with a ClassCastException on the first composition. Every branch returns
     * Unit whether it drew content or skipped.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The index is a val fixed at construction, so an instance keeps drawing the same branch
        // on every call. Only the content of captured can differ between calls, and its type still
        // has to match that branch's cast.
        when (index) {
            0 -> {
                // p1 must be the active Composer and p2 the changed flags boxed as a Number. Both
                // casts throw immediately if a caller passes anything else, before any group or
                // node is opened.
                val composer = p1 as Composer
                // The branch is skipped only when the low two bits of the flags equal 2 and the
                // composer also reports it may skip; the previous output is then kept by jumping
                // to the group end. For example, flags 2 or 6 give 2 and allow a skip, while flags
                // 3 give 3 and always run the body. Every branch and helper below repeats this
                // test.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The box has centered alignment and a modifier chain that starts from
                    // EmptyModifier. Its only child is the snackbar host for the captured state.
                    val modifier = SizeKt.e(EmptyModifier.INSTANCE, 1.0f)
                    // The measure policy, the locals and the materialized modifier are all
                    // computed before the node starts, because the set calls that follow write
                    // them into the node right after it is created or reused.
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.CENTER, false)
                    // The compound key hash identifies this position in the composition. It is
                    // compared with the remembered value below, so the node only receives it when
                    // it is new or when the position changed.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, modifier)
                    val constructor = NodeOps.CONSTRUCTOR
                    // startReusableNode opens the node group. On the first composition, when the
                    // composer is inserting, a new node is made with the shared constructor. On
                    // later passes the existing node in this slot is reused and only its
                    // properties are refreshed.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // ComposeUtils.set takes each value together with the NodeOps setter that
                    // applies it to the current node. Measure policy and locals are always
                    // written.
                    ComposeUtils.set(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                    ComposeUtils.set(composer, localMap, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    // The key hash is written only when the node is new or when the remembered
                    // hash differs from the current one. This keeps the node from being updated on
                    // every recomposition at an unchanged position.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier is applied last, after the key hash. Every node emitted in this
                    // class follows this same order.
                    ComposeUtils.set(composer, materialized, NodeOps.SET_MODIFIER)
                    // captured must be a SnackbarHostState. The remaining nulls and zeros are
                    // handed to the host unchanged.
                    SnackbarHosts.host(captured as SnackbarHostState, null, null, 0, composer, 0)
                    // end(true) closes the node opened by startReusableNode. Without it the box
                    // would stay open, and whatever the caller emits next would become its child.
                    composer.end(true)
                }
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The option's label becomes padded text in the theme's small style, colored
                    // with the scheme's textColor. Both the typography and the color scheme are
                    // read from composition locals, so a theme change recomposes this text.
                    val label = (captured as LabeledOption).label
                    val modifier = PaddingKt.m(EmptyModifier.INSTANCE, 10f, 4f)
                    val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).smallStyle
                    // The integers after the composer are bit masks that travel with the argument
                    // list, so adding or removing an argument means revisiting them.
                    TextWidgets.text(
                        label,
                        modifier,
                        (composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).textColor,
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
                        48,
                        0,
                        65528
                    )
                }
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch has the same padding, style and color as the LabeledOption
                    // branch. It differs only in reading title from a NamedOption.
                    val title = (captured as NamedOption).title
                    val modifier = PaddingKt.m(EmptyModifier.INSTANCE, 10f, 4f)
                    val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).smallStyle
                    TextWidgets.text(
                        title,
                        modifier,
                        (composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).textColor,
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
                        48,
                        0,
                        65528
                    )
                }
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The district name is the only argument given. Every other text parameter is
                    // passed as 0L, 0, false or null, and no padding or style is set here.
                    TextWidgets.text(
                        (captured as DistrictEntity).name,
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
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The box is centered, and the same empty modifier serves both the box and,
                    // extended, the icon.
                    val alignment = Alignments.CENTER
                    val modifier = EmptyModifier.INSTANCE
                    val measurePolicy = BoxPolicies.measurePolicy(alignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, modifier)
                    val constructor = NodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                    ComposeUtils.set(composer, localMap, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(composer, materialized, NodeOps.SET_MODIFIER)
                    // The icon's modifier comes from the same empty modifier, with 16f passed on.
                    val iconModifier = SizeKt.o(modifier, 16f)
                    // captured must be an ImageVector. It is tinted with the scheme's primary
                    // color, which is read from the color scheme local while the icon is drawn.
                    IconWidgets.icon(
                        432,
                        0,
                        (composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).primary,
                        composer,
                        iconModifier,
                        null,
                        captured as ImageVector
                    )
                    composer.end(true)
                }
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The click action is created inside its own replace group and remembered
                    // there. A new DialogAction is built only when composer.changed reports a
                    // different controller or the slot still holds the empty marker, so later
                    // recompositions give the button the same lambda instance.
                    composer.startReplaceGroup(-1026662588)
                    val controller = captured as DialogController
                    val changed = composer.changed(controller)
                    var action = composer.rememberedValue()
                    if (changed || action === EmptySlot.VALUE) {
                        action = DialogAction(controller, 3)
                        composer.updateRememberedValue(action)
                    }
                    // The remembered value is cast back to a no-argument function, so whatever
                    // sits in this slot has to implement () -> Unit.
                    val onClick = action as () -> Unit
                    // end(false) closes the replace group before the button is emitted, which
                    // keeps the button itself outside the remembered group.
                    composer.end(false)
                    // Only the onClick and the fixed label content are given. The other button
                    // parameters are passed as null or false, and the two masks follow the
                    // composer.
                    MaterialWidgets.button(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        DialogButtonContent.LABEL,
                        composer,
                        805306368,
                        510
                    )
                }
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(298593462)
                    // This branch uses the same remember pattern as the DialogController branch,
                    // with an EditorController and an EditorAction built with 4. A different
                    // controller instance causes a new action to be built.
                    val controller = captured as EditorController
                    val changed = composer.changed(controller)
                    var action = composer.rememberedValue()
                    if (changed || action === EmptySlot.VALUE) {
                        action = EditorAction(controller, 4)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    MaterialWidgets.button(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        EditorButtonContent.LABEL,
                        composer,
                        805306368,
                        510
                    )
                }
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-881352754)
                    // This branch uses the same remember pattern again, with a PickerController
                    // and a PickerAction built with 2. The group key is distinct, so this slot
                    // never shares a remembered action with the other buttons.
                    val controller = captured as PickerController
                    val changed = composer.changed(controller)
                    var action = composer.rememberedValue()
                    if (changed || action === EmptySlot.VALUE) {
                        action = PickerAction(controller, 2)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    MaterialWidgets.button(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        PickerButtonContent.LABEL,
                        composer,
                        805306368,
                        510
                    )
                }
                return Unit
            }

            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    // The same 8f value is passed both to the row's modifier and to the spacer
                    // between the icon and the text.
                    val gap = 8f
                    val rowModifier = PaddingKt.l(modifier, gap)
                    val verticalAlignment = Alignments.CENTER_VERTICALLY
                    // The row starts its children at the start edge and centers them vertically.
                    // The policy is obtained through the composer with flags 48.
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, verticalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, rowModifier)
                    val constructor = NodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, rowPolicy, NodeOps.SET_MEASURE_POLICY)
                    ComposeUtils.set(composer, localMap, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(composer, materialized, NodeOps.SET_MODIFIER)
                    val shippingIcon = ShippingIcons.shippingIcon()
                    // The shipping icon is passed 0L as its tint, and its modifier is built from
                    // the empty modifier with 16f.
                    IconWidgets.icon(432, 8, 0L, composer, SizeKt.o(modifier, 16f), null, shippingIcon)
                    Spacers.spacer(composer, SizeKt.s(modifier, gap))
                    // The shown string is a fixed escaped prefix joined by StringHelpers.concat
                    // with the order's deliveryCode. captured must be a BookOrderDto.
                    TextWidgets.text(
                        StringHelpers.concat(
                            "\u7269\u6d41\u5355\u53f7: ",
                            (captured as BookOrderDto).deliveryCode
                        ),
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
                        (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).smallStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    composer.end(true)
                }
                return Unit
            }

            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A null id picks the first title and any non-null id picks the second.
                    // Because of the cast to Long?, a captured value of another type throws
                    // instead of choosing either title.
                    val title = if ((captured as Long?) == null) {
                        "\u65b0\u589e\u5b9d\u5b9d"
                    } else {
                        "\u7f16\u8f91\u5b9d\u5b9d"
                    }
                    // The base is the theme's titleStyle, and the copy below changes its size to
                    // 17 sp and its weight to bold. The other copy arguments are left at 0L, 0 or
                    // null.
                    val baseStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).titleStyle
                    val weight = FontWeights.BOLD
                    TextWidgets.text(
                        title,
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
                        TextStyle.copy(
                            baseStyle,
                            0L,
                            Units.sp(17),
                            weight,
                            null,
                            0L,
                            0,
                            0L,
                            null,
                            null,
                            16777209
                        ),
                        composer,
                        0,
                        0,
                        65534
                    )
                }
                return Unit
            }

            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch draws a timeline. It emits a padded column with a bold header,
                    // then, for each day, a header row (a date chip followed by a divider), a
                    // column of record rows and a trailing spacer.
                    val modifier = EmptyModifier.INSTANCE
                    val outerPadding = 12f
                    // outerPadding, 12f, is reused further down inside the day header row's
                    // modifier and the divider's modifier.
                    val columnModifier = PaddingKt.l(modifier, outerPadding)
                    val columnArrangement = Arrangements.TOP
                    val startAlignment = Alignments.START
                    // The outer column stacks its children from the top and aligns them to the
                    // start. startAlignment is reused for each day's record column.
                    val columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, startAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, columnModifier)
                    val constructor = NodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, columnPolicy, NodeOps.SET_MEASURE_POLICY)
                    ComposeUtils.set(composer, localMap, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(composer, materialized, NodeOps.SET_MODIFIER)
                    val headerStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).mediumStyle
                    val headerColor = (composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).secondaryText
                    val headerWeight = FontWeights.BOLD
                    val gap = 8f
                    // The header text is a fixed escaped string, drawn in the scheme's
                    // secondaryText color, bold, with the medium style. Its modifier passes gap to
                    // PaddingKt.p.
                    TextWidgets.text(
                        "\u75c5\u7a0b\u8bb0\u5f55",
                        PaddingKt.p(modifier, 0.0f, 0.0f, 0.0f, gap, 7),
                        headerColor,
                        0L,
                        null,
                        headerWeight,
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
                        headerStyle,
                        composer,
                        196662,
                        0,
                        65496
                    )
                    // Group the records by the local day they started on; records without a start go to today.
                    val grouped = LinkedHashMap<LocalDate, MutableList<RecordEntity>>()
                    // Each element of captured is cast to RecordEntity, so a null or a foreign
                    // element throws during composition. An empty list leaves the header drawn
                    // with no day sections.
                    for (item in captured as List<*>) {
                        val record = item as RecordEntity
                        // The start instant is converted to a day in the device's default zone,
                        // and LocalDate.now() uses the same zone. For example, records starting at
                        // 09:00 today, yesterday evening and 08:00 today give two groups: today
                        // with the first and third records, and yesterday with the second.
                        val date = record.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate() ?: LocalDate.now()
                        // A day's list is created the first time that day is seen. Records within
                        // a day keep the order they had in captured.
                        var dayRecords = grouped[date]
                        if (dayRecords == null) {
                            dayRecords = ArrayList()
                            grouped[date] = dayRecords
                        }
                        dayRecords.add(record)
                    }
                    // The day groups are ordered by Helpers.sortedMap with DateComparator(1). The
                    // records inside each day are not reordered.
                    val sorted = Helpers.sortedMap(grouped, DateComparator(1))
                    // This replace group wraps the whole day loop and is closed by the end(false)
                    // that follows the loop. A change in the number of days therefore stays inside
                    // one group.
                    composer.startReplaceGroup(973586745)
                    for (entry in sorted.entries) {
                        val key = entry.key as LocalDate
                        val value = entry.value as List<*>
                        // LocalDate.now() is read again for each day, and each day key is compared
                        // with today and with today minus one day. A day equal to today gets the
                        // first fixed label, yesterday gets the second, and any other day is
                        // formatted.
                        val dayLabel = if (key == LocalDate.now()) {
                            "\u4eca\u5929"
                        } else if (key == LocalDate.now().minusDays(1L)) {
                            "\u6628\u5929"
                        } else {
                            // The pattern prints a four-digit year and a month and day without
                            // leading zeros. The escaped characters between the fields are output
                            // as literal text. A new formatter is built for each such day.
                            key.format(DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5"))
                        }
                        // The header row's modifier passes outerPadding and gap, together with
                        // zeros and 5, to PaddingKt.p.
                        val headerRowModifier = PaddingKt.p(
                            SizeKt.e(modifier, 1.0f),
                            0.0f,
                            outerPadding,
                            0.0f,
                            gap,
                            5
                        )
                        val verticalAlignment = Alignments.CENTER_VERTICALLY
                        // The header row starts its children at the start edge and centers them
                        // vertically. verticalAlignment is reused for every record row of the day.
                        val headerRowPolicy = RowPolicies.measurePolicy(Arrangements.START, verticalAlignment, composer, 48)
                        val headerKeyHash = composer.compoundKeyHash
                        val headerLocalMap = composer.currentLocalMap()
                        val headerMaterialized = Modifiers.materialize(composer, headerRowModifier)
                        // nodeConstructor and the setter operations are stored in locals here so
                        // the record column below can reuse the same instances.
                        val nodeConstructor = NodeOps.CONSTRUCTOR
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                        ComposeUtils.set(composer, headerRowPolicy, setMeasurePolicy)
                        val setLocals = NodeOps.SET_LOCALS
                        ComposeUtils.set(composer, headerLocalMap, setLocals)
                        val setNodeKeyHash = NodeOps.SET_KEY_HASH
                        if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                            KeyHashUpdater.update(headerKeyHash, composer, headerKeyHash, setNodeKeyHash)
                        }
                        val setModifier = NodeOps.SET_MODIFIER
                        ComposeUtils.set(composer, headerMaterialized, setModifier)
                        // The chip is a surface with corners rounded by gap, in the scheme's
                        // chipColor. Its content is a TextContentLambda built from the day label
                        // with 9, wrapped by ComposableLambdas.remember under a fixed key.
                        val chipShape = Shapes.rounded(gap)
                        val colorLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME
                        SurfaceWidgets.surface(
                            null,
                            chipShape,
                            (composer.consume(colorLocal) as ColorScheme).chipColor,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            ComposableLambdas.remember(-40991006, TextContentLambda(dayLabel, 9), composer),
                            composer,
                            12582912,
                            121
                        )
                        // The divider's modifier is given weight 1.0f, so it takes whatever width
                        // the chip leaves in the row. Its color is the scheme's dividerColor at
                        // 0.4 alpha.
                        MaterialWidgets.divider(
                            RowScopeModifiers.weight(
                                PaddingKt.p(modifier, outerPadding, 0.0f, 0.0f, 0.0f, 14),
                                1.0f
                            ),
                            0.0f,
                            ColorValues.withAlpha(0.4f, (composer.consume(colorLocal) as ColorScheme).dividerColor),
                            composer,
                            0,
                            2
                        )
                        // The header row is closed before the record column starts, which makes
                        // the records a sibling of the header rather than children of it.
                        composer.end(true)
                        val smallGap = 4f
                        // Record rows in the day column are spaced 4f apart and aligned to the
                        // start.
                        val listPolicy = ColumnPolicies.measurePolicy(
                            Arrangements.spacedBy(smallGap),
                            startAlignment,
                            composer,
                            6
                        )
                        val listKeyHash = composer.compoundKeyHash
                        val listLocalMap = composer.currentLocalMap()
                        val listMaterialized = Modifiers.materialize(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.set(composer, listPolicy, setMeasurePolicy)
                        ComposeUtils.set(composer, listLocalMap, setLocals)
                        if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                            KeyHashUpdater.update(listKeyHash, composer, listKeyHash, setNodeKeyHash)
                        }
                        ComposeUtils.set(composer, listMaterialized, setModifier)
                        // The inner replace group covers the record loop of this one day. The
                        // end(false) after the loop closes it.
                        composer.startReplaceGroup(-1973142103)
                        for (element in value) {
                            val entity = element as RecordEntity
                            // The category comes from the metadata JSON, else from a value that names a category.
                            val categoryRef = kotlin.jvm.internal.Ref.ObjectRef<String?>()
                            // The category label comes from the "category" key of the JSON
                            // metadata. If none is found, the record's value is used when it
                            // exactly equals a category label. categoryRef is a mutable holder,
                            // and the holder itself, not its string, is later given to
                            // CategoryChipContent.
                            val metadata = entity.metadata
                            // A null or empty metadata string skips parsing entirely and goes
                            // straight to the value match.
                            if (metadata != null && metadata.length != 0) {
                                // Any exception from JSONObject or getString is caught and leaves
                                // categoryRef null. Malformed metadata therefore ends up in the
                                // same place as metadata without a category key.
                                try {
                                    val json = JSONObject(metadata)
                                    if (json.has("category")) {
                                        categoryRef.element = json.getString("category")
                                    }
                                } catch (e: Exception) {
                                }
                            }
                            // The value is checked against the labels only when the metadata gave
                            // nothing. For example, with no metadata and a value equal to one
                            // category's label, categoryRef takes the value; free text leaves it
                            // null.
                            if (categoryRef.element == null) {
                                for (candidate in RecordCategory.values()) {
                                    if (candidate.label == entity.value) {
                                        categoryRef.element = entity.value
                                        break
                                    }
                                }
                            }
                            var category: RecordCategory? = null
                            // The enum is looked up by an exact label match with categoryRef, and
                            // OTHER is used when there is no match or when categoryRef is null.
                            // With metadata category "Z" and no label "Z", categoryRef holds "Z"
                            // while the category and its color come from OTHER.
                            for (candidate in RecordCategory.values()) {
                                if (candidate.label == categoryRef.element) {
                                    category = candidate
                                    break
                                }
                            }
                            if (category == null) {
                                category = RecordCategory.OTHER
                            }
                            // The category color is taken as a Long. It is used at 0.1 alpha for
                            // the badge background and is also passed to the chip content.
                            val categoryColor = category.color.value.toLong()
                            // The row is clipped to a shape rounded by gap. Its background is the
                            // scheme's rowBackground at 0.3 alpha with the rectangle shape, and
                            // gap is passed to the outer PaddingKt.l call.
                            val clipped = ClipModifiers.clip(SizeKt.e(modifier, 1.0f), Shapes.rounded(gap))
                            val rowColorLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME
                            val recordRowModifier = PaddingKt.l(
                                BackgroundKt.b(
                                    clipped,
                                    ColorValues.withAlpha(
                                        0.3f,
                                        (composer.consume(rowColorLocal) as ColorScheme).rowBackground
                                    ),
                                    Graphics.RECTANGLE_SHAPE
                                ),
                                gap
                            )
                            // Each record row starts its children at the start edge and centers
                            // them vertically. The row holds the time, the category badge and the
                            // description.
                            val recordRowPolicy = RowPolicies.measurePolicy(Arrangements.START, verticalAlignment, composer, 48)
                            val recordKeyHash = composer.compoundKeyHash
                            val recordLocalMap = composer.currentLocalMap()
                            val recordMaterialized = Modifiers.materialize(composer, recordRowModifier)
                            val recordConstructor = NodeOps.CONSTRUCTOR
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(recordConstructor)
                            } else {
                                composer.useNode()
                            }
                            ComposeUtils.set(composer, recordRowPolicy, NodeOps.SET_MEASURE_POLICY)
                            ComposeUtils.set(composer, recordLocalMap, NodeOps.SET_LOCALS)
                            val setRecordKeyHash = NodeOps.SET_KEY_HASH
                            if (composer.inserting || composer.rememberedValue() != recordKeyHash) {
                                KeyHashUpdater.update(recordKeyHash, composer, recordKeyHash, setRecordKeyHash)
                            }
                            ComposeUtils.set(composer, recordMaterialized, NodeOps.SET_MODIFIER)
                            // The time is formatted as HH:mm in the default zone, or is empty when
                            // startAt is null. Such records were grouped under today, so they
                            // appear in today's section with a blank time.
                            val time = entity.startAt
                                ?.atZone(ZoneId.systemDefault())
                                ?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: ""
                            val timeSize = Units.sp(12)
                            val timeColor = (composer.consume(rowColorLocal) as ColorScheme).secondaryText
                            // The time style is built directly with the secondary text color and
                            // 12 sp, instead of copying a theme style.
                            val timeStyle = TextStyle(timeColor, timeSize, null, null, 0L, null, 0, 0L, 16777212)
                            // The time text's modifier is built with 42f. The same value is used
                            // for every row of every day.
                            val timeModifier = SizeKt.s(modifier, 42f)
                            TextWidgets.text(
                                time,
                                timeModifier,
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
                                timeStyle,
                                composer,
                                48,
                                0,
                                65532
                            )
                            // The badge corners are rounded by smallGap, 4f. Its background is the
                            // category color at 0.1 alpha, and the surface's modifier passes gap
                            // to PaddingKt.p.
                            val badgeShape = Shapes.rounded(smallGap)
                            val badgeColor = ColorValues.withAlpha(0.1f, categoryColor)
                            SurfaceWidgets.surface(
                                PaddingKt.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11),
                                badgeShape,
                                badgeColor,
                                0L,
                                0.0f,
                                0.0f,
                                null,
                                ComposableLambdas.remember(
                                    990584279,
                                    CategoryChipContent(categoryRef, categoryColor, 2),
                                    composer
                                ),
                                composer,
                                12582918,
                                120
                            )
                            // If the value differs from the category label, the value, a space and
                            // the note (empty when null) are passed to join3. Otherwise the note
                            // is shown, falling back to the value and then to an empty string.
                            // With no metadata and a null value, both sides are null and compare
                            // equal, so the description is the note or an empty string.
                            val description: String
                            if (entity.value != categoryRef.element) {
                                val recordValue = entity.value
                                var note = entity.note
                                if (note == null) {
                                    note = ""
                                }
                                description = BuilderUtils.join3(recordValue, " ", note)
                            } else {
                                description = entity.note ?: entity.value ?: ""
                            }
                            val descriptionSize = Units.sp(13)
                            val descriptionColor = (composer.consume(rowColorLocal) as ColorScheme).bodyText
                            // The description uses the scheme's bodyText color at 13 sp. It is
                            // built the same way as the time style, just above.
                            val descriptionStyle = TextStyle(
                                descriptionColor,
                                descriptionSize,
                                null,
                                null,
                                0L,
                                null,
                                0,
                                0L,
                                16777212
                            )
                            TextWidgets.text(
                                description,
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
                                2,
                                0,
                                null,
                                descriptionStyle,
                                composer,
                                0,
                                3072,
                                57342
                            )
                            // end(true) closes this record's row before the loop moves to the next
                            // record.
                            composer.end(true)
                        }
                        // Closes the inner replace group first, then the day's record column, in
                        // the reverse order they were opened. The spacer after them separates this
                        // day from the next one.
                        composer.end(false)
                        composer.end(true)
                        Spacers.spacer(composer, SizeKt.g(modifier, gap))
                    }
                    // Closes the day-loop replace group and then the outer column node. These two
                    // ends match the first group and node opened in this branch.
                    composer.end(false)
                    composer.end(true)
                }
                return Unit
            }

            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The box aligns its content to the top start, with 16f passed into its
                    // modifier chain. Its only child is the summary card for the captured
                    // SummaryData.
                    val modifier = PaddingKt.l(EmptyModifier.INSTANCE, 16f)
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, modifier)
                    val constructor = NodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                    ComposeUtils.set(composer, localMap, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(composer, materialized, NodeOps.SET_MODIFIER)
                    Widgets.summaryCard(captured as SummaryData, composer, 0)
                    composer.end(true)
                }
                return Unit
            }

            // The record tabs grid is drawn by a helper.
            12 -> return invokeRenderRecordTabs(p1, p2)

            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The column stacks the info item's title, subtitle and detail from the top,
                    // aligned to the start. Its modifier passes 10f and 6f to PaddingKt.m.
                    val modifier = PaddingKt.m(EmptyModifier.INSTANCE, 10f, 6f)
                    val startAlignment = Alignments.START
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, startAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, modifier)
                    val constructor = NodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, columnPolicy, NodeOps.SET_MEASURE_POLICY)
                    ComposeUtils.set(composer, localMap, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(composer, materialized, NodeOps.SET_MODIFIER)
                    val item = captured as InfoItem
                    val title = item.title
                    val titleSize = Units.sp(10)
                    val titleWeight = FontWeights.BOLD
                    // The title color comes from AppTheme.accentColor, read through the composer,
                    // instead of from the color scheme. The title is set bold at 10 sp.
                    val titleColor = AppTheme.accentColor(composer)
                    TextWidgets.text(
                        title,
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
                        TextStyle(titleColor, titleSize, titleWeight, null, 0L, null, 0, 0L, 16777208),
                        composer,
                        0,
                        0,
                        65534
                    )
                    val subtitleSize = Units.sp(11)
                    // The subtitle and the detail share the same color scheme local. The subtitle
                    // uses secondaryText at 11 sp, and the detail uses bodyText at 12 sp in medium
                    // weight.
                    val colorLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME
                    val subtitleColor = (composer.consume(colorLocal) as ColorScheme).secondaryText
                    val subtitleStyle = TextStyle(subtitleColor, subtitleSize, null, null, 0L, null, 0, 0L, 16777212)
                    TextWidgets.text(
                        item.subtitle,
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
                        subtitleStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    val detailSize = Units.sp(12)
                    val detailWeight = FontWeights.MEDIUM
                    val detailColor = (composer.consume(colorLocal) as ColorScheme).bodyText
                    val detailStyle = TextStyle(detailColor, detailSize, detailWeight, null, 0L, null, 0, 0L, 16777208)
                    val detail = item.detail
                    TextWidgets.text(
                        detail,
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
                        detailStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    composer.end(true)
                }
                return Unit
            }

            // The four daily care statistics are drawn by a helper.
            14 -> return invokeRenderCareStats(p1, p2)

            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1016391469)
                    // This branch uses the same remember pattern as the other button branches,
                    // with a SettingsController and a SettingsAction built with 4. Its own group
                    // key keeps the remembered action apart from the other branches.
                    val controller = captured as SettingsController
                    val changed = composer.changed(controller)
                    var action = composer.rememberedValue()
                    if (changed || action === EmptySlot.VALUE) {
                        action = SettingsAction(controller, 4)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    MaterialWidgets.button(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        SettingsButtonContent.LABEL,
                        composer,
                        805306368,
                        510
                    )
                }
                return Unit
            }

            // The main content, with its view model lookups and the theme, is drawn by a helper.
            16 -> return invokeRenderMainContent(p1, p2)

            // The missing file list, or its empty message, is drawn by a helper.
            17 -> return invokeRenderFileList(p1, p2)

            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The video duration is turned into text by formatDuration and drawn white,
                    // bold, at 10 sp, with 4f and 2f passed to PaddingKt.m. captured must be a
                    // PhotoUiModel.
                    val duration = formatDuration((captured as PhotoUiModel).videoDuration)
                    val white = ColorValues.WHITE
                    val size = Units.sp(10)
                    val weight = FontWeights.BOLD
                    TextWidgets.text(
                        duration,
                        PaddingKt.m(EmptyModifier.INSTANCE, 4f, 2f),
                        white,
                        size,
                        null,
                        weight,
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
                        200112,
                        0,
                        131024
                    )
                }
                return Unit
            }

            // The routine summary row is drawn by a helper.
            19 -> return invokeRenderRoutineSummary(p1, p2)

            // The callback button is drawn by a helper.
            20 -> return invokeRenderPhotoPicker(p1, p2)

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Any index outside 0 to 20, for example 21 or -1, reaches this branch. The
                    // text is the emoji, a space and the label, so emoji E with label L gives "E
                    // L".
                    val category = captured as RecordCategory
                    TextWidgets.text(
                        StringHelpers.builderOf(category.emoji, " ").append(category.label).toString(),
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
                        (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).mediumStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Builds a column of two rows with three category cards each. Every card gets one field of the
     * captured CategoryActions, a color, a fixed label and an icon, and the same 3120 flags are
     * passed to all six cards.
     */
    private fun invokeRenderRecordTabs(obj: Any?, p1: Any?): Any? {
        val composer = obj as Composer
        if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The two rows are stacked with 24f between them and aligned to the start.
            val spacing = Arrangements.spacedBy(24f)
            val modifier = EmptyModifier.INSTANCE
            val columnPolicy = ColumnPolicies.measurePolicy(spacing, Alignments.START, composer, 6)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = Modifiers.materialize(composer, modifier)
            val constructor = NodeOps.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
            ComposeUtils.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeOps.SET_LOCALS
            ComposeUtils.set(composer, localMap, setLocals)
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.SET_MODIFIER
            ComposeUtils.set(composer, materialized, setModifier)
            val firstRowModifier = SizeKt.e(modifier, 1.0f)
            // Both rows use even spacing and top alignment. Each card has weight 1.0f, so the
            // three cards split the row width equally; a 300-wide row gives each card 100.
            val rowArrangement = Arrangements.SPACE_EVENLY
            val rowAlignment = Alignments.TOP
            val firstRowPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 6)
            val firstRowKeyHash = composer.compoundKeyHash
            val firstRowLocalMap = composer.currentLocalMap()
            val firstRowMaterialized = Modifiers.materialize(composer, firstRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(composer, firstRowPolicy, setMeasurePolicy)
            ComposeUtils.set(composer, firstRowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != firstRowKeyHash) {
                KeyHashUpdater.update(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
            }
            ComposeUtils.set(composer, firstRowMaterialized, setModifier)
            // The photo, video and milestone icons come from their own providers. Unlike the
            // quote, note and drop icons below, they are not built in this helper.
            val photoIcon = PhotoIcons.photoIcon()
            val actions = captured as CategoryActions
            Widgets.categoryCard(
                actions.photos,
                3120,
                Graphics.color(4283417591L),
                composer,
                RowScopeModifiers.weight(modifier, 1.0f),
                "\u7167\u7247",
                photoIcon
            )
            val videoIcon = IconHolder.videoIcon()
            val videoColor = Graphics.color(4290406600L)
            val videoModifier = RowScopeModifiers.weight(modifier, 1.0f)
            Widgets.categoryCard(actions.videos, 3120, videoColor, composer, videoModifier, "\u89c6\u9891", videoIcon)
            val milestoneIcon = IconCache.milestoneIcon()
            val milestoneColor = Graphics.color(4294948685L)
            val milestoneModifier = RowScopeModifiers.weight(modifier, 1.0f)
            Widgets.categoryCard(
                actions.milestones,
                3120,
                milestoneColor,
                composer,
                milestoneModifier,
                "\u91cc\u7a0b\u7891",
                milestoneIcon
            )
            // The first row is closed before the second row is opened. Without this, the second
            // row would be nested inside the first one.
            composer.end(true)
            val secondRowModifier = SizeKt.e(modifier, 1.0f)
            val secondRowPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 6)
            val secondRowKeyHash = composer.compoundKeyHash
            val secondRowLocalMap = composer.currentLocalMap()
            val secondRowMaterialized = Modifiers.materialize(composer, secondRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(composer, secondRowPolicy, setMeasurePolicy)
            ComposeUtils.set(composer, secondRowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != secondRowKeyHash) {
                KeyHashUpdater.update(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
            }
            ComposeUtils.set(composer, secondRowMaterialized, setModifier)
            // The quote icon is built once and cached.
            var quoteIcon = android.support.v4.media.session.b_2.e
            if (quoteIcon == null) {
                // The builder is set up for a 24 by 24 viewport. The path below adds two closed
                // quote shapes filled with a solid black brush.
                val builder = VectorIconBuilder("Filled.FormatQuote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = VectorDefaults.FILL_TYPE
                val brush = SolidColor(ColorValues.BLACK)
                val path = PathBuilder()
                // The first mark is a closed shape from (6,17) that rises to the top edge at y 7,
                // between x 5 and 11.
                path.moveTo(6.0f, 17.0f)
                path.horizontalLineToRelative(3.0f)
                path.lineToRelative(2.0f, -4.0f)
                path.lineTo(11.0f, 7.0f)
                path.lineTo(5.0f, 7.0f)
                path.verticalLineToRelative(6.0f)
                path.horizontalLineToRelative(3.0f)
                path.close()
                // The second mark is the first one moved 8 units to the right. Its relative step
                // of -6 from x 19 reaches 13, which matches the first mark's absolute move from 11
                // to 5.
                path.moveTo(14.0f, 17.0f)
                path.horizontalLineToRelative(3.0f)
                path.lineToRelative(2.0f, -4.0f)
                path.lineTo(19.0f, 7.0f)
                path.horizontalLineToRelative(-6.0f)
                path.verticalLineToRelative(6.0f)
                path.horizontalLineToRelative(3.0f)
                path.close()
                VectorIconBuilder.addPath(builder, path.nodes, brush)
                quoteIcon = builder.build()
                // The built vector is kept in the static field, so every later composition and
                // every instance reuses it without running the path again.
                android.support.v4.media.session.b_2.e = quoteIcon
            }
            val quoteColor = Graphics.color(4286695300L)
            val quoteModifier = RowScopeModifiers.weight(modifier, 1.0f)
            Widgets.categoryCard(
                actions.quotes,
                3120,
                quoteColor,
                composer,
                quoteModifier,
                "\u7ae5\u8a00\u7ae5\u8bed",
                quoteIcon
            )
            // The note icon is built once and cached.
            var descriptionIcon = IconHolder.description
            if (descriptionIcon == null) {
                // The builder uses the same 24 by 24 setup. The path is a page outline with a cut
                // corner, then three closed inner shapes.
                val builder = VectorIconBuilder("Filled.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = VectorDefaults.FILL_TYPE
                val brush = SolidColor(ColorValues.BLACK)
                val path = BuilderUtils.startPathWithLine(14.0f, 2.0f, 6.0f, 2.0f)
                // The outline runs down the left edge to y 22, across to x 18 and up to y 8, with
                // curved corners. The diagonal step of -6, -6 ends at the starting top point.
                path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                path.lineTo(4.0f, 20.0f)
                path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
                path.lineTo(18.0f, 22.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.lineTo(20.0f, 8.0f)
                path.lineToRelative(-6.0f, -6.0f)
                path.close()
                // There are two bars, each 8 wide and 2 high: one spans y 16 to 18 and the other y
                // 12 to 14, both from x 8 to 16.
                path.moveTo(16.0f, 18.0f)
                path.lineTo(8.0f, 18.0f)
                path.verticalLineToRelative(-2.0f)
                path.horizontalLineToRelative(8.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                path.moveTo(16.0f, 14.0f)
                path.lineTo(8.0f, 14.0f)
                path.verticalLineToRelative(-2.0f)
                path.horizontalLineToRelative(8.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                // A triangle with corners at (13,9), (13,3.5) and (18.5,9) fills the cut corner.
                path.moveTo(13.0f, 9.0f)
                path.lineTo(13.0f, 3.5f)
                path.lineTo(18.5f, 9.0f)
                path.lineTo(13.0f, 9.0f)
                path.close()
                VectorIconBuilder.addPath(builder, path.nodes, brush)
                descriptionIcon = builder.build()
                // Once stored, the note icon is read from IconHolder.description by every later
                // call.
                IconHolder.description = descriptionIcon
            }
            val noteColor = Graphics.color(4287985101L)
            val noteModifier = RowScopeModifiers.weight(modifier, 1.0f)
            Widgets.categoryCard(actions.notes, 3120, noteColor, composer, noteModifier, "\u7b14\u8bb0", descriptionIcon)
            val summaryIcon = SummaryIcons.summaryIcon()
            val summaryColor = Graphics.color(4294937189L)
            val summaryModifier = RowScopeModifiers.weight(modifier, 1.0f)
            Widgets.categoryCard(
                actions.summaries,
                3120,
                summaryColor,
                composer,
                summaryModifier,
                "\u603b\u7ed3",
                summaryIcon
            )
            // Closes the second row and then the outer column, in the reverse order they were
            // opened.
            composer.end(true)
            composer.end(true)
        }
        return Unit
    }

    /**
     * Draws a row of four statistics spaced between each other: nursing minutes, bottle
     * millilitres, diaper count and sleep hours. Each value falls back to zero when the captured
     * stats are null.
     */
    private fun invokeRenderCareStats(obj: Any?, p1: Any?): Any? {
        val composer = obj as Composer
        if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val rowModifier = SizeKt.e(EmptyModifier.INSTANCE, 1.0f)
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.TOP, composer, 6)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = Modifiers.materialize(composer, rowModifier)
            val constructor = NodeOps.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(composer, rowPolicy, NodeOps.SET_MEASURE_POLICY)
            ComposeUtils.set(composer, localMap, NodeOps.SET_LOCALS)
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUtils.set(composer, materialized, NodeOps.SET_MODIFIER)
            // A null stats object is allowed. The four values then read "0", "0", "0" and "0.0".
            val stats = captured as DailyStats?
            val breastMinutes = (stats?.totalNursingMinutes ?: 0).toString()
            // The drop icon is built once and cached.
            var dropIcon = DropIcons.waterDrop
            if (dropIcon == null) {
                // The drop is one closed outline starting at (12,2), plus a second closed shape
                // starting at (7.83,14) inside it.
                val builder = VectorIconBuilder("Filled.WaterDrop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = VectorDefaults.FILL_TYPE
                val brush = SolidColor(ColorValues.BLACK)
                val path = BuilderUtils.startPath(12.0f, 2.0f)
                path.curveToRelative(-5.33f, 4.55f, -8.0f, 8.48f, -8.0f, 11.8f)
                path.curveToRelative(0.0f, 4.98f, 3.8f, 8.2f, 8.0f, 8.2f)
                path.reflectiveCurveToRelative(8.0f, -3.22f, 8.0f, -8.2f)
                path.curveTo(20.0f, 10.48f, 17.33f, 6.55f, 12.0f, 2.0f)
                path.close()
                path.moveTo(7.83f, 14.0f)
                path.curveToRelative(0.37f, 0.0f, 0.67f, 0.26f, 0.74f, 0.62f)
                path.curveToRelative(0.41f, 2.22f, 2.28f, 2.98f, 3.64f, 2.87f)
                path.curveToRelative(0.43f, -0.02f, 0.79f, 0.32f, 0.79f, 0.75f)
                path.curveToRelative(0.0f, 0.4f, -0.32f, 0.73f, -0.72f, 0.75f)
                path.curveToRelative(-2.13f, 0.13f, -4.62f, -1.09f, -5.19f, -4.12f)
                path.curveTo(7.01f, 14.42f, 7.37f, 14.0f, 7.83f, 14.0f)
                path.close()
                VectorIconBuilder.addPath(builder, path.nodes, brush)
                dropIcon = builder.build()
                DropIcons.waterDrop = dropIcon
            }
            // Each statistic passes a fixed escaped label, its value text, a unit, an icon, a
            // color and flags to Widgets.statItem. The nursing minutes use the unit "min" and the
            // flags 24966.
            Widgets.statItem(
                "\u6bcd\u4e73",
                breastMinutes,
                "min",
                dropIcon,
                Graphics.color(4284790262L),
                composer,
                24966
            )
            // The bottle value uses the unit "ml" and the cached changing-station icon.
            val formulaMl = (stats?.totalBottleMl ?: 0).toString()
            // The baby changing station icon is built once and cached.
            var babyIcon = Helpers.babyChangingStation
            if (babyIcon == null) {
                // The icon is built from five closed shapes in the same 24 by 24 viewport.
                val builder = VectorIconBuilder("Filled.BabyChangingStation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = VectorDefaults.FILL_TYPE
                val brush = SolidColor(ColorValues.BLACK)
                val path = PathBuilder()
                path.moveTo(14.0f, 8.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(-3.0f)
                path.lineTo(8.31f, 8.82f)
                path.lineTo(7.0f, 12.75f)
                path.verticalLineTo(22.0f)
                path.horizontalLineTo(3.0f)
                path.verticalLineTo(12.0f)
                path.lineToRelative(1.58f, -4.63f)
                path.curveTo(4.96f, 6.25f, 6.22f, 5.69f, 7.3f, 6.18f)
                path.lineToRelative(4.15f, 1.83f)
                path.lineTo(14.0f, 8.0f)
                path.close()
                path.moveTo(8.0f, 1.0f)
                path.curveTo(6.9f, 1.0f, 6.0f, 1.9f, 6.0f, 3.0f)
                path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                path.reflectiveCurveTo(9.1f, 1.0f, 8.0f, 1.0f)
                path.close()
                path.moveTo(9.0f, 19.0f)
                path.horizontalLineToRelative(12.0f)
                path.verticalLineToRelative(-2.0f)
                path.horizontalLineTo(9.0f)
                path.verticalLineTo(19.0f)
                path.close()
                path.moveTo(19.5f, 16.0f)
                path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f)
                path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                path.reflectiveCurveTo(18.0f, 13.67f, 18.0f, 14.5f)
                path.curveTo(18.0f, 15.33f, 18.67f, 16.0f, 19.5f, 16.0f)
                path.close()
                path.moveTo(13.0f, 12.0f)
                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                path.horizontalLineTo(9.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(1.0f)
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(2.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.verticalLineToRelative(-3.0f)
                path.horizontalLineToRelative(-2.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(-2.0f)
                path.verticalLineTo(12.0f)
                path.close()
                VectorIconBuilder.addPath(builder, path.nodes, brush)
                babyIcon = builder.build()
                Helpers.babyChangingStation = babyIcon
            }
            Widgets.statItem(
                "\u914d\u65b9",
                formulaMl,
                "ml",
                babyIcon,
                Graphics.color(4294948685L),
                composer,
                24966
            )
            // The diaper count takes its icon from Units.diaperIcon(), and its unit is a fixed
            // escaped string.
            Widgets.statItem(
                "\u5c3f\u5e03",
                (stats?.diaperCount ?: 0).toString(),
                "\u6b21",
                Units.diaperIcon(),
                Graphics.color(4286695300L),
                composer,
                24966
            )
            // String.format uses the default locale and keeps one decimal place. For example,
            // 8.46f gives "8.5" and null gives "0.0", and a locale with a comma separator gives
            // "8,5".
            val sleepHours = String.format("%.1f", stats?.sleepHours ?: 0.0f)
            // The nightlight icon is built once and cached.
            var nightIcon = IconCache.nightlight
            if (nightIcon == null) {
                val builder = VectorIconBuilder("Filled.Nightlight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = VectorDefaults.FILL_TYPE
                val brush = SolidColor(ColorValues.BLACK)
                // This icon is written as an explicit list of PathNode values, with room for 32
                // nodes reserved up front, and handed to addPath the same way as the builder-made
                // paths.
                val nodes = ArrayList<Any?>(32)
                nodes.add(PathNode.MoveTo(14.0f, 2.0f))
                nodes.add(PathNode.RelativeCurveTo(1.82f, 0.0f, 3.53f, 0.5f, 5.0f, 1.35f))
                nodes.add(PathNode.CurveTo(16.01f, 5.08f, 14.0f, 8.3f, 14.0f, 12.0f))
                nodes.add(PathNode.RelativeReflectiveCurveTo(2.01f, 6.92f, 5.0f, 8.65f))
                nodes.add(PathNode.CurveTo(17.53f, 21.5f, 15.82f, 22.0f, 14.0f, 22.0f))
                nodes.add(PathNode.CurveTo(8.48f, 22.0f, 4.0f, 17.52f, 4.0f, 12.0f))
                nodes.add(PathNode.ReflectiveCurveTo(8.48f, 2.0f, 14.0f, 2.0f))
                nodes.add(PathClose.INSTANCE)
                VectorIconBuilder.addPath(builder, nodes, brush)
                nightIcon = builder.build()
                IconCache.nightlight = nightIcon
            }
            val colorScheme = AppTheme.COLOR_SCHEME
            // The sleep color is chosen inside its own replace group from DarkTheme.isSystemDark.
            // A switch of the system theme picks the other of the two AppTheme colors on the next
            // recomposition.
            composer.startReplaceGroup(495109619)
            val sleepColor = if (DarkTheme.isSystemDark(composer)) AppTheme.DARK_SLEEP_COLOR else AppTheme.LIGHT_SLEEP_COLOR
            composer.end(false)
            // Unlike the other three items, the sleep item passes the flags 390.
            Widgets.statItem(
                "\u7761\u7720",
                sleepHours,
                "h",
                nightIcon,
                sleepColor,
                composer,
                390
            )
            // Closes the statistics row opened at the top of this helper.
            composer.end(true)
        }
        return Unit
    }

    /**
     * Looks up three view models from the current ViewModelStoreOwner, collects the first one's
     * uiState, and draws the activity content inside AppTheme. captured must be the MainActivity.
     */
    private fun invokeRenderMainContent(obj: Any?, p1: Any?): Any? {
        val composer = obj as Composer
        if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Each lookup opens the same two replaceable groups and closes both with end(false).
            // Because the three lookups run one after another, they occupy separate positions in
            // the composition.
            composer.startReplaceableGroup(1890788296)
            val mainOwner = OwnerLocals.current(composer)
            // If no owner is provided through the composition local, composition stops with this
            // IllegalStateException. The same check guards all three lookups.
            if (mainOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val mainFactory = Factories.create(mainOwner, composer)
            composer.startReplaceableGroup(1729797275)
            // The owner's default creation extras are used when it implements
            // HasDefaultViewModelProviderFactory. Otherwise CreationExtras.Empty is used.
            val mainExtras = if (mainOwner is HasDefaultViewModelProviderFactory) mainOwner.defaultViewModelCreationExtras else CreationExtras.Empty
            val mainViewModel = Helpers.viewModel(MainViewModel::class.java, mainOwner, mainFactory, mainExtras, composer)
            composer.end(false)
            composer.end(false)
            // The uiState is collected into a state object. Later it is cast to MutableState and
            // given to the content lambda.
            val state = ComposeUtils.collectAsState((mainViewModel as MainViewModel).uiState, composer)
            composer.startReplaceableGroup(1890788296)
            val recordsOwner = OwnerLocals.current(composer)
            if (recordsOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val recordsFactory = Factories.create(recordsOwner, composer)
            composer.startReplaceableGroup(1729797275)
            val recordsExtras = if (recordsOwner is HasDefaultViewModelProviderFactory) recordsOwner.defaultViewModelCreationExtras else CreationExtras.Empty
            val recordsViewModel = Helpers.viewModel(
                RecordsViewModel::class.java,
                recordsOwner,
                recordsFactory,
                recordsExtras,
                composer
            )
            composer.end(false)
            composer.end(false)
            val records = recordsViewModel as RecordsViewModel
            composer.startReplaceableGroup(1890788296)
            val accountOwner = OwnerLocals.current(composer)
            if (accountOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val accountFactory = Factories.create(accountOwner, composer)
            composer.startReplaceableGroup(1729797275)
            val accountExtras = if (accountOwner is HasDefaultViewModelProviderFactory) accountOwner.defaultViewModelCreationExtras else CreationExtras.Empty
            val accountViewModel = Helpers.viewModel(
                AccountViewModel::class.java,
                accountOwner,
                accountFactory,
                accountExtras,
                composer
            )
            composer.end(false)
            composer.end(false)
            val account = accountViewModel as AccountViewModel
            val activity = captured as MainActivity
            // The activity's quickRecordRequested and quickImportRequested values are passed
            // straight into the themed content, together with the account view model and the
            // collected state.
            val routeState = activity.quickRecordRequested
            // The themed content is an ActivityContentLambda with index 4, wrapped by
            // ComposableLambdas.remember under a fixed key. 48 is the flags value passed to the
            // theme.
            AppTheme.theme(
                48,
                composer,
                ComposableLambdas.remember(
                    1290762349,
                    ActivityContentLambda(account, state as androidx.compose.runtime.MutableState<Any?>, activity, routeState, activity.quickImportRequested, 4),
                    composer
                ),
                false
            )
        }
        return Unit
    }

    /**
     * Shows either a single message when no files are missing or a lazy column of the missing
     * files. Each case has its own replace group.
     */
    private fun invokeRenderFileList(obj: Any?, p1: Any?): Any? {
        val composer = obj as Composer
        if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val missingFiles = (captured as FileRecoveryState).missingFiles
            // The two cases use different group keys, so switching from empty to non-empty
            // replaces the content instead of reusing the message's slots.
            if (missingFiles.isEmpty()) {
                composer.startReplaceGroup(1308484812)
                TextWidgets.text(
                    "\u6ca1\u6709\u4e22\u5931\u7684\u6587\u4ef6",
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
                composer.end(false)
            } else {
                composer.startReplaceGroup(1308567644)
                // The list's modifier passes 0.0f, 300f and 1 to SizeKt.i.
                val modifier = SizeKt.i(EmptyModifier.INSTANCE, 0.0f, 300f, 1)
                composer.startReplaceGroup(-1481803976)
                // The row content lambda is rebuilt only when composer.changed reports a different
                // missingFiles value. Otherwise the remembered ListContentLambda with index 14 is
                // passed to the list again.
                val changed = composer.changed(missingFiles)
                var content = composer.rememberedValue()
                if (changed || content === EmptySlot.VALUE) {
                    content = ListContentLambda(14, missingFiles)
                    composer.updateRememberedValue(content)
                }
                val listContent = content as Function1<Any?, Any?>
                composer.end(false)
                Widgets.lazyColumn(
                    modifier,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    listContent,
                    composer,
                    6,
                    254
                )
                composer.end(false)
            }
        }
        return Unit
    }

    /**
     * Draws a row with the summary's emoji at 12 sp, a 4f spacer and its value in bold at 13 sp.
     * The row's children are centered vertically.
     */
    private fun invokeRenderRoutineSummary(obj: Any?, p1: Any?): Any? {
        val composer = obj as Composer
        if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.INSTANCE
            val rowModifier = PaddingKt.m(modifier, 8f, 6f)
            val verticalAlignment = Alignments.CENTER_VERTICALLY
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, verticalAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = Modifiers.materialize(composer, rowModifier)
            val constructor = NodeOps.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(composer, rowPolicy, NodeOps.SET_MEASURE_POLICY)
            ComposeUtils.set(composer, localMap, NodeOps.SET_LOCALS)
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUtils.set(composer, materialized, NodeOps.SET_MODIFIER)
            val summary = captured as RoutineSummary
            val emoji = summary.emoji
            val emojiSize = Units.sp(12)
            TextWidgets.text(
                emoji,
                null,
                0L,
                emojiSize,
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
                3072,
                0,
                131062
            )
            Spacers.spacer(composer, SizeKt.s(modifier, 4f))
            val value = summary.value
            val valueSize = Units.sp(13)
            val valueWeight = FontWeights.BOLD
            // The value's color is a fixed Graphics color, not one taken from the theme, so it
            // does not follow the color scheme.
            TextWidgets.text(
                value,
                null,
                Graphics.color(4283782485L),
                valueSize,
                null,
                valueWeight,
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
                200064,
                0,
                131026
            )
            composer.end(true)
        }
        return Unit
    }

    /**
     * Draws a button whose click runs the captured callback through a remembered CallbackAction.
     * The button's content is DefaultTokens.darkStyle.
     */
    private fun invokeRenderPhotoPicker(obj: Any?, p1: Any?): Any? {
        val composer = obj as Composer
        if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(374047873)
            val callback = captured as Function1<Any?, Any?>
            // changedInstance compares the callback by instance. A new lambda object from the
            // caller therefore rebuilds CallbackAction with 10, and the same object reuses the
            // remembered action.
            val changed = composer.changedInstance(callback)
            var action = composer.rememberedValue()
            if (changed || action === EmptySlot.VALUE) {
                action = CallbackAction(10, callback)
                composer.updateRememberedValue(action)
            }
            val onClick = action as () -> Unit
            composer.end(false)
            MaterialWidgets.button(
                onClick,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                DefaultTokens.darkStyle,
                composer,
                805306368,
                510
            )
        }
        return Unit
    }
}
