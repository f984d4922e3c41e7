/*
 * A ButterKnife view binder for BookFragment. Its constructor first lets the base binding run,
 * then looks up the top bar and group list by id in the given root view and assigns them to the
 * fragment's fields, casting each one to its expected type.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;

import butterknife.internal.Utils;

public class BookFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BookFragment fragment;

    /**
     * Runs the superclass binding first, then fills this fragment's two fields; each lookup fails
     * if its id is missing from source.
     */
    public BookFragment_ViewBinding(BookFragment fragment, View source) {
        super(fragment, source);

        this.fragment = fragment;
        fragment.mTopBar = (QMUITopBar) Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        fragment.mGroupListView = (QMUIGroupListView) Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", QMUIGroupListView.class);
    }
}
