// Joins d5.b_2 to the served kotlin.collections.builders.ListBuilder (kotlin-stdlib 2.1.20). The class and its
// members are internal, so the join names the public interface it implements; b_2(capacity) is the stdlib's
// createListBuilder(capacity) (@PublishedApi internal, public in bytecode), build() is kotlin.collections.build.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package d5

typealias b_2 = MutableList<Any?>

fun b_2(capacity: Int): MutableList<Any?> = createListBuilder(capacity)
