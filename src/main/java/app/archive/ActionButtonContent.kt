/*
 * Renders button contents and one photo tile for Compose-style slots, picking what to draw from
 * the index fixed at construction. The companion holds one shared instance per index, and each can
 * be passed wherever a three-argument function is expected. invoke then receives the slot
 * receiver, a Composer and an integer change mask. Most indices run a skip check and then emit a
 * single text label through AppText.render. Indices 4, 8 and 9 first place an icon through
 * ActionButton.render and a Gap, and the index 4 icon is built once and kept in IconCache. Index
 * 12 emits its own layout node holding a blurred photo under a translucent dark overlay.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.archive

import androidx.compose.foundation.layout.c_2

import com.lorvera.solnodor.ui.model.PhotoUiModel

import effect.Opacity
import font.FontWeights
import graphics.Colors
import graphics.Shapes
import graphics.SolidColor
import iconcache.IconCache
import icons.IconSet
import image.PhotoImage
import image.*
import keys.KeyHashUpdate
import layout.Boxes
import androidx.compose.foundation.layout.RowScope
import layout.Gap
import material.ActionButton
import material.AppText
import material.AppTypography
import material.TypographyLocal
import material.*
import measure.ContentScales
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Modifiers
import node.NodeOps
import paths.PathStart
import runtime.Composer
import runtime.Updater
import runtime.*
import runtime.isSkipping
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import units.TextSizes
import vector.VectorBuilder
import vector.VectorDefaults
import V.*

class ActionButtonContent(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any? {
    // There is one shared instance per slot, and each only fixes the index that invoke switches
    // on. Index 14 has no case of its own and falls to the else branch, as does any other
    // unmatched index.
    companion object {
        @JvmField val saveButton = ActionButtonContent(0)
        @JvmField val shareButton = ActionButtonContent(1)
        @JvmField val viewAlbumButton = ActionButtonContent(2)
        @JvmField val keepInPlaceButton = ActionButtonContent(3)
        @JvmField val customizeButton = ActionButtonContent(4)
        @JvmField val completeButton = ActionButtonContent(5)
        @JvmField val addMusicButton = ActionButtonContent(6)
        @JvmField val replayButton = ActionButtonContent(7)
        @JvmField val continuePlayButton = ActionButtonContent(8)
        @JvmField val startPlayButton = ActionButtonContent(9)
        @JvmField val upgradeButton = ActionButtonContent(10)
        @JvmField val play100DaysButton = ActionButtonContent(11)
        @JvmField val photoItem = ActionButtonContent(12)
        @JvmField val gotItButton = ActionButtonContent(13)
        @JvmField val fallbackButton = ActionButtonContent(14)
    }

    /**
     * receiver must be a RowScope for every index except 12, which expects a nullable
     * PhotoUiModel. composer must be a Composer and changed a Number, or the casts throw. The
     * result is always Unit.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        // This base modifier is shared by all branches, but only cases 4, 8 and 9 use it, each
        // passing it into a c_2 call with its own float value.
        val modifier = EmptyModifier.INSTANCE
        // Each case casts its own arguments, so a wrong argument type shows up as a cast exception
        // only after the index has picked a branch.
        when (index) {
                0 -> {
                    // The cast result is unused; it only asserts the receiver type. A null
                    // receiver fails it too, because the target type is non-null.
                    receiver as RowScope
                    val composer = composer as Composer
                    // Any Number is accepted and truncated to Int, so a Long mask keeps only its
                    // low 32 bits.
                    val changed = (changed as Number).toInt()
                    // Skip when the inputs are unchanged and the composer allows it
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        // The mask test passes only when bit 0x10 is set and bit 0x1 is clear. For
                        // example, changed = 16 masks to 16 and may skip if the composer allows
                        // it, while changed = 17 masks to 17 and always renders.
                        composer.skipToGroupEnd()
                    } else {
                        // Cases 0, 1 and 6 share this styling: a 13 sp size, FontWeights.LABEL and
                        // the same trailing values. The other text-only cases pass 0L and null in
                        // those positions and use different trailing values.
                        AppText.render(
                            "\u4fdd\u5b58", null, 0L, TextSizes.sp(13), null, FontWeights.LABEL, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 199686, 0, 131030
                        )
                    }
                }
                // Identical to case 0 except for the label string.
                1 -> {
                    receiver as RowScope
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        AppText.render(
                            "\u5206\u4eab", null, 0L, TextSizes.sp(13), null, FontWeights.LABEL, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 199686, 0, 131030
                        )
                    }
                }
                // Text-only label that passes 0L for size and null for weight instead of case 0's
                // explicit style.
                2 -> {
                    receiver as RowScope
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        AppText.render(
                            "\u67e5\u770b\u76f8\u518c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070
                        )
                    }
                }
                // Same argument layout as case 2, with its own label string.
                3 -> {
                    receiver as RowScope
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        AppText.render(
                            "\u7559\u5728\u539f\u5904", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070
                        )
                    }
                }
                // Draws an icon, then a gap, then a label. The same escaped string is given both
                // to ActionButton.render and to the text.
                4 -> {
                    receiver as RowScope
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        // Build the settings icon once and cache it
                        var icon = IconCache.settings
                        // The first render builds the vector and stores it in IconCache.settings.
                        // Every later render finds it non-null and reuses that object, so the path
                        // below runs again only if the cache is cleared.
                        if (icon == null) {
                            val builder = VectorBuilder("Rounded.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val defaultFillType = VectorDefaults.FILL_TYPE
                            // Solid Colors.DARK brush; it is the only paint handed to addPath
                            // below.
                            val brush = SolidColor(Colors.DARK)
                            // The first subpath traces the outer outline starting at (19.5, 12.0),
                            // alternating relative curves and lines. It ends with a curveTo back
                            // to (19.5, 12.0) before close.
                            val pathBuilder = PathStart.startAt(19.5f, 12.0f)
                            pathBuilder.curveToRelative(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f)
                            pathBuilder.lineToRelative(1.86f, -1.41f)
                            pathBuilder.curveToRelative(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f)
                            pathBuilder.lineToRelative(-1.87f, -3.23f)
                            pathBuilder.curveToRelative(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f)
                            pathBuilder.lineToRelative(-2.15f, 0.91f)
                            pathBuilder.curveToRelative(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f)
                            pathBuilder.lineToRelative(-0.29f, -2.31f)
                            pathBuilder.curveTo(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f)
                            pathBuilder.horizontalLineToRelative(-3.73f)
                            pathBuilder.curveTo(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f)
                            pathBuilder.lineTo(8.85f, 5.19f)
                            pathBuilder.curveToRelative(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f)
                            pathBuilder.lineTo(5.53f, 4.96f)
                            pathBuilder.curveToRelative(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f)
                            pathBuilder.lineTo(2.41f, 8.62f)
                            pathBuilder.curveToRelative(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f)
                            pathBuilder.lineToRelative(1.86f, 1.41f)
                            pathBuilder.curveTo(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f)
                            // The reflective curve mirrors the previous control point, so the
                            // outline stays smooth through (4.5, 12.0).
                            pathBuilder.reflectiveCurveToRelative(0.01f, 0.45f, 0.03f, 0.68f)
                            pathBuilder.lineToRelative(-1.86f, 1.41f)
                            pathBuilder.curveToRelative(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f)
                            pathBuilder.lineToRelative(1.87f, 3.23f)
                            pathBuilder.curveToRelative(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f)
                            pathBuilder.lineToRelative(2.15f, -0.91f)
                            pathBuilder.curveToRelative(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f)
                            pathBuilder.lineToRelative(0.29f, 2.31f)
                            pathBuilder.curveTo(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f)
                            pathBuilder.horizontalLineToRelative(3.73f)
                            pathBuilder.curveToRelative(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f)
                            pathBuilder.lineToRelative(0.29f, -2.31f)
                            pathBuilder.curveToRelative(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f)
                            pathBuilder.lineToRelative(2.15f, 0.91f)
                            pathBuilder.curveToRelative(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f)
                            pathBuilder.lineToRelative(1.87f, -3.23f)
                            pathBuilder.curveToRelative(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f)
                            pathBuilder.lineToRelative(-1.86f, -1.41f)
                            pathBuilder.curveTo(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f)
                            pathBuilder.close()
                            // The second subpath is a circle of radius 3.5 centred on (12.04,
                            // 12.0). Starting at (12.04, 15.5), the four curves reach (8.54,
                            // 12.0), (12.04, 8.5) and (15.54, 12.0), then return to the start.
                            pathBuilder.moveTo(12.04f, 15.5f)
                            pathBuilder.curveToRelative(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f)
                            pathBuilder.reflectiveCurveToRelative(1.57f, -3.5f, 3.5f, -3.5f)
                            pathBuilder.reflectiveCurveToRelative(3.5f, 1.57f, 3.5f, 3.5f)
                            pathBuilder.reflectiveCurveTo(13.97f, 15.5f, 12.04f, 15.5f)
                            pathBuilder.close()
                            // Both subpaths go into one path painted with the DARK brush. build
                            // then produces the value that is cached on the next lines.
                            VectorBuilder.addPath(builder, pathBuilder.nodes, brush)
                            icon = builder.build()
                            IconCache.settings = icon
                        }
                        // Receives the shared modifier wrapped by c_2.o with 18f, plus the same
                        // string as the label below.
                        ActionButton.render(432, 8, 0L, composer, c_2.o(modifier, 18f), "\u5b9a\u5236", icon)
                        // A Gap of 4f, built through c_2.s, sits between the icon and the text;
                        // cases 8 and 9 use 8f instead.
                        Gap.render(composer, c_2.s(modifier, 4f))
                        // Unlike the other labels, this one takes labelStyle from the
                        // AppTypography read through TypographyLocal.key. The cast throws if that
                        // local holds another type.
                        AppText.render(
                            "\u5b9a\u5236", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(TypographyLocal.key) as AppTypography).labelStyle, composer, 6, 0, 65534
                        )
                    }
                }
                // Default-style text label like case 2.
                5 -> {
                    receiver as RowScope
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        AppText.render(
                            "\u5b8c\u6210", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070
                        )
                    }
                }
                // Same 13 sp label style as case 0; the label text begins with a literal plus
                // sign.
                6 -> {
                    receiver as RowScope
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        AppText.render(
                            "+ \u6dfb\u52a0\u97f3\u4e50", null, 0L, TextSizes.sp(13), null, FontWeights.LABEL, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030
                        )
                    }
                }
                // Default-style text label like case 2.
                7 -> {
                    receiver as RowScope
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        AppText.render(
                            "\u91cd\u65b0\u64ad\u653e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070
                        )
                    }
                }
                // Cases 8 and 9 differ only in their label string. Both draw the IconSet.play icon
                // with a null modifier, then a Gap of 8f, then the text.
                8 -> {
                    receiver as RowScope
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        ActionButton.render(48, 12, 0L, composer, null, null, IconSet.play())
                        Gap.render(composer, c_2.s(modifier, 8f))
                        AppText.render(
                            "\u7ee7\u7eed\u64ad\u653e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070
                        )
                    }
                }
                // Same layout as case 8 with a different label string.
                9 -> {
                    receiver as RowScope
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        ActionButton.render(48, 12, 0L, composer, null, null, IconSet.play())
                        Gap.render(composer, c_2.s(modifier, 8f))
                        AppText.render(
                            "\u5f00\u59cb\u64ad\u653e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070
                        )
                    }
                }
                // Default-style text label like case 2.
                10 -> {
                    receiver as RowScope
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        AppText.render(
                            "\u7acb\u5373\u5347\u7ea7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070
                        )
                    }
                }
                // Default-style text label like case 2.
                11 -> {
                    receiver as RowScope
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        AppText.render(
                            "\u53ea\u64ad100\u5929", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131070
                        )
                    }
                }
                // This is the only case whose receiver is a nullable PhotoUiModel rather than a
                // RowScope. It builds its own layout node instead of calling a text helper.
                12 -> {
                    val model = receiver as PhotoUiModel?
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    // Bits 0x6 carry the model's change state. When the caller left them at 0, the
                    // composer is asked, and 4 is set if the model changed or 2 if it did not. For
                    // example, changed = 16 with an unchanged model gives dirty = 18.
                    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(model)) 4 else 2) else changed
                    // Skips only when dirty masked with 0x13 equals 18, that is bits 0x2 and 0x10
                    // set and 0x1 clear. Dirty 18 may skip, while dirty 20 (model changed) masks
                    // to 16 and renders.
                    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        // Both the node's modifier and the blurred image's modifier start from
                        // this same c_2.c value.
                        val fill = c_2.c
                        val measurePolicy = Boxes.measurePolicy(Alignments.DEFAULT, false)
                        // The key hash, composition locals and materialized modifier are read
                        // before startNode. They are applied to the node once it has been created
                        // or reused.
                        val keyHash = composer.compoundKeyHash
                        val locals = composer.currentLocals()
                        val materialized = Modifiers.materialize(composer, fill)
                        val factory = NodeOps.FACTORY
                        // Emit the layout node that holds the photo and its overlay
                        composer.startNode()
                        // A fresh node is created only while the composer is inserting. On
                        // recomposition the existing node is reused and only its properties are
                        // set again.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // Set on every pass through this branch, whether the node was just created
                        // or reused.
                        Updater.set(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                        Updater.set(composer, locals, NodeOps.SET_LOCALS)
                        val setKeyHash = NodeOps.SET_KEY_HASH
                        // The key hash is written only on insertion or when it differs from the
                        // composer's remembered value, so an unchanged hash is not rewritten on
                        // each recomposition.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            KeyHashUpdate.update(keyHash, composer, keyHash, setKeyHash)
                        }
                        Updater.set(composer, materialized, NodeOps.SET_MODIFIER)
                        // This group wraps only the conditional image, so a null model and a
                        // non-null one differ just inside it. end(false) below closes the group
                        // before the overlay is emitted.
                        composer.startGroup(1466764733)
                        if (model != null) {
                            // Uses localPath when it is non-null and falls back to path otherwise.
                            val localPath = model.localPath ?: model.path
                            val radius = 40f
                            val zero = 0f
                            if (radius.compareTo(zero) > 0) {
                                radius.compareTo(zero)
                            }
                            // The image is blurred by 40 dp on both axes with rectangular edges,
                            // drawn at 0.5 opacity and scaled with ContentScales.FILL.
                            PhotoImage.render(
                                localPath, null,
                                Opacity.apply(fill.blur(radius.dp, radius.dp, BlurredEdgeTreatment.Rectangle), 0.5f),
                                null, ContentScales.FILL, 0.0f, composer, 1573296, 4024
                            )
                        }
                        // Closes the group opened above. It must come before the overlay so that
                        // the group end stays nested inside the node end.
                        composer.end(false)
                        // The overlay is emitted after the image and even when the model is null,
                        // so with no model only this Colors.DARK layer at 0.4 alpha in a rectangle
                        // is drawn.
                        Boxes.empty(
                            androidx.compose.foundation.a_2.b(fill, Colors.withAlpha(0.4f, Colors.DARK), Shapes.RECT),
                            composer, 6
                        )
                        // Closes the node opened by startNode; it pairs with that call just as
                        // end(false) pairs with startGroup.
                        composer.end(true)
                    }
                }
                // Same label string and arguments as the else branch below.
                13 -> {
                    receiver as RowScope
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        AppText.render(
                            "\u660e\u767d\u4e86", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070
                        )
                    }
                }
                else -> {
                    // Reached by index 14 and by any index outside 0 to 13. It renders the same
                    // default-style label as case 13.
                    receiver as RowScope
                    val composer = composer as Composer
                    val changed = (changed as Number).toInt()
                    if ((changed and 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    } else {
                        AppText.render(
                            "\u660e\u767d\u4e86", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070
                        )
                    }
                }
        }
        // Every branch, including one that skips, returns Unit to the function-type caller.
        return Unit
    }
}
