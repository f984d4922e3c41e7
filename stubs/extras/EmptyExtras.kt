// Joins androidx.lifecycle.viewmodel.CreationExtras.Empty (lifecycle-viewmodel 2.8.7) under the invented name
// extras.EmptyExtras; EmptyExtras.INSTANCE is the Empty object (also joined as H1.a_2.b).
package extras

import androidx.lifecycle.viewmodel.CreationExtras

typealias EmptyExtras = CreationExtras.Empty

val CreationExtras.Empty.INSTANCE: CreationExtras get() = CreationExtras.Empty
