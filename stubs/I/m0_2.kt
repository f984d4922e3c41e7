// Joins I.m0_2 to androidx.compose.foundation.text.LinkStateInteractionSourceObserver (Kotlin-internal): a = its
// private interactionState, the focus 1 / hover 2 / press 4 flags its interaction collector writes; h = that
// MutableIntState's intValue setter.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package I

import R.privateField
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver
import androidx.compose.runtime.MutableIntState

typealias m0_2 = LinkStateInteractionSourceObserver

val LinkStateInteractionSourceObserver.a: MutableIntState
    get() = privateField(LinkStateInteractionSourceObserver::class.java, "interactionState")

fun MutableIntState.h(value: Int) {
    intValue = value
}
