/*
 * Lists records in a RecyclerView with one extra row at the end that acts as an add button. The
 * list always has records.size()+1 rows, and getItemViewType marks the last position as the add
 * row. onCreateViewHolder inflates a different layout for each type. onBindViewHolder either wires
 * the add row to onAddTreatmentClick, or fills a record row with its display value and formatted
 * start date and wires it to onRecordClick.
 */
package com.lorvera.solnodor.controller;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Record;

import dateutil.DateUtils;

import java.util.Date;
import java.util.List;

public class RecordListAdapter extends RecyclerView.Adapter {
    private final int TYPE_ITEM = 0;
    private final int TYPE_ADD = 1;

    private Activity activity;
    public List records;
    private final RecordClickListener listener;
    private FragmentManager fragmentManager;

    public RecordListAdapter(Activity activity, List records, RecordClickListener listener, FragmentManager fragmentManager) {
        this.activity = activity;
        this.records = records;
        this.listener = listener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        // The +1 is the trailing add row; an empty record list still yields one row, the add
        // button.
        return records.size()+1;
    }

    @Override    public int getItemViewType(int position) {
        // The add row sits at index records.size(); with 3 records, positions 0 to 2 are records
        // and position 3 is the add row.
        if (position == records.size()) {
            return TYPE_ADD;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = this.getItemViewType(position);
        if (itemViewType == TYPE_ADD) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddTreatmentClick(v);
                }
            });

        } else {
            // This cast holds because onCreateViewHolder builds a RecordViewHolder for TYPE_ITEM,
            // and records is a raw List whose elements must be Record.
            RecordViewHolder recordViewHolder = (RecordViewHolder)holder;
            final Record record = ((Record)records.get(position));
            recordViewHolder.title.setText("•  " + record.getDisplayValue());
            Date recordDate = record.getStartAt();
            recordViewHolder.date.setText(DateUtils.formatDate(recordDate));

            recordViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRecordClick(record, v);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_records, parent, false);
            return new RecordViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_add, parent, false);
            return new AddViewHolder(view);
        }
    }

    /**
     * There is one callback for each row kind: a record row passes its Record and the tapped view,
     * and the add row passes only the view.
     */
    public interface RecordClickListener {
        void onRecordClick(Record p, View v);
        void onAddTreatmentClick(View v);
    }

    private class RecordViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView date;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.list_item_title);
            this.date = itemView.findViewById(R.id.list_item_date);
        }
    }

    private class AddViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;

        AddViewHolder(View itemView) {
            super(itemView);
            this.label = itemView.findViewById(R.id.list_item_title);
        }
    }
}
