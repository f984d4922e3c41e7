package com.lorvera.solnodor.data.search

/**
 * Query validation result
 */
data class ValidationResult(
    val isValid: Boolean,
    val errors: List<String> = emptyList()
)
