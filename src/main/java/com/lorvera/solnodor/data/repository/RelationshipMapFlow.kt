package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.entity.RecordshipEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps a [Flow] of [RecordshipEntity] lists to a [Flow] of attachId-to-hostId maps. */
internal class RelationshipMapFlow(
    private val source: Flow<List<RecordshipEntity>>
) : Flow<Map<Long, Long>> {
    /**
     * Each collector re-collects the source. If several entities share an attachId, the last one
     * in the list sets its hostId.
     */
    override suspend fun collect(collector: FlowCollector<Map<Long, Long>>) {
        source.collect { list ->
            collector.emit(list.associate { it.attachId to it.hostId })
        }
    }
}
