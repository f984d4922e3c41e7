/*
 * Wraps ImportCacheOptimizer.transformFile as a Kotlin Function1 over File arguments.
 */
package com.lorvera.solnodor.data.repository.performance;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * 將檔案交給 ImportCacheOptimizer 處理的函式物件。
 */
public final class CacheOptimizerMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A non-File argument fails here with ClassCastException before transformFile is reached.
        return ImportCacheOptimizer.transformFile((File) obj);
    }
}
