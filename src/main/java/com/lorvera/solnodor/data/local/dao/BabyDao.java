/*
 * Declares access to baby records for Room. Methods that take a Continuation are Kotlin suspend
 * functions as seen from Java, and they return their result through that continuation. getAll and
 * getBabiesForUser instead return Flow streams of lists. A baby can be looked up by local id, by
 * serverId, or as the first baby.
 */
package com.lorvera.solnodor.data.local.dao;

import kotlin.Unit;

import com.lorvera.solnodor.data.local.entity.BabyEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface BabyDao {

    Flow<List<BabyEntity>> getAll();

    Object getById(long id, Continuation<? super BabyEntity> continuation);

    Object getByServerId(long serverId, Continuation<? super BabyEntity> continuation);

    Object getFirstBaby(Continuation<? super BabyEntity> continuation);

    Object getAllList(Continuation<? super List<BabyEntity>> continuation);

    Flow<List<BabyEntity>> getBabiesForUser(long userId);

    Object insert(BabyEntity babyEntity, Continuation<? super Long> continuation);

    Object update(BabyEntity babyEntity, Continuation<? super Unit> continuation);

    Object delete(BabyEntity babyEntity, Continuation<? super Unit> continuation);
}
