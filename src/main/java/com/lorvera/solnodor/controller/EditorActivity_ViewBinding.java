/*
 * Connects EditorActivity's view fields to the views in its layout by id, and routes text edits in
 * the value and note fields to valueChanged and noteChanged. The constructor finds each required
 * view and keeps the two edit views and their TextWatchers in fields, so unbind can detach the
 * same watcher instances. unbind nulls every field it set on the activity and may run only once; a
 * second call throws IllegalStateException.
 */
package com.lorvera.solnodor.controller;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

import butterknife.internal.Utils;

public class EditorActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here marks the bindings as already cleared.
     */
    private EditorActivity target;

    /**
     * The value field and its watcher are kept so unbind can remove exactly this listener.
     */
    private View view2131362389;
    private TextWatcher view2131362389TextWatcher;

    private View view2131362175;
    private TextWatcher view2131362175TextWatcher;

    public EditorActivity_ViewBinding(final EditorActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.attachRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'attachRecyclerView'", RecyclerView.class);
        target.treatmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.record_list_recycler_view, "field 'treatmentRecyclerView'", RecyclerView.class);
        target.startTimeLabel = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'startTimeLabel'", TextView.class);
        target.startTimeInput = Utils.findRequiredViewAsType(source, R.id.time_input, "field 'startTimeInput'", TextView.class);
        target.endTimeLabal = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'endTimeLabal'", TextView.class);
        target.endTimeInput = Utils.findRequiredViewAsType(source, R.id.time_input2, "field 'endTimeInput'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_input, "field 'titleTextView'", TextView.class);
        target.unitTextView = Utils.findRequiredViewAsType(source, R.id.unit_input, "field 'unitTextView'", TextView.class);
        // The plain View is looked up first because it is needed both for the cast field and for
        // attaching the watcher.
        view = Utils.findRequiredView(source, R.id.value_input, "field 'valueInput' and method 'valueChanged'");
        target.valueInput = Utils.castView(view, R.id.value_input, "field 'valueInput'", EditText.class);
        view2131362389 = view;
        // Only onTextChanged does work; it fires on each keystroke and also on setText calls from
        // the activity.
        view2131362389TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.valueChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {

            }

            @Override
            public void afterTextChanged(Editable p1) {

            }
        };
        ((TextView) view).addTextChangedListener(view2131362389TextWatcher);
        view = Utils.findRequiredView(source, R.id.input_note, "field 'noteInput' and method 'noteChanged'");
        target.noteInput = Utils.castView(view, R.id.input_note, "field 'noteInput'", EditText.class);
        view2131362175 = view;
        view2131362175TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.noteChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {

            }

            @Override
            public void afterTextChanged(Editable p1) {

            }
        };
        ((TextView) view).addTextChangedListener(view2131362175TextWatcher);
        target.segment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'segment'", QMUITabSegment.class);
        target.treatmentTitle = Utils.findRequiredViewAsType(source, R.id.clinic_record_title, "field 'treatmentTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        EditorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat call hit the exception above.
        this.target = null;

        target.mTopBar = null;
        target.attachRecyclerView = null;
        target.treatmentRecyclerView = null;
        target.startTimeLabel = null;
        target.startTimeInput = null;
        target.endTimeLabal = null;
        target.endTimeInput = null;
        target.titleTextView = null;
        target.unitTextView = null;
        target.valueInput = null;
        target.noteInput = null;
        target.segment = null;
        target.treatmentTitle = null;

        ((TextView) view2131362389).removeTextChangedListener(view2131362389TextWatcher);
        // With the watchers removed, later text changes no longer call into the activity.
        view2131362389TextWatcher = null;
        view2131362389 = null;
        ((TextView) view2131362175).removeTextChangedListener(view2131362175TextWatcher);
        view2131362175TextWatcher = null;
        view2131362175 = null;
    }
}
