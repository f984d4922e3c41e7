/*
 * Entry screen that gates sign-in behind a consent checkbox and a first-run privacy dialog.
 * onCreate binds views, registers with EventBus and shows the dialog while the "installed"
 * preference is false; agreeing stores that flag and ticks the checkbox. The email and WeChat
 * buttons do nothing but prompt until the box is ticked. The WeChat path asks whether the user is
 * new, then either requests auth through AccountManager or opens SignActivity. Sign-in progress
 * comes back as events: a start event shows the progress bar, success hides it and finishes, and
 * an error hides it and shows the message.
 */
package com.lorvera.solnodor.controller;

import app.event.ErrorEvent;
import app.event.SignSuccessEvent;
import app.event.WeChatLoginStartEvent;

import app.data.AccountManager;

import app.prefs.AppPreferences;
import com.jaeger.library.StatusBarUtil;
import androidx.core.content.ContextCompat;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.lorvera.solnodor.App;
import com.lorvera.solnodor.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntroduceActivity extends AppCompatActivity {


    /**
     * The dialog appears only while "installed" is false, so it shows on every launch until the
     * user agrees once. Refusing finishes the activity without saving anything, so the dialog
     * returns next time.
     */
    private void showPrivacyDialog() {
        AppPreferences pref = AppPreferences.getInstance();
        boolean installed = pref.getBoolean("installed", false);
        if (!installed) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("隐私政策");

            builder.setMessage("请仔细阅读并同意我们的隐私政策");

            // Agreeing notifies App, persists the flag so later launches skip the dialog, and
            // pre-ticks the checkbox that gates the sign-in buttons.
            builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    App.onPrivacyAgreed(getApplicationContext());
                    pref.edit().putBoolean("installed", true).apply();
                    checkBox.setChecked(true);

                }
            });


            builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick one
            // of the two buttons.
            builder.setCancelable(false);
            WebView webView = new WebView(this);

            webView.loadUrl("http://www.appmaker.example/privacy.html");
            // Height is a fixed 500 pixels. The WebView sits inside a vertical LinearLayout so
            // that these LinearLayout params apply.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500);
            webView.setLayoutParams(lp);


            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(webView);
            builder.setView(linearLayout);

            final AlertDialog alertDialog = builder.create();
            // An AlertDialog's buttons are only available once it is shown, so the negative button
            // is recolored in the show listener rather than before show().
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    button.setTextColor(getResources().getColorStateList(R.color.red_pressed));
                }
            });
            alertDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this activity, then the home screen is started as a new
        // task, so back sends the user to the home screen.
        super.onBackPressed();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
        // Binding must precede the dialog and event registration, because both paths touch
        // checkBox and progressBar.
        ButterKnife.bind(this);

        // Unregistered in onDestroy. The three MAIN-mode handlers below run on the main thread, so
        // they may touch views directly.
        EventBus.getDefault().register(this);
        int colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary);
        StatusBarUtil.setColor(this, colorPrimary, 0);

        showPrivacyDialog();

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SignSuccessEvent event) {

        Log.d("IntroduceActivity", "onMessageEvent: SignSuccessEvent");
        progressBar.setVisibility(View.GONE);

        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {

        progressBar.setVisibility(View.GONE);
        Log.d("IntroduceActivity", "onMessageEvent: signin error");
        new QMUIDialog.MessageDialogBuilder(IntroduceActivity.this)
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


    /**
     * Assigned by IntroduceActivity_ViewBinding. checkBox is the consent gate read by emailAction,
     * phoneAction and wechatAction; progressBar is toggled by the event handlers.
     */
    @BindView(R.id.xieyi)
    TextView xieyiView;

    @BindView(R.id.yinsi)
    TextView yinsiView;

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    /**
     * Shared prompt for the sign-in actions when the consent box is unticked.
     */
    public void showAgreementTip() {
        new QMUIDialog.MessageDialogBuilder(IntroduceActivity.this)
                .setTitle(null)
                .setMessage("请先勾选《用户协议》和《隐私政策》")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();

                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    /**
     * Bound to the view with id email.
     */
    @OnClick
    void emailAction() {

        if (!checkBox.isChecked()) {
            showAgreementTip();
            return;
        }
        Intent intent = new Intent(this, SignActivity.class);
        startActivity(intent);
    }


    /**
     * Bound to the view with id qq; it only shows the consent prompt when the box is unticked.
     */
    @OnClick
    void phoneAction() {

        if (!checkBox.isChecked()) {
            showAgreementTip();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WeChatLoginStartEvent event) {
        Log.d("IntroduceActivity", "onMessageEvent: wechat login success");
        progressBar.setVisibility(View.VISIBLE);

    }

    @OnClick
    void wechatAction() {

        if (!checkBox.isChecked()) {
            showAgreementTip();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("老用户需登录之前的邮箱账号。任何问题可在公众号'宝宝成长记'上咨询");

        builder.setPositiveButton("我是新用户", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                AccountManager.getInstance().requestWeChatAuth();
            }
        });


        builder.setNegativeButton("我是老用户", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(IntroduceActivity.this, SignActivity.class);
                startActivity(intent);
            }
        });

        builder.create().show();
    }

    @OnClick
    void xieyiAction() {
        Intent intent = new Intent(this, UMWebviewActivity.class);
        intent.putExtra("url", "http://www.appmaker.example/service_term.html");
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }


    @OnClick
    void yinsiAction() {


        Intent intent = new Intent(this, UMWebviewActivity.class);
        intent.putExtra("url", "http://www.appmaker.example/privacy.html");
        intent.putExtra("title", "隐私政策");
        startActivity(intent);

    }
}
