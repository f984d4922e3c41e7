// Joins I2.a_2 to the served androidx.compose.runtime.saveable.Saver: the object is the Saver that
// SaverKt.Saver(save, restore) builds (R8 merged its class with others; the last constructor argument picks
// the merged class, 17 = Saver).
package I2

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

typealias a_2 = Saver<Any?, Any>

@Suppress("UNCHECKED_CAST")
fun a_2(save: Function2<*, *, *>, restore: Function1<*, *>, kind: Int): Saver<Any?, Any> =
    Saver(save as SaverScope.(Any?) -> Any?, restore as (Any) -> Any?)
