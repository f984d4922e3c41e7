/*
 * On each collect, subscribes to the source through a new RecordsByTypesInRangeCollector, so every
 * upstream list reaches the caller already narrowed to usable records.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecordsByTypesInRangeFlow(
    private val source: Flow<List<RecordEntity>>
) : Flow<List<RecordEntity>> {

    override suspend fun collect(collector: FlowCollector<List<RecordEntity>>) {
        source.collect(RecordsByTypesInRangeCollector(collector))
    }
}
