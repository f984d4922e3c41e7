/*
 * Declares media cache and file work: suspending preload, file copy and batched file operations,
 * plus two plain calls that decide backup per item and pick a CacheStrategy per MediaType.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.Unit;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface CacheOptimizer {
   Object preloadToCache(List<MediaItem> mediaItems, Continuation<? super Unit> continuation);

   Object optimizedCopy(File source, File destination, Continuation<? super Boolean> continuation);

   Object batchFileOperations(List<? extends FileOperation> operations, Continuation<? super List<FileOperationResult>> continuation);

   boolean shouldCreateBackup(MediaItem mediaItem);

   CacheStrategy getOptimalCacheStrategy(MediaType mediaType);
}
