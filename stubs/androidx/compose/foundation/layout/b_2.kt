// Joins androidx.compose.foundation.layout.BoxScopeInstance (the one BoxScope, and its align), R8 name androidx.compose.foundation.layout.b_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** a is BoxScopeInstance, the BoxScope an inlined Box hands its content (Kotlin-internal, public in bytecode). */
object b_2 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}

/** a(modifier, alignment) is BoxScope's Modifier.align(alignment). */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
