// Joins Y4.c_2 to the served interface dagger.internal.Provider (dagger 2.51.1), the provider type of the
// Hilt graph's fields and switching providers. Kotlin uses it raw (`lateinit var x: Y4.c_2`), so the alias
// is non-generic; its get() is the real one.
package Y4

typealias c_2 = dagger.internal.Provider<Any?>
