// Joins Y4.a_2 to the served class dagger.internal.DoubleCheck (dagger 2.51.1). The graph calls it statically:
// `Y4.a_2.a(provider)` is DoubleCheck.provider, and `Y4.a_2(provider)` is the `new DoubleCheck(provider)`
// of DoubleCheck.provider's body that R8 inlined into SwitchingProvider (the caller has already checked
// `is DoubleCheck`), handed on to DoubleCheck.provider too. The callers name the type itself.
package Y4

import dagger.internal.DoubleCheck
import dagger.internal.Provider

object a_2 {
    @JvmStatic
    fun <T> a(delegate: Provider<T>): Provider<T> = DoubleCheck.provider(delegate)

    operator fun <T> invoke(delegate: Provider<T>): Provider<T> = DoubleCheck.provider(delegate)
}
