package app.archive

/** A short notice over the date share page; the page shows its text. */
class OverlayState(private val message: String) {
    override fun toString(): String = message
}
