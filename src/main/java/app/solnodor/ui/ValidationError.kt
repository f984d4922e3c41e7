/*
 * An import result that carries the validator's message when validation fails.
 */
package app.solnodor.ui

data class ValidationError(val errorMessage: String) : ImportResult()
