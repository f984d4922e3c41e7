// Joins r3.PrimitiveWrapper to the served interface com.google.crypto.tink.internal.PrimitiveWrapper
// (tink-android 1.15.0): inputClass() = getInputPrimitiveClass(), the key PrimitiveRegistry.Builder files it under.
package r3

typealias PrimitiveWrapper = com.google.crypto.tink.internal.PrimitiveWrapper<*, *>

/** getInputPrimitiveClass() */
fun com.google.crypto.tink.internal.PrimitiveWrapper<*, *>.inputClass(): Class<*> = inputPrimitiveClass
