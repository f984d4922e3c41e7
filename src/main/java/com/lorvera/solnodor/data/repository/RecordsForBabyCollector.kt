/*
 * Narrows each emitted record list to records that pass isUsable and passes the result downstream.
 * It also takes the input and output sizes and the time spent filtering.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.isUsable
import kotlinx.coroutines.flow.FlowCollector

internal class RecordsForBabyCollector(
    private val collector: FlowCollector<List<RecordEntity>>
) : FlowCollector<List<RecordEntity>> {

    override suspend fun emit(value: List<RecordEntity>) {
        val recordCount = value.size
        // The two millisecond timestamps surround only the filter step. Because the emit comes
        // later, downstream work is not included in processingTime.
        val startTime = System.currentTimeMillis()
        
        val filtered = value.filter { it.isUsable }
        
        val endTime = System.currentTimeMillis()
        val processingTime = endTime - startTime
        val filteredCount = filtered.size
        
        // Caller location four frames up; gathered for diagnostics only
        val callerClassName = Thread.currentThread().stackTrace.getOrNull(4)?.let {
            "${it.className}.${it.methodName}:${it.lineNumber}"
        }
        
        collector.emit(filtered)
    }
}
