package app.diary.ui

import com.google.gson.Gson
import com.lorvera.solnodor.data.remote.dto.DailyPageContent

/**
 * Reads the saved crops of an open page back into DailyPageViewModel.crops (by photo server id),
 * as PageContentLoader does when a page is opened (DailyPageViewModel.putRecordSize).
 */
internal class CropRestoreCoroutine(
    private val viewModel: DailyPageViewModel,
    private val pageId: String
) {
    suspend operator fun invoke() {
        val page = viewModel.dailyPageRepository.getDailyPage(pageId).getOrNull() ?: return
        val json = page.contentJson ?: return
        val content = try { Gson().fromJson(json, DailyPageContent::class.java) } catch (e: Exception) { null } ?: return
        content.elements?.forEach { element ->
            if (element.photoId > 0 && element.crop != null) viewModel.crops[element.photoId] = element.crop
        }
    }
}
