package com.lorvera.solnodor.data.repository

/**
 * Outcome of a login as the account screen shows it; Error carries the text to show.
 */
sealed class LoginResult {
    data object Success : LoginResult()
    data class Error(val message: String?) : LoginResult()
}
