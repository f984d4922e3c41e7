@file:JvmName("RecordEntityKt")

package com.lorvera.solnodor.data.local.entity

/**
 * 判断记录是否可用（其他类型默认可用）
 */
fun RecordEntity.isUsable(): Boolean {
    // Types 1, 15 and 18 each need one listed field filled; empty strings count as missing.
    return when (recordTypeId) {
        1 -> value?.isNotEmpty() == true || sourceUri?.isNotEmpty() == true || processedPath?.isNotEmpty() == true
        15 -> !valueEn.isNullOrEmpty() || !processedPath.isNullOrEmpty()
        18 -> !sourceUri.isNullOrEmpty() || !valueEn.isNullOrEmpty()
        else -> true
    }
}

/** The same check read as a property, as the repository's filters read it. */
val RecordEntity.isUsable: Boolean
    @JvmName("isUsableRecord") get() = isUsable()
