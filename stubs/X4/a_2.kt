// Joins X4.a_2 to the served class dagger.internal.DoubleCheck (dagger 2.51.1): SwitchingProvider checks
// whether a provider already is one before wrapping it (DoubleCheck.provider's own test).
package X4

typealias a_2<T> = dagger.internal.DoubleCheck<T>
