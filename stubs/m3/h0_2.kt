// Joins m3.h0_2 to the served class com.google.common.collect.ImmutableMap.Builder (guava 33.3.1-android), as
// Dagger's generated map code uses it: `m3.h0_2(n)` is ImmutableMap.builderWithExpectedSize(n) (R8 inlined the
// factory and calls the package-private Builder(int)), `d` is put, `a(true)` the package-private build(boolean),
// i.e. buildOrThrow() (buildKeepingLast() for false). The graph's maps hold class-name keys and mixed values.
package m3

import com.google.common.collect.ImmutableMap

fun h0_2(expectedSize: Int): ImmutableMap.Builder<String, Any> = ImmutableMap.builderWithExpectedSize(expectedSize)

fun <K : Any, V : Any> ImmutableMap.Builder<K, V>.d(key: K, value: V): ImmutableMap.Builder<K, V> = put(key, value)

fun <K : Any, V : Any> ImmutableMap.Builder<K, V>.a(throwIfDuplicateKeys: Boolean): ImmutableMap<K, V> =
    if (throwIfDuplicateKeys) buildOrThrow() else buildKeepingLast()
