/*
 * Account edit screen. It prefills the stored email, focuses the next empty field with the
 * keyboard, validates both inputs on the done button, then passes them to
 * SessionManager.updateAccount. The outcome is handled by EventBus subscribers: EmailChangedEvent
 * shows a success dialog that closes the screen, and AccountErrorEvent shows the event's message.
 * The subscription lasts from onStart to onStop, so events posted while the screen is stopped are
 * not delivered here.
 */
package com.lorvera.solnodor.controller;

import event.AccountErrorEvent;
import event.EmailChangedEvent;

import data.SessionManager;

import prefs.AppPreferences;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.lorvera.solnodor.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.jaeger.library.StatusBarUtil;

import androidx.core.content.ContextCompat;

public class AccountActivity extends AppCompatActivity {

    @BindView(R.id.top_bar) QMUITopBar mTopBar;
    @BindView(R.id.email_input) EditText emailInput;
    @BindView(R.id.password_input) EditText passwordInput;

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private boolean validateInput() {
        String email = emailInput.getText().toString();
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast toast = Toast.makeText(AccountActivity.this, "邮箱格式不正确", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
            return false;
        }
        // Every character of the editable text counts toward the length, including spaces, and no
        // other password rule is applied.
        if (passwordInput.getText().length() < 8) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("密码长度不够")
                    .setMessage("至少需要8位字符")
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .create(R.style.AlertDialog).show();
            return false;
        }
        return true;
    }

    /**
     * Focus is requested after a 10 ms delay. The focus listener then posts a showSoftInput call
     * to the view's queue, so the keyboard is requested once the view has been focused.
     */
    private void focusInputWithKeyboard(final  EditText input) {
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                input.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(AccountActivity.this.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        });
        // The no-argument Handler uses the current thread's looper, which is the main looper
        // because this runs from onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                input.requestFocus();
            }
        }, 10L);
    }

    /**
     * Called through the debounced click listener that AccountActivity_ViewBinding sets on the
     * done button; nothing is sent when validation fails.
     */
    @OnClick(R.id.done_button)
    void modifyAction() {
        if (!validateInput()) {
            return;
        }
        // No result is read here; this screen reacts only through the two event subscribers below.
        SessionManager.getInstance().updateAccount(emailInput.getText().toString(), passwordInput.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);

        ButterKnife.bind(this);

        initTopBar();

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.topBarBackgroundColor), 0);

        mTopBar.setTitle("账号修改");

        // If an email is stored under the key "email", it is prefilled and focus goes to the
        // password field; if none is stored, focus goes to the email field.
        String email = AppPreferences.getInstance().getString("email", null);
        if (email != null) {
            emailInput.setText(email, TextView.BufferType.EDITABLE);
            focusInputWithKeyboard(passwordInput);
        } else {
            focusInputWithKeyboard(emailInput);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the calls balanced, since
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    //接受发布的消息
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onMessageEvent(EmailChangedEvent event){
        // ThreadMode.MAIN delivers on the UI thread, which building the dialog needs. Confirming
        // the success dialog also finishes the activity.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("修改成功")
                .setMessage("")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create(R.style.AlertDialog).show();
    }

    //接受发布的消息
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onMessageEvent(AccountErrorEvent event){
        // Shows the error text carried by the event and leaves the screen open so the inputs can
        // be changed and sent again.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("出现错误！")
                .setMessage(event.message)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .create(R.style.AlertDialog).show();
    }
}
