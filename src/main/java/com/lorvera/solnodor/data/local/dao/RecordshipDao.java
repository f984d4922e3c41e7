/*
 * Declares storage calls for recordship rows, keyed by a hostId, attachId and attachType triple,
 * and queries that return RecordEntity lists for a host or an attachment. Each method that takes a
 * Continuation is a Kotlin suspend function seen from Java: it returns either its result or a
 * suspension marker, and the value arrives through the continuation. Flow-returning methods give a
 * stream for the caller to collect instead.
 */
package com.lorvera.solnodor.data.local.dao;

import kotlin.Unit;

import com.lorvera.solnodor.data.local.entity.RecordEntity;
import com.lorvera.solnodor.data.local.entity.RecordshipEntity;

import java.time.Instant;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RecordshipDao {

    Object insert(RecordshipEntity recordship, Continuation<? super Long> continuation);

    Object insertAll(List<RecordshipEntity> recordships, Continuation<? super Unit> continuation);

    Flow<List<RecordshipEntity>> getAllFlow();

    Flow<List<RecordshipEntity>> getByHostId(long hostId);

    Object getByServerId(long serverId, Continuation<? super RecordshipEntity> continuation);

    /**
     * All three of hostId, attachId and attachType are inputs, so an attachId alone does not pick
     * a recordship here.
     */
    Object getByRelation(long hostId, long attachId, int attachType, Continuation<? super RecordshipEntity> continuation);

    Object getTotalCount(Continuation<? super Integer> continuation);

    /**
     * The NonFlow variants deliver one list through the continuation, whereas the Flow versions
     * below return a stream without suspending.
     */
    Object getAttachmentsByHostIdNonFlow(long hostId, Continuation<? super List<RecordEntity>> continuation);

    Object getTreatmentsByHostIdNonFlow(long hostId, Continuation<? super List<RecordEntity>> continuation);

    Flow<List<RecordEntity>> getTreatmentsByHostId(long hostId);

    Flow<List<RecordEntity>> getAttachmentsByHostId(long hostId);

    Object getHostsByAttachIdNonFlow(long attachId, int attachType, Continuation<? super List<RecordEntity>> continuation);

    Flow<List<RecordEntity>> getHostsByAttachId(long attachId, int attachType);

    Object checkExists(long hostId, long attachId, int attachType, Continuation<? super Integer> continuation);

    Object deleteByLocalIdPair(long hostId, long attachId, int attachType, Continuation<? super Unit> continuation);

    Object deleteByRecordId(long id, Continuation<? super Integer> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object delete(RecordshipEntity recordship, Continuation<? super Unit> continuation);

    Object update(RecordshipEntity recordship, Continuation<? super Unit> continuation);

    Object getUnsyncedCreates(Continuation<? super List<RecordshipEntity>> continuation);

    /**
     * This takes the server id and sync time alongside the local id, so a caller must already hold
     * the server's id before calling.
     */
    Object markAsSynced(long localId, long serverId, Instant syncedAt, Continuation<? super Unit> continuation);
}
