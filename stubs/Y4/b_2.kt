// Joins Y4.b_2 to the served factory dagger.internal.LazyClassKeyMap.of (dagger 2.51.1): the graph's
// view-model maps are keyed by class names and wrapped so Hilt looks them up by Class.
package Y4

import dagger.internal.LazyClassKeyMap

fun <V> b_2(delegate: Map<String, V>): Map<Class<*>, V> = LazyClassKeyMap.of(delegate)
