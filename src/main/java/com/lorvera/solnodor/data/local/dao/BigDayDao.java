/*
 * Declares access to big-day records, which every method except getByServerId, insert and update
 * keys to one baby through babyId. Suspend methods read, count, insert, update and delete rows one
 * at a time or in lists, and clearForBaby works on all of one baby's rows at once. getBigDaysFlow
 * is the Flow counterpart of getBigDays.
 */
package com.lorvera.solnodor.data.local.dao;

import kotlin.Unit;

import com.lorvera.solnodor.data.local.entity.BigDayEntity;

import java.time.LocalDate;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface BigDayDao {

    Object getBigDays(long babyId, Continuation<? super List<BigDayEntity>> continuation);

    Flow<List<BigDayEntity>> getBigDaysFlow(long babyId);

    /**
     * The date is a java.time LocalDate; Converters holds a matching conversion between LocalDate
     * and text.
     */
    Object getBigDayByDate(long babyId, LocalDate date, Continuation<? super BigDayEntity> continuation);

    Object getCountForBaby(long babyId, Continuation<? super Integer> continuation);

    Object getByServerId(long serverId, Continuation<? super BigDayEntity> continuation);

    Object insert(BigDayEntity bigDayEntity, Continuation<? super Long> continuation);

    Object insertAll(List<BigDayEntity> list, Continuation<? super Unit> continuation);

    Object update(BigDayEntity bigDayEntity, Continuation<? super Unit> continuation);

    Object updateAll(List<BigDayEntity> list, Continuation<? super Unit> continuation);

    Object clearForBaby(long babyId, Continuation<? super Unit> continuation);

    Object delete(BigDayEntity bigDayEntity, Continuation<? super Unit> continuation);
}
