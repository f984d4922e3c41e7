// Joins androidx.lifecycle.viewmodel.CreationExtras.Empty (lifecycle-viewmodel 2.8.7), R8 name H1.a_2;
// H1.a_2.b is its INSTANCE.
package H1

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
