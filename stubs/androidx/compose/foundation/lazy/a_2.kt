// Joins androidx.compose.foundation.lazy.LazyItemScope (the LazyItemScopeImpl the lazy list hands its items), R8 name androidx.compose.foundation.lazy.a_2.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
