// Stand-in for AHBottomNavigation's AHBottomNavigationViewPager (com.aurelhubert.ahbottomnavigation): the
// served 2.2.0 extends the pre-AndroidX support ViewPager, which this build cannot use. The pages of a
// bottom navigation: an AndroidX ViewPager that only the navigation turns (no swiping).
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.viewpager.widget.ViewPager;

public class AHBottomNavigationViewPager extends ViewPager {
    public AHBottomNavigationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) { return false; }

    @Override
    public boolean onTouchEvent(MotionEvent event) { return false; }
}
