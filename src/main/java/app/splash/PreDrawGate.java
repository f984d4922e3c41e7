/*
 * Pre-draw listener that keeps a view from drawing until a DrawCondition stops reporting true,
 * then removes itself. kind selects where the condition comes from: 0 reads the condition field of
 * the given DrawOwner, and any other value reads it through SplashScreenHelper.
 */
package app.splash;

import android.view.View;
import android.view.ViewTreeObserver;

import display.DrawOwner;

public final class PreDrawGate implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final DrawOwner owner;
    public final View view;

    public PreDrawGate(DrawOwner owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    // Holds back drawing while the condition is set; once it clears, stops listening and lets the frame draw.
    @Override
    public final boolean onPreDraw() {
        // For a nonzero kind the owner must be a SplashScreenHelper, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                DrawOwner drawOwner = this.owner;
                View contentView = this.view;
                if (((DrawCondition) drawOwner.condition).isReady()) {
                    // Returning false cancels this frame; the listener stays attached, so the
                    // check runs again before the next draw attempt.
                    return false;
                }
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            default:
                SplashScreenHelper helper = (SplashScreenHelper) this.owner;
                View helperView = this.view;
                if (((DrawCondition) helper.condition).isReady()) {
                    return false;
                }
                helperView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
        }
    }
}
