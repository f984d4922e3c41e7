/*
 * Shows a single-column list of either injury or illness records, chosen by the int extra
 * "requestCode", under a top bar whose back button closes the activity. Each record becomes one
 * RecordSection. In a section, I() fills a row from the record itself and J() fills bullet rows
 * from the records linked to it through RecordshipManager. Tapping either kind of row opens
 * EditorActivity with that record's id. refreshList rebuilds the list from RecordManager; it runs
 * at creation and on every resume.
 */
package com.lorvera.solnodor.controller;

import app.data.RecordManager;
import app.data.RecordshipManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Record;
import com.lorvera.solnodor.model.Recordship;

import util.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HealthActivity extends AppCompatActivity {

    @BindView(2131362232)
    RecyclerView recyclerView;

    @BindView(2131362355)
    QMUITopBar mTopBar;

    /**
     * Raw list expected to hold only Record objects; populateAdapter casts each element and throws
     * ClassCastException on anything else.
     */
    List records;

    private W3.c_2 adapter;
    /**
     * 2 selects injury records; any other value, including the default 1 when the extra is absent,
     * selects illness records.
     */
    private int recordType;

    /**
     * Builds one RecordSection per record in list order, then notifies the RecyclerView once after
     * all are added rather than per item.
     */
    private void populateAdapter() {
        for (Object obj : records) {
            Record record = (Record) obj;
            HealthActivity.RecordSection recordSection = new HealthActivity.RecordSection(record);
            this.adapter.c(recordSection);
        }
        this.adapter.notifyDataSetChanged();
    }

    private void initTopBar() {
        this.mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HealthActivity.this.finish();
            }
        });
        // The illness caption is used only when the type is 1; every other value gets the injury
        // caption.
        mTopBar.setTitle(recordType == 1 ? "生病记录" : "受伤记录");
    }

    /**
     * Re-queries the store on each call, so records changed elsewhere, such as in EditorActivity,
     * appear once this runs.
     */
    private void refreshList() {
        this.adapter.o();
        this.records = recordType == 2 ? RecordManager.getInstance().listInjuryRecords() : RecordManager.getInstance().listIllnessRecords();
        populateAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthy);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(HealthActivity.this, R.color.background), 0);
        // Must follow setContentView and come before any use of recyclerView or mTopBar, which
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        this.adapter = new W3.c_2();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // Read before initTopBar and refreshList, because both branch on it.
        recordType = getIntent().getIntExtra("requestCode", 1);
        // The list is fetched here, and every later refresh queries it again before rebuilding
        // the sections.
        this.records = recordType == 2 ? RecordManager.getInstance().listInjuryRecords() : RecordManager.getInstance().listIllnessRecords();
        initTopBar();
        refreshList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well as on every return to the foreground, so the list reflects
        // records edited while away.
        refreshList();
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Row for one linked record; its layout must contain title_tv and date_tv, otherwise these
     * fields are null and J fails when setting text.
     */
    private class BulletViewHolder extends RecyclerView.ViewHolder {
        private final TextView date;
        private final TextView title;

        BulletViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.title_tv);
            this.date = (TextView) view.findViewById(R.id.date_tv);
        }
    }

    /**
     * Row for the section's own record; it looks up record_title_tv rather than title_tv, plus
     * description_tv and date_tv.
     */
    private class RecordViewHolder extends RecyclerView.ViewHolder {
        private final TextView date;
        private final TextView description;
        private final TextView title;

        RecordViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.record_title_tv);
            this.description = (TextView) view.findViewById(R.id.description_tv);
            this.date = (TextView) view.findViewById(R.id.date_tv);
        }
    }

    /**
     * One section per record; its records list stays null until a() fills it.
     */
    private class RecordSection extends W3.d_2 {
        ArrayList records;
        Record record;

        RecordSection(Record record) {
            super(W3.b_2.a().p(R.layout.header_healthy).o(R.layout.item_healthy_summary).n(R.layout.item_healthy_bullet).m());
            this.record = record;
        }

        // Collects the records linked to this one and returns their count
        public int a() {
            int i = 0;
            if (this.record == null) {
                return i;
            }
            // A fresh list on each call keeps repeated calls from adding duplicates; links whose
            // getRecord() is null are skipped, so three links with one null yield 2.
            this.records = new ArrayList();
            List list = RecordshipManager.getInstance().listTypeTwoLinked(this.record);
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Record linked = ((Recordship) it.next()).getRecord();
                    if (linked != null) {
                        this.records.add(linked);
                    }
                }
            }
            return this.records.size();
        }

        public RecyclerView.ViewHolder j(View view) {
            return new HealthActivity.HeaderViewHolder(view);
        }

        public RecyclerView.ViewHolder p(View view) {
            return new HealthActivity.BulletViewHolder(view);
        }

        public RecyclerView.ViewHolder m(View view) {
            return new HealthActivity.RecordViewHolder(view);
        }

        /**
         * holder must be a RecordViewHolder, as m() creates, or the cast fails. The click listener
         * captures current, so a tap opens the editor for this section's record.
         */
        public void I(RecyclerView.ViewHolder holder) {
            Record current = this.record;
            HealthActivity.RecordViewHolder recordViewHolder = (HealthActivity.RecordViewHolder) holder;
            String title = current.getTitle();
            recordViewHolder.title.setText(title);
            String description = current.getDescription();
            // Null or empty descriptions show fixed fallback text instead of a blank line.
            if (description == null || description.length() <= 0) {
                description = "无详细描述";
            }
            recordViewHolder.description.setText(description);
            String date = DateUtils.formatDate(current.getDate());
            recordViewHolder.date.setText(date);
            recordViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(HealthActivity.this, EditorActivity.class);
                    intent.putExtra("record_id", current.getRecordId());
                    HealthActivity.this.startActivity(intent);
                }
            });
        }

        /**
         * Relies on a() having run for this section, since records is null before that, and i must
         * be below the count it returned. For a title "Flu" the row reads "•  Flu".
         */
        public void J(RecyclerView.ViewHolder holder, int i) {
            Record item = (Record) this.records.get(i);
            HealthActivity.BulletViewHolder bulletViewHolder = (HealthActivity.BulletViewHolder) holder;
            String s = "•  " + item.getTitle();
            bulletViewHolder.title.setText(s);
            String date = DateUtils.formatDate(item.getDate());
            bulletViewHolder.date.setText(date);
            bulletViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(HealthActivity.this, EditorActivity.class);
                    intent.putExtra("record_id", item.getRecordId());
                    HealthActivity.this.startActivity(intent);
                }
            });
        }

        /**
         * Nothing is bound to the header holder that j() creates.
         */
        public void H(RecyclerView.ViewHolder holder) {
        }
    }

}
