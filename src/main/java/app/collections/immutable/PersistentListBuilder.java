/*
 * Mutable list type that carries Kotlin's mutable list and collection markers, so Kotlin code sees
 * it as a MutableList; it declares no members.
 */
package app.collections.immutable;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableList;

public interface PersistentListBuilder<E> extends List<E>, Collection<E>, KMutableCollection, KMutableList {
}
