/*
 * Draws one of seven small composable views, chosen by variant, styled by the selected flag.
 * Variants 0 and 1 emit a column node with a title and a caption, coloured primary or muted by
 * opposite tests on selected. Variants 2, 4 and 5 emit a single text whose wording depends on
 * selected. Variant 3 shows an icon button. Every other value builds one of two vector icons on
 * first use, keeps it in a shared field for later runs, and shows it in an icon button. Each
 * branch redraws or skips on its own, based on the changed bits and the composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.diary.ui

import app.layout.ComposeNodeSetters
import font.TextWeight
import graphics.ColorValues
import graphics.SolidColor
import icons.AlignmentIcons
import layoutkit.Arrangements
import layoutkit.ColumnLayout
import material.ActionButton
import material.AppColors
import material.AppText
import material.AppTypography
import material.ColorsLocal
import material.TypographyLocal
import material.*
import nodes.KeyFormatter
import runtime.ComposeUpdater
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import runtime.*
import app.chart.ui.BodyMetricsScreen
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierFactory
import vector.ImageVectorBuilder
import vector.VectorDefaults
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holds the selection flag and a variant number; invoke reads both and runs exactly one branch,
 * and any variant outside 0..5, including negatives, lands in the else branch.
 */
class ArrangeModeContent(
    @JvmField val selected: Boolean,
    @JvmField val variant: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Called by the composer with a changed bitmask; the low two bits, together with the
     * composer's skipping state, decide whether the chosen branch redraws.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        val modifier = ModifierCompanion.INSTANCE
        // Read into a local once, so every colour and text test in the branch uses the same value
        // for the whole pass.
        val selected = this.selected
        when (variant) {
            // The body runs unless the low two bits of changed equal 2 and the composer is
            // skipping. For example, changed 2 while skipping calls skipToGroupEnd and keeps the
            // last output, while changed 0 or 1 always redraws. Every later branch repeats this
            // test.
            0 -> if ((changed and 3) != 2 || !composer.isSkipping()) {
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 12)
                // Column policy built from spacedBy(4) and centerHorizontally; it is created
                // before the node is opened and then pushed onto that node below.
                val measurePolicy = ColumnLayout.measurePolicy(
                    Arrangements.spacedBy(4),
                    Alignments.centerHorizontally,
                    composer,
                    54
                )
                // Key hash, local map and materialized modifier are all taken from the composer
                // before startReusableNode opens the node group, then each is written to that
                // node.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(composer, paddedModifier)
                val factory = ComposeNodeSetters.constructor
                // Emits the column node, creating it on first composition and reusing it afterwards
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy, locals, key hash and modifier are set on the node in that order,
                // each through its matching ComposeNodeSetters setter.
                ComposeUpdater.set(
                    composer, measurePolicy,
                    ComposeNodeSetters.setMeasurePolicy
                )
                ComposeUpdater.set(
                    composer,
                    localMap,
                    ComposeNodeSetters.setLocalMap
                )
                val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                // The key hash is written only when the node is newly inserted or when the
                // composer's remembered value differs from the current keyHash; otherwise the node
                // keeps its existing hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyFormatter.applyKeyHash(
                        keyHash,
                        composer,
                        keyHash,
                        setKeyHash
                    )
                }
                ComposeUpdater.set(
                    composer,
                    materialized,
                    ComposeNodeSetters.setModifier
                )
                // Typography and colours come from composition locals; the casts to AppTypography
                // and AppColors throw if those locals hold any other type.
                val typographyLocal = TypographyLocal.local
                val titleStyle = (composer.consume(
                    typographyLocal
                ) as AppTypography).labelStyle
                val titleWeight = TextWeight.medium
                val titleColor: Long
                // Each colour branch sits in its own replace group with its own key, so when
                // selected flips, the composer replaces that group rather than matching the old
                // branch's slots against the new one.
                if (selected) {
                    composer.startReplaceGroup(
                        -834430201
                    )
                    // primary is a colour object turned into a Long through value.toLong(), while
                    // muted is already used as a Long; both branches give the same Long form to
                    // AppText.
                    titleColor = (composer.consume(
                        ColorsLocal.local
                    ) as AppColors).primary.value.toLong()
                    composer.endGroup(
                        false
                    )
                } else {
                    composer.startReplaceGroup(
                        -834427920
                    )
                    titleColor = (composer.consume(
                        ColorsLocal.local
                    ) as AppColors).muted
                    composer.endGroup(
                        false
                    )
                }
                // First child of the column: the title in the chosen colour, medium weight and
                // label style.
                AppText.text(
                    "自动排版",
                    null,
                    titleColor,
                    0L,
                    null,
                    titleWeight,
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
                    titleStyle,
                    composer,
                    196614,
                    0,
                    65498
                )
                // The same typography local is consumed again, this time for the caption style.
                val captionStyle =
                    (composer.consume(typographyLocal) as AppTypography).captionStyle
                val captionColor: Long
                if (selected) {
                    composer.startReplaceGroup(
                        -834418478
                    )
                    // Selected caption: primary at 0.8 alpha; unselected: muted at 0.6 alpha. With
                    // selected=true the title is primary and the caption primary at 0.8; with
                    // selected=false the title is muted and the caption muted at 0.6.
                    captionColor = ColorValues.withAlpha(
                        0.8f,
                        (composer.consume(
                            ColorsLocal.local
                        ) as AppColors).primary.value.toLong()
                    )
                    composer.endGroup(
                        false
                    )
                } else {
                    composer.startReplaceGroup(
                        -834415310
                    )
                    captionColor = ColorValues.withAlpha(
                        0.6f,
                        (composer.consume(
                            ColorsLocal.local
                        ) as AppColors).muted
                    )
                    composer.endGroup(
                        false
                    )
                }
                // Second child of the column: the caption in its alpha-adjusted colour. No weight
                // is passed, unlike the title.
                AppText.text(
                    "AI 帮你排",
                    null,
                    captionColor,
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
                    captionStyle,
                    composer,
                    6,
                    0,
                    65530
                )
                // Closes the node group opened by startReusableNode; each emitted node needs this
                // pairing, or the composer's group structure falls out of step.
                composer.endGroup(
                    true
                )
            } else {
                composer.skipToGroupEnd()
            }
            // Same column layout as variant 0, but both colour tests are inverted to !selected.
            // For one selected value, variants 0 and 1 therefore get opposite emphasis: with
            // selected=true, variant 0 uses primary and variant 1 uses muted.
            1 -> if ((changed and 3) != 2 || !composer.isSkipping()) {
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 12)
                val measurePolicy = ColumnLayout.measurePolicy(
                    Arrangements.spacedBy(4),
                    Alignments.centerHorizontally,
                    composer,
                    54
                )
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(composer, paddedModifier)
                val factory = ComposeNodeSetters.constructor
                // Emits the column node, creating it on first composition and reusing it afterwards
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUpdater.set(
                    composer, measurePolicy,
                    ComposeNodeSetters.setMeasurePolicy
                )
                ComposeUpdater.set(
                    composer,
                    localMap,
                    ComposeNodeSetters.setLocalMap
                )
                val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyFormatter.applyKeyHash(
                        keyHash,
                        composer,
                        keyHash,
                        setKeyHash
                    )
                }
                ComposeUpdater.set(
                    composer,
                    materialized,
                    ComposeNodeSetters.setModifier
                )
                val typographyLocal = TypographyLocal.local
                val titleStyle = (composer.consume(
                    typographyLocal
                ) as AppTypography).labelStyle
                val titleWeight = TextWeight.medium
                val titleColor: Long
                // Inverted test: the title gets primary only when selected is false.
                if (!selected) {
                    composer.startReplaceGroup(
                        -834362201
                    )
                    titleColor = (composer.consume(
                        ColorsLocal.local
                    ) as AppColors).primary.value.toLong()
                    composer.endGroup(
                        false
                    )
                } else {
                    composer.startReplaceGroup(
                        -834359920
                    )
                    titleColor = (composer.consume(
                        ColorsLocal.local
                    ) as AppColors).muted
                    composer.endGroup(
                        false
                    )
                }
                AppText.text(
                    "自定义排版",
                    null,
                    titleColor,
                    0L,
                    null,
                    titleWeight,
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
                    titleStyle,
                    composer,
                    196614,
                    0,
                    65498
                )
                val captionStyle =
                    (composer.consume(typographyLocal) as AppTypography).captionStyle
                val captionColor: Long
                // Inverted as well: the caption gets primary at 0.8 when selected is false and
                // muted at 0.6 when it is true.
                if (!selected) {
                    composer.startReplaceGroup(
                        -834350478
                    )
                    captionColor = ColorValues.withAlpha(
                        0.8f,
                        (composer.consume(
                            ColorsLocal.local
                        ) as AppColors).primary.value.toLong()
                    )
                    composer.endGroup(
                        false
                    )
                } else {
                    composer.startReplaceGroup(
                        -834347310
                    )
                    captionColor = ColorValues.withAlpha(
                        0.6f,
                        (composer.consume(
                            ColorsLocal.local
                        ) as AppColors).muted
                    )
                    composer.endGroup(
                        false
                    )
                }
                AppText.text(
                    "逐日手动排",
                    null,
                    captionColor,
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
                    captionStyle,
                    composer,
                    6,
                    0,
                    65530
                )
                composer.endGroup(
                    true
                )
            } else {
                composer.skipToGroupEnd()
            }
            // Variant 2 shows one text whose wording depends on selected, passing 0L for colour
            // and null for style instead of reading the theme.
            2 -> if ((changed and 3) != 2 || !composer.isSkipping()) {
                AppText.text(
                    if (selected) "新建成长书" else "制作宝宝第一本成长书",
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
            } else {
                composer.skipToGroupEnd()
            }
            3 -> if ((changed and 3) != 2 || !composer.isSkipping()) {
                // Variant 3 fetches BodyMetricsScreen.indicatorIcon on every run of the branch.
                // Its colour argument is white at 0.2 alpha when selected and white at 0.6 alpha
                // otherwise.
                val image = BodyMetricsScreen.indicatorIcon()
                ActionButton.icon(
                    432,
                    0,
                    if (selected) ColorValues.withAlpha(
                        0.2f,
                        ColorValues.white
                    ) else ColorValues.withAlpha(
                        0.6f,
                        ColorValues.white
                    ),
                    composer,
                    androidx.compose.foundation.layout.c_2.o(modifier, 13),
                    null,
                    image
                )
            } else {
                composer.skipToGroupEnd()
            }
            // Variant 4 uses the same single-text form as variant 2, with its own pair of strings
            // picked by selected.
            4 -> if ((changed and 3) != 2 || !composer.isSkipping()) {
                AppText.text(
                    if (selected) "解除附件" else "删除确认",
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
            } else {
                composer.skipToGroupEnd()
            }
            // Variant 5 uses the same single-text form again, with selected choosing between its
            // two strings.
            5 -> if ((changed and 3) != 2 || !composer.isSkipping()) {
                AppText.text(
                    if (selected) "当前为：全部有声日记循环" else "当前为：顺序播放",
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
            } else {
                composer.skipToGroupEnd()
            }
            else -> if ((changed and 3) != 2 || !composer.isSkipping()) {
                // Picks one of two vector icons by selected. Each icon is built from path data
                // only while its holder field (AlignmentIcons.repeatIcon or
                // BodyMetricsScreen.captionStyle2) is null, so only the first run for each value
                // pays for the path building.
                val imageVector: ImageVector
                if (selected) {
                    // Built once and cached
                    val cached = AlignmentIcons.repeatIcon
                    if (cached != null) {
                        imageVector = cached
                    } else {
                        // Builder named "Rounded.Repeat" with 24 in all four size arguments; the
                        // coordinates below fall inside that 24 by 24 space.
                        val builder = ImageVectorBuilder("Rounded.Repeat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.defaultFillType
                        val fill = SolidColor(ColorValues.black)
                        // Two closed subpaths follow. Relative commands add to the current point:
                        // moveTo(7,7), then horizontalLineToRelative(10), reaches (17,7), and
                        // verticalLineToRelative(1.79) then reaches (17,8.79).
                        val path = PathBuilder()
                        path.moveTo(7.0f, 7.0f)
                        path.horizontalLineToRelative(10.0f)
                        path.verticalLineToRelative(1.79f)
                        path.curveToRelative(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f)
                        path.lineToRelative(2.79f, -2.79f)
                        path.curveToRelative(0.2f, -0.2f, 0.2f, -0.51f, 0.0f, -0.71f)
                        path.lineToRelative(-2.79f, -2.79f)
                        path.curveToRelative(-0.31f, -0.31f, -0.85f, -0.09f, -0.85f, 0.36f)
                        // Absolute lineTo calls reset the current point to fixed coordinates, here
                        // (17,5) and then (6,5), no matter what the preceding relative steps
                        // added.
                        path.lineTo(17.0f, 5.0f)
                        path.lineTo(6.0f, 5.0f)
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.verticalLineToRelative(4.0f)
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
                        path.lineTo(7.0f, 7.0f)
                        path.close()
                        // After close, the second subpath starts fresh at the absolute point
                        // (17,17).
                        path.moveTo(17.0f, 17.0f)
                        path.lineTo(7.0f, 17.0f)
                        path.verticalLineToRelative(-1.79f)
                        path.curveToRelative(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f)
                        path.lineToRelative(-2.79f, 2.79f)
                        path.curveToRelative(-0.2f, 0.2f, -0.2f, 0.51f, 0.0f, 0.71f)
                        path.lineToRelative(2.79f, 2.79f)
                        path.curveToRelative(0.31f, 0.31f, 0.85f, 0.09f, 0.85f, -0.36f)
                        path.lineTo(7.0f, 19.0f)
                        path.horizontalLineToRelative(11.0f)
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.verticalLineToRelative(-4.0f)
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)
                        path.verticalLineToRelative(3.0f)
                        path.close()
                        // The path's nodes are added with a solid black fill as the single path of
                        // this icon.
                        ImageVectorBuilder.addPath(
                            builder, path.nodes, fill
                        )
                        // Storing the built vector in AlignmentIcons.repeatIcon is what lets the
                        // null check at the top of this branch find it on the next selected run.
                        imageVector = builder.build()
                        AlignmentIcons.repeatIcon = imageVector
                    }
                } else {
                    // Built once and cached
                    val cached = BodyMetricsScreen.captionStyle2
                    if (cached != null) {
                        imageVector = cached
                    } else {
                        // Unselected icon: builder named "Rounded.TrendingFlat" with the same
                        // 24-unit sizes.
                        val builder = ImageVectorBuilder(
                            "Rounded.TrendingFlat",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f,
                            0L,
                            0,
                            false,
                            96
                        )
                        val fillType = VectorDefaults.defaultFillType
                        val fill = SolidColor(ColorValues.black)
                        val path = PathBuilder()
                        // One closed subpath: starting at (21.65,11.65),
                        // lineToRelative(-2.79,-2.79) moves to (18.86,8.86) before the first
                        // curve.
                        path.moveTo(21.65f, 11.65f)
                        path.lineToRelative(-2.79f, -2.79f)
                        path.curveToRelative(-0.32f, -0.32f, -0.86f, -0.1f, -0.86f, 0.35f)
                        path.verticalLineTo(11.0f)
                        path.horizontalLineTo(4.0f)
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.verticalLineToRelative(1.79f)
                        path.curveToRelative(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f)
                        path.lineToRelative(2.79f, -2.79f)
                        path.curveToRelative(0.2f, -0.19f, 0.2f, -0.51f, 0.01f, -0.7f)
                        path.close()
                        ImageVectorBuilder.addPath(
                            builder, path.nodes, fill
                        )
                        imageVector = builder.build()
                        // Stored in BodyMetricsScreen.captionStyle2, the same field the unselected
                        // null check reads, so later unselected runs reuse it.
                        BodyMetricsScreen.captionStyle2 = imageVector
                    }
                }
                // Shows the chosen vector with 0L as the colour argument, where variant 3 passes
                // an alpha-adjusted white.
                ActionButton.icon(
                    48,
                    12,
                    0L,
                    composer,
                    null,
                    null,
                    imageVector
                )
            } else {
                // Skipped run: the earlier output of this branch is kept unchanged.
                composer.skipToGroupEnd()
            }
        }
    }
}
