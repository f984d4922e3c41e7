/*
 * On each collect, wraps the caller in a new RecordsForBabyCollector and subscribes to the source,
 * so each source list arrives narrowed to usable records.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecordsForBabyFlow(
    private val source: Flow<List<RecordEntity>>
) : Flow<List<RecordEntity>> {

    override suspend fun collect(collector: FlowCollector<List<RecordEntity>>) {
        source.collect(RecordsForBabyCollector(collector))
    }
}
