/*
 * Screen for creating or editing one Record. onCreate looks the record up by the "record_id"
 * extra, or makes a new one of the "record_type_id" type, then fills the form, the top bar and the
 * attachment grid. Form edits are written straight into currentRecord through text-change
 * callbacks, tab clicks and the date picker. The top-bar buttons then save an id-0 record through
 * DataSyncManager, or call removeLocalRecord for any other record. ILLNESS and INJURY records also
 * list linked treatments, which open this same screen. A new TREATMENT is saved against the host
 * record named by "host_id", and EventBus events received between onStart and onStop reload
 * attachments or save and exit.
 */
package com.lorvera.solnodor.controller;

import event.AttachmentChangedEvent;
import event.RecordsChangedEvent;
import event.SaveAndExitEvent;

import app.data.DataSyncManager;
import app.data.RecordManager;
import app.data.RecordshipManager;

import util.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Record;
import com.lorvera.solnodor.model.Recordship;
import com.lorvera.solnodor.model.RecordType;

import constant.RecordTypes;

import com.jaeger.library.StatusBarUtil;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import picker.DatePickerDialog;
import picker.OnDateSelectedListener;

public class EditorActivity extends AppCompatActivity implements RecordMediaAdapter.MediaListener, RecordListAdapter.RecordClickListener, FragmentManager.OnBackStackChangedListener {

    // View fields
    @BindView(2131362355) QMUITopBar mTopBar;
    @BindView(2131361873) RecyclerView attachRecyclerView;
    @BindView(2131362366) RecyclerView treatmentRecyclerView;
    @BindView(2131362296) TextView startTimeInput;
    @BindView(2131362297) TextView startTimeLabel;
    @BindView(2131361998) TextView endTimeLabal;
    @BindView(2131361997) TextView endTimeInput;
    @BindView(2131362391) TextView titleTextView;
    @BindView(2131362382) TextView unitTextView;
    @BindView(2131362389) EditText valueInput;
    @BindView(2131362175) EditText noteInput;
    @BindView(2131362263) QMUITabSegment segment;

    @BindView(2131362367) TextView treatmentTitle;

    /**
     * Record being edited; it is set in onCreate before any other method reads it, and every input
     * handler writes into it directly.
     */
    Record currentRecord;
    /**
     * Records shown in the attachment grid; this same list is handed to RecordMediaAdapter, and
     * loadAttachments clears and refills it in place.
     */
    List attachRecords;
    /**
     * Treatments shown for ILLNESS and INJURY records; shared with RecordListAdapter and refilled
     * in place by loadTreatments.
     */
    List treatmentRecords;
    /**
     * Built once at the end of onCreate and reused; showDatePicker installs a new listener on it
     * each time it opens.
     */
    DatePickerDialog datePicker;
    // 新建 treatment 时, 来自 intent 的 host_id 对应的宿主记录
    Record hostRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(
                this, ContextCompat.getColor(this, R.color.EditorViewHeaderStart), 0);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        attachRecyclerView.setLayoutManager(layoutManager);
        attachRecords = new ArrayList();
        treatmentRecords = new ArrayList();

        Intent startIntent = getIntent();
        long record_id = startIntent.getLongExtra("record_id", 0);
        // 根据 record_id 获取到 record 对象
        // 如果找不到, 就是新建, 需要传一个 record_type_id
        currentRecord = RecordManager.getInstance().findRecordByServerId(record_id);
        if (currentRecord == null) {
            // Type 9 is used when the caller passes no "record_type_id".
            int recordTypeId = startIntent.getIntExtra("record_type_id", 9);
            currentRecord = RecordManager.getInstance().newRecord();
            currentRecord.setRecordTypeId(recordTypeId);
        }

        // 附件的 Grid (属于 此record 下面的 medias)
        RecordMediaAdapter adapter = new RecordMediaAdapter(this, attachRecords, this, getSupportFragmentManager());
        attachRecyclerView.setAdapter(adapter);

        // refreshForm reads currentRecord and the bound views, so it must run after
        // ButterKnife.bind and the record lookup above.
        refreshForm();

