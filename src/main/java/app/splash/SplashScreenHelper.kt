/*
 * Builds on DrawOwner to manage the splash: setUpSplash applies the activity theme and hooks the
 * hierarchy listener onto the decor view, and installPreDrawListener stores the host and puts a
 * PreDrawGate on the content view's tree observer.
 */
package app.splash

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.mediaviewer.CallbackHost
import com.lorvera.solnodor.ui.MainActivity

class SplashScreenHelper(activity: MainActivity) : DrawOwner(activity) {
    val hierarchyListener = SplashHierarchyListener(this, activity)
    var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    override fun installPreDrawListener(host: CallbackHost) {
        this.host = host

        val content: View = activity.findViewById(android.R.id.content)
        val observer = content.viewTreeObserver
        // A listener from an earlier call is removed first, but only while the observer is alive;
        // otherwise the field is simply overwritten.
        if (preDrawListener != null && observer.isAlive) {
            observer.removeOnPreDrawListener(preDrawListener)
        }
        preDrawListener = PreDrawGate(this, content, 1)
        observer.addOnPreDrawListener(preDrawListener)
    }

    override fun setUpSplash() {
        val theme = activity.theme
        applyTheme(theme, TypedValue())
        // Watch the decor view for the splash view being attached.
        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
    }
}
