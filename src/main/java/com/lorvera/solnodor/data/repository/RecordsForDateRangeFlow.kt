/*
 * On each collect, sends the source's lists through a new RecordsForDateRangeCollector, so callers
 * receive each upstream list with the unusable records removed.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecordsForDateRangeFlow(
    private val source: Flow<List<RecordEntity>>
) : Flow<List<RecordEntity>> {

    override suspend fun collect(collector: FlowCollector<List<RecordEntity>>) {
        source.collect(RecordsForDateRangeCollector(collector))
    }
}
