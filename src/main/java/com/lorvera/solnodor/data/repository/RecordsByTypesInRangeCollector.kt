/*
 * Forwards each emitted record list downstream, keeping only records that pass isUsable and
 * keeping their order. A list with no usable records is emitted as an empty list.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.isUsable
import kotlinx.coroutines.flow.FlowCollector

internal class RecordsByTypesInRangeCollector(
    private val collector: FlowCollector<List<RecordEntity>>
) : FlowCollector<List<RecordEntity>> {

    override suspend fun emit(value: List<RecordEntity>) {
        collector.emit(value.filter { it.isUsable })
    }
}
