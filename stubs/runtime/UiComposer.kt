// Joins runtime.UiComposer to the served androidx.compose.runtime.Composer (members in runtime/Composer.kt).
package runtime

typealias UiComposer = androidx.compose.runtime.Composer
