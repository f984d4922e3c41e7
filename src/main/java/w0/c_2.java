/*
 * Holds a MutableState whose initial value is an a_2 built from the constructor's int.
 */
package w0;

import V.V_2;
import V.d_2;
import androidx.compose.runtime.MutableState;

public final class c_2 implements b_2 {
    public final MutableState a;

    public c_2(int textRes) {
        a = d_2.G(new a_2(textRes), V_2.f);
    }
}
