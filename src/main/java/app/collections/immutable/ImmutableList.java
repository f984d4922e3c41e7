/*
 * Read-only list type: Java List plus Kotlin's mapped-collection marker, adding no members.
 */
package app.collections.immutable;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableList<E> extends List<E>, Collection<E>, KMappedMarker {
}
