/*
 * Handles sign-in and sign-up by email and password: both buttons run the same input checks and
 * then hand the raw text to the account manager, and this screen learns the result only through
 * bus events. Success closes the screen and posts a login event; an error event shows its message
 * in a dialog. The top bar offers a password-reset request for the typed email after similar
 * checks, and two links open the terms and privacy pages in a web view. Bus registration is tied
 * to onStart and onStop, so results are handled only while the screen is visible.
 */
package com.lorvera.solnodor.controller;

import event.ErrorEvent;
import event.ExceptionEvent;
import event.LoginEvent;
import event.SignSuccessEvent;

import app.data.AccountManager;

import prefs.AppPreferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.core.content.ContextCompat;

public class SignActivity extends AppCompatActivity {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.sign_el)
    EditText emailInput;

    @BindView(R.id.password_el)
    EditText passwordInput;

    @BindView(R.id.signin_btn)
    Button signinButton;

    @BindView(R.id.signup_btn)
    Button signupButton;

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @BindView(R.id.xieyi_tv)
    TextView xieyiView;

    @BindView(R.id.yinsi_tv)
    TextView yinsiView;

    private void initTopBar() {
        // 左边返回按钮
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignActivity.this.finish();
            }
        });
        // 右边重置密码按钮
        mTopBar.addRightTextButton("重置密码", R.id.top_bar_right_text_button_id)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset needs a valid email first; empty and malformed input get different toasts,
                // both centered vertically, and the dialog is shown only once both checks pass.
                String email = emailInput.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    Toast toast = Toast.makeText(SignActivity.this, "请先填写邮箱", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                    return;
                }

                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Toast toast = Toast.makeText(SignActivity.this, "邮箱格式不正确", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                    return;
                }

                new QMUIDialog.MessageDialogBuilder(SignActivity.this)
                        .setTitle("请求重置密码")
                        .setMessage("系统将发送重置密码邮件到:\n" + email + "\n请根据邮件内容重置密码")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Uses the email read when the top-bar button was tapped, even if
                                // the field is edited while the dialog is open.
                                AccountManager.getInstance().requestPasswordReset(email);
                                dialog.dismiss();
                            }
                        }).create(R.style.QMUI_Dialog).show();
            }
        });
    }

    /**
     * Shared by sign-in and sign-up; returns false after showing feedback for the first failed
     * check, so at most one message appears per tap.
     */
    private boolean validateInputs() {
        String email = emailInput.getText().toString();
        // Unlike the reset button, empty and malformed emails share one message here.
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast toast = Toast.makeText(SignActivity.this, "邮箱格式不正确", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
            return false;
        }


        // Counts characters of the editable text: 7 are rejected, 8 accepted; no other password
        // rule is checked.
        if (passwordInput.getText().length() < 8) {
            new QMUIDialog.MessageDialogBuilder(SignActivity.this)
                    .setTitle("密码长度不够")
                    .setMessage("至少需要8位字符")
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }).create(R.style.QMUI_Dialog).show();
            return false;
        }

        return true;
    }

    /**
     * Gives the field focus shortly after the screen is created and raises the soft keyboard on
     * focus; the listener is set before the delayed requestFocus so that focus change reaches it.
     */
    private void focusInputOnShow(final EditText input) {
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Posted to the view's queue so the keyboard request runs after the focus change
                // has been handled; flag 1 is InputMethodManager.SHOW_IMPLICIT.
                input.post(new Runnable() {
                    @Override
                    public void run() {

                        InputMethodManager inputManager = (InputMethodManager) SignActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(input, 1);
                    }
                });
            }
        });

        // Handler() binds to the calling thread's looper, the main thread here since this runs
        // from onCreate; the focus request follows about 10 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                input.requestFocus();
            }

        }, 10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        initTopBar();
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_main_color),0);
        mTopBar.setTitle(R.string.title_activity_sign);


        // A saved email is prefilled so focus goes straight to the password; with none stored, the
        // email field gets focus.
        String initialEmail = AppPreferences.getPreferences().getString("email", null);
        if (initialEmail != null) {
            emailInput.setText(initialEmail, TextView.BufferType.EDITABLE);
            focusInputOnShow(passwordInput);

        } else {
            focusInputOnShow(emailInput);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SignSuccessEvent event) {
        Log.d("SignActivity", "onMessageEvent: SignSuccessEvent");
        finish();
        EventBus.getDefault().post(new LoginEvent());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Registration here pairs with unregistration in onStop, so an event posted while the screen
     * is stopped is not delivered to it.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @OnClick(R.id.signin_btn)
    void signinAction() {
        if (!validateInputs()) {
            return;
        }
        // Nothing is returned here; the outcome reaches this screen only through its bus handlers.
        AccountManager.getInstance().signIn(emailInput.getText().toString(), passwordInput.getText().toString());
    }

    @OnClick(R.id.signup_btn)
    void signupAction() {
        if (!validateInputs()) {
            return;
        }
        // Runs the same checks as sign-in before creating an account from the same two fields.
        AccountManager.getInstance().signUp(emailInput.getText().toString(), passwordInput.getText().toString());
    }

    @OnClick(R.id.xieyi_tv)
    void xieyiAction() {

        // The web view screen takes its page address and title as extras.
        Intent intent = new Intent(this, UMWebviewActivity.class);
        intent.putExtra("url", "http://www.babyjournal.example/service_term.html");
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }

    @OnClick(R.id.yinsi_tv)
    void yinsiAction() {
        Intent intent = new Intent(this, UMWebviewActivity.class);
        intent.putExtra("url", "http://www.babyjournal.example/privacy.html");
        intent.putExtra("title", "隐私政策");
        startActivity(intent);

    }

    /**
     * Shows event.message as the body of a one-button dialog; several errors in a row each open
     * their own dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {

        new QMUIDialog.MessageDialogBuilder(SignActivity.this)
                .setTitle("出现错误！")
                .setMessage(event.message)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExceptionEvent event) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(SignActivity.this)
                .setTitle("出现错误！");
        // Throws a NullPointerException before the dialog is shown
        throw null;
    }
}
