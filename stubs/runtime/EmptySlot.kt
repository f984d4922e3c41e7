// Joins runtime.EmptySlot to the served androidx.compose.runtime.Composer.Empty (VALUE).
package runtime

object EmptySlot {
    @JvmField
    val VALUE: Any = androidx.compose.runtime.Composer.Empty
}
