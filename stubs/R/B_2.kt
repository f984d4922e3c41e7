// Joins R.B_2 to material-ripple's Ripple.android.kt top-level functions (Ripple_androidKt): a = the private
// createAndAttachRippleContainerIfNeeded(view). Beside it RippleContainer's member under its R8 name:
// a(key) = key.getRippleHostView() (a member extension of RippleContainer).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package R

import android.view.ViewGroup
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostKey
import androidx.compose.material.ripple.RippleHostView

object B_2 {
    @JvmStatic
    fun a(view: ViewGroup): RippleContainer = null.callPrivate(
        Class.forName("androidx.compose.material.ripple.Ripple_androidKt"), "createAndAttachRippleContainerIfNeeded", view,
    ) as RippleContainer
}

fun RippleContainer.a(key: RippleHostKey): RippleHostView = key.getRippleHostView()
