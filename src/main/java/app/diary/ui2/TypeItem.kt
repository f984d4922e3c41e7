/*
 * Pairs a type id with its name and uses the name as the title.
 */
package app.diary.ui2

/**
 * 类型项（类型 ID 与名称）
 */
data class TypeItem(
    val typeId: Int,
    val name: String
) : TitleProvider() {
    override fun getTitle(): String = name

    override fun toString(): String = "Type(typeId=$typeId, name=$name)"
}
