/*
 * Adapts a stored search history entity to TitleProvider, using its query text as the title.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.SearchHistoryEntity

/**
 * 包装历史记录实体，标题为其查询文本
 */
data class HistoryItem(
    val historyEntity: SearchHistoryEntity
) : TitleProvider() {
    val queryText: String = historyEntity.queryText
    override fun getTitle(): String = queryText

    /**
     * Prints only the entity, not queryText.
     */
    override fun toString(): String = "History(historyEntity=$historyEntity)"
}
