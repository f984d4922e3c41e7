// Joins com.google.common.util.concurrent.Futures (Guava 33.3.1-android) under the invented name
// app.concurrent.FutureUtils: immediate = Futures.immediateFuture.
package app.concurrent

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

object FutureUtils {
    @JvmStatic
    fun <T> immediate(value: T): ListenableFuture<T> = Futures.immediateFuture(value)
}
