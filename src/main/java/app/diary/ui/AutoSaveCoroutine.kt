/*
 * Runs one save-then-request-sample pass for the book editor. It marks syncing, then checks the
 * email, the baby id and the cover upload state, saves the draft through printRepository, keeps
 * the returned book id, and finally requests a sample with the same fields. One snapshot of
 * viewModel.UIState, taken after the syncing flag is set, feeds both requests. Every path except
 * cancellation ends by writing isSyncing = false, together with an error, the email dialog flag or
 * isSuccess.
 */
package app.diary.ui

import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

class AutoSaveCoroutine(
        private val viewModel: BookCreateViewModel
) {

    suspend fun invokeSuspend() {
        // 1) 标记同步中并清除错误
        viewModel.UIState.update { it.copy(isSyncing = true, error = null) }

        // 2) 缺少收件信息时不请求样书，结束同步并弹出提示
        val input = viewModel.UIState.value
        // isBlank also treats a whitespace-only email as missing, so no repository call is made
        // and the dialog flag asks for one.
        if (input.email.isBlank()) {
            viewModel.UIState.update { it.copy(isSyncing = false, showEmailDialog = true) }
            return
        }

        try {
            // 3) 校验 babyId + 封面上传状态
            val babyId = viewModel.currentBabyManager.getCurrentBabyId()
            // Zero or negative ids count as no selection. Because this check sits inside try, a
            // throwing lookup ends up in the catch branch.
            if (babyId <= 0) {
                viewModel.UIState.update { it.copy(isSyncing = false, error = "Please select a baby first") }
                return
            }
            // Both requests send input.coverUrl from the snapshot, so the pass refuses to run
            // while a cover upload is still in progress.
            if (input.isUploadingCover) {
                viewModel.UIState.update {
                    it.copy(isSyncing = false, error = "Please wait for cover upload to finish")
                }
                return
            }

            // 4) Save draft first to create book
            val startDateStr = input.startDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            val endDateStr = input.endDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            
            // currentBookId is passed so the repository receives the id of any earlier draft. A
            // failed Result stops the pass before any sample is requested.
            val saveResult =
                    viewModel.printRepository.saveDraft(
                            babyId = babyId,
                            title = input.title,
                            startAt = startDateStr,
                            endAt = endDateStr,
                            bookType = input.bookType,
                            coverType = input.coverType,
                            author = input.author,
                            preview = input.preface,
                            filterIds = viewModel.joinSet(input.excludedRecordIds),
                            imageUrl = input.coverUrl,
                            printableBookId = viewModel.currentBookId,
                    )

            if (saveResult.isFailure) {
                val errorMessage = saveResult.exceptionOrNull()?.message
                viewModel.UIState.update { it.copy(isSyncing = false, error = "Auto-save failed: $errorMessage") }
                return
            }
            
            // Get book ID from save result
            val bookId = saveResult.getOrNull() ?: viewModel.currentBookId
            if (bookId > 0) {
                viewModel.currentBookId = bookId
            }
            
            // The arguments are positional in the repository's order, and the last one reads
            // currentBookId, which now holds the saved id whenever that id was positive.
            val result =
                    viewModel.printRepository.requestSample(
                            babyId,
                            input.title,
                            startDateStr,
                            endDateStr,
                            input.coverType,
                            input.email,
                            input.author,
                            input.preface,
                            viewModel.joinSet(input.excludedRecordIds),
                            input.coverUrl,
                            viewModel.currentBookId,
                    )
            if (result.isSuccess) {
                viewModel.UIState.update { it.copy(isSyncing = false, isSuccess = true) }
            } else {
                val msg = result.exceptionOrNull()?.message ?: "Unknown error"
                viewModel.UIState.update { it.copy(isSyncing = false, error = msg) }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine's scope still sees it; in that case
            // isSyncing is not reset here.
            if (e is CancellationException) throw e
            viewModel.UIState.update { it.copy(isSyncing = false, error = e.message) }
        }
    }
}
