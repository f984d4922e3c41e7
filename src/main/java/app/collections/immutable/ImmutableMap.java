/*
 * Read-only map type: Java Map plus Kotlin's mapped-collection marker, adding no members.
 */
package app.collections.immutable;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableMap<K, V> extends Map<K, V>, KMappedMarker {
}
