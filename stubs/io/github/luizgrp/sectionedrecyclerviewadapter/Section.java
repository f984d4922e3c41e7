// Stand-in for SectionedRecyclerViewAdapter's Section (io.github.luizgrp), which no registry here serves:
// one block of a sectioned list, an optional header row, its items, an optional footer row; it makes
// and binds the holders of the layouts its SectionParameters name.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    final SectionParameters params;

    public Section(SectionParameters params) {
        this.params = params;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {};
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {};
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }

    public boolean hasHeader() {
        return params.headerResourceId != null;
    }

    public boolean hasFooter() {
        return params.footerResourceId != null;
    }

    /** Rows this section takes in the list: header, items, footer. */
    public int getSectionItemsTotal() {
        return (hasHeader() ? 1 : 0) + getContentItemsTotal() + (hasFooter() ? 1 : 0);
    }
}
