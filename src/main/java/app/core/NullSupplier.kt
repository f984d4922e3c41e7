package app.core

// Supplier that always yields null
internal object NullSupplier : () -> Any? {
    /**
     * Stateless singleton. Every call returns null.
     */
    override fun invoke(): Any? {
        return null
    }
}
