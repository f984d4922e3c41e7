/*
 * Shows every baby from BabyRepository as a row in a grouped list and marks the current one. A tap
 * switches the current baby, and a long press starts deletion. onCreate binds the views, registers
 * with EventBus and builds the top bar and the list. Deletion goes through two dialogs,
 * showDeleteDialog and then confirmDelete, which demands the exact name before deleteBaby runs.
 * deleteBaby moves the current baby if needed, removes the records and the baby, posts
 * BabyDeletedEvent, syncs and rebuilds the list through refreshList; an ActivityCloseEvent posted
 * from elsewhere closes the screen.
 */
package com.lorvera.solnodor.controller;

import app.data.BabyRepository;
import app.data.DataSyncManager;
import app.data.PreferenceRepository;
import app.data.RecordManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Baby;

import event.BabyDeletedEvent;
import event.ActivityCloseEvent;
import event.BabySwitchedEvent;

import androidx.core.content.ContextCompat;
import dates.DateUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BabyListActivity extends Activity  {

    /**
     * Both fields are filled by ButterKnife.bind in onCreate through BabyListActivity_ViewBinding,
     * so they are null until that call.
     */
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;


    /**
     * Lets another screen close this one by posting ActivityCloseEvent; MAIN thread mode means
     * finish() always runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityCloseEvent event) {
        finish();
    }

    /**
     * This activity also receives the BabyDeletedEvent that deleteBaby posts, but deleteBaby
     * already rebuilds the list itself, so the handler does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBabyDeletedEvent(BabyDeletedEvent event) {
        // 数据已删除，UI 会在 deleteBaby 中更新
    }

    /**
     * The current-baby pointer is moved first, then the records and the baby are deleted, the
     * event is posted, sync runs and the list is rebuilt; this order means the pointer never names
     * a removed baby.
     */
    private void deleteBaby(final Baby baby) {
        try {
            // Ids are compared against the repository's current baby to decide whether a
            // replacement current baby is needed.
            boolean currentBabyDeleted = baby.getBabyId() == BabyRepository.getInstance().getCurrentBaby().getBabyId();
            
            if (currentBabyDeleted) {
                // The first baby in listAll order whose id differs becomes the replacement. For
                // example, deleting A from [A(1), B(2), C(3)] makes B current.
                ArrayList<Baby> babies = (ArrayList<Baby>) BabyRepository.getInstance().listAll();
                Baby newDefaultBaby = null;
                
                // 找一个不是当前删除的宝宝
                for (Baby b : babies) {
                    if (b.getBabyId() != baby.getBabyId()) {
                        newDefaultBaby = b;
                        break;
                    }
                }
                
                // With only one baby there is no replacement, so the delete is refused before any
                // row is removed.
                if (newDefaultBaby == null) {
                    Toast.makeText(this, "\u81f3\u5c11\u4fdd\u7559\u4e00\u4e2a\u5b9d\u5b9d", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (newDefaultBaby != null) {
                    // The new current baby is stored in both the repository and preferences before
                    // any deletion, so both agree on a baby that still exists.
                    BabyRepository.getInstance().setCurrentBaby(newDefaultBaby);
                    PreferenceRepository.getInstance().syncDefaultBaby(newDefaultBaby);
                }
            }
            
            // 删除关联的记录
            RecordManager.getInstance().deleteRecordsOfBaby(baby.getBabyId());
            
            // 删除宝宝
            BabyRepository.getInstance().deleteById(baby.getBabyId());
            
            // 通知数据已变更
            EventBus.getDefault().post(new BabyDeletedEvent(baby));
            
            // Sync runs only after both local deletions finish, so it works on the already reduced
            // data.
            DataSyncManager.getInstance().sync();
            
            // The success toast and the list refresh come only after every step above has returned
            // without throwing.
            Toast.makeText(this, "\u5b9d\u5b9d \"" + baby.getName() + "\" \u5df2\u5220\u9664", Toast.LENGTH_SHORT).show();
            
            // 刷新列表
            refreshList();
            
        } catch (Exception e) {
            // Any exception from the steps above ends here in a toast with its message. Steps that
            // already ran are not undone: if deleteById throws, the records are already gone while
            // the baby remains.
            Toast.makeText(this, "\u5220\u9664\u5931\u8d25\uff1a" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate; EventBus keeps a reference to a subscriber
        // until it is unregistered.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_list);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.old_status_bar), 0);

        // Registered in onCreate so events are delivered for the whole life of the screen, up to
        // onDestroy.
        EventBus.getDefault().register(this);
        //Butterknife to bind layout views
        ButterKnife.bind(this);
        // setupTopBar and buildBabyList use the bound fields, so they must run after
        // ButterKnife.bind.
        setupTopBar();
        buildBabyList();
    }

    /**
     * create all items
     */
    private void buildBabyList() {
        // Each baby returned by listAll becomes one row in a single section.
        ArrayList<Baby> babies = (ArrayList<Baby>) BabyRepository.getInstance().listAll();
        QMUIGroupListView.Section section = QMUIGroupListView.newSection(this);
        // One listener serves every row; it finds which baby was tapped through the Baby stored in
        // the row's tag below.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Baby baby = (Baby) ((QMUICommonListItemView) v).getTag();
                    // Switching sets the current baby and saves it as default, posts
                    // BabySwitchedEvent (BabyProfileActivity rebuilds its items on it), syncs,
                    // then closes this screen.
                    BabyRepository.getInstance().setCurrentBaby(baby);
                    PreferenceRepository.getInstance().syncDefaultBaby(baby);
                    EventBus.getDefault().post(new BabySwitchedEvent());
                    DataSyncManager.getInstance().sync();
                    Toast.makeText(BabyListActivity.this, "\u5207\u6362\u5230\u5b9d\u5b9d\uff1a " + baby.getName(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        };

        for (Baby baby : babies) {
            QMUICommonListItemView item = mGroupListView.createItemView(baby.getName());
            // The tag is the only link from a row back to its Baby for the shared click listener.
            item.setTag(baby);
            String info = DateUtils.format(baby.getBirth());
            // The detail line is the formatted birth date followed by this baby's record count in
            // parentheses.
            info += "  ( " + RecordManager.getInstance().countRecordsForBaby(baby) + "\u6761\u8bb0\u5f55 )";
            item.setDetailText(info);
            item.setOrientation(QMUICommonListItemView.VERTICAL);
            // Only the row whose id matches the current baby gets the mark image as its accessory.
            if (baby.getBabyId() == BabyRepository.getInstance().getCurrentBaby().getBabyId()) {
                ImageView img = new ImageView(this);
                img.setImageResource(R.drawable.current_baby_mark);
                item.setAccessoryType(3);
                item.addAccessoryCustomView(img);
            }
            final Baby finalBaby = baby;
            item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showDeleteDialog(finalBaby);
                    // Returning true consumes the long press, so the row's click, which would
                    // switch babies and finish, does not fire as well.
                    return true;
                }
            });
            section.addItemView(item, l);
        }
        // The section is attached to the list only after all rows have been added to it.
        section.addTo(mGroupListView);
    }

    /**
     * 显示删除宝宝确认对话框
     */
    private void showDeleteDialog(final Baby baby) {
        // 第1次确认
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // First confirmation. The positive button gets no listener here because it is replaced
        // after show().
        builder.setTitle("\u5220\u9664\u5b9d\u5b9d")
               .setMessage("\u786e\u5b9a\u8981\u5220\u9664\u5b9d\u5b9d \"" + baby.getName() + "\" \u5417\uff1f\n\n" +
                          "\u5220\u9664\u540e\u5c06\u65e0\u6cd5\u6062\u590d\uff0c\u6240\u6709\u76f8\u5173\u8bb0\u5f55\u4e5f\u5c06\u88ab\u5220\u9664\u3002")
               .setPositiveButton("\u5220\u9664", null)
               .setNegativeButton("\u53d6\u6d88", null);
        
        AlertDialog dialog = builder.create();
        // getButton returns a button only once the dialog is shown, so show() must come first. The
        // replacement listener does not dismiss, so this dialog stays open under the second one
        // until a delete attempt runs.
        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete(baby, dialog);
            }
        });
    }

    /**
     * 确认删除 - 需要输入宝宝姓名
     */
    private void confirmDelete(final Baby baby, final AlertDialog parentDialog) {
        // Second confirmation; the delete runs only if the typed text matches the baby's name
        // exactly.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\u786e\u8ba4\u5220\u9664");
        
        final EditText input = new EditText(this);
        input.setHint("\u8bf7\u8f93\u5165\u5b9d\u5b9d\u59d3\u540d \"" + baby.getName() + "\" \u786e\u8ba4\u5220\u9664");
        // Converts 16 dp to pixels; at density 2.0 that is 32 px. Only the left padding changes.
        int padding = (int)(16 * getResources().getDisplayMetrics().density);
        input.setPadding(padding, input.getPaddingTop(), input.getPaddingRight(), input.getPaddingBottom());
        builder.setView(input);
        
        builder.setPositiveButton("\u786e\u8ba4\u5220\u9664", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Surrounding spaces are trimmed and the match is case-sensitive. With name "Mia",
                // " Mia " passes, while "mia" shows the mismatch toast.
                String inputName = input.getText().toString().trim();
                // Buttons set through setPositiveButton dismiss the dialog after the click, so on
                // empty or wrong input this dialog still closes and the first one stays open.
                if (TextUtils.isEmpty(inputName)) {
                    Toast.makeText(BabyListActivity.this, "\u8bf7\u8f93\u5165\u5b9d\u5b9d\u59d3\u540d", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                if (!inputName.equals(baby.getName())) {
                    Toast.makeText(BabyListActivity.this, "\u5b9d\u5b9d\u59d3\u540d\u8f93\u5165\u9519\u8bef\uff0c\u5220\u9664\u5df2\u53d6\u6d88", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                // 执行删除
                deleteBaby(baby);
                // The first dialog is dismissed once deleteBaby returns, whether it deleted,
                // refused because only one baby remains, or caught an exception.
                parentDialog.dismiss();
            }
        });
        // Cancel closes only this second dialog; the first confirmation remains on screen.
        builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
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

        // Opens BabyAddActivity on top of this screen; this screen stays in the back stack.
        mTopBar.addRightTextButton("\u6dfb\u52a0\u5b9d\u5b9d", R.id.topbar_text_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BabyListActivity.this, com.lorvera.solnodor.controller.BabyAddActivity.class);
                startActivity(intent);
            }
        });

        mTopBar.setTitle("\u5b9d\u5b9d\u5217\u8868");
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
     * 刷新列表
     */
    private void refreshList() {
        // Old rows are removed first so the rebuilt section replaces the previous one instead of
        // being added after it.
        mGroupListView.removeAllViews();
        buildBabyList();
    }

}
