/*
 * Passes each emitted record list downstream after keeping the records that pass isUsable, in
 * their original order. An input that is empty or fully unusable produces an empty emission.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.isUsable
import kotlinx.coroutines.flow.FlowCollector

internal class RecordsForDateRangeCollector(
    private val collector: FlowCollector<List<RecordEntity>>
) : FlowCollector<List<RecordEntity>> {

    override suspend fun emit(value: List<RecordEntity>) {
        collector.emit(value.filter { it.isUsable })
    }
}
