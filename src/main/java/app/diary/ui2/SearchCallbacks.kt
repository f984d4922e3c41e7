/*
 * Routes one UI event to the search view model, and the integer given at construction chooses how
 * the argument is read. With 0 the argument is a suggestion item, with 1 a history row id to
 * delete, with 2 a text to search, and with any other value a record to delete. Deletions run as
 * coroutines in viewModelScope, so they outlive the click but not the view model.
 */
package app.diary.ui2

import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

class SearchCallbacks(
    private val searchViewModel: SearchViewModel,
    private val callbacks: Int
) : Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        when (callbacks) {
            0 -> {
                // An argument that is not a TitleProvider throws ClassCastException, and a
                // TitleProvider that matches none of the three branches does nothing.
                val item = item as TitleProvider
                when (item) {
                    is TypeItem -> {
                        // 用户点击类型项 → 将标题作为搜索词，执行关键词搜索
                        searchViewModel._state.update {
                            it.copy(
                                searchQuery = item.name,
                                searchTypeId = item.typeId,
                                isBigDaySearch = false
                            )
                        }
                        // The flag is raised and the search is scheduled here because search()
                        // would reset the type and big-day fields that were just set.
                        searchViewModel.hasPendingSearch = true
                        searchViewModel.scheduleSearch(searchViewModel.currentBabyManager.getCurrentBabyId())
                    }
                    is SpecialDayTitle -> {
                        // 用户点击重要日子标题 → 将"重要日子"作为搜索词
                        searchViewModel._state.update {
                            it.copy(
                                searchQuery = "重要日子",
                                searchTypeId = null,
                                isBigDaySearch = true
                            )
                        }
                        searchViewModel.hasPendingSearch = true
                        searchViewModel.scheduleSearch(searchViewModel.currentBabyManager.getCurrentBabyId())
                    }
                    is HistoryItem -> {
                        // 执行普通关键词搜索
                        searchViewModel.search(item.queryText)
                    }
                }
            }

            1 -> {
                val item = item as Long
                searchViewModel.viewModelScope.launch {
                    SearchHistoryDeleter(searchViewModel, item).delete()
                }
            }

            2 -> {
                val item = item as String
                // 填入搜索框 + 清空类型
                searchViewModel.search(item)
            }

            else -> {
                val item = item as RecordEntity
                searchViewModel.viewModelScope.launch {
                    // DeleteRecordJob is invoked with the launched coroutine's scope as its
                    // argument.
                    DeleteRecordJob(item, searchViewModel)(this)
                }
            }
        }
    }
}
