/*
 * Pairs a baby entity with its record count, a count map and optional backup stats.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.repository.BackupStats

data class BabyWithCount(val baby: BabyEntity, val recordCount: Int, val stats: Map<Int, Int>, val backupStats: BackupStats?)
