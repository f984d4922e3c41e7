package app.solnodor.ui

/** Import progress as the optimized picker shows it (ImportStateCollector builds it from the coordinator's progress). */
data class ImportProgressUi(
    val totalItems: Int,
    val completedItems: Int,
    val progressPercentage: Float,
    val currentItemName: String?,
    val estimatedTimeText: String,
    val speedText: String,
    val statusText: String
)
