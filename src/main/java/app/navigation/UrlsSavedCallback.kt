/*
 * Takes a saved list of URLs and either hands them to the previous screen or shows a success
 * toast, then pops the current screen in both cases.
 */
package app.navigation

import androidx.navigation.NavController

class UrlsSavedCallback(
    private val diaryViewModel: NavController,
    private val context: android.content.Context,
    private val updatePreview: Boolean
) : Function1<List<String>, Unit> {
    override fun invoke(p1: List<String>) {
        val urls = p1
        if (updatePreview) {
            // Written before the pop below; with no previous entry nothing is stored.
            diaryViewModel.previousBackStackEntry?.savedStateHandle?.set(
                "updatedPreviewUrls",
                urls
            )
        } else {
            android.widget.Toast.makeText(context, "保存成功", android.widget.Toast.LENGTH_SHORT).show()
        }
        // Runs after the URLs are stored, so the previous entry has them when it returns.
        diaryViewModel.popBackStack()
    }
}
