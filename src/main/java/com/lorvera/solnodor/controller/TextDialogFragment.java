/*
 * Shows a full-screen dialog with an editable text field pre-filled from the constructor, and
 * hands the edited text to a listener on confirm. onCreate sets the style, and onCreateView binds
 * the views, fills and focuses the field, and wires the confirm button. The button calls the
 * listener first and then dismisses the dialog.
 */
package com.lorvera.solnodor.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvera.solnodor.R;

public class TextDialogFragment extends DialogFragment {
    private String initialText;

    @BindView(R.id.confirmButton)
    Button confirmButton;

    @BindView(R.id.textView)
    EditText textView;
    private final OnTextConfirmListener listener;

    public interface OnTextConfirmListener {
        void onTextConfirmed(String text);
    }

    public TextDialogFragment(OnTextConfirmListener listener, String text) {
        this.listener = listener;
        this.initialText = text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if called before the dialog is created, which is why it runs
        // in onCreate.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        y();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_text_editor, container, false);
        ButterKnife.bind(this, view);

        textView.setText(initialText);
        textView.requestFocus();
        // With ADJUST_RESIZE the dialog window shrinks when the soft keyboard opens, so its
        // content is resized rather than covered.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the current text before dismissal; an empty field is
                // passed as "".
                listener.onTextConfirmed(textView.getText().toString());
                getDialog().dismiss();
            }
        });
        return view;
    }

    /**
     * onCreate calls y(), an obfuscated DialogFragment member; which one is not shown by the code and
     * no served fragment version has it, so it changes nothing here.
     */
    private void y() {
    }
}
