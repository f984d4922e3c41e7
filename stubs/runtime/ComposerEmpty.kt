// Joins runtime.ComposerEmpty to the served androidx.compose.runtime.Composer.Empty (INSTANCE, marker).
package runtime

object ComposerEmpty {
    @JvmField
    val INSTANCE: Any = androidx.compose.runtime.Composer.Empty

    @JvmField
    val marker: Any = androidx.compose.runtime.Composer.Empty
}
