/*
 * Shows the current baby's name, birth date and due date as three tappable rows. Each row opens an
 * editor: a text dialog for the name, a spinner date picker for each date. Every accepted edit
 * goes through saveBaby, which persists and syncs the baby, rebuilds the rows and posts
 * ProfileUpdatedEvent. buildProfileItems rereads the current baby on each call, so a
 * BabySwitchedEvent posted by BabyListActivity refreshes this screen for the new baby.
 */
package com.lorvera.solnodor.controller;

import app.data.BabyRepository;
import app.data.DataSyncManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Baby;

import event.ProfileUpdatedEvent;
import event.BabySwitchedEvent;

import androidx.core.content.ContextCompat;
import dates.DateUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BabyProfileActivity extends Activity {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_profile);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.old_status_bar), 0);
        //Butterknife to bind layout views
        ButterKnife.bind(this);
        // EventBus registration is paired with the unregister in onDestroy, so BabySwitchedEvent
        // rebuilds only while this screen exists.
        EventBus.getDefault().register(this);
        setupTopBar();
        buildProfileItems();
    }

    /**
     * Called from onCreate, saveBaby and the switch event, so it clears the old rows first and
     * rebuilds from the repository's current baby.
     */
    private void buildProfileItems() {
        mGroupListView.removeAllViews();
        Baby baby = BabyRepository.getInstance().getCurrentBaby();
        QMUICommonListItemView nameItem = mGroupListView.createItemView("\u5b9d\u5b9d\u540d\u5b57");
        nameItem.getTextView().setTextSize(15);
        nameItem.setDetailText(baby.getName());
        nameItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // The row height is set in raw pixels, not dp, so its physical size varies with screen
        // density.
        nameItem.getLayoutParams().height = 140;

        QMUICommonListItemView birthItem = mGroupListView.createItemView("\u5b9d\u5b9d\u751f\u65e5");
        birthItem.getTextView().setTextSize(15);
        birthItem.setDetailText(DateUtils.format(baby.getBirth()));
        birthItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        birthItem.getLayoutParams().height = 140;

        QMUICommonListItemView deuItem = mGroupListView.createItemView("\u9884\u4ea7\u671f");
        deuItem.getTextView().setTextSize(15);
        // Building the rows also writes data: a baby without a due date gets its birth date as due
        // date, and the result is saved before display.
        if (baby.getPresetBirth() == null) {
            baby.setPresetBirth(baby.getBirth());
            BabyRepository.getInstance().saveBaby(baby);
        }
        deuItem.setDetailText(DateUtils.format(baby.getPresetBirth()));
        deuItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        deuItem.getLayoutParams().height = 140;

        // The three listeners capture the Baby read above. Each rebuild creates new listeners, so
        // they always refer to the baby that was current at that time.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    editName(baby);
                }
            }
        };
        View.OnClickListener l2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    pickBirthday(baby);
                }
            }
        };
        View.OnClickListener l3 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    pickDueDate(baby);
                }
            }
        };
        QMUIGroupListView.Section section = QMUIGroupListView.newSection(this);
        section.addItemView(nameItem, l).addItemView(birthItem, l2).addItemView(deuItem, l3).addTo(mGroupListView);
    }

    /**
     * create TopBar
     */
    private void setupTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTopBar.addRightTextButton("\u5b9d\u5b9d\u5217\u8868", R.id.topbar_text_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BabyProfileActivity.this, BabyListActivity.class);
                startActivity(intent);
            }
        });
        mTopBar.setTitle("\u5b9d\u5b9d\u4fe1\u606f");
    }


    private void pickBirthday(final Baby baby) {
        // Calendar months are zero-based, so a birth date of 5 March gives currentMonth 2, and the
        // picker receives it in that form.
        Calendar dob = Calendar.getInstance();
        dob.setTime(baby.getBirth());
        final int currentYear = dob.get(Calendar.YEAR);
        final int currentMonth = dob.get(Calendar.MONTH);
        final int currentDay = dob.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener dataSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar dob = Calendar.getInstance();
                // set(year, month, day) keeps the hour, minute and second of the moment the date
                // was picked, so the stored date carries that time of day.
                dob.set(year, monthOfYear, dayOfMonth);
                Date d = dob.getTime();
                baby.setBirth(d);
                saveBaby(baby);
            }

        };
        new SpinnerDatePickerDialogBuilder()
                .context(this).callback(dataSetListener).i(-1).h(true).g(true)
                .d(currentYear, currentMonth, currentDay).e(2030, 0, 1).f(1900, 0, 1)
                .build().show();
    }

    /**
     * Shared save path for all three edits; it clears updatedAt, saves locally, syncs this baby,
     * rebuilds the rows and then notifies other screens.
     */
    private void saveBaby(Baby baby) {
        baby.setUpdatedAt(null);
        BabyRepository.getInstance().saveBaby(baby);
        DataSyncManager.getInstance().syncBaby(baby);
        buildProfileItems();
        EventBus.getDefault().post(new ProfileUpdatedEvent());
    }

    private void editName(final Baby baby) {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("\u5b9d\u5b9d\u540d\u5b57")
                .setDefaultText(baby.getName())
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("\u53d6\u6d88", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("\u786e\u5b9a", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The text is read when the confirm action runs, not when the dialog is
                        // built, so it holds what the user typed.
                        CharSequence text = builder.getEditText().getText();
                        // Empty input keeps the dialog open with a toast, because QMUI actions
                        // close only through the explicit dismiss. A name of only spaces is
                        // accepted, since the text is not trimmed.
                        if (text != null && text.length() > 0) {
                            baby.setName(text.toString());
                            saveBaby(baby);
                            dialog.dismiss();
                        } else {
                            Toast.makeText(BabyProfileActivity.this, "\u8bf7\u586b\u5199\u5b9d\u5b9d\u540d\u5b57", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    private void pickDueDate(final Baby baby) {
        Calendar dob = Calendar.getInstance();
        // The picker starts at the stored due date. buildProfileItems has filled it from the birth
        // date if it was missing, so it is set before this row can be tapped.
        dob.setTime(baby.getPresetBirth());
        final int currentYear = dob.get(Calendar.YEAR);
        final int currentMonth = dob.get(Calendar.MONTH);
        final int currentDay = dob.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener dataSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar duDate = Calendar.getInstance();
                duDate.set(year, monthOfYear, dayOfMonth);
                Date d = duDate.getTime();
                if (d == null) {
                    Toast.makeText(BabyProfileActivity.this, "\u5b9d\u5b9d\u9884\u4ea7\u671f\u8bbe\u7f6e\u5931\u8d25", Toast.LENGTH_SHORT).show();
                } else {
                    baby.setPresetBirth(d);
                    saveBaby(baby);
                }
            }

        };
        new SpinnerDatePickerDialogBuilder()
                .context(this).callback(dataSetListener).i(-1).h(true).g(true)
                .d(currentYear, currentMonth, currentDay).e(2030, 0, 1).f(1900, 0, 1)
                .build().show();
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
    public void onMessageEvent(BabySwitchedEvent event) {
        buildProfileItems();
    }
}
