/*
 * Shows a two-section list that summarises height, weight, illness and injury records, and routes
 * taps either to a detail screen or to creating a first record. populateItems reads four lists
 * from RecordManager and builds one item per list from the first record's display value and its
 * age in days. It attaches click listeners that close over those same lists. It runs from
 * onCreateView after ButterKnife binding and again from each onResume, clearing the group list
 * first, so both the items and the empty/non-empty branch in the listeners reflect the data as of
 * the last rebuild.
 */
package com.lorvera.solnodor.controller;

import app.data.RecordManager;

import types.RecordType;

import util.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Record;

import java.util.Date;
import java.util.List;

public class StatsFragment extends BaseFragment {
    /**
     * Filled by ButterKnife.bind in onCreateView; setupTopBar and populateItems dereference these
     * fields, so they must run after the bind.
     */
    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    /**
     * Rebuilds the list from nothing: detaching the old items first keeps the onCreateView build
     * followed by the onResume build from stacking duplicate sections.
     */
    private void populateItems() {
        mGroupListView.removeAllViews();

        // Only element 0 of each list is read, so whichever record RecordManager returns first is
        // the one summarised.
        List heightRecords = RecordManager.getInstance().listHeightRecords();
        QMUICommonListItemView heightItem = mGroupListView.createItemView("身高");
        heightItem.getTextView().setTextSize(15);
        heightItem.getDetailTextView().setTextColor(Color.DKGRAY);
        // An empty list shows a no-record message instead, and the matching listener below then
        // offers to create a record.
        if (heightRecords.size() > 0) {
            Record record = (Record)heightRecords.get(0);
            // DAYS.between counts whole days between the two values DateUtils.toDay returns. A
            // result of 0 appends " (今天)", and for example 3 appends " (3天前)".
            long days = java.time.temporal.ChronoUnit.DAYS.between(DateUtils.toDay(record.getStartAt()), DateUtils.toDay(new Date()));
            String dayText = "";
            if (days == 0) dayText = " (今天)";
            else dayText = " (" + days + "天前" + ")";
            heightItem.setDetailText(record.getDisplayValue() + dayText);
        } else {
            heightItem.setDetailText("暂无身高记录");
        }
        heightItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // LayoutParams height is in pixels, not dp, so the row's physical height depends on screen
        // density.
        heightItem.getLayoutParams().height = 140;

        // Same steps as the height item; only the list source, title and empty-state text differ,
        // and the illness and injury blocks below repeat the pattern.
        List weightRecords = RecordManager.getInstance().listWeightRecords();
        QMUICommonListItemView weightItem = mGroupListView.createItemView("体重");
        weightItem.getTextView().setTextSize(15);
        weightItem.getDetailTextView().setTextColor(Color.DKGRAY);
        if (weightRecords.size() > 0) {
            Record record = (Record)weightRecords.get(0);
            long days = java.time.temporal.ChronoUnit.DAYS.between(DateUtils.toDay(record.getStartAt()), DateUtils.toDay(new Date()));
            String dayText = "";
            if (days == 0) dayText = " (今天)";
            else dayText = " (" + days + "天前" + ")";
            weightItem.setDetailText(record.getDisplayValue() + dayText);
        } else {
            weightItem.setDetailText("暂无体重记录");
        }
        weightItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        weightItem.getLayoutParams().height = 140;

        List illnessRecords = RecordManager.getInstance().listIllnessRecords();
        QMUICommonListItemView illnessItem = mGroupListView.createItemView("生病");
        illnessItem.getTextView().setTextSize(15);
        illnessItem.getDetailTextView().setTextColor(Color.DKGRAY);
        if (illnessRecords.size() > 0) {
            Record record = (Record)illnessRecords.get(0);
            long days = java.time.temporal.ChronoUnit.DAYS.between(DateUtils.toDay(record.getStartAt()), DateUtils.toDay(new Date()));
            String dayText = "";
            if (days == 0) dayText = " (今天)";
            else dayText = " (" + days + "天前" + ")";
            illnessItem.setDetailText(record.getDisplayValue() + dayText);
        } else {
            illnessItem.setDetailText("暂无生病记录");
        }
        illnessItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        illnessItem.getLayoutParams().height = 140;

        List injuryRecords = RecordManager.getInstance().listInjuryRecords();
        QMUICommonListItemView injuryItem = mGroupListView.createItemView("受伤");
        injuryItem.getTextView().setTextSize(15);
        injuryItem.getDetailTextView().setTextColor(Color.DKGRAY);
        if (injuryRecords.size() > 0) {
            Record record = (Record)injuryRecords.get(0);
            long days = java.time.temporal.ChronoUnit.DAYS.between(DateUtils.toDay(record.getStartAt()), DateUtils.toDay(new Date()));
            String dayText = "";
            if (days == 0) dayText = " (今天)";
            else dayText = " (" + days + "天前" + ")";
            injuryItem.setDetailText(record.getDisplayValue() + dayText);
        } else {
            injuryItem.setDetailText("暂无受伤记录");
        }
        injuryItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        injuryItem.getLayoutParams().height = 140;

        // Each listener tests the list captured when populateItems ran, not a fresh query, so a
        // record added elsewhere changes the branch only after the next rebuild in onResume.
        View.OnClickListener onClickDisclosureItem = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The instanceof check makes the listener do nothing for any view that is not a
                // list item.
                if (view instanceof QMUICommonListItemView) {
                    if (heightRecords.size() == 0) {
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setTitle("暂无身高记录")
                                .setMessage("需要新增身高记录吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "新增", 1, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // Opens the editor for a new record of the tapped
                                        // category. All four categories use request code 3, so the
                                        // category is carried only by the record_type_id extra.
                                        Intent intent = new Intent(getContext(), EditorActivity.class);
                                        intent.putExtra("record_type_id", RecordType.HEIGHT);
                                        startActivityForResult(intent, 3);
                                        dialog.dismiss();
                                    }
                                })
                                .create(R.style.ScholarDialogStyle).show();
                    } else {
                        // With records present, height and weight both open MeasureActivity and
                        // are told apart by the extra, 1 for height and 2 for weight; illness and
                        // injury do the same with HealthActivity.
                        Intent intent = new Intent(getActivity(), MeasureActivity.class);
                        // "requestCode" is only an intent extra for the started activity;
                        // startActivity passes no result request code.
                        intent.putExtra("requestCode", 1);
                        startActivity(intent);
                    }
                }
            }
        };
        View.OnClickListener onClickWeightItem = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view instanceof QMUICommonListItemView) {
                    if (weightRecords.size() == 0) {
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setTitle("暂无体重记录")
                                .setMessage("需要新增体重记录吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "新增", 1, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        Intent intent = new Intent(getContext(), EditorActivity.class);
                                        intent.putExtra("record_type_id", RecordType.WEIGHT);
                                        startActivityForResult(intent, 3);
                                        dialog.dismiss();
                                    }
                                })
                                .create(R.style.ScholarDialogStyle).show();
                    } else {
                        Intent intent = new Intent(getActivity(), MeasureActivity.class);
                        intent.putExtra("requestCode", 2);
                        startActivity(intent);
                    }
                }
            }
        };
        View.OnClickListener onClickIllnessItem = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view instanceof QMUICommonListItemView) {
                    if (illnessRecords.size() == 0) {
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setTitle("暂无生病记录")
                                .setMessage("需要新增生病记录吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "新增", 1, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        Intent intent = new Intent(getContext(), EditorActivity.class);
                                        intent.putExtra("record_type_id", RecordType.ILLNESS);
                                        startActivityForResult(intent, 3);
                                        dialog.dismiss();
                                    }
                                })
                                .create(R.style.ScholarDialogStyle).show();
                    } else {
                        Intent intent = new Intent(getActivity(), HealthActivity.class);
                        intent.putExtra("requestCode", 1);
                        startActivity(intent);
                    }
                }
            }
        };
        View.OnClickListener onClickInjuryItem = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view instanceof QMUICommonListItemView) {
                    if (injuryRecords.size() == 0) {
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setTitle("暂无受伤记录")
                                .setMessage("需要新增受伤记录吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "新增", 1, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        Intent intent = new Intent(getContext(), EditorActivity.class);
                                        intent.putExtra("record_type_id", RecordType.INJURY);
                                        startActivityForResult(intent, 3);
                                        dialog.dismiss();
                                    }
                                })
                                .create(R.style.ScholarDialogStyle).show();
                    } else {
                        Intent intent = new Intent(getActivity(), HealthActivity.class);
                        intent.putExtra("requestCode", 2);
                        startActivity(intent);
                    }
                }
            }
        };

        // Height and weight form the first section and illness and injury the second; addTo
        // appends each section to mGroupListView, so the order here is the order on screen.
        QMUIGroupListView.Section section0 = QMUIGroupListView.newSection(getContext())
                .addItemView(heightItem, onClickDisclosureItem)
                .addItemView(weightItem, onClickWeightItem);
        section0.addTo(mGroupListView);

        QMUIGroupListView.Section section1 = QMUIGroupListView.newSection(getContext())
                .addItemView(illnessItem, onClickIllnessItem)
                .addItemView(injuryItem, onClickInjuryItem);
        section1.addTo(mGroupListView);
    }

    private void setupTopBar() {
        mTopBar.setTitle("分类");
    }

    public static StatsFragment newInstance() {
        return new StatsFragment(); }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the records after super.onResume(), so every N0 call shows current data.
        populateItems();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must come before setupTopBar and populateItems, because both use the
        // bound fields.
        View view = inflater.inflate(R.layout.fragment_stats, null);
        ButterKnife.bind(this, view);
        setupTopBar();
        // This first build is followed at once by another from onResume; the clearing at the top
        // of populateItems keeps the items from doubling.
        populateItems();
        return view;
    }
}
