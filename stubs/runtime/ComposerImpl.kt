// Joins runtime.ComposerImpl to the served androidx.compose.runtime.Composer, the public type of the runtime's
// ComposerImpl (members in runtime/Composer.kt).
package runtime

typealias ComposerImpl = androidx.compose.runtime.Composer
