/*
 * Waits on the decor view for a SplashScreenView child; when one is added, it runs an inset
 * computation on that view's root with empty insets and a rect spanning the full Int range, then
 * unregisters itself from the decor view.
 */
package app.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import com.lorvera.solnodor.ui.MainActivity

class SplashHierarchyListener(
    val helper: SplashScreenHelper,
    val activity: MainActivity,
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        // Other children, and all removals, are ignored, so the listener stays installed until a
        // splash view arrives.
        if (child is SplashScreenView) {
            val emptyInsets: WindowInsets? = WindowInsets.Builder().build()
            val systemWindowInsets = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            val computed = child.rootView.computeSystemWindowInsets(emptyInsets, systemWindowInsets)
            if (emptyInsets === computed) {
                systemWindowInsets.isEmpty
            }
            // The splash view has been attached; stop listening.
            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
    }
}
