/*
 * Loads a baby's playback identifier and active months into the manager. It stores the server id
 * in savedPosition, or the local id when there is no server id. It then parses the first emitted
 * month list into year/month pairs held in days.
 */
package app.audio

import kotlinx.coroutines.flow.first

internal class ActiveMonthLoader(
    private val manager: AudioPlayerManager,
    private val babyId: Long
) {

    suspend fun run() {
        val baby = manager.babyDao.getById(babyId)
        val serverIdOrId = baby?.serverId ?: babyId
        manager.savedPosition = serverIdOrId

        val activeMonthsList = manager.recordDao.getActiveMonths(babyId).first()
        // Entries are "year-month"; malformed ones are skipped
        val parsedDays = activeMonthsList.mapNotNull { yearMonth ->
            try {
                // Destructuring ignores any parts after the second, while an entry without a dash,
                // or with a non-numeric part, throws and is dropped.
                val (y, mo) = yearMonth.split("-")
                Pair(y.toInt(), mo.toInt())
            } catch (e: Exception) {
                null
            }
        }
        manager.days = parsedDays
    }

}
