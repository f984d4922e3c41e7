// Stand-in for QMUI 1.x's QMUIPopup. Its own name, com.qmuiteam.qmui.widget.popup.QMUIPopup, is taken by
// the served QMUI 2.x's class of another API (a builder, no direction constructor, no generateLayoutParam
// or dimBehind), so this stands under the package qmui1 and its one user imports it from there.
// A popup showing a content view next to its anchor: under it when the preferred direction is
// DIRECTION_BOTTOM and there is room, else above it, moved sideways by the set x offset; dimBehind dims
// the screen behind it once shown.
package com.qmuiteam.qmui1.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class QMUIPopup extends PopupWindow {
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;
    public static final int DIRECTION_NONE = 2;

    protected final Context context;
    private int direction;
    private int offsetX;

    public QMUIPopup(Context context, int direction) {
        super(context);
        this.context = context;
        this.direction = direction;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ViewGroup.LayoutParams generateLayoutParam(int width, int height) {
        return new ViewGroup.LayoutParams(width, height);
    }

    public void setPositionOffsetX(int x) { offsetX = x; }

    /** The show/hide animation; the platform's default here. */
    public void setAnimStyle(int style) {}

    public void setPreferredDirection(int direction) { this.direction = direction; }

    public void show(View anchor) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = getHeight() > 0 ? getHeight() : content.getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int screen = context.getResources().getDisplayMetrics().heightPixels;
        boolean below = direction == DIRECTION_BOTTOM && at[1] + anchor.getHeight() + height <= screen;
        showAsDropDown(anchor, offsetX, below ? 0 : -(anchor.getHeight() + height));
    }

    public void dimBehind(float amount) {
        View root = getContentView().getRootView();
        if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)) return;
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) root.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = amount;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, p);
    }
}
