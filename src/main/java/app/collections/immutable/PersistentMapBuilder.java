/*
 * Mutable map type marked as a Kotlin MutableMap, whose build call yields an ImmutableMap.
 */
package app.collections.immutable;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

public interface PersistentMapBuilder<K, V> extends Map<K, V>, KMutableMap {
    ImmutableMap build();
}
