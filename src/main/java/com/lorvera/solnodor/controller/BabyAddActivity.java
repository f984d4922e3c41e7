/*
 * Add-baby form. The user types a name and picks a birthday in a spinner date dialog; the done
 * button checks both, creates the baby in BabyRepository, asks DataSyncManager to sync it and
 * shows a loading tip. An ActivityCloseEvent dismisses that tip and closes the form. The EventBus
 * subscription lasts from onCreate to onDestroy, so the close event still arrives while the form
 * is stopped.
 */
package com.lorvera.solnodor.controller;

import app.data.BabyRepository;
import app.data.DataSyncManager;

import event.ActivityCloseEvent;

import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Baby;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.jaeger.library.StatusBarUtil;

import androidx.core.content.ContextCompat;

public class BabyAddActivity extends Activity {

    @BindView(R.id.name_input) EditText nameInput;
    @BindView(R.id.birthday_tv) TextView birthdayTv;
    @BindView(R.id.done_button) Button doneButton;
    @BindView(R.id.top_bar) QMUITopBar mTopBar;

    /**
     * Stays null until a date is chosen in the picker, and addBabyAction stops while it is null.
     */
    private Date birthday;
    /**
     * Created in addBabyAction and dismissed by the ActivityCloseEvent handler.
     */
    private QMUITipDialog loadingDialog;

    private void initTopBar() {
        // The back button is added only when BabyRepository already has a current baby; otherwise
        // the top bar offers no back action.
        if (BabyRepository.getInstance().getCurrentBaby() != null) {
            mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        mTopBar.setTitle("添加宝宝");
    }

    /**
     * Uses the same sequence as in AccountActivity: focus is requested after 10 ms, and the focus
     * listener posts the keyboard request.
     */
    private void focusInputWithKeyboard(final EditText input) {
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                input.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(BabyAddActivity.this.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                input.requestFocus();
            }
        }, 10L);
    }


    @OnClick(R.id.done_button)
    void addBabyAction() {
        String name = nameInput.getText().toString();
        // Only an empty name is rejected; a name made of spaces passes.
        if (name.length() == 0) {
            showMessageDialog("宝宝名字为空", "请填写宝宝名字");
            return;
        }
        if (birthday == null) {
            showMessageDialog("宝宝生日没有设置", "请点击设置宝宝生日");
            return;
        }
        // The baby is created before the sync is requested. The loading tip then stays up until
        // the close event arrives.
        Baby baby = BabyRepository.getInstance().createBaby(name, birthday);
        DataSyncManager.getInstance().syncBaby(baby);

        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        loadingDialog.show();

    }

    @OnClick(R.id.birthday_tv)
    void setBirthdayAction() {

        // Today's date seeds the picker. Calendar.MONTH is zero-based, which matches the month
        // argument of defaultDate.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);

        DatePickerDialog.OnDateSetListener dataSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int inYear, int monthOfYear, int dayOfMonth) {

                StringBuilder sb = new StringBuilder();
                sb.append(inYear);
                sb.append("年");
                // monthOfYear is zero-based, so 1 is added for display: picking 5 March 2020 gives
                // monthOfYear 2 and the text 2020年3月5日.
                sb.append(monthOfYear + 1);
                sb.append("月");
                sb.append(dayOfMonth);
                sb.append("日");

                birthdayTv.setText(sb.toString());

                // A new Calendar keeps the current time of day and replaces only the date fields,
                // so birthday carries the current hours and minutes.
                Calendar cal = Calendar.getInstance();
                cal.set(inYear, monthOfYear, dayOfMonth);
                birthday = cal.getTime();

            }

        };

        SpinnerDatePickerDialogBuilder dpb = new SpinnerDatePickerDialogBuilder()
                .context(BabyAddActivity.this)
                .callback(dataSetListener)
                .spinnerTheme(-1)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(year, month, day)
                .maxDate(2030, 0, 1)
                .minDate(1900, 0, 1);
        DatePickerDialog dialog = dpb.build();
        dialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_add);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.topBarBackgroundColor), 0);
        // Registered here and unregistered in onDestroy, so the pair is called once for each
        // instance of the activity.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);

        initTopBar();
        focusInputWithKeyboard(nameInput);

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


    private void showMessageDialog(String title, String message) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .create(R.style.AlertDialog).show();
    }

    //接受发布的消息
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onMessageEvent(ActivityCloseEvent event){
        // Dismisses the tip shown by addBabyAction, then closes the form.
        loadingDialog.dismiss();
        finish();
    }

}
