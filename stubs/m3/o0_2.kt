// Joins m3.o0_2 to the served class com.google.common.collect.ImmutableSet (guava 33.3.1-android): R8 reads a
// static of it (`c`) only so the class is initialised before the empty set (m3.T0_2.j) is read; `c` reads the
// public ImmutableSet.of(), which initialises it the same way.
package m3

import com.google.common.collect.ImmutableSet

object o0_2 {
    @JvmStatic
    val c: ImmutableSet<Any>
        get() = ImmutableSet.of()
}
