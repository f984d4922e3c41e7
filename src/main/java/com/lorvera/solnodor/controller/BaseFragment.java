/*
 * Gives subclasses a top bar bound from R.id.topbar and a pair of enter and exit animations that
 * play on animatedView whenever that view is set. It also offers empty hooks, for the end of a
 * transition and for scrolling to the top, that subclasses may override.
 */
package com.lorvera.solnodor.controller;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public abstract class BaseFragment extends Fragment {

    private FrameLayout animatedView;

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onTransitionEnd() {

    }


    /** The list pages (HomeFragment) scroll back to their first row; nothing here calls it. */
    public void scrollToTop() {
    }

    /**
     * Loads activity_enter_anim on every call; while animatedView is null, nothing is loaded or
     * started.
     */
    public void playEnterAnimation() {
        if (animatedView != null) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.activity_enter_anim);
            animatedView.startAnimation(anim);
        }
    }


    public void playExitAnimation() {
        if (animatedView != null) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.activity_exit_anim);
            animatedView.startAnimation(anim);
        }
    }
}
