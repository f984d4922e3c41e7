// Joins androidx.compose.foundation.ScrollSemanticsElement (the scroll semantics element of Modifier.scroll), R8 name androidx.compose.foundation.f_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.Modifier

/** f_2(state, reverseScrolling, flingBehavior, isScrollable, isVertical) builds the library's own element (Kotlin-internal). */
fun f_2(
    state: ScrollState, reverseScrolling: Boolean, flingBehavior: FlingBehavior?, isScrollable: Boolean, isVertical: Boolean
): Modifier = ScrollSemanticsElement(state, reverseScrolling, flingBehavior, isScrollable, isVertical)
