/*
 * Builds strings for AppNavGraph's editor template, writing -1 for null ids, so createRoute(2)
 * gives editor/2?recordId=-1&hostId=-1&autoAdd=false&highlightId=-1.
 */
package app.navigation


data object EditorRoute {
    fun createRoute(
        kind: Int,
        recordId: Long? = null,
        hostId: Long? = null,
        autoAdd: Boolean = false,
        highlightId: Long? = null
    ): String =
        "editor/$kind?recordId=${recordId ?: -1L}&hostId=${hostId ?: -1L}&autoAdd=$autoAdd&highlightId=${highlightId ?: -1L}"

    override fun toString(): String = "Editor"
}
