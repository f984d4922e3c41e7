/*
 * Holds a suggestion's text, the reason for it, and a confidence score.
 */
package com.lorvera.solnodor.data.search

data class PersonalizedSuggestion(
    val text: String,
    val reason: String,
    val confidence: Double
)
