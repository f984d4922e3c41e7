// Joins C.f0_2, R8's name of androidx.security.crypto.MasterKey.Builder, to crypto.MasterKeyBuilder, the
// build's one name for that class (itself a stand-in while androidx.security:security-crypto is not on the
// class path). Letters from SessionMigrator's calls beside UserSessionManager's: s() sets the key scheme
// (applyKeyScheme), g() builds the key (build).
package C

typealias f0_2 = crypto.MasterKeyBuilder

fun f0_2.s(): f0_2 = applyKeyScheme()

fun f0_2.g(): Any = build()
