// Joins D3.X_2 to the served enum com.google.crypto.tink.proto.KeyData.KeyMaterialType (tink-android 1.15.0), the
// key material type a ProtoKeySerialization carries.
package D3

typealias X_2 = com.google.crypto.tink.proto.KeyData.KeyMaterialType
