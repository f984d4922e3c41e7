// Joins V.V_2 to the served snapshot mutation policies of androidx.compose.runtime (SnapshotStateKt):
// R8 merged the runtime's private policy objects (and the Composer.Empty marker) into one class.
// f is the structural equality policy (mutableStateOf's default), d the referential equality policy
// (what derivedStateOf is given for the lazy-list item provider).
package V

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object V_2 {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    @JvmField
    val d: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}
