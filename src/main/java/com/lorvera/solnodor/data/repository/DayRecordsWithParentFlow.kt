/*
 * On each collect, subscribes to the source through a new DayRecordsWithParentCollector, so the
 * caller receives each upstream list with unusable records already removed.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.dao.RecordWithParent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DayRecordsWithParentFlow(
    private val source: Flow<List<RecordWithParent>>
) : Flow<List<RecordWithParent>> {

    override suspend fun collect(collector: FlowCollector<List<RecordWithParent>>) {
        source.collect(DayRecordsWithParentCollector(collector))
    }
}
