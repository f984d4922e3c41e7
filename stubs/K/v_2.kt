// Joins K.v_2 to the served class androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
// (compose-foundation 1.7.6; internal in Kotlin, public in bytecode: a user file suppresses INVISIBLE_REFERENCE),
// whose stylus-handwriting trigger collector R8 merged into app.image.source.StateEmitter (variant 6). Its view and
// input-method manager are private, so that variant calls the public startStylusHandwriting(), which makes the
// same API-34 Api34StartStylusHandwriting call with them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package K

typealias v_2 = androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
