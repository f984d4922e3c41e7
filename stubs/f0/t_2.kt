// Joins f0.t_2 to the served androidx.compose.runtime.snapshots.SnapshotStateMap (compose-runtime 1.7.6): R8's
// package f0 holds the runtime's snapshot classes (f0.m_2 is SnapshotKt, whose lock and observer lists
// app/mediaviewer/CallbackHost.kt copies). Caller: app/ui/diary2/MessageQueue.kt (the message map, keyed by id).
package f0

typealias t_2<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
