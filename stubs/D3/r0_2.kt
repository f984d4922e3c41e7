// Joins D3.r0_2 to the served enum com.google.crypto.tink.proto.OutputPrefixType (tink-android 1.15.0): RAW and the
// id requirement exclude each other (ProtoKeySerialization.create's checks).
package D3

typealias r0_2 = com.google.crypto.tink.proto.OutputPrefixType