        setupTopBar();

        // loadAttachments casts the grid's adapter, so it must run after setAdapter above; for a
        // record with id 0 it returns at once and the grid stays empty.
        loadAttachments();

        // Only ILLNESS and INJURY records give treatmentRecyclerView an adapter, and
        // loadTreatments, which casts that adapter, is called only for these two types.
        if (currentRecord.getRecordTypeId() == RecordTypes.ILLNESS ||
                currentRecord.getRecordTypeId() == RecordTypes.INJURY) {
            treatmentTitle.setVisibility(View.VISIBLE);
            GridLayoutManager recordListRecyclerViewLayoutManager =
                    new GridLayoutManager(this, 1);
            treatmentRecyclerView.setLayoutManager(recordListRecyclerViewLayoutManager);
            RecordListAdapter treatmentAdapter = new RecordListAdapter(
                    this, treatmentRecords, this, getSupportFragmentManager());
            treatmentRecyclerView.setAdapter(treatmentAdapter);
            loadTreatments();
        } else if (currentRecord.getRecordTypeId() == RecordTypes.TREATMENT &&
                record_id == 0) {
            // A new TREATMENT opened without a record_id keeps its host here so the done button
            // can pass it to saveWithHost; a missing "host_id" makes the lookup use 0.
            long hostId = startIntent.getLongExtra("host_id", 0);
            hostRecord = RecordManager.getInstance().findRecordByServerId(hostId);
        }

        startTimeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(1);
            }
        });

        endTimeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(2);
            }
        });

        // The picker is built after the click listeners are attached, which is fine because those
        // listeners read datePicker only when clicked.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getSupportFragmentManager());
        datePicker = builder.build();

    }

    // mode 1: 开始时间, mode 2: 结束时间
    private void showDatePicker(int mode) {
        // The callback captures mode, so each call must install a fresh listener on the shared
        // datePicker.
        OnDateSelectedListener callback = new OnDateSelectedListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onDateSelected(Date value) {
                if (mode == 1) {
                    currentRecord.setStartAt(value);
                } else {
                    currentRecord.setEndAt(value);
                }

                // After a pick the record's updatedAt is cleared and removeLocalRecord is called,
                // the same pair of calls a tab click makes; the form is then redrawn to show the
                // new date and regroupRecordsByDate is called.
                currentRecord.setUpdatedAt(null);
                RecordManager.getInstance().removeLocalRecord(currentRecord);
                refreshForm();
                RecordManager.getInstance().regroupRecordsByDate();
            }
        };
        datePicker.setListener(callback);
        int recordTypeId = (int) currentRecord.getRecordTypeId();
        // Mode 2 opens on the end time and any other mode on the start time; the end time can be
        // null, as refreshForm's check shows.
        datePicker.setDate(mode == 2 ? currentRecord.getEndAt() : currentRecord.getStartAt());
        // Picker type is 1 for subtype-code record types and 0 for all others.
        datePicker.setType(RecordType.isSubtypeCode(recordTypeId) ? 1 : 0);
        datePicker.show();
    }

    /**
     * A record with id 0 gets cancel and done text buttons; any other record gets a back arrow and
     * a delete button.
     */
    private void setupTopBar() {
        String label = RecordType.getLabel((int) currentRecord.getRecordTypeId());
        mTopBar.setTitle(label);

        if (currentRecord.getRecordId() == 0) {
            final TextView cancel = mTopBar.addLeftTextButton("取消", R.id.topbar_right_change_button);
            cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });
            final TextView save = mTopBar.addRightTextButton("完成", R.id.topbar_right_change_button);
            save.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // 需要填写数值的类型, 数值不能为空
                    if (RecordType.isCountable((int) currentRecord.getRecordTypeId())
                            && valueInput.getText().toString().length() == 0) {
                        // The toast returns early, so nothing is saved and the screen stays open.
                        Toast.makeText(EditorActivity.this, "标题不能为空!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // This button is added only when the id is 0; hostRecord is set only for a new
                    // TREATMENT opened with a host_id and is null otherwise.
                    if (currentRecord.getRecordId() == 0) {
                        DataSyncManager.getInstance().saveWithHost(
                                currentRecord, hostRecord);
                    } else {
                        if (!attachRecords.isEmpty()) saveTreatmentLinks();
                        RecordManager.getInstance().removeLocalRecord(currentRecord);
                    }
                    // The record is returned under "record" with RESULT_OK (-1) so the caller can
                    // read it back.
                    Intent data = new Intent();
                    data.putExtra("record", currentRecord);
                    setResult(-1, data);
                    finish();
                }
            });
        } else {
            final ImageButton imageButton = mTopBar.addLeftBackImageButton();
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaving by the back arrow also saves: an id-0 record through saveWithHost
                    // with no host; otherwise attachment links are written when there are any, and
                    // removeLocalRecord is called.
                    if (currentRecord.getRecordId() == 0) {
                        DataSyncManager.getInstance().saveWithHost(currentRecord, null);
                        finish();
                    } else {
                        if (!attachRecords.isEmpty()) saveTreatmentLinks();
                        RecordManager.getInstance().removeLocalRecord(currentRecord);
                        finish();
                    }
                }
            });
            // Deleting goes through a confirmation dialog first.
            final TextView trash = mTopBar.addRightTextButton("删除", R.id.topbar_right_change_button);
            trash.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    showDeleteDialog();
                }
            });
        }
    }

    /**
     * Rebuilds attachRecords from the record's Recordship links, skipping links whose getRecord()
     * is null.
     */
    private void loadAttachments() {
        if (currentRecord.getRecordId() == 0) return;
        attachRecords.clear();
        List recordships = RecordshipManager.getInstance().listByRecord(currentRecord);
        if (!recordships.isEmpty()) {
            for (Object o : recordships) {
                Recordship rs = (Recordship) o;
                Record attachment = rs.getRecord();
                if (attachment != null) {
                    attachRecords.add(attachment);
                }
            }
        }
        // Reassigning records and notifying makes the grid redraw from attachRecords.
        RecordMediaAdapter adapter = (RecordMediaAdapter) attachRecyclerView.getAdapter();
        adapter.records = attachRecords;
        adapter.notifyDataSetChanged();
    }

    /**
     * Called from onAttachmentsChanged and on RecordsChangedEvent; it only delegates to
     * loadAttachments.
     */
    private void reloadAttachments() {
        loadAttachments();
    }

    /**
     * Same pattern as loadAttachments, but reading listTypeTwoLinked into treatmentRecords; its
     * callers run it only for ILLNESS and INJURY records, the only ones given a RecordListAdapter.
     */
    private void loadTreatments() {
        if (currentRecord.getRecordId() == 0) return;

        treatmentRecords.clear();

        List recordships = RecordshipManager.getInstance().listTypeTwoLinked(currentRecord);
        if (!recordships.isEmpty()) {
            for (Object o : recordships) {
                Recordship rs = (Recordship) o;
                Log.d("rs: ", rs.getAttachId() + "");
                Record attachment = rs.getRecord();
                if (attachment != null) {
                    treatmentRecords.add(attachment);
                }
            }
        }

        RecordListAdapter adapter = (RecordListAdapter) treatmentRecyclerView.getAdapter();
        adapter.records = treatmentRecords;
        adapter.notifyDataSetChanged();
    }

    private void showDeleteDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("删除记录")
                .setMessage("服务器也会同步删除\n确定要删除吗?")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Only the destructive action deletes the record, regroups records by date
                        // and closes the screen; the cancel action just dismisses.
                        RecordManager.getInstance().deleteRecord(currentRecord);
                        RecordManager.getInstance().regroupRecordsByDate();
                        dialog.dismiss();
                        finish();
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    // 根据 currentRecord 的类型和内容刷新界面
    private void refreshForm() {
        int recordTypeId = (int) currentRecord.getRecordTypeId();
        // For isVaccineRelated types a three-tab segment replaces the title and value field, and
        // the record's value holds the chosen tab index as a string.
        if (RecordType.isVaccineRelated(recordTypeId)) {
            titleTextView.setVisibility(View.INVISIBLE);
            valueInput.setVisibility(View.INVISIBLE);
            segment.setVisibility(View.VISIBLE);
            // refreshForm runs again after every date pick, so the segment is reset before the
            // tabs are added.
            segment.reset();
            if (recordTypeId == RecordTypes.NURSING) {
                segment.addTab(new QMUITabSegment.Tab("左边"));
                segment.addTab(new QMUITabSegment.Tab("两边"));
                segment.addTab(new QMUITabSegment.Tab("右边"));
            } else if (recordTypeId == RecordTypes.DIAPER) {
                segment.addTab(new QMUITabSegment.Tab("大便"));
                segment.addTab(new QMUITabSegment.Tab("都有"));
                segment.addTab(new QMUITabSegment.Tab("小便"));
            } else if (recordTypeId == RecordTypes.MOOD) {
                segment.addTab(new QMUITabSegment.Tab("很好"));
                segment.addTab(new QMUITabSegment.Tab("一般"));
                segment.addTab(new QMUITabSegment.Tab("不好"));
            }
            segment.setMode(QMUITabSegment.MODE_FIXED);
            segment.setHasIndicator(true);
            segment.setIndicatorWidthAdjustContent(false);
            // 对于 null 和不正常的值, 默认选第一个
            int current = 0;
            try {
                if (currentRecord.getValue() != null) {
                    current = Integer.parseInt(currentRecord.getValue());
                }
            } catch (NumberFormatException e) {
                current = 0;
            }
            // Example: value "2" selects the third tab, while null or "abc" becomes "0" and is
            // written back to the record.
            currentRecord.setValue(String.valueOf(current));
            segment.selectTab(current);
            // 每选择一个都直接保存起来
            segment.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
                @Override
                public void onTabClick(int index) {
                    // Each tab click stores its index at once, clears updatedAt and calls
                    // removeLocalRecord.
                    currentRecord.setValue(String.valueOf(index));
                    currentRecord.setUpdatedAt(null);
                    RecordManager.getInstance().removeLocalRecord(currentRecord);
                }
            });
        }

        // Reserved types show the start as a date only; all others show date and time.
        if (RecordType.isReserved(recordTypeId)) {
            startTimeInput.setText(DateUtils.formatDate(currentRecord.getStartAt()));
        } else {
            startTimeInput.setText(DateUtils.formatDateTime(currentRecord.getStartAt()));
        }

        // 开始时间 / 结束时间
        if (RecordType.isCheckupType(recordTypeId)) {
            startTimeLabel.setText("开始时间:");
            endTimeLabal.setVisibility(View.VISIBLE);
            endTimeInput.setVisibility(View.VISIBLE);
            if (currentRecord.getEndAt() == null) {
                endTimeInput.setText("未痊愈");
            } else {
                endTimeInput.setText(DateUtils.formatDateTime(currentRecord.getEndAt()));
            }
            if (recordTypeId == RecordTypes.NURSING) {
                titleTextView.setVisibility(View.GONE);
                valueInput.setVisibility(View.GONE);
            }
        }

        String typeName = RecordType.getLabel((int) currentRecord.getRecordTypeId());
        String value = currentRecord.getValue();
        String note = currentRecord.getNote();

        // setText fires the bound text watchers, so valueChanged and noteChanged write these
        // strings back into currentRecord, turning a null value or note into "".
        valueInput.setText(value != null ? value : "");
        noteInput.setText(note != null ? note : "");

        RecordType.isMeasurable(recordTypeId);

        // 对于 unit measured, 用户要输入它的 value
        if (RecordType.isUnitMeasured(recordTypeId)) {
            titleTextView.setText(RecordType.getLabel(recordTypeId) + ":");

            // inputType="numberDecimal"
            valueInput.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            // The hint is set only when the value is empty.
            if (value == null || value.length() == 0) {
                String hint = "请填写" + typeName + "数字(必填)";
                valueInput.setHint(hint);
            }
            unitTextView.setVisibility(View.VISIBLE);
            unitTextView.setText(RecordType.getUnit(recordTypeId));
        } else if (RecordType.isSubtypeCode(recordTypeId)) {
            // For subtype-code types the start time field gets TYPE_NULL as its input type.
            startTimeInput.setInputType(InputType.TYPE_NULL);
        }
    }

    /**
     * Builds Recordship links with argument 1 from currentRecord to each attachment, skips
     * attachments with id 0, keeps only links whose id is 0, and sends them in one saveRecordships
     * call; nothing is sent if none are kept.
     */
    public void saveTreatmentLinks() {
        if (currentRecord.getRecordId() == 0) return;
        // 新建关联
        List recordships = new ArrayList();
        for (Object o : attachRecords) {
            Record attachment = (Record) o;
            if (attachment.getRecordId() == 0) continue;
            Recordship ship = RecordshipManager.getInstance().newRecordship(currentRecord, attachment, 1);
            if (ship.getRecordshipId() == 0) {
                recordships.add(ship);
            }
        }
        if (!recordships.isEmpty()) {
            DataSyncManager.getInstance().saveRecordships(recordships);
        }

    }

    // RecordClickListener
    @Override
    public void onRecordClick(Record record, View anchorView) {
        // The type extra is used only if the id is not found; for a found record onCreate takes
        // the stored type.
        Intent intent = new Intent(this, EditorActivity.class);
        intent.putExtra("record_type_id", RecordTypes.TREATMENT);
        intent.putExtra("record_id", record.getRecordId());
        startActivity(intent);
    }


    // MediaListener
    @Override
    public void onAttachmentsChanged() {
        reloadAttachments();
    }

    @OnTextChanged({R.id.input_note})
    public void noteChanged() {
        // Called by the text watcher on every change, including setText from refreshForm.
        currentRecord.setNote(noteInput.getText().toString());
    }

    @OnTextChanged({R.id.value_input})
    public void valueChanged() {
        // Called by the text watcher on every change, including setText from refreshForm.
        currentRecord.setValue(valueInput.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; request code 1 returns record ids under "ids".
        if (resultCode != -1) return;
        if (requestCode == 1 && resultCode == -1) {
            List ids = data.getExtras().getIntegerArrayList("ids");
            for (Object id : ids) {
                int serverId = (int) id;
                Record attachment = RecordManager.getInstance().findRecordById(serverId);
                // Ids already in the grid are not added twice; the links are then saved and the
                // grid redrawn.
                if (!attachRecords.contains(attachment)) {
                    attachRecords.add(attachment);
                }
            }
            saveTreatmentLinks();
            RecordMediaAdapter adapter = (RecordMediaAdapter) attachRecyclerView.getAdapter();
            adapter.records = attachRecords;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddTreatmentClick(View v) {

        Intent intent = new Intent(this, EditorActivity.class);
        intent.putExtra("record_type_id", RecordTypes.TREATMENT);
        // The new screen receives this record's id as host_id and keeps this record as hostRecord
        // for its save.
        intent.putExtra("host_id", currentRecord.getRecordId());
        startActivity(intent);
        overridePendingTransition(R.anim.photo_enter, R.anim.photo_exit);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events arrive only while the screen
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttachmentChangedEvent event) {
        // For an id-0 record the event shows a toast and the attachments are not reloaded.
        if (currentRecord.getRecordId() == 0) {
            Toast.makeText(this, "记录尚未创建完成，解绑失效，请先把记录创建完成", Toast.LENGTH_SHORT).show();
            return;
        }
        loadAttachments();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SaveAndExitEvent event) {
        // Saves links and closes without the top-bar checks or saves.
        saveTreatmentLinks();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecordsChangedEvent event) {
        reloadAttachments();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads treatments each time the screen returns, so a treatment added in a child editor
        // shows up.
        if (currentRecord.getRecordTypeId() == RecordTypes.ILLNESS ||
                currentRecord.getRecordTypeId() == RecordTypes.INJURY) {
            loadTreatments();
        }

    }

    /**
     * Required by OnBackStackChangedListener; nothing registers this Activity as one, so it is
     * never called.
     */
    @Override
    public void onBackStackChanged() {
    }
}
