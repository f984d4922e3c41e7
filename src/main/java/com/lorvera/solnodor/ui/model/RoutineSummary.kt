package com.lorvera.solnodor.ui.model

/**
 * One routine type's line in a day's header: its emoji and name and the day's total as text
 * ("3次 / 240ml", "1时35分").
 */
data class RoutineSummary(
    val type: Int,
    val emoji: String,
    val name: String,
    val value: String
)
