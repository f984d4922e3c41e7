// Stand-in for QMUI 1.x's QMUITabSegment (com.qmuiteam.qmui.widget; the served QMUI 2.x moved it to
// widget.tab with another API): a row of text tabs, one selected at a time, the selected one drawn in
// the accent colour with an indicator line under it when indicators are on; a tap selects the tab and
// tells the OnTabClickListener its index.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tabs are plain TextViews added to the strip as soon as addTab runs, and the strip itself colours
 * the selected tab and draws the indicator in fixed colours, whereas QMUI takes these colours from
 * its theme attributes.
 */
public class QMUITabSegment extends LinearLayout {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    private static final int ACCENT = 0xFF1E8AE8;

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public static class Tab {
        final CharSequence text;

        /**
         * Text only, unlike QMUI's Tab, which can also hold a normal and a selected icon.
         */
        public Tab(CharSequence text) { this.text = text; }
    }

    private final Paint indicator = new Paint();
    private OnTabClickListener listener;
    private boolean hasIndicator = true;
    private boolean indicatorAdjustsContent = true;
    private int mode = MODE_SCROLLABLE;
    private int selected = -1;

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicator.setColor(ACCENT);
    }

    public void reset() {
        removeAllViews();
        selected = -1;
    }

    public QMUITabSegment addTab(Tab tab) {
        final TextView view = new TextView(getContext());
        view.setText(tab.text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(v -> {
            int index = indexOfChild(v);
            selectTab(index);
            if (listener != null) listener.onTabClick(index);
        });
        addView(view, tabParams());
        return this;
    }

    private LayoutParams tabParams() {
        return mode == MODE_FIXED ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void setMode(int mode) {
        this.mode = mode;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setLayoutParams(tabParams());
    }

    public void setHasIndicator(boolean has) { hasIndicator = has; invalidate(); }

    public void setIndicatorWidthAdjustContent(boolean adjust) { indicatorAdjustsContent = adjust; invalidate(); }

    public void selectTab(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++)
            ((TextView) getChildAt(i)).setTextColor(i == index ? ACCENT : Color.DKGRAY);
        invalidate();
    }

    public void setOnTabClickListener(OnTabClickListener l) { listener = l; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasIndicator || selected < 0 || selected >= getChildCount()) return;
        TextView tab = (TextView) getChildAt(selected);
        float left = tab.getLeft(), right = tab.getRight();
        if (indicatorAdjustsContent) {
            float w = tab.getPaint().measureText(tab.getText().toString());
            left = tab.getLeft() + (tab.getWidth() - w) / 2;
            right = left + w;
        }
        float h = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - h, right, getHeight(), indicator);
    }
}
