// Joins m3.S0_2 to the served class com.google.common.collect.RegularImmutableMap (guava 33.3.1-android):
// its field `h` is the EMPTY map, read through the public ImmutableMap.of().
package m3

import com.google.common.collect.ImmutableMap

object S0_2 {
    @JvmField
    val h: ImmutableMap<Any, Any> = ImmutableMap.of()
}
