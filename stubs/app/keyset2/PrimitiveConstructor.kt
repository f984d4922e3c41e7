// Joins app.keyset2.PrimitiveConstructor to the served class com.google.crypto.tink.internal.PrimitiveConstructor
// (tink-android 1.15.0): keyClass is its getKeyClass(), as PrimitiveRegistry.Builder registers it.
package app.keyset2

typealias PrimitiveConstructor = com.google.crypto.tink.internal.PrimitiveConstructor<*, *>
