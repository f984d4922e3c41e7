// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp), which no registry here serves: a
// RecyclerView adapter over an ordered list of Sections, each drawn as header, items, footer.
// View types per row follow the library's: 0 header, 1 footer, 2 item.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    public static final int VIEW_TYPE_ITEM_LOADED = 2;
    /**
     * The library reserves six view types per section, adding loading, failed and empty; this stub
     * has three.
     */
    private static final int TYPES = 3;

    private final Map<String, Section> sections = new LinkedHashMap<>();

    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    public void addSection(String tag, Section section) {
        sections.put(tag, section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    public Section getSectionForPosition(int position) {
        int start = 0;
        for (Section s : sections.values()) {
            int end = start + s.getSectionItemsTotal();
            if (position < end) return s;
            start = end;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    /** The row kind at this position: VIEW_TYPE_HEADER, VIEW_TYPE_FOOTER or VIEW_TYPE_ITEM_LOADED. */
    public int getSectionItemViewType(int position) {
        return getItemViewType(position) % TYPES;
    }

    /** The index of the position within its section's items. */
    public int getPositionInSection(int position) {
        int start = 0;
        for (Section s : sections.values()) {
            int end = start + s.getSectionItemsTotal();
            if (position < end) return position - start - (s.hasHeader() ? 1 : 0);
            start = end;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Counts every section; the library skips sections hidden with setVisible(false).
        for (Section s : sections.values()) count += s.getSectionItemsTotal();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0, index = 0;
        for (Section s : sections.values()) {
            int size = s.getSectionItemsTotal();
            if (position < start + size) {
                int type;
                if (s.hasHeader() && position == start) type = VIEW_TYPE_HEADER;
                else if (s.hasFooter() && position == start + size - 1) type = VIEW_TYPE_FOOTER;
                else type = VIEW_TYPE_ITEM_LOADED;
                return index * TYPES + type;
            }
            start += size;
            index++;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Looks the section up by its current order, so removals shift view types; the library
        // fixes each section's base type when it is added.
        Section s = new ArrayList<>(sections.values()).get(viewType / TYPES);
        SectionParameters p = s.params;
        int type = viewType % TYPES;
        int layout = type == VIEW_TYPE_HEADER ? p.headerResourceId
                : type == VIEW_TYPE_FOOTER ? p.footerResourceId : p.itemResourceId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        if (type == VIEW_TYPE_HEADER) return s.getHeaderViewHolder(view);
        if (type == VIEW_TYPE_FOOTER) return s.getFooterViewHolder(view);
        return s.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section s = getSectionForPosition(position);
        int type = getSectionItemViewType(position);
        if (type == VIEW_TYPE_HEADER) s.onBindHeaderViewHolder(holder);
        else if (type == VIEW_TYPE_FOOTER) s.onBindFooterViewHolder(holder);
        else s.onBindItemViewHolder(holder, getPositionInSection(position));
    }
}
