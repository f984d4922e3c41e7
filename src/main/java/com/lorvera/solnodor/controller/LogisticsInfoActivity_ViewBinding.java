/*
 * Assigns LogisticsInfoActivity's top bar and four header text views from the source view. Each
 * lookup throws, naming the field, if the id is missing or the view has another type. The recycler
 * view is not handled here, since the activity finds it itself. unbind nulls the five fields and
 * can run only once.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {
    private LogisticsInfoActivity target;

    public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.tv_logistics_status = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'tv_logistics_status'", TextView.class);
        target.tv_deliver_company = Utils.findRequiredViewAsType(source, R.id.tv_deliver_company, "field 'tv_deliver_company'", TextView.class);
        target.tv_waybill_number = Utils.findRequiredViewAsType(source, R.id.tv_waybill_number, "field 'tv_waybill_number'", TextView.class);
        target.tv_official_phone = Utils.findRequiredViewAsType(source, R.id.tv_official_phone, "field 'tv_official_phone'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsInfoActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeat call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.tv_logistics_status = null;
        target.tv_deliver_company = null;
        target.tv_waybill_number = null;
        target.tv_official_phone = null;
    }
}
