// Joins section.Section, one of the old app's invented names of SectionedRecyclerViewAdapter's Section
// (stand-in in stubs/io/github/luizgrp). Its users call the real members, or these: the detail row is
// the section's header, its photos the items, the empty row its footer.
package section;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public abstract class Section extends io.github.luizgrp.sectionedrecyclerviewadapter.Section {
    public Section(SectionParameters params) { super(params); }

    public int getItemCount() { return 0; }
    public RecyclerView.ViewHolder createDetailHolder(View view) { return super.getHeaderViewHolder(view); }
    public RecyclerView.ViewHolder createEmptyHolder(View view) { return super.getFooterViewHolder(view); }
    public RecyclerView.ViewHolder createPhotoHolder(View view) { return new RecyclerView.ViewHolder(view) {}; }
    public void onBindDetailHolder(RecyclerView.ViewHolder holder) {}
    public void onBindEmptyHolder(RecyclerView.ViewHolder holder) {}
    public void onBindPhotoHolder(RecyclerView.ViewHolder holder, int position) {}

    @Override public int getContentItemsTotal() { return getItemCount(); }
    @Override public RecyclerView.ViewHolder getHeaderViewHolder(View view) { return createDetailHolder(view); }
    @Override public RecyclerView.ViewHolder getFooterViewHolder(View view) { return createEmptyHolder(view); }
    @Override public RecyclerView.ViewHolder getItemViewHolder(View view) { return createPhotoHolder(view); }
    @Override public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) { onBindDetailHolder(holder); }
    @Override public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) { onBindEmptyHolder(holder); }
    @Override public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) { onBindPhotoHolder(holder, position); }
}
