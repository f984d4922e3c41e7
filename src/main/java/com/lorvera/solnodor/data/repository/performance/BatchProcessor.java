/*
 * Declares one suspending operation that takes media items, a BatchConfiguration and a
 * two-argument function, and produces a list of BatchResult.
 */
package com.lorvera.solnodor.data.repository.performance;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public interface BatchProcessor {
   Object processBatches(List<MediaItem> mediaItems, BatchConfiguration config, Function2 processor, Continuation<? super List<BatchResult>> continuation);
}
