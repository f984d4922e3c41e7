/*
 * Closed set of file actions, so a `when` over FileOperation can cover Delete, Move and Copy
 * without an else branch.
 */
package com.lorvera.solnodor.data.repository.performance

import java.io.File

/**
 * File operation types
 */
sealed class FileOperation {
    data class Delete(val file: File) : FileOperation()
    data class Move(val source: File, val destination: File) : FileOperation()
    data class Copy(val source: File, val destination: File) : FileOperation()
}
