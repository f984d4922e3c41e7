// Joins com.google.crypto.tink.shaded.protobuf.ByteString (tink-android 1.15.0), R8 name
// com.google.crypto.tink.shaded.protobuf.i_2; a(index) is byteAt(index).
package com.google.crypto.tink.shaded.protobuf

typealias i_2 = ByteString

fun ByteString.a(index: Int): Byte = byteAt(index)
