/*
 * Shows a list of RecordType items in a RecyclerView, each row holding an icon and a label, and
 * reports taps to a listener supplied by the caller. Each row is inflated from
 * list_item_icon_text. onBindViewHolder takes the row's item by position. It uses the item's id as
 * the image resource and its name as the text, then hands the same item to the holder so the tap
 * callback carries it.
 */
package com.lorvera.solnodor.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.RecordType;

import java.util.List;

public class IconTextAdapter extends RecyclerView.Adapter<IconTextAdapter.IconTextViewHolder> {
    private final List<RecordType> items;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(RecordType item, View v);
    }

    public IconTextAdapter(List<RecordType> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public IconTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_icon_text, parent, false);
        return new IconTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IconTextViewHolder holder, int position) {
        // getId() is passed straight to setImageResource, so each RecordType id must be a drawable
        // resource id.
        holder.icon.setImageResource(items.get(position).getId());
        holder.label.setText(items.get(position).getName());
        holder.bindClickListener(items.get(position), listener);
    }

    public class IconTextViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final ImageView icon;
        public final TextView label;

        public IconTextViewHolder(View root) {
            super(root);
            container = root.findViewById(R.id.container);
            icon = root.findViewById(R.id.item_icon);
            label = root.findViewById(R.id.item_label);
        }

        /**
         * The row's click listener is replaced on every bind, so a recycled holder reports the
         * item it now shows rather than an earlier one.
         */
        public void bindClickListener(final RecordType p, final OnItemClickListener listener) {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onItemClick(p, v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
