/*
 * Forwards each emitted list of records-with-parent to the wrapped collector, keeping only entries
 * whose record passes isUsable and keeping their order. An empty result is still emitted.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.dao.RecordWithParent
import com.lorvera.solnodor.data.local.entity.isUsable
import kotlinx.coroutines.flow.FlowCollector

internal class DayRecordsWithParentCollector(
    private val collector: FlowCollector<List<RecordWithParent>>
) : FlowCollector<List<RecordWithParent>> {

    override suspend fun emit(value: List<RecordWithParent>) {
        collector.emit(value.filter { it.record.isUsable })
    }
}
