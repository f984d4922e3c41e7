/*
 * Draws a progress summary card as nested layout nodes. An outer column holds a header row with a
 * title and an "arranged / total" count, a spacer, a linear progress indicator, an optional
 * summary line, a divider, and a stats row of three counts. The bar reads its value through a
 * remembered provider lambda that is replaced only when progress changes. Nodes open and close
 * strictly nested: the header row and stats row each close before the outer column, so every
 * startReusableNode must keep its matching endGroup(true) in this order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.diary.ui

import app.layout.ComposeNodeSetters
import font.TextWeight
import graphics.ColorValues
import layoutkit.Arrangements
import layoutkit.ColumnLayout
import layoutkit.RowLayout
import layoutkit.SpacerLayout
import material.AppProgressIndicator
import material.AppText
import material.ThemeAccess
import material.*
import nodes.KeyFormatter
import runtime.ComposeUpdater
import runtime.ComposerEmpty
import androidx.compose.runtime.Composer
import runtime.*
import app.chart.ui.BodyMetricsScreen
import textutil.StringBuilders
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierFactory

/**
 * Plain snapshot values. Nothing here clamps progress or checks the day counts against each other;
 * they are shown as passed.
 */
class ArrangeProgressContent(
    @JvmField val progress: Float,
    @JvmField val pendingDays: Int,
    @JvmField val partialDays: Int,
    @JvmField val arrangedDays: Int,
    @JvmField val totalDays: Int,
    @JvmField val pageCount: Int,
    @JvmField val photoCount: Int,
    @JvmField val textCount: Int
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The whole card is redrawn unless the low two bits of changed equal 2 and the composer is
        // skipping; in that case skipToGroupEnd keeps the previous output.
        if ((changed and 3) != 2 || !composer.isSkipping()) {
            val modifier = ModifierCompanion.INSTANCE
            val columnModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                16
            )
            // The outer column uses top arrangement and start alignment.
            val columnPolicy = ColumnLayout.measurePolicy(
                Arrangements.top,
                Alignments.start,
                composer,
                0
            )
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnMaterialized = ModifierFactory.materialize(composer, columnModifier)
            // One node factory and, below, one set of setter references serve all three nodes
            // emitted here: the outer column, the header row and the stats row.
            val factory = ComposeNodeSetters.constructor
            // Emits the outer column node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            ComposeUpdater.set(
                composer, columnPolicy,
                setMeasurePolicy
            )
            val setLocalMap = ComposeNodeSetters.setLocalMap
            ComposeUpdater.set(
                composer,
                columnLocals,
                setLocalMap
            )
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is rewritten only on insertion or when the remembered value differs
            // from columnKeyHash; the header and stats rows repeat this test with their own
            // hashes.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyFormatter.applyKeyHash(
                    columnKeyHash,
                    composer,
                    columnKeyHash,
                    setKeyHash
                )
            }
            val setModifier = ComposeNodeSetters.setModifier
            ComposeUpdater.set(
                composer,
                columnMaterialized,
                setModifier
            )
            val headerModifier = androidx.compose.foundation.layout.c_2.e(
                modifier,
                1.0f
            )
            // Header row uses spaceBetween with vertical centring; its two children are the title
            // and the arranged-days count.
            val headerPolicy = RowLayout.measurePolicy(
                Arrangements.spaceBetween,
                Alignments.centerVertically, composer, 54
            )
            val headerKeyHash = composer.compoundKeyHash
            val headerLocals = composer.currentLocalMap()
            val headerMaterialized = ModifierFactory.materialize(composer, headerModifier)
            // Emits the header row node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(
                composer, headerPolicy,
                setMeasurePolicy
            )
            ComposeUpdater.set(
                composer,
                headerLocals,
                setLocalMap
            )
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                KeyFormatter.applyKeyHash(
                    headerKeyHash,
                    composer,
                    headerKeyHash,
                    setKeyHash
                )
            }
            ComposeUpdater.set(
                composer,
                headerMaterialized,
                setModifier
            )
            val titleStyle = ThemeAccess.typography(composer).bodyStyle
            val titleWeight = TextWeight.semiBold
            AppText.text(
                "整体进度",
                null,
                ThemeAccess.colors(composer).onSurface,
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
            // The builder starts as arrangedDays followed by " / ", and appendFinish receives
            // totalDays and the suffix. For example, arrangedDays 12 and totalDays 30 give a
            // builder holding "12 / " before the call.
            val arrangedText = StringBuilders.appendFinish(
                StringBuilder().append(this.arrangedDays).append(" / "),
                this.totalDays,
                " 天已排版"
            )
            val countStyle =
                ThemeAccess.typography(composer).bodyStyle
            AppText.text(
                arrangedText,
                null,
                ThemeAccess.colors(composer).primary,
                0L,
                null,
                TextWeight.medium,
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
                countStyle,
                composer,
                196608,
                0,
                65498
            )
            // Closes the header row, so the spacer and the bar that follow are children of the
            // outer column again.
            composer.endGroup(
                true
            )
            SpacerLayout.spacer(
                composer, androidx.compose.foundation.layout.c_2.g(
                    modifier,
                    8
                )
            )
            // The replace group holds the single remembered slot for the progress provider.
            composer.startReplaceGroup(
                275993987
            )
            val progress = this.progress
            // A new provider is made only when changedFloat reports a new progress or the slot
            // still holds the empty marker. Progress 0.4 followed by 0.4 reuses the same lambda;
            // 0.5 replaces it. The lambda captures the local value, so it returns the progress
            // from when it was made.
            val progressChanged = composer.changedFloat(progress)
            var remembered = composer.rememberedValue()
            if (progressChanged || remembered === ComposerEmpty.marker) {
                val provider: () -> Float = { progress }
                remembered = provider
                composer.updateRememberedValue(remembered)
            }
            val progressProvider = remembered as () -> Float
            composer.endGroup(
                false
            )
            // The bar receives the provider function rather than a raw float. One of its colour
            // arguments is accent at 0.2 alpha.
            AppProgressIndicator.linear(
                progressProvider,
                androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(
                        modifier,
                        1.0f
                    ), 6
                ),
                0L, ColorValues.withAlpha(
                    0.2f,
                    ThemeAccess.colors(composer).accent
                ), 0,
                0.0f, null, composer, 48, 116
            )
            // The optional summary is wrapped in its own replace group, so its presence or absence
            // is one group that can appear or vanish between passes.
            composer.startReplaceGroup(
                276000594
            )
            val pending = this.pendingDays
            val partial = this.partialDays
            // The summary and its spacer appear only when either count is above zero; counts of
            // zero or below hide both.
            if (pending > 0 || partial > 0) {
                SpacerLayout.spacer(
                    composer, androidx.compose.foundation.layout.c_2.g(
                        modifier,
                        10
                    )
                )
                // The pending part comes first, " · " is added only when both parts are present,
                // and the partial part comes last. Pending 3, partial 0 gives only the first part;
                // 3 and 2 give both with the separator; 0 and 2 give only the second.
                val sb = StringBuilder()
                if (pending > 0) {
                    sb.append("$pending 天待排版")
                }
                if (pending > 0 && partial > 0) sb.append(" · ")
                if (partial > 0) {
                    sb.append("有 $partial 天未完全使用照片")
                }
                val summary = sb.toString()
                val summaryStyle =
                    ThemeAccess.typography(composer).captionStyle
                // Summary colour is muted at 0.8 alpha.
                val summaryColor = ColorValues.withAlpha(
                    0.8f,
                    ThemeAccess.colors(composer).muted
                )
                AppText.text(
                    summary,
                    null,
                    summaryColor,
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
                    summaryStyle,
                    composer,
                    0,
                    0,
                    65530
                )
            }
            composer.endGroup(
                false
            )
            // The divider colour is onSurface at 0.1 alpha, converted through value.toLong() here,
            // while the header passes onSurface to AppText directly.
            ThemeAccess.divider(
                androidx.compose.foundation.layout.a_2.n(
                    modifier,
                    0.0f,
                    12,
                    1
                ),
                0.0f, ColorValues.withAlpha(
                    0.1f,
                    ThemeAccess.colors(composer).onSurface.value.toLong()
                ),
                composer, 6, 2
            )
            val statsModifier = androidx.compose.foundation.layout.c_2.e(
                modifier,
                1.0f
            )
            // Stats row uses spaceEvenly with top alignment for its three stat items.
            val statsPolicy = RowLayout.measurePolicy(
                Arrangements.spaceEvenly,
                Alignments.top, composer, 6
            )
            val statsKeyHash = composer.compoundKeyHash
            val statsLocals = composer.currentLocalMap()
            val statsMaterialized = ModifierFactory.materialize(composer, statsModifier)
            // Emits the statistics row node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(
                composer, statsPolicy,
                setMeasurePolicy
            )
            ComposeUpdater.set(
                composer,
                statsLocals,
                setLocalMap
            )
            if (composer.inserting || composer.rememberedValue() != statsKeyHash) {
                KeyFormatter.applyKeyHash(
                    statsKeyHash,
                    composer,
                    statsKeyHash,
                    setKeyHash
                )
            }
            ComposeUpdater.set(
                composer,
                statsMaterialized,
                setModifier
            )
            // Each count is shown with toString and no formatting, so 0 shows as "0" and large
            // counts appear as plain digits.
            BodyMetricsScreen.statItem(
                "已排页面", this.pageCount.toString(),
                composer, 6
            )
            BodyMetricsScreen.statItem(
                "已用照片", this.photoCount.toString(),
                composer, 6
            )
            BodyMetricsScreen.statItem(
                "文字记录", this.textCount.toString(),
                composer, 6
            )
            // Closes the stats row; the next endGroup closes the outer column, and the inner group
            // must close first.
            composer.endGroup(
                true
            )
            composer.endGroup(
                true
            )
        } else {
            // Skipped run: the previous card output is kept as it was.
            composer.skipToGroupEnd()
        }
    }
}
