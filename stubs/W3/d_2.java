// Joins W3.d_2, the old app's obfuscated name of SectionedRecyclerViewAdapter's Section (stand-in in
// stubs/io/github/luizgrp): its subclasses implement the section's members under their obfuscated names
// (a item count, j/m/p header/footer/item holders, H/I/J bind header/footer/item).
package W3;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public abstract class d_2 extends Section {
    public d_2(SectionParameters params) { super(params); }

    public abstract int a();
    public abstract RecyclerView.ViewHolder j(View view);
    public abstract RecyclerView.ViewHolder m(View view);
    public abstract RecyclerView.ViewHolder p(View view);
    public abstract void H(RecyclerView.ViewHolder holder);
    public abstract void I(RecyclerView.ViewHolder holder);
    public abstract void J(RecyclerView.ViewHolder holder, int position);

    @Override public int getContentItemsTotal() { return a(); }
    @Override public RecyclerView.ViewHolder getHeaderViewHolder(View view) { return j(view); }
    @Override public RecyclerView.ViewHolder getFooterViewHolder(View view) { return m(view); }
    @Override public RecyclerView.ViewHolder getItemViewHolder(View view) { return p(view); }
    @Override public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) { H(holder); }
    @Override public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) { I(holder); }
    @Override public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) { J(holder, position); }
}
