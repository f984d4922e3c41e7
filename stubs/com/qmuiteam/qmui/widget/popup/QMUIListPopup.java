// Stand-in for QMUI 1.x's QMUIListPopup (com.qmuiteam.qmui.widget.popup; the served QMUI 2.x has no such
// class): a popup holding a list over the given adapter, shown under (or, preferred direction 0, above)
// its anchor, offset by the set x; dimBehind dims the screen behind it.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class QMUIListPopup extends PopupWindow {
    private final Context context;
    private final ListAdapter adapter;
    private int offsetX;
    private int direction;

    public QMUIListPopup(Context context, int direction, ListAdapter adapter) {
        super(context);
        this.context = context;
        this.direction = direction;
        this.adapter = adapter;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setPositionOffsetX(int x) { offsetX = x; }

    public void create(int width, int maxHeight, AdapterView.OnItemClickListener listener) {
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(listener);
        setContentView(list);
        setWidth(width);
        setHeight(maxHeight);
    }

    /** The show/hide animation; the platform's default here. */
    public void setAnimStyle(int style) {}

    public void setPreferredDirection(int direction) { this.direction = direction; }

    public void show(View anchor) {
        showAsDropDown(anchor, offsetX, direction == 0 ? -(anchor.getHeight() + getHeight()) : 0);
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
