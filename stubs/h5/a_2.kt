// Joins h5.a_2 to kotlin-stdlib's kotlin.coroutines.intrinsics.CoroutineSingletons (@PublishedApi internal, so Kotlin
// source can't name it): a forwarder for the one constant read, COROUTINE_SUSPENDED (the public
// kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED, which is CoroutineSingletons.COROUTINE_SUSPENDED).
package h5

object a_2 {
    @JvmStatic
    val COROUTINE_SUSPENDED: Any
        get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
