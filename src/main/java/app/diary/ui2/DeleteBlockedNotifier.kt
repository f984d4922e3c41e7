/*
 * Emits a fixed message on the view model's event stream when a delete is refused.
 */
package app.diary.ui2

class DeleteBlockedNotifier(private val viewModel: HomeViewModel2) {
    suspend operator fun invoke() {
        viewModel.mutableEvents.emit("无法删除当前选中的宝宝，请先切换。")
    }
}
