/*
 * Deletes a baby, emits a fixed event message, then reloads home data so the list reflects the
 * removal.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.BabyEntity

class DeleteBabyJob(private val viewModel: HomeViewModel2) {
    suspend fun run(baby: BabyEntity) {
        viewModel.babyRepository.deleteBaby(baby)
        viewModel.mutableEvents.emit("已删除本地记录")
        viewModel.loadData()
    }
}
