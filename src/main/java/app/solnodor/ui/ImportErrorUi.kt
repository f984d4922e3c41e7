package app.solnodor.ui

/** One import error as the optimized picker lists it (ImportStateCollector builds it from the coordinator's error). */
data class ImportErrorUi(
    val timestamp: Long,
    val message: String,
    val itemUri: String?,
    val recoverable: Boolean
)
