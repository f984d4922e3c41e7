/*
 * Declares suspending database work over media: running a block inside a transaction, batch
 * inserts returning a list of Longs, batch updates reporting a Boolean, and reading or
 * invalidating cached VipCounts.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public interface DatabaseBatcher {
   Object executeInTransaction(Function1 block, Continuation<? super Unit> continuation);

   Object batchInsertMedia(List<MediaItem> items, Continuation<? super List<Long>> continuation);

   Object batchUpdateMedia(List<MediaUpdate> updates, Continuation<? super Boolean> continuation);

   Object getCachedVipCounts(Continuation<? super VipCounts> continuation);

   Object invalidateVipCountsCache(Continuation<? super Unit> continuation);
}
