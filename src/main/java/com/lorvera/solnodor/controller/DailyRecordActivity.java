/*
 * Shows the records of one day as a four-column grid of sections. onCreate parses the "dateStr"
 * extra into date, builds the adapter and a grid whose span lookup sets cell widths. onResume
 * calls loadRecords, which takes the "daily" list for that date from RecordManager's grouped map
 * and adds one RecordSection per record. Each section binds a detail row for its record and photo
 * cells for the records linked to it through Recordship. Tapping a detail row opens EditorActivity
 * with the record id; tapping a photo hands the section's list to PhotoBrowserActivity through a
 * static field.
 */
package com.lorvera.solnodor.controller;

import app.data.RecordManager;
import app.data.RecordshipManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import android.content.Intent;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Record;
import com.lorvera.solnodor.model.Recordship;
import com.lorvera.solnodor.model.RecordType;

import constants.RecordTypeIds;
import com.bumptech.glide.request.RequestOptions;
import text.StyledText;
import org.joda.time.DateTime;
import util.DateUtils;
import com.jaeger.library.StatusBarUtil;
import androidx.core.content.ContextCompat;
import section.Section;
import section.SectionAdapter;
import section.SectionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DailyRecordActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate assigns these fields through the generated binding class, so
     * they stay null until that call.
     */
    @BindView(2131362232)
    RecyclerView recyclerView;
    @BindView(2131362355)
    QMUITopBar mTopBar;

    private SectionAdapter adapter;

    /**
     * Set once in onCreate; it is both the key for the grouped-by-date map and the top bar title,
     * so the lookup only succeeds when the map holds a DateTime equal to the parsed one.
     */
    DateTime date;
    /**
     * Raw list of Record objects taken from the "daily" entry; it is replaced on every resume.
     */
    List records;

    /**
     * Holds no views; its bind method does nothing.
     */
    private class EmptyHolder extends RecyclerView.ViewHolder
    {

        EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    private class PhotoHolder extends RecyclerView.ViewHolder
    {
        private final ImageView image;
        private final TextView duration;

        PhotoHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.photo);
            duration = itemView.findViewById(R.id.photo_duration);
        }
    }

    private class DetailHolder extends RecyclerView.ViewHolder
    {

        private final TextView date;
        private final TextView info;
        private final TextView note;

        DetailHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            info = itemView.findViewById(R.id.info);
            note = itemView.findViewById(R.id.note);
        }
    }

    /**
     * One section per record: a detail row for the record itself plus one photo cell per related
     * record held in items.
     */
    private class RecordSection extends Section
    {

        Record record;
        /**
         * Filled only by getItemCount; onBindPhotoHolder and its click listener read it, so it
         * stays null until the adapter has asked for the count.
         */
        List items; // Recordship 关联的 record

        RecordSection(Record record){
            super(SectionBuilder.create()
                    .emptyLayout(R.layout.two_col_item)
                    .detailLayout(R.layout.recom_entry_item)
                    .photoLayout(R.layout.s_photo_item)
                    .build());
            this.record = record;
        }

        @Override
        public void onBindEmptyHolder(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void onBindDetailHolder(RecyclerView.ViewHolder holder) {
            DetailHolder detailViewHolder = (DetailHolder) holder;

            final int position = detailViewHolder.getAdapterPosition();

            final RecordSection section = (RecordSection) adapter.getSectionForPosition(position);

            detailViewHolder.date.setText(DateUtils.formatDate(record.getStartAt()));

            // The info line is a pink "Type: " prefix followed by the title with a leading space.
            String recordType = RecordType.nameOf((int)record.getRecordTypeId());
            StyledText infoStr = new StyledText( recordType+ ": ",
                    new ForegroundColorSpan(ContextCompat.getColor(DailyRecordActivity.this, R.color.pinkish_red)));
            String title = " "+record.getDisplayTitle();
            infoStr.append(title);

            detailViewHolder.info.setText(infoStr);
            detailViewHolder.info.setTextSize(13.0f);

            // Visibility is set in both branches because holders are recycled, and an earlier bind
            // may have hidden the note.
            String note = record.getNoteText();
            if(note.length() == 0){
                detailViewHolder.note.setVisibility(View.GONE);
            } else{
                detailViewHolder.note.setVisibility(View.VISIBLE);
                detailViewHolder.note.setText(note);
            }

            detailViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DailyRecordActivity.this, EditorActivity.class);
                    intent.putExtra("record_id", record.getRecordId());
                    startActivity(intent);
                }
            });

        }

        @Override
        public void onBindPhotoHolder(RecyclerView.ViewHolder holder, int position) {
            PhotoHolder photoViewHolder = (PhotoHolder) holder;

            // Here position is the index within items, not the adapter position.
            Record record = (Record)items.get(position);
            // The record's value is preferred as the image path; the photo file path is used only
            // when value is null.
            String path = record.getValue();
            if(path == null){
                path = record.getPhotoFilePath();
            }

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_photo_error);

            Glide.with(DailyRecordActivity.this)
                    .load(path)
                    .apply(options)
                    .into(photoViewHolder.image);

            // Hidden by default so that a recycled cell does not keep the label from a video it
            // showed before.
            photoViewHolder.duration.setVisibility(View.INVISIBLE);

            // video
            if(record.getRecordTypeId() == RecordTypeIds.VIDEO){
                if(record.getMetadata() != null) {
                    JsonObject moment = new Gson().fromJson(record.getMetadata(), JsonObject.class);
                    int length = moment.get("duration").getAsInt();
                    String duration = String.format("%01d:%02d", length / 60, length % 60);
                    photoViewHolder.duration.setText(duration);
                    photoViewHolder.duration.setVisibility(View.VISIBLE);
                }
            }

            // Built from the index within this section, for example "3_image".
            String transitionName = String.valueOf(position)+"_image";
            ViewCompat.setTransitionName(photoViewHolder.image, transitionName);

            photoViewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent carries only the index, so the list it indexes into is handed
                    // over through the static field before the activity starts.
                    PhotoBrowserActivity.pageRecords = items;
                    Intent intent = new Intent(DailyRecordActivity.this, PhotoBrowserActivity.class);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {

            // A section with no record reports zero items.
            if(record != null) {

                items = new ArrayList<>();

                // items is rebuilt on every call from the relations of the record, with one Record
                // per relation in the order the manager returns them.
                List relations = RecordshipManager.getInstance().listByRecord(record);
                if(!relations.isEmpty()){
                    for(Object obj: relations){
                        Recordship relation = (Recordship)obj;
                        Record r = relation.getRecord();
                        items.add(r);
                    }
                }

                return items.size();

            } else {
                return 0;
            }
        }

        @Override
        public RecyclerView.ViewHolder createEmptyHolder(View view) {
            return new EmptyHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder createDetailHolder(View view) {
            return new DetailHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder createPhotoHolder(View view) {
            return new PhotoHolder(view);
        }
    }



    /// support methods

    private void loadRecordSections(){

        for(Object obj : records){
            Record r = (Record)obj;

            RecordSection section = new RecordSection(r);
            // Each section is tagged with its record id as a string.
            adapter.addSection(String.valueOf(r.getRecordId()), section);
        }

        // The adapter is notified once, after all sections have been added.
        adapter.notifyDataSetChanged();
    }

    private void setupTopBar() {

        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // DateTime.toString gives the ISO-8601 form of the date.
        if(date != null) {
            mTopBar.setTitle(date.toString());
        }

    }

    private void loadRecords(){

        // Existing sections are cleared first; otherwise each resume would add the same sections
        // again.
        adapter.removeAllSections();

        final RecordManager manager = RecordManager.getInstance();
        HashMap byDate = manager.getGroupedByDate();
        // The grouped map goes from date to a map of group names to record lists; only the "daily"
        // group is used.
        HashMap sections = (HashMap)byDate.get(date);

        if(sections != null){

            records = (List)sections.get("daily");
        }else{
            // When the date has no group, the activity closes instead of showing an empty list.
            finish();
            return;
        }

        loadRecordSections();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_listing);

        StatusBarUtil.setColor(
                this, ContextCompat.getColor(this, R.color.pinkish_red), 0);

        ButterKnife.bind(this);

        String dateStr = getIntent().getStringExtra("dateStr");
        date = DateTime.parse(dateStr);

        adapter = new SectionAdapter();

        // Four spans per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items whose view type is 2 take one span, so four of them share a row; every
                // other item spans the full width.
                if(adapter.getSectionItemViewType(position) != 2){
                    return 4;
                }else{
                    return 1;
                }
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        setupTopBar();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on each resume shows changes made in EditorActivity once the user returns.
        loadRecords();
    }
}
