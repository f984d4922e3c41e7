package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

import binding.ViewUtils;

public class PrintableBookActivity_ViewBinding implements Unbinder {
    private PrintableBookActivity target;

    public PrintableBookActivity_ViewBinding(PrintableBookActivity target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view has another type, and the error
        // names the field from the message string.
        target.recyclerView = ViewUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        target.mTopBar = ViewUtils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'",
                QMUITopBar.class);
        target.purchaseButton = ViewUtils.findRequiredViewAsType(source, R.id.purchase_button, "field 'purchaseButton'", Button.class);
        target.bookPriceLabel = ViewUtils.findRequiredViewAsType(source, R.id.book_price_label, "field 'bookPriceLabel'", TextView.class);
        target.delivery_price_label = ViewUtils.findRequiredViewAsType(source, R.id.delivery_price_label, "field 'delivery_price_label'", TextView.class);
        target.discountPriceLabel = ViewUtils.findRequiredViewAsType(source, R.id.discount_price_label, "field 'discountPriceLabel'", TextView.class);
        target.totalPriceLabel = ViewUtils.findRequiredViewAsType(source, R.id.total_price_label, "field 'totalPriceLabel'", TextView.class);
    }

    /**
     * Does nothing, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
