// Joins V.i0_2 to the served androidx.compose.runtime.MutableIntState (compose-runtime 1.7.6). R8's i0_2 is the
// runtime's own implementation (ParcelableSnapshotMutableIntState, internal to Kotlin callers), the object
// mutableIntStateOf hands back; the callers only hand it on, so they hold it as its public interface (V.f0_2 is
// the same interface under its other name). Caller: app/recorder/AuthScreenLambda.kt.
package V

typealias i0_2 = androidx.compose.runtime.MutableIntState
