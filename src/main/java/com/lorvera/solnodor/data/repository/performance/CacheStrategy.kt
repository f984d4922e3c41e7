package com.lorvera.solnodor.data.repository.performance

/**
 * 缓存策略数据类
 * 
 * 定义缓存策略的配置参数。
 */
data class CacheStrategy(
    val useMemoryCache: Boolean,
    val useDiskCache: Boolean,
    val compressionLevel: Int,
    val maxCacheSize: Long
)
