/*
 * Builds the settings screen for the current baby as a grouped list of rows, each with its own
 * click handler that opens another screen, shows a confirmation or input dialog, or calls into the
 * account and sync singletons. onCreate must find a current baby first; it then opens that baby's
 * preferences, registers for bus events, binds views and builds the list. Those per-baby
 * preferences supply the last sync date shown in the list, and a SyncDateUpdatedEvent rebuilds the
 * whole list so that row shows the new value. An ExportFinishedEvent shows the pack download link
 * with a copy-to-clipboard action.
 */
package com.lorvera.solnodor.controller;

import event.ExportFinishedEvent;
import event.SyncDateUpdatedEvent;

import util.DateUtils;

import app.data.AccountManager;
import app.data.BabyRepository;
import app.data.DataSyncManager;

import J3.b_2;

import com.jaeger.library.StatusBarUtil;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.e_2;
import com.lorvera.solnodor.App;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Baby;
import com.lorvera.solnodor.model.PackOrder;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import u1.d_2;

public class SettingActivity extends Activity  {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;

    /**
     * Preferences file named after the current baby's id, opened in onCreate; initListItems and
     * the sync date picker both read the stored sync timestamp from it, so it must be set before
     * either runs.
     */
    private SharedPreferences babyPrefs;

    /**
     * Creates every row, attaches its click listener and adds each row in a section of its own;
     * sections appear in the order they are added, so the logout row ends up last. Called once
     * from onCreate and again after every sync date update, with the old views removed first.
     */
    private void initListItems() {
        // Shared by all rows: height is written straight into each row's layout params in pixels,
        // while textSize goes through TextView.setTextSize, which reads it as scaled pixels.
        int height = 140;
        final int textSize = 15;
        QMUICommonListItemView itemAccount = mGroupListView.createItemView("账号");
        itemAccount.setDetailText(AccountManager.getInstance().getEmail());
        itemAccount.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        itemAccount.getLayoutParams().height = height;
        itemAccount.getTextView().setTextSize(textSize);

        QMUICommonListItemView itemCollection = mGroupListView.createItemView("批量修改照片日期");
        itemCollection.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        itemCollection.getLayoutParams().height = height;
        itemCollection.getTextView().setTextSize(textSize);

        QMUICommonListItemView itemVersion = mGroupListView.createItemView("当前版本");
        itemVersion.setDetailText("7.10");
        itemVersion.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        itemVersion.getLayoutParams().height = height;
        itemVersion.getTextView().setTextSize(textSize);

        QMUICommonListItemView itemAbout = mGroupListView.createItemView("关于我们");
        itemAbout.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        itemAbout.getLayoutParams().height = height;
        itemAbout.getTextView().setTextSize(textSize);

        // If parse yields null, the row keeps the not-synced label instead of a formatted date.
        Date syncDate = DateUtils.parse(babyPrefs.getString("UMRecordSyncAt", null));
        String syncDateText = "未同步";
        if (syncDate != null) {
            syncDateText = DateUtils.format(syncDate);
        }
        QMUICommonListItemView itemSync = mGroupListView.createItemView("同步日期");
        itemSync.setDetailText(syncDateText);
        itemSync.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        itemSync.getLayoutParams().height = height;
        itemSync.getTextView().setTextSize(textSize);

        QMUICommonListItemView itemLogout = mGroupListView.createItemView("退出登录");
        itemLogout.getTextView().setGravity(Gravity.CENTER);
        itemLogout.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        itemLogout.getLayoutParams().height = height;
        itemLogout.getTextView().setTextSize(textSize);

        QMUICommonListItemView itemPack = mGroupListView.createItemView("打包所有记录");
        itemPack.getTextView().setGravity(Gravity.CENTER);
        itemPack.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        itemPack.getLayoutParams().height = height;
        itemPack.getTextView().setTextSize(textSize);

        QMUICommonListItemView itemCancelAccount = mGroupListView.createItemView("注销账号");
        TextView tv = itemCancelAccount.getTextView();
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.RED);
        itemCancelAccount.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        itemCancelAccount.getLayoutParams().height = height;
        itemCancelAccount.getTextView().setTextSize(textSize);

