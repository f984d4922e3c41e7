// Joins C.F_2 to the served androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider (compose-foundation 1.7.6):
// DiaryUiUtils.indexOfItem is the library's findIndexByKey (a = itemCount, b = getIndex(key), c = getKey(index)).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package C

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

typealias F_2 = LazyLayoutItemProvider

fun LazyLayoutItemProvider.a(): Int = itemCount

fun LazyLayoutItemProvider.b(key: Any): Int = getIndex(key)

fun LazyLayoutItemProvider.c(index: Int): Any = getKey(index)
