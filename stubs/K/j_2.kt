// Joins K.j_2 to the served object androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting
// (compose-foundation 1.7.6; internal in Kotlin, public in bytecode: a user file suppresses INVISIBLE_REFERENCE).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package K

typealias j_2 = androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting
