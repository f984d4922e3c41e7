// I2.a_2 was R8's name of the Saver that androidx.compose.runtime.saveable.SaverKt.Saver(save, restore) builds
// (R8 merged its class with others; the last constructor argument picks the merged class, 17 = Saver); the
// callers name the served Saver itself now, and this constructor function builds it.
package I2

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
fun a_2(save: Function2<*, *, *>, restore: Function1<*, *>, kind: Int): Saver<Any?, Any> =
    Saver(save as SaverScope.(Any?) -> Any?, restore as (Any) -> Any?)
