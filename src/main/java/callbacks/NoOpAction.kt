package callbacks

/** Click handler that does nothing; a dimmed overlay uses it to absorb taps. kind is the caller's variant. */
class NoOpAction(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
