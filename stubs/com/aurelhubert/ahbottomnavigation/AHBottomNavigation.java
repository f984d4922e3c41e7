// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation): the served 2.2.0 is built on the
// pre-AndroidX support library, which this build cannot use. A bottom bar of tabs (icon over title, the
// selected one tinted in the accent colour, the others in the inactive colour); a tap asks the
// OnTabSelectedListener, which may refuse the selection; a tab may carry a notification badge text.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {
    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final LinearLayout bar;
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int accent = Color.BLACK, inactive = Color.GRAY;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int current = 0;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(bar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add("");
        draw();
    }

    /** Hiding on scroll: this bar stays put. */
    public void setBehaviorTranslationEnabled(boolean enabled) {}

    public void setDefaultBackgroundColor(int color) { bar.setBackgroundColor(color); }

    public void setAccentColor(int color) { accent = color; draw(); }

    public void setInactiveColor(int color) { inactive = color; draw(); }

    /** Tinting: the icons are always tinted here. */
    public void setForceTint(boolean force) {}

    /** Drawing under a translucent system navigation bar: not done here. */
    public void setTranslucentNavigationEnabled(boolean enabled) {}

    public void setTitleState(TitleState state) { titleState = state; draw(); }

    /** The colour of disabled tabs; no tab is disabled here. */
    public void setItemDisableColor(int color) {}

    public void setOnTabSelectedListener(OnTabSelectedListener l) { listener = l; }

    public void setNotification(String text, int position) {
        notifications.set(position, text == null ? "" : text);
        draw();
    }

    public void setCurrentItem(int position) {
        if (listener == null || listener.onTabSelected(position, position == current)) {
            current = position;
            draw();
        }
    }

    public int getCurrentItem() { return current; }

    public void hideBottomNavigation() { setVisibility(GONE); }

    public void restoreBottomNavigation() { setVisibility(VISIBLE); }

    private void draw() {
        bar.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            AHBottomNavigationItem item = items.get(i);
            int color = i == current ? accent : inactive;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.drawableRes);
            icon.setImageTintList(ColorStateList.valueOf(color));
            tab.addView(icon);
            TextView title = new TextView(getContext());
            title.setText(item.titleRes);
            String badge = notifications.get(i);
            if (!badge.isEmpty()) title.append(" " + badge);
            title.setTextColor(color);
            title.setVisibility(titleState == TitleState.ALWAYS_SHOW || (titleState == TitleState.SHOW_WHEN_ACTIVE && i == current) ? VISIBLE : GONE);
            tab.addView(title);
            tab.setOnClickListener(v -> setCurrentItem(position));
            bar.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
