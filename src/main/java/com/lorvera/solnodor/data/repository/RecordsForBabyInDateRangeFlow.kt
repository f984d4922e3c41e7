/*
 * On each collect, wraps the caller in a new RecordsForBabyInDateRangeCollector that gets this
 * flow's fixed start and end dates. Every collection therefore uses the same bounds, and only
 * usable records are delivered.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecordsForBabyInDateRangeFlow(
    private val source: Flow<List<RecordEntity>>,
    private val startDate: LocalDate,
    private val endDate: LocalDate
) : Flow<List<RecordEntity>> {

    override suspend fun collect(collector: FlowCollector<List<RecordEntity>>) {
        source.collect(RecordsForBabyInDateRangeCollector(collector, startDate, endDate))
    }
}
