package com.lorvera.solnodor.data.migration

/**
 * Validation result from migration validation
 */
data class ValidationResult(
    val isValid: Boolean,
    val errors: List<String>,
    val warnings: List<String>
)
