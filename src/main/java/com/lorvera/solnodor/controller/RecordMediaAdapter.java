/*
 * Shows media records as thumbnails in a RecyclerView, followed by one extra add tile. Both
 * layouts are wrapped in MediaViewHolder, and onBindViewHolder calls bindAddButton for the last
 * position or bind for a record. bind loads the image with Glide and shows a min:sec badge for
 * videos that have metadata. A tap on a record opens a photo browser, which gets the adapter's
 * list through a static field; the add tile instead starts a media picker for a result.
 */
package com.lorvera.solnodor.controller;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Record;

import media.MediaTypes;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RecordMediaAdapter extends RecyclerView.Adapter {
    private final int TYPE_ITEM = 0;
    private final int TYPE_ADD = 1;

    private Activity activity;
    public List records;
    private final MediaListener listener;
    private FragmentManager fragmentManager;

    public RecordMediaAdapter(Activity activity, List records, MediaListener listener, FragmentManager fragmentManager) {
        this.activity = activity;
        this.records = records;
        this.listener = listener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        // There is one row more than there are records; the last row is the add tile.
        return this.records.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == this.records.size()) {
            return TYPE_ADD;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both view types produce a MediaViewHolder, so this cast holds for the add tile too.
        MediaViewHolder mediaViewHolder = (MediaViewHolder)holder;
        if (position == records.size()) {
            mediaViewHolder.bindAddButton();
            return;
        }
        final Record r = (Record)records.get(position);
        mediaViewHolder.bind(r, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_media, parent, false);
            return new MediaViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_add_media, parent, false);
        return new MediaViewHolder(view);
    }

    private class MediaViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumbnail;

        private final TextView durationText;

        MediaViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.recording_image);
            this.durationText = itemView.findViewById(R.id.media_duration);
        }

        /**
         * The add tile's thumbnail starts MediaCollectionActivity with startActivityForResult and
         * request code 1, which is also put in the intent as the "requestCode" extra. The result
         * returns to the hosting activity's onActivityResult, not to this adapter.
         */
        void bindAddButton() {
            this.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mediaCollectionIntent = new Intent(RecordMediaAdapter.this.activity, MediaCollectionActivity.class);
                    mediaCollectionIntent.putExtra("requestCode", 1);
                    RecordMediaAdapter.this.activity.startActivityForResult(mediaCollectionIntent, 1);
                    RecordMediaAdapter.this.activity.overridePendingTransition(R.anim.zoom_enter, R.anim.none);
                }
            });
            this.thumbnail.setImageDrawable(activity.getDrawable(R.drawable.baseline_add_black_24));
        }

        void bind(final Record r, final int position) {
            // The record's value is used as the image source when it has no photo file path.
            String imagePath = r.getPhotoFilePath();
            if (imagePath == null)
                imagePath = r.getValue();

            // Crops the image to fill the view, shows the help placeholder while loading, and
            // shows the broken-image drawable if the load fails.
            RequestOptions options = (RequestOptions) (RequestOptions) ((RequestOptions) (new RequestOptions()).centerCrop())
                    .placeholder(R.drawable.baseline_help_outline_black_24)
                    .error(R.drawable.baseline_broken_image_black_24);

            Glide.with(activity).load(imagePath).apply(options).into(thumbnail);

            // The badge is hidden first so a recycled holder that last showed a video does not
            // keep it for a non-video record.
            this.durationText.setVisibility(View.INVISIBLE);
            if (r.getRecordTypeId() == MediaTypes.VIDEO && r.getMetadata() != null) {
                // the metadata JSON holds the length in seconds
                JsonObject meta = (JsonObject) (new Gson()).fromJson(r.getMetadata(), JsonObject.class);
                int duration = meta.get("duration").getAsInt();
                // For example, a duration of 125 gives min 2 and sec 5, formatted as "2:05"; %02d
                // pads the seconds to two digits.
                int min = duration / 60;
                int sec = duration % 60;

                String durationTxt = String.format("%01d:%02d", min, sec);
                this.durationText.setText(durationTxt);
                this.durationText.setVisibility(View.VISIBLE);
            }

            // Gives each thumbnail a transition name unique within the list, such as "3_image" for
            // position 3.
            String imageID = String.valueOf(position) + "_image";
            ViewCompat.setTransitionName(thumbnail, imageID);

            this.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The browser gets the whole record list through this static field and the
                    // tapped index as the "position" extra, so the list is in place before the
                    // activity starts.
                    PhotoBrowserActivity.pageRecords = RecordMediaAdapter.this.records;
                    Intent intent = new Intent(RecordMediaAdapter.this.activity, PhotoBrowserActivity.class);
                    intent.putExtra("position", position);
                    RecordMediaAdapter.this.activity.startActivity(intent);
                }
            });
        }
    }

    public interface MediaListener {
        /** EditorActivity reloads its attachments; the adapter itself never calls it. */
        void onAttachmentsChanged();

    }
}
