// Joins m3.y_2 to the served class com.google.common.collect.CollectPreconditions (guava 33.3.1-android):
// `c(value, name)` is its package-private checkNonnegative(int, String), the check that
// ImmutableMap.builderWithExpectedSize runs first; handed on to the public Preconditions.checkArgument
// with the same message.
package m3

import com.google.common.base.Preconditions

object y_2 {
    @JvmStatic
    fun c(value: Int, name: String): Int {
        Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value)
        return value
    }
}
