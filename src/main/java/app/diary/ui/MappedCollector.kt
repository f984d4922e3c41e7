/*
 * Transforms each upstream value and forwards the result to a downstream collector, with the
 * transformation fixed by the mode given at construction. Each mode casts the value to the type it
 * expects, so a value of the wrong kind fails with ClassCastException. Modes 6, 8 and 9 can drop a
 * value, so downstream may receive fewer values than upstream sends.
 */
package app.diary.ui

import app.diary.ui2.TimelineUiState
import app.image.tiles.ImageRegionTile
import app.image.tiles.ImageRegionValue
import app.mediaviewer.RecordTimeComparator
import coil.size.Dimension.Pixels as FixedSizeProvider
import coil.size.Size as Size2
import coil.size.Dimension
import coil.size.Dimension as SizeProvider
import app.ui.size.SizeUtils
import app.ui.size.*
import app.ui.unit.Constraints
import app.ui.unit.*
import com.lorvera.solnodor.data.local.entity.CartItemEntity
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.FlowCollector

/**
 * The mode is not checked, so any value outside 0–9 reaches the timeline branch.
 */
class MappedCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Undefined stands in for any side that is not finite (mode 8) or not fixed by the
        // constraints (mode 9).
        var fallback: SizeProvider = Dimension.Undefined
        when (mode) {
            0 -> {
                val list = value as List<PrintableBookEntity>
                downstream.emit(
                    list.filter { it.sampleAt == null && it.sampleId == 0L }
                        .sortedWith(SortComparator(11))
                )
            }
            1 -> {
                val list = value as List<PrintableBookEntity>
                // A book passes only if it is not ordered and has a sampleAt or a positive
                // sampleId. For example, null sampleAt with sampleId 5 passes, while null sampleAt
                // with sampleId 0 is dropped.
                downstream.emit(
                    list.filter { !((it.sampleAt == null && it.sampleId <= 0L) || it.isOrdered) }
                        .sortedWith(SortComparator(13))
                )
            }
            2 -> {
                var emitValue = value as List<PrintableBookEntity>
                // Keeps only books with isOrdered set, whatever their sample fields.
                downstream.emit(emitValue.filter { it.isOrdered }.sortedWith(SortComparator(12)))
            }
            3 -> {
                val list2 = value as List<CartItemEntity?>
                // Quantities 2, 1 and 3 emit 6; an empty list emits 0.
                var sum = 0
                for (element3 in list2) {
                    val entity = element3 as CartItemEntity
                    val element = sum
                    sum = element + entity.quantity
                }
                val emitValue2 = sum as Any
                downstream.emit(emitValue2)
            }
            4 -> {
                // associate keeps the last pair for a repeated key, so when two items share a
                // printableBookId the later quantity wins and the two are not added.
                val map = (value as Iterable<CartItemEntity>).associate {
                    val emitValue3 = it.printableBookId
                    val key = emitValue3
                    val value2 = it.quantity
                    key to value2
                }
                downstream.emit(map)
            }
            5 -> {
                // Entries whose value is not an ImageRegionValue are dropped; the rest map each
                // tile to its region.
                val emitValue4 = (value as Map<ImageRegionTile, Any?>).entries
                    .filter { it.value is ImageRegionValue }
                    .associate { it.key to (it.value as ImageRegionValue).region }
                    .toPersistentMap() as Any
                downstream.emit(emitValue4)
            }
            6 -> {
                val anonymousSize = value as SizeUtils
                val packed = anonymousSize.packedValue
                // 9205357640488583168L is the packed unspecified size
                if (packed != 9205357640488583168L && !SizeUtils.isEmpty(packed)) {
                    val emitValue5 = value
                    downstream.emit(emitValue5)
                }
            }
            7 -> {
                val list3 = value as List<RecordEntity>
                // An empty result is still emitted.
                val finalList = list3
                    .filter { it.recordTypeId == 1 || it.recordTypeId == 18 }
                    .sortedWith(RecordTimeComparator())
                if (finalList.size <= 10) {
                    finalList.map { it.id }.toString()
                }
                downstream.emit(finalList)
            }
            8 -> {
                val anonymousSize2 = value as SizeUtils
                val packed2 = anonymousSize2.packedValue
                var size: Size2? = null
                // An unspecified size becomes ORIGINAL. Otherwise both sides must be at least 0.5
                // or nothing is emitted. For example, 100.4 x 0.3 emits nothing, while 100.6 x
                // 200.0 gives Pixels(101) x Pixels(200).
                if (packed2 == 9205357640488583168L) {
                    size = Size2.ORIGINAL
                } else {
                    if (SizeUtils.widthOf(packed2) >= 0.5f) {
                        if (SizeUtils.heightOf(packed2) >= 0.5f) {
                            // An infinite or NaN width is not finite, so it becomes Undefined
                            // instead of being rounded.
                            val width_provider: SizeProvider = if (SizeUtils.widthOf(packed2).isFinite()) {
                                val roundedWidth = SizeUtils.widthOf(packed2).roundToInt()
                                FixedSizeProvider(roundedWidth)
                            } else {
                                fallback
                            }
                            val height_provider: SizeProvider = if (SizeUtils.heightOf(packed2).isFinite()) {
                                val roundedHeight = SizeUtils.heightOf(packed2).roundToInt()
                                FixedSizeProvider(roundedHeight)
                            } else {
                                fallback
                            }
                            size = Size2(width_provider, height_provider)
                        }
                    }
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            9 -> {
                val unpacked = (value as Constraints).packed
                var size2: Size2? = null
                // Empty constraints emit nothing. Otherwise each side is Pixels of its fixed size
                // only where Constraints reports it as fixed; for example, a fixed width of 300
                // with a non-fixed height gives Pixels(300) x Undefined.
                if (!Constraints.isEmpty(unpacked)) {
                    val roundedWidth2: SizeProvider = if (Constraints.hasFixedWidth(unpacked)) {
                        val v20 = Constraints.fixedWidth(unpacked)
                        FixedSizeProvider(v20)
                    } else {
                        fallback
                    }
                    val height_provider2: SizeProvider = if (Constraints.hasFixedHeight(unpacked)) {
                        val v23 = Constraints.fixedHeight(unpacked)
                        FixedSizeProvider(v23)
                    } else {
                        fallback
                    }
                    size2 = Size2(roundedWidth2, height_provider2)
                }
                if (size2 != null) {
                    downstream.emit(size2)
                }
            }
            else -> {
                val emitValue6 = value as TimelineUiState
                // Trimming makes "cat " and "cat" yield equal pairs when the sort direction
                // matches.
                val emitValue2 = emitValue6.searchQuery.trim().toString()
                val emitValue7 = Pair(emitValue2, emitValue6.isDescending)
                downstream.emit(emitValue7)
            }
        }
    }
}
