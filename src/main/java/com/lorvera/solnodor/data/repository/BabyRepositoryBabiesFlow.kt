package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.entity.BabyItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the stored babies of the current user when signed in, otherwise an empty list.
 */
internal suspend fun BabyRepository.emitBabiesForSignedInUser(
    collector: FlowCollector<List<BabyItem>>,
    signedIn: Boolean,
) {
    val userId = userSessionManager.getUserId()
    val flow =
        if (!signedIn || userId <= 0L) {
            flowOf(emptyList())
        } else {
            babyDao.getBabiesForUser(userId)
        }
    collector.emitAll(flow)
}
