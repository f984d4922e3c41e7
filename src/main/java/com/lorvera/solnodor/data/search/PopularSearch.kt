/*
 * Pairs a search query with its use count and last-use time.
 */
package com.lorvera.solnodor.data.search

import java.time.Instant

data class PopularSearch(
    val query: String,
    val count: Int,
    val lastUsed: Instant
)
