// Joins m3.T0_2 to the served class com.google.common.collect.RegularImmutableSet (guava 33.3.1-android):
// its field `j` is the EMPTY set, read through the public ImmutableSet.of().
package m3

import com.google.common.collect.ImmutableSet

object T0_2 {
    @JvmField
    val j: ImmutableSet<Any> = ImmutableSet.of()
}
