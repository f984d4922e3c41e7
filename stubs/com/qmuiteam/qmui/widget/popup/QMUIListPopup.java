// Stand-in for QMUI 1.x's QMUIListPopup (com.qmuiteam.qmui.widget.popup; the served QMUI 2.x has no such
// class): a QMUI 1.x popup (stand-in in stubs/com/qmuiteam/qmui1) holding a list over the given adapter,
// of the size create() gives.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class QMUIListPopup extends com.qmuiteam.qmui1.widget.popup.QMUIPopup {
    private final ListAdapter adapter;

    public QMUIListPopup(Context context, int direction, ListAdapter adapter) {
        super(context, direction);
        this.adapter = adapter;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void create(int width, int maxHeight, AdapterView.OnItemClickListener listener) {
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(listener);
        setContentView(list);
        setWidth(width);
        setHeight(maxHeight);
    }
}
