// Joins kotlin.collections.CollectionsKt (kotlin-stdlib), R8 name c5.p_2. R8 named the merged members in
// alphabetical order: D0 = first, F0 = getOrNull, N0 = minus, O0 = plus, U0 = sortedWith, Z0 = toList,
// a1 = toMutableList; F0 and O0 take their arguments as R8 left them (index/element first).
package c5

object p_2 {
    @JvmStatic
    fun <T> D0(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> F0(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> N0(list: Iterable<T>, element: T): List<T> = list.minus(element)

    @JvmStatic
    fun <T> O0(element: T, list: Collection<T>): List<T> = list.plus(element)

    @JvmStatic
    fun <T> U0(list: Iterable<T>, comparator: Comparator<in T>): List<T> = list.sortedWith(comparator)

    @JvmStatic
    fun <T> Z0(list: Iterable<T>): List<T> = list.toList()

    @JvmStatic
    fun <T> a1(list: Collection<T>): MutableList<T> = list.toMutableList()
}
