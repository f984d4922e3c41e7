/*
 * Binds the views of a BookGeneratorActivity from a root view, wires its click handlers, and
 * undoes both on unbind. The constructor looks up each required id under source and stores the
 * typed views in the activity's fields. For the six clickable views it also keeps its own View
 * reference, so unbind can later remove the listener. Each click passes through butterknife's
 * DebouncingOnClickListener and calls one handler method on the activity. unbind may run only
 * once, because a second call finds target already null and throws.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class BookGeneratorActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    private BookGeneratorActivity target;
    /**
     * These View references exist only so unbind can detach the click listeners. For customize and
     * sample they are the sole references, since the activity has no field for those views.
     */
    private View softCoverView;
    private View customizeView;
    private View hardCoverView;
    private View endDateView;
    private View sampleView;
    private View startDateView;

    public BookGeneratorActivity_ViewBinding(final BookGeneratorActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with the quoted field description in its message if the id
        // is missing or the view has another type, so a layout change surfaces here rather than
        // later as a null field.
        target.mTopBar = (QMUITopBar) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        // The lookup and the cast are separate steps because the same view is needed twice: once
        // typed for the activity field, and once as a plain View to hold the listener.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.cover_soft, "field 'softCover' and method 'onCoverSoftSelected'");
        target.softCover = (RadioButton) butterknife.internal.Utils.castView(view, R.id.cover_soft, "field 'softCover'", RadioButton.class);
        this.softCoverView = view;
        // The debouncing listener filters out clicks that arrive in quick succession, so a double
        // tap calls onCoverSoftSelected once rather than twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCoverSoftSelected();
            }
        });
        View view2 = butterknife.internal.Utils.findRequiredView(source, R.id.cover_hard, "field 'hardCover' and method 'onCoverHardSelected'");
        target.hardCover = (RadioButton) butterknife.internal.Utils.castView(view2, R.id.cover_hard, "field 'hardCover'", RadioButton.class);
        this.hardCoverView = view2;
        view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCoverHardSelected();
            }
        });
        target.titleInput = (EditText) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_input, "field 'titleInput'", EditText.class);
        View view3 = butterknife.internal.Utils.findRequiredView(source, R.id.start_date, "field 'startDateInput' and method 'onStartDateClicked'");
        target.startDateInput = (TextView) butterknife.internal.Utils.castView(view3, R.id.start_date, "field 'startDateInput'", TextView.class);
        this.startDateView = view3;
        view3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartDateClicked();
            }
        });
        View view4 = butterknife.internal.Utils.findRequiredView(source, R.id.end_date, "field 'endDateInput' and method 'onEndDateClicked'");
        target.endDateInput = (TextView) butterknife.internal.Utils.castView(view4, R.id.end_date, "field 'endDateInput'", TextView.class);
        this.endDateView = view4;
        view4.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEndDateClicked();
            }
        });
        target.emailInput = (EditText) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.email, "field 'emailInput'", EditText.class);
        // This view is bound only for its click; the description names a method and no field, and
        // nothing is assigned on target.
        View view5 = butterknife.internal.Utils.findRequiredView(source, R.id.customize, "method 'onCustomizeClick'");
        this.customizeView = view5;
        view5.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCustomizeClick();
            }
        });
        View view6 = butterknife.internal.Utils.findRequiredView(source, R.id.get_sample, "method 'onGetSampleClicked'");
        this.sampleView = view6;
        view6.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGetSampleClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookGeneratorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field resets means any later call stops at the guard above.
        this.target = null;
        target.mTopBar = null;
        target.softCover = null;
        target.hardCover = null;
        target.titleInput = null;
        target.startDateInput = null;
        target.endDateInput = null;
        target.emailInput = null;
        // Each anonymous listener captures target, so removing the listeners drops those
        // references to the activity. The null checks skip views that were never stored.
        View view = this.softCoverView;
        if (view != null) {
            view.setOnClickListener(null);
            this.softCoverView = null;
        }
        View view2 = this.hardCoverView;
        if (view2 != null) {
            view2.setOnClickListener(null);
            this.hardCoverView = null;
        }
        View view3 = this.startDateView;
        if (view3 != null) {
            view3.setOnClickListener(null);
            this.startDateView = null;
        }
        View view4 = this.endDateView;
        if (view4 != null) {
            view4.setOnClickListener(null);
            this.endDateView = null;
        }
        View view5 = this.customizeView;
        if (view5 != null) {
            view5.setOnClickListener(null);
            this.customizeView = null;
        }
        View view6 = this.sampleView;
        if (view6 != null) {
            view6.setOnClickListener(null);
            this.sampleView = null;
        }
    }
}
