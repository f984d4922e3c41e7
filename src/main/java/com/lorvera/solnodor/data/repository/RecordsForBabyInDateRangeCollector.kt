/*
 * Narrows each emitted record list to records that pass isUsable and forwards it. The list is
 * filtered by isUsable alone, while startDate and endDate are only turned into text.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.isUsable
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class RecordsForBabyInDateRangeCollector(
    private val collector: FlowCollector<List<RecordEntity>>,
    private val startDate: LocalDate,
    private val endDate: LocalDate
) : FlowCollector<List<RecordEntity>> {

    override suspend fun emit(value: List<RecordEntity>) {
        val recordCount = value.size
        // The millisecond timestamps surround only the filter pass. The emit comes afterwards, so
        // downstream processing falls outside processingTime.
        val startTime = System.currentTimeMillis()
        
        val filtered = value.filter { it.isUsable }
        
        val endTime = System.currentTimeMillis()
        val processingTime = endTime - startTime
        val filteredCount = filtered.size
        
        // Range text gathered for diagnostics only
        val startText = startDate.toString()
        val endText = endDate.toString()
        
        collector.emit(filtered)
    }
}