        // Each listener checks that the clicked view is a list row before acting, so a click from
        // any other view does nothing.
        View.OnClickListener accountListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Intent accountIntent = new Intent(SettingActivity.this, AccountActivity.class);
                    // Opened for a result with request code 2; the collection row below uses the
                    // same code.
                    SettingActivity.this.startActivityForResult(accountIntent, 2);
                }
            }
        };

        View.OnClickListener collectionListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Intent collectionIntent = new Intent(SettingActivity.this, MediaCollectionActivity.class);
                    // The request code is also sent as the requestCode extra, because the started
                    // activity does not otherwise receive the code passed to
                    // startActivityForResult.
                    collectionIntent.putExtra("requestCode", 2);
                    SettingActivity.this.startActivityForResult(collectionIntent, 2);
                }
            }
        };

        View.OnClickListener zoneListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Intent zoneIntent = new Intent(SettingActivity.this, MediaCollectionActivity.class);
                    zoneIntent.putExtra("requestCode", 3);
                    SettingActivity.this.startActivityForResult(zoneIntent, 3);
                }
            }
        };

        View.OnClickListener versionListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    t1.a_2 updater = new t1.a_2(SettingActivity.this)
                            .z(null)
                            .B(d_2.JSON)
                            .C("https://api.babyjournal.example/android_app_upgrade.json");
                    updater.A("新版本更新");
                    updater.D();
                }
            }
        };

        View.OnClickListener aboutListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Intent aboutIntent = new Intent(SettingActivity.this, AboutActivity.class);
                    SettingActivity.this.startActivity(aboutIntent);
                }
            }
        };

        View.OnClickListener syncListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Toast.makeText(SettingActivity.this, "同步数据", Toast.LENGTH_SHORT).show();
                    // The picker starts on today's date unless a sync date is stored, in which
                    // case it starts on that date; Calendar months are zero-based, so March gives
                    // month 2.
                    Calendar now = Calendar.getInstance();
                    int year = now.get(Calendar.YEAR);
                    int month = now.get(Calendar.MONTH);
                    int day = now.get(Calendar.DAY_OF_MONTH);

                    Date initialSyncDate = DateUtils.parse(babyPrefs.getString("UMRecordSyncAt", null));
                    if (initialSyncDate != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(initialSyncDate);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH);
                        day = calendar.get(Calendar.DAY_OF_MONTH);
                    }

                    com.tsongkha.spinnerdatepicker.a_2.a_3 listener = new com.tsongkha.spinnerdatepicker.a_2.a_3() {
                        @Override
                        public void a(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar cl = Calendar.getInstance();
                            cl.set(year, monthOfYear, dayOfMonth);
                            String dateString = DateUtils.format(cl.getTime());
                            Baby b = BabyRepository.getInstance().getCurrentBaby();

                            // The current baby is looked up at the moment of choice rather than
                            // captured earlier; with no current baby the choice is dropped.
                            if (b != null) {
                                DataSyncManager.getInstance().updatePhotoDates(b, dateString);
                            }
                        }
                    };

                    e_2 dialog = new e_2()
                            .c(SettingActivity.this)
                            .b(listener)
                            .i(-1)
                            .h(true)
                            .g(true)
                            .d(year, month, day)
                            .e(2030, 0, 1)
                            .f(1900, 0, 1);

                     dialog.a().show();
                }
            }
        };

        View.OnClickListener logoutListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    new QMUIDialog.MessageDialogBuilder(SettingActivity.this)
                            .setTitle("退出登录")
                            .setMessage("确定要退出登录吗？")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction(0, "退出", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    SettingActivity.this.finish();
                                    AccountManager.getInstance().signOut();

                                }
                            }).create(R.style.QMUI_Dialog).show();

                }
            }
        };

        View.OnClickListener packListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Defaults describe a plain pack request; they are replaced by size and price
                // details only when an existing pack order reports a size above 1.
                String packDetail = "确定打包吗";
                String titleString = "打包所有记录";
                String okString = "打包";

                PackOrder packOrder = AccountManager.getInstance().getPackOrder();
                if (packOrder != null && packOrder.getSize() > 1) {
                    // Size is divided by 1,024,000 and price by 100 for display, e.g. a size of
                    // 5,120,000 shows as 5 M and a price of 1500 as 15 yuan.
                    packDetail = "包大小: 约 " + packOrder.getSize()/1024000 + " M" +
                            "\n总费用: " + packOrder.getPrice()/100 + " 元" +
                            "\n(有效期7天, 请尽快支付)";
                    titleString = "打包总费用";
                    okString = "去支付";
                }

                // The dialog text above is computed before this check, so clicks from any other
                // view build it but show nothing.
                if (v instanceof QMUICommonListItemView) {
                    new QMUIDialog.MessageDialogBuilder(SettingActivity.this)
                            .setTitle(titleString)
                            .setMessage(packDetail)
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction(0, okString, QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // The same action serves both a first pack request and paying
                                    // an existing order; createPackOrder gets this activity as its
                                    // context and the screen is then closed.
                                    AccountManager.getInstance().createPackOrder(SettingActivity.this);
                                    SettingActivity.this.finish();
                                }
                            }).create(R.style.QMUI_Dialog).show();

                }
            }
        };

        View.OnClickListener cancelAccountListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {

                    final b_2 builder = new b_2(SettingActivity.this, R.style.InputLoadingDialogStyle);

                    builder.h(R.color.input_dialog_top_color).i(
                            "请填写您的邮箱账号" + "\n" + "(注意: 注销账号不可恢复)")
                            .j(R.color.input_dialog_title_color)
                            .s("")
                            .q(android.R.string.ok,
                                    new b_2.c_2() {
                                        @Override
                                        public void a(final String email) {
                                            // The typed text must equal the signed-in email
                                            // exactly, since String.equals is case-sensitive and
                                            // does not trim; a mismatch only shows a toast, a
                                            // match leads to a second confirmation.
                                            if (!email.equals(AccountManager.getInstance().getEmail())) {
                                                Toast.makeText(SettingActivity.this, "邮箱账号输入错误", Toast.LENGTH_LONG).show();
                                                return;
                                            }

                                            // Second confirmation, titled with the confirmed
                                            // email; only its destructive action deletes the
                                            // account.
                                            new QMUIDialog.MessageDialogBuilder(SettingActivity.this)
                                                    .setTitle(email)
                                                    .setMessage("确定要注销该账号吗？" + "\n" + "注销会永久性删除一切信息！")
                                                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                                                        @Override
                                                        public void onClick(QMUIDialog dialog, int index) {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .addAction(0, "注销", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                                        @Override
                                                        public void onClick(QMUIDialog dialog, int index) {
                                                            // The screen is finished, then deleteAccount gets
                                                            // the typed email, which by now equals the signed-in
                                                            // one.
                                                            SettingActivity.this.finish();
                                                            AccountManager.getInstance().deleteAccount(email);
                                                        }
                                                    }).create(R.style.QMUI_Dialog).show();
                                        }
                                    }).k();

                }
            }
        };



        // Each row goes into a separate one-item section.
        QMUIGroupListView.newSection(this)
                .addItemView(itemAccount, accountListener)
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(this)
                .addItemView(itemCollection, collectionListener)
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(this)
                .addItemView(itemVersion, versionListener)
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(this)
                .addItemView(itemAbout, aboutListener)
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(this)
                .addItemView(itemSync, syncListener)
                .addTo(mGroupListView);


        QMUIGroupListView.newSection(this)
                .addItemView(itemCancelAccount, cancelAccountListener)
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(this)
                .addItemView(itemPack, packListener)
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(this)
                .addItemView(itemLogout, logoutListener)
                .addTo(mGroupListView);

    }

    /**
     * The back arrow only closes this screen; the title is set after the button is added.
     */
    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.finish();
            }
        });
        mTopBar.setTitle("设置");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);

        // Without a current baby there are no per-baby preferences to open, so the screen closes
        // at once; returning here skips bus registration and view binding, which is why onDestroy
        // checks registration before unregistering.
        Baby baby = BabyRepository.getInstance().getCurrentBaby();
        if (baby == null) {
            Toast.makeText(SettingActivity.this, "请先创建宝宝", Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }
        // The file name is the baby id as a string, and mode 0 is Context.MODE_PRIVATE.
        babyPrefs = App.getInstance().getSharedPreferences(String.valueOf(baby.getBabyId()), 0);
        // Registered for the whole life of the screen until onDestroy, so events posted while it
        // is in the background are still delivered.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.app_main_color), 0);
        // Binding must follow setContentView and precede initTopBar and initListItems, which use
        // the bound top bar and list.
        ButterKnife.bind(this);
        initTopBar();
        initListItems();
        // The pack row calls getPackOrder at click time rather than now, so it sees whatever the
        // account manager holds at that moment.
        AccountManager.getInstance().fetchPacks();
        AccountManager.getInstance().fetchUnpaidPackOrder();
    }

    @Override
    protected void onDestroy() {
        // Needed because onCreate can return before registering when no baby is current.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it builds a dialog; the dialog appears only when the pack
     * URL is non-null and longer than 10 characters, so an empty or short value shows nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExportFinishedEvent event) {
        if (AccountManager.getInstance().getPackUrl()!=null && AccountManager.getInstance().getPackUrl().length() > 10 ) {
            new QMUIDialog.MessageDialogBuilder(SettingActivity.this)
                    .setTitle("打包文件链接" + "\n" + "请尽快在电脑上下载保存" + "\n" + "仅3天有效" )
                    .setMessage(AccountManager.getInstance().getPackUrl())
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction(0, "拷贝下载链接", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // The URL is read again at copy time, so the copied text is whatever
                            // the account manager holds when the button is pressed; the dialog
                            // stays open afterwards.
                            ClipboardManager cm = (ClipboardManager)  getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("text label", AccountManager.getInstance().getPackUrl());
                            cm.setPrimaryClip(clipData);
                            Toast.makeText(SettingActivity.this, "已保存到剪贴板", Toast.LENGTH_SHORT).show();
                        }
                    }).create(R.style.QMUI_Dialog).show();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncDateUpdated(SyncDateUpdatedEvent event) {
        // Old rows are removed first because initListItems appends new sections; without this
        // every row would appear twice.
        mGroupListView.removeAllViews();
        initListItems();
    }
}
