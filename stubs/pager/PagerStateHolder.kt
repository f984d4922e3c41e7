// Joins androidx.compose.foundation.pager.PagerState, invented name pager.PagerStateHolder.
package pager

typealias PagerStateHolder = androidx.compose.foundation.pager.PagerState
