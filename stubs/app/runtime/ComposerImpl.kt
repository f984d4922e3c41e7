// Joins app.runtime.ComposerImpl to the served androidx.compose.runtime.Composer, the public type of the
// runtime's ComposerImpl (members in app/runtime/Composer.kt).
package app.runtime

typealias ComposerImpl = androidx.compose.runtime.Composer
