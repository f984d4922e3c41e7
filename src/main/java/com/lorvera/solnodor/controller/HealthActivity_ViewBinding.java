/*
 * Looks up HealthActivity's RecyclerView and top bar in a root view and assigns them to its
 * fields, then nulls those fields on unbind. findRequiredViewAsType throws if either view is
 * missing or has another type.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class HealthActivity_ViewBinding implements Unbinder {
    private HealthActivity target;

    public HealthActivity_ViewBinding(HealthActivity healthActivity, View view) {
        this.target = healthActivity;
        healthActivity.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        healthActivity.mTopBar = (QMUITopBar) Utils.findRequiredViewAsType(view, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    }

    @Override
    public void unbind() {
        HealthActivity healthActivity = this.target;
        if (healthActivity == null) {
            return;
        }
        // target is cleared before the fields, so a second unbind stops at the null check above.
        this.target = null;
        healthActivity.recyclerView = null;
        healthActivity.mTopBar = null;
    }
}
