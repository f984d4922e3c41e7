package home

/** The click actions of the six category cards ContentLambda kind 12 lays out in two rows. */
class CategoryActions(
    val photos: () -> Unit,
    val videos: () -> Unit,
    val milestones: () -> Unit,
    val quotes: () -> Unit,
    val notes: () -> Unit,
    val summaries: () -> Unit,
)
