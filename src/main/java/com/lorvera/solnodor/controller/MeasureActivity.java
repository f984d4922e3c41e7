/*
 * Shows a single-column list of height or weight records, chosen by the requestCode intent extra.
 * onCreate binds the views, attaches a W3.c_2 adapter, loads the matching records and calls
 * reloadData, which hands that adapter a fresh RecordAdapter; onResume does the same again. Each
 * row shows a record's value, date and description, plus its change from the next record in the
 * list, and opens EditorActivity for that record when tapped.
 */
package com.lorvera.solnodor.controller;

import app.data.BabyRepository;
import app.data.RecordManager;

import util.DateUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Record;

import java.util.List;

public class MeasureActivity extends AppCompatActivity {

  private class FooterViewHolder extends RecyclerView.ViewHolder {

    FooterViewHolder(View itemView) {
      super(itemView);
    }
  }

  private class HeaderViewHolder extends RecyclerView.ViewHolder {

    HeaderViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Configured with header, footer and row layouts. Its overrides turn views into
   * HeaderViewHolder, FooterViewHolder or RecordViewHolder and fill rows from the outer records
   * list.
   */
  private class RecordAdapter extends W3.d_2 {

    RecordAdapter() {
      super(W3.b_2.a()
          .p(R.layout.recycler_view_event_header)
          .o(R.layout.recycler_view_footer_record)
          .n(R.layout.recycler_view_item_measure_record)
          .m());
    }

    @Override
    public void H(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void I(RecyclerView.ViewHolder holder) {

    }

    /**
     * Every row but the last is compared with the one after it. Values 7.5 and 7.2 give "0.3", and
     * dates ten days apart give 10, so the row reads 0.3kg / 10天 for weight. The last row repeats
     * the record description instead. String.format uses the default locale, and values that do
     * not parse as floats throw NumberFormatException.
     */
    @Override
    public void J(RecyclerView.ViewHolder holder, int position) {
      final Record record = (Record) records.get(position);
      RecordViewHolder rhiHolder = (RecordViewHolder) holder;
      rhiHolder.titleView.setText(record.getDisplayValue());
      rhiHolder.dateView.setText(DateUtils.formatDate(record.getStartAt()));
      rhiHolder.valueView.setText(BabyRepository.getInstance().describeRecord(record));
      if (position < records.size() - 1) {
        Record nextRecord = (Record) records.get(position + 1);
        String change = String.format("%.1f",Float.parseFloat(record.getValue())
            - Float.parseFloat(nextRecord.getValue()));
        long days = java.time.temporal.ChronoUnit.DAYS.between(
            DateUtils.toDateTime(nextRecord.getStartAt()),
            DateUtils.toDateTime(record.getStartAt())
        );

        // cm is used only when requestType is 1; the default kg matches the weight list chosen for
        // 2.
        String unit = "kg";
        if (requestType == 1) {
          unit = "cm";
        }

        rhiHolder.changeView.setText(change + unit + " / " + days + "天");
      } else {
        rhiHolder.changeView.setText(BabyRepository.getInstance().describeRecord(record));
      }
      rhiHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Intent intent = new Intent(MeasureActivity.this, EditorActivity.class);
          intent.putExtra("record_id", record.getRecordId());
          MeasureActivity.this.startActivity(intent);
        }
      });
    }

    /**
     * The row count is the size of records, read on each call.
     */
    @Override
    public int a() {
      return records.size();
    }

    @Override
    public RecyclerView.ViewHolder j(View v) {
      return new HeaderViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder m(View v) {
      return new FooterViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder p(View v) {
      return new RecordViewHolder(v);
    }
  }

  private class RecordViewHolder extends RecyclerView.ViewHolder {
    private final TextView dateView;
    private final TextView valueView;
    private final TextView titleView;
    private final TextView changeView;

    RecordViewHolder(View itemView) {
      super(itemView);
      this.dateView = (TextView) itemView.findViewById(R.id.dateView);
      this.valueView = (TextView) itemView.findViewById(R.id.valueView);
      this.titleView = (TextView) itemView.findViewById(R.id.titleView);
      this.changeView = (TextView) itemView.findViewById(R.id.changeView);
    }
  }

  private W3.c_2 adapter;
  private int requestType;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.topbar) QMUITopBar mTopBar;

  /**
   * Raw list filled once in onCreate; its elements are cast to Record when bound.
   */
  List records;

  /**
   * A new RecordAdapter is installed on every refresh, then the whole list is redrawn.
   */
  private void refreshAdapter() {
    adapter.c(new RecordAdapter());
    adapter.notifyDataSetChanged();
  }

  private void setupTopBar() {
    mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MeasureActivity.this.finish();
      }
    });
    // requestType 2 gives the screen the weight title; any other value gives it the height title.
    String title = requestType == 2 ? "体重记录" : "身高记录";
    mTopBar.setTitle(title);
  }

  private void reloadData() {
    adapter.o();
    refreshAdapter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_measure);
    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(MeasureActivity.this, R.color.lightOrange), 0);
    ButterKnife.bind(this);

    adapter = new W3.c_2();
    final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    // Defaults to 1 when the extra is absent, which selects the height list.
    requestType = getIntent().getIntExtra("requestCode", 1);

    if (requestType == 2) {
      records = RecordManager.getInstance().listWeightRecords();
    } else {
      records = RecordManager.getInstance().listHeightRecords();
    }

    setupTopBar();
    reloadData();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // records is not queried again here, so resuming redraws the list loaded in onCreate.
    reloadData();
  }
}
