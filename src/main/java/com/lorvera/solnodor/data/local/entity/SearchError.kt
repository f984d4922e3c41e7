/*
 * Closed set of search failure kinds: only validation failures carry a message, and the rest are
 * singletons.
 */
package com.lorvera.solnodor.data.local.entity

/**
 * 搜索错误类型
 */
sealed class SearchError {
    object EmptyQuery : SearchError()
    object NetworkError : SearchError()
    object DatabaseError : SearchError()
    object TimeoutError : SearchError()
    data class ValidationError(val message: String) : SearchError()
}
