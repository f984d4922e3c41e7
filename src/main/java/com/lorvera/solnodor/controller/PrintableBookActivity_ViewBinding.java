/*
 * Assigns each view field of PrintableBookActivity from the given root view by resource id.
 * ButterKnife's Utils requires each view to exist and have the expected type, so a missing id or a
 * mismatched class fails at bind time. The seven fields set here match the activity's @BindView
 * fields.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

import butterknife.internal.Utils;

public class PrintableBookActivity_ViewBinding implements Unbinder {
    private PrintableBookActivity target;

    /**
     * The string argument names the field for the error message raised when a lookup fails.
     */
    public PrintableBookActivity_ViewBinding(PrintableBookActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'",
                QMUITopBar.class);
        target.purchaseButton = Utils.findRequiredViewAsType(source, R.id.purchase_button, "field 'purchaseButton'", Button.class);
        target.bookPriceLabel = Utils.findRequiredViewAsType(source, R.id.book_price_label, "field 'bookPriceLabel'", TextView.class);
        target.delivery_price_label = Utils.findRequiredViewAsType(source, R.id.delivery_price_label, "field 'delivery_price_label'", TextView.class);
        target.discountPriceLabel = Utils.findRequiredViewAsType(source, R.id.discount_price_label, "field 'discountPriceLabel'", TextView.class);
        target.totalPriceLabel = Utils.findRequiredViewAsType(source, R.id.total_price_label, "field 'totalPriceLabel'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
