/*
 * Lets the user edit a book's preface and returns the text to the caller in the extra "preview"
 * with result -1, which is RESULT_OK. Both the top-bar back button and the system back key return
 * it this way. The starting text is the incoming "preview" extra, or else a draft kept in
 * SharedPreferences named after the current baby's id. Every edit is written back to that draft
 * immediately. The keyboard is shown on start and hidden before leaving.
 */
package com.lorvera.solnodor.controller;

import app.data.BabyRepository;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.App;
import com.lorvera.solnodor.R;

public class BookPreviewActivity extends AppCompatActivity {
    /**
     * Mirrors the current draft text and is updated on every text change.
     */
    String savedPreview;
    SharedPreferences preferences;
    @BindView(R.id.preview_edit)
    EditText previewEdit;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    private void setupTopBar() {
        this.mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) BookPreviewActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(BookPreviewActivity.this.previewEdit.getWindowToken(), 0);
                // The intent names BookCustomizeActivity, but setResult only hands its extras back
                // to whichever activity started this one.
                Intent intent = new Intent(BookPreviewActivity.this, BookCustomizeActivity.class);
                intent.putExtra("preview", BookPreviewActivity.this.previewEdit.getText().toString());
                BookPreviewActivity.this.setResult(-1, intent);
                BookPreviewActivity.this.finish();
            }
        });
        this.mTopBar.setTitle("填写序言");
    }

    @Override
    public void onBackPressed() {
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.previewEdit.getWindowToken(), 0);
        Intent intent = new Intent(this, BookCustomizeActivity.class);
        intent.putExtra("preview", this.previewEdit.getText().toString());
        setResult(-1, intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_preview);
        com.jaeger.library.StatusBarUtil.setColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.bg_main), 0);
        ButterKnife.bind(this);
        // Drafts are stored per baby
        this.preferences = App.getInstance().getSharedPreferences(String.valueOf(BabyRepository.getInstance().getCurrentBaby().getId()), 0);
        this.savedPreview = this.preferences.getString("EditingBookPreview", "");
        String bookPreview = getIntent().getStringExtra("preview");
        // A non-empty incoming text wins over the saved draft. A null or empty extra falls back to
        // the draft, and if that is also empty the field is left as the layout sets it.
        if (bookPreview != null && bookPreview.length() > 0) {
            this.previewEdit.setText(bookPreview);
        } else if (this.savedPreview.length() > 0) {
            this.previewEdit.setText(this.savedPreview);
        }
        setupTopBar();
        // The watcher is attached after the initial setText, so filling the field does not trigger
        // a draft write.
        this.previewEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                BookPreviewActivity.this.savedPreview = s.toString();
                SharedPreferences.Editor editor = BookPreviewActivity.this.preferences.edit();
                editor.putString("EditingBookPreview", BookPreviewActivity.this.savedPreview);
                // commit writes synchronously, once per text change.
                editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.previewEdit.requestFocus();
        ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
