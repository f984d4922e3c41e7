/*
 * Lets the user pick photos and videos from the record store, grouped by day in a four-column
 * grid, then act on the selection according to the mode read from the launching intent. onCreate
 * reads the mode and an optional book or movie. initSections then builds the day list, narrowed to
 * the book's date range when a book is present, and preselects the ids stored on the book or
 * movie. buildSections adds one MediaSection per day to the adapter. Item taps and each day
 * header's button edit the shared selectedRecords list, and the top bar's right button then
 * changes the date, deletes, creates a movie or returns the selected ids as the activity result.
 * After a date change or deletion, initSections runs again, which resets the selection before
 * rebuilding.
 */
package com.lorvera.solnodor.controller;

import com.lorvera.solnodor.R;
import org.joda.time.DateTime;

import event.RebuildEvent;

import record.RecordType;

import util.DateUtils;

import app.data.AccountManager;
import app.data.RecordManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import section.Section;
import section.SectionAdapter;
import section.SectionBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.lorvera.solnodor.model.PrintableBook;
import com.lorvera.solnodor.model.Record;
import com.lorvera.solnodor.model.UMMovie;

import com.bumptech.glide.request.RequestOptions;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import androidx.core.content.ContextCompat;

import org.parceler.Parcels;

public class MediaCollectionActivity extends AppCompatActivity {
    /**
     * Must be bound by ButterKnife before initTopBar rebuilds it.
     */
    @BindView(2131362355)
    QMUITopBar mTopBar;
    /**
     * Created in onCreate before initSections, because buildSections clears and refills it.
     */
    private SectionAdapter sectionAdapter;
    @BindView(2131362232)
    RecyclerView recyclerView;
    /**
     * Days shown as sections, in the order initSections sorts them; each entry is a key into
     * RecordManager's records-by-day map.
     */
    private ArrayList days;
    /**
     * Media records of all listed days, gathered by buildSections in day order; cleared and
     * refilled on each rebuild rather than replaced.
     */
    private List allMedia;
    /**
     * Records currently chosen, shared by item taps, header buttons and the top-bar action;
     * initSections replaces it, so each rebuild starts from only the ids preset by the book or
     * movie.
     */
    private List selectedRecords;
    /**
     * Book and movie are unwrapped from intent extras and stay null when the extra is absent; a
     * book narrows the days to its date range.
     */
    private PrintableBook book;
    private UMMovie movie;
    // requestCode: 2 = change date, 3 = batch delete, 4 = make movie, otherwise return the selected ids
    private int mode;

    /**
     * Asks for confirmation, then deletes the selected records through RecordManager; reached from
     * onRightButtonClick in mode 3 only after the selection was checked to be non-empty.
     */
    private void showDeleteDialog() {
        new QMUIDialog.MessageDialogBuilder(this).setTitle("\u5220\u9664\u7167\u7247")
                .setMessage("\u670d\u52a1\u5668\u4e5f\u4f1a\u540c\u6b65\u5220\u9664\n\u786e\u5b9a\u8981\u5220\u9664\u5417?")
                .addAction("\u53d6\u6d88", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        }).addAction(0, "\u5220\u9664", 2, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // Records are deleted one at a time; the manager is refreshed afterwards, then
                // initSections rebuilds days and sections and clears the selection, and the
                // adapter is told to redraw.
                for (Record record : (List<Record>) MediaCollectionActivity.this.selectedRecords) {
                    RecordManager.getInstance().deleteRecord(record);
                }
                RecordManager.getInstance().refresh();
                MediaCollectionActivity.this.initSections();
                dialog.dismiss();
                MediaCollectionActivity.this.sectionAdapter.notifyDataSetChanged();
            }
        }).create(com.lorvera.solnodor.R.style.QMUI_Dialog).show();
    }

    /**
     * Replaces the adapter's sections with one MediaSection per entry of days, in that order, and
     * gathers each day's media list into allMedia; days must already be filled, which is why
     * initSections calls this last.
     */
    private void buildSections() {
        sectionAdapter.removeAllSections();
        List allMedia = this.allMedia;
        // allMedia is created on the first build and only cleared on later ones.
        if (allMedia == null) {
            this.allMedia = new ArrayList<>();
        } else {
            allMedia.clear();
        }
        for (DateTime day : (ArrayList<DateTime>) days) {
            // The map may be null for a day with no entry; MediaSection then reports zero items
            // for it.
            MediaSection section = new MediaSection(day, (HashMap) RecordManager.getInstance().getRecordsByDay().get(day));
            sectionAdapter.addSection(day.toString(), section);
            HashMap map = (HashMap) RecordManager.getInstance().getRecordsByDay().get(day);
            if (map != null) {
                // A day's map may lack a media list, so both levels are null-checked before
                // collecting.
                List list = (List) map.get("media");
                if (list != null) {
                    this.allMedia.addAll(list);
                }
            }
        }
    }

    /**
     * Opens a spinner date picker preset to the first selected record's date; the caller
     * guarantees at least one record is selected.
     */
    private void showDatePicker() {
        Record record = (Record) selectedRecords.get(0);
        Calendar instance = Calendar.getInstance();
        instance.setTime(record.getDate());
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, which
        // is also what the picker takes and returns.
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
                Calendar instance = Calendar.getInstance();
                // Only year, month and day are set, so the new date keeps the current time of day
                // from getInstance.
                instance.set(selectedYear, selectedMonth, selectedDay);
                Date time = instance.getTime();
                // Every selected record moves to the same chosen day, even when they came from
                // different days.
                for (Record record : (List<Record>) MediaCollectionActivity.this.selectedRecords) {
                    record.setDate(time);
                    record.setDisplayDate(null);
                }
                // Records are saved together, a RebuildEvent is posted for other EventBus
                // subscribers, and initSections regroups this screen so moved records appear under
                // their new day; that rebuild also resets the selection.
                RecordManager.getInstance().updateRecords(MediaCollectionActivity.this.selectedRecords);
                Toast.makeText(MediaCollectionActivity.this, "\u4fee\u6539\u6210\u529f", 0).show();
                EventBus.getDefault().post(new RebuildEvent());
                MediaCollectionActivity.this.initSections();
                MediaCollectionActivity.this.sectionAdapter.notifyDataSetChanged();
            }
        };
        // The selectable range is bounded by maxDate and minDate, whose month arguments are
        // zero-based like Calendar's.
        new SpinnerDatePickerDialogBuilder().context(this).callback(listener).i(-1).h(true).g(true)
                .defaultDate(year, month, day).maxDate(2030, 0, 1).minDate(1900, 0, 1).build().show();
    }

    /**
     * Fills days and the preset selection, then sorts and builds sections. With a book, only days
     * strictly between its start and end are kept and the book's filter ids are preselected;
     * otherwise every day is used and the movie's chosen ids are preselected.
     */
    private void initSections() {
        Log.d("MediaCollectionActivity", "initSections start");
        selectedRecords = new ArrayList<>();
        // list and this.days are the same new list; the else branch fills it through list.
        ArrayList list = this.days = new ArrayList<>();
        PrintableBook book = this.book;
        // i is shared by both id loops, but only one of them runs per call, so it always starts at
        // 0.
        int i = 0;
        if (book != null) {
            Date start = DateUtils.parseStart(book.getStart_at());
            Date end = DateUtils.parseEnd(this.book.getEnd_at());
            for (DateTime day : (Set<DateTime>) RecordManager.getInstance().days) {
                Date date = DateUtils.toDate(day);
                // after and before are strict, so a day equal to the start or end is left out.
                if (date.after(start) && date.before(end)) {
                    this.days.add(day);
                }
            }
            if (this.book.getFilter_ids() != null) {
                // Ids are a comma-separated string, e.g. "12,7" gives 12 then 7; ids with no
                // matching record are skipped, while a non-numeric entry makes Long.parseLong
                // throw.
                String[] ids = this.book.getFilter_ids().split(",");
                int length = ids.length;
                for (; i < length; i++) {
                    String id = ids[i];
                    Record record = RecordManager.getInstance().findRecordById(Long.parseLong(id));
                    if (record != null) {
                        selectedRecords.add(record);
                    }
                }
            }
        } else {
            list.addAll(RecordManager.getInstance().days);
            UMMovie movie = this.movie;
            if (movie != null && movie.getChoosed_ids() != null) {
                String[] ids = this.movie.getChoosed_ids().split(",");
                int length = ids.length;
                for (; i < length; i++) {
                    String id = ids[i];
                    Record record = RecordManager.getInstance().findRecordById(Long.parseLong(id));
                    if (record != null) {
                        selectedRecords.add(record);
                    }
                }
            }
        }
        // DateTime is Comparable, so days sort oldest first; they are reversed to newest first
        // when there is no book or when a movie is present, so a book without a movie keeps oldest
        // first.
        Collections.sort(this.days);
        if (this.book == null || this.movie != null) {
            Collections.reverse(this.days);
        }
        buildSections();
        Log.d("MediaCollectionActivity", "initSections end");
    }

    /**
     * Rebuilds the top bar for the current mode: the left button finishes the activity, and the
     * right button's label depends on mode while its click goes to onRightButtonClick.
     */
    private void initTopBar() {
        // Clearing first keeps repeated calls from stacking extra buttons.
        mTopBar.removeAllViews();
        int mode = this.mode;
        // Modes 1 and 4 use one left label, every other mode the other.
        String leftText = mode != 1 && mode != 4 ? "\u8fd4\u56de" : "\u53d6\u6d88";
        String rightText = mode == 2 ? "\u4fee\u6539\u65e5\u671f"
                : mode == 3 ? "\u6279\u91cf\u5220\u9664" : mode == 4 ? "\u5236\u4f5c" : "\u5b8c\u6210";
        mTopBar.addLeftTextButton(leftText, R.id.topbar_text_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaCollectionActivity.this.finish();
            }
        });
        mTopBar.addRightTextButton(rightText, R.id.topbar_text_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaCollectionActivity.this.onRightButtonClick();
            }
        });
        mTopBar.setTitle("\u9009\u62e9\u7167\u7247");
        // Double tap on the title bar scrolls back to the top
        mTopBar.setOnTouchListener(new View.OnTouchListener() {
            // One detector per listener is fed every touch event, since recognising a double tap
            // needs the whole down and up sequence.
            private GestureDetector gestureDetector = new GestureDetector(MediaCollectionActivity.this,
                    new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent event) {
                    Log.d("TEST", "onDoubleTap");
                    MediaCollectionActivity.this.recyclerView.smoothScrollToPosition(0);
                    return super.onDoubleTap(event);
                }
            });

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.d("TEST",
                        "Raw event: " + event.getAction() + ", (" + event.getRawX() + ", " + event.getRawY() + ")");
                gestureDetector.onTouchEvent(event);
                // Returning true consumes every touch on the bar so the detector keeps receiving
                // the rest of each gesture.
                return true;
            }
        });
    }

    /**
     * Confirms movie creation, then joins the selected records' ids into the movie, hands it to
     * AccountManager.createMovie and closes the activity; it relies on a movie having been passed
     * in the intent, as mode 4 expects.
     */
    private void showMakeMovieDialog() {
        new QMUIDialog.MessageDialogBuilder(this).setTitle("\u5236\u4f5c\u6210\u957f\u7535\u5f71")
                .setMessage("\u5236\u4f5c\u5b8c\u6210\u540e, \u7cfb\u7edf\u4f1a\u90ae\u4ef6\u53d1\u7ed9\u60a8\uff0c\n\u60a8\u4e5f\u53ef\u4ee5\u5728\u7535\u5f71\u5217\u8868\u91cc,\n\u4fdd\u5b58\u7535\u5f71\u5230\u672c\u5730\u76f8\u518c")
                .addAction("\u53d6\u6d88", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        }).addAction(0, "\u5236\u4f5c", 2, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                String ids = "";
                for (Record record : (List<Record>) MediaCollectionActivity.this.selectedRecords) {
                    // records without a server id are skipped
                    if (record.getId() == 0L) {
                        continue;
                    }
                    // Commas go only between ids, e.g. records with ids 0, 12 and 7 give "12,7".
                    if (ids.length() > 0) {
                        ids = ids + "," + record.getId();
                        continue;
                    }
                    ids = ids + record.getId();
                }
                MediaCollectionActivity.this.movie.setChoosed_ids(ids);
                AccountManager.getInstance().createMovie(MediaCollectionActivity.this.movie);
                dialog.dismiss();
                MediaCollectionActivity.this.finish();
            }
        }).create(com.lorvera.solnodor.R.style.QMUI_Dialog).show();
    }

    /**
     * Dispatches the right top-bar button by mode. Modes 2, 3 and 4 first require a non-empty
     * selection and show a long toast otherwise; any other mode, including the default 1, returns
     * the selected ids.
     */
    private void onRightButtonClick() {
        int mode = this.mode;
        if (mode == 2) {
            if (selectedRecords.size() == 0) {
                Toast.makeText(this, "\u8bf7\u5148\u9009\u62e9\u7167\u7247", 1).show();
                return;
            }
            showDatePicker();
        } else if (mode == 3) {
            if (selectedRecords.size() == 0) {
                Toast.makeText(this, "\u8bf7\u5148\u9009\u62e9\u7167\u7247", 1).show();
                return;
            }
            showDeleteDialog();
        } else if (mode == 4) {
            if (selectedRecords.size() == 0) {
                Toast.makeText(this, "\u8bf7\u5148\u9009\u62e9\u7167\u7247", 1).show();
                return;
            }
            showMakeMovieDialog();
        } else {
            // Ids travel as an Integer list under "ids" in the result intent's extras, e.g. ids 12
            // and 7 give [12, 7]; -1 is RESULT_OK.
            Intent intent = new Intent();
            ArrayList<Integer> list = new ArrayList<>();
            for (Record record : (List<Record>) selectedRecords) {
                list.add(Integer.valueOf(Long.valueOf(record.getId()).intValue()));
            }
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("ids", list);
            intent.putExtras(bundle);
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        Intent intent = getIntent();
        // Extras are read before super.onCreate; mode defaults to 1 when no requestCode is given,
        // which makes the right button return the selection.
        mode = intent.getIntExtra("requestCode", 1);
        Parcelable wrappedBook = intent.getParcelableExtra("wrappedBook");
        if (wrappedBook != null) {
            book = (PrintableBook) Parcels.unwrap(wrappedBook);
        }
        Parcelable wrappedMovie = intent.getParcelableExtra("wrappedMovie");
        if (wrappedMovie != null) {
            movie = (UMMovie) Parcels.unwrap(wrappedMovie);
        }
        super.onCreate(bundle);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.old_status_bar), 0);
        setContentView(R.layout.activity_media_collection);
        // Views must be bound before initTopBar and the RecyclerView setup use them, and
        // sectionAdapter must exist before initSections fills it.
        ButterKnife.bind(this);
        sectionAdapter = new SectionAdapter();
        initSections();
        // Four columns; with the lookup below, each day header and footer spans a whole row and
        // each media item takes one cell.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // headers and footers take the full row, media items one cell
                if (MediaCollectionActivity.this.sectionAdapter.getSectionItemViewType(position) != 2) {
                    return 4;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(sectionAdapter);
        initTopBar();
        Toast.makeText(this, "\u53cc\u51fb\u9876\u90e8\u6807\u9898\u53ef\u5feb\u901f\u8fd4\u56de\u9876\u90e8", 0).show();
    }

    /**
     * One adapter section per day: a header with the day and a button that toggles all of the
     * day's media, one item cell per record in dayData's media list, and an empty footer; dayData
     * may be null.
     */
    private class MediaSection extends Section {
        DateTime day;
        HashMap dayData;

        MediaSection(DateTime day, HashMap dayData) {
            super(SectionBuilder.builder().itemResourceId(R.layout.media_section_item).headerResourceId(R.layout.media_section_header)
                    .footerResourceId(R.layout.media_section_footer).build());
            this.day = day;
            this.dayData = dayData;
        }

        /**
         * Shown when a mode-4 pick runs past the 40-record limit; its second action starts a VIP
         * purchase through AccountManager, the first shows a toast and dismisses, leaving the
         * selection unchanged.
         */
        private void showVipLimitDialog() {
            new QMUIDialog.MessageDialogBuilder(MediaCollectionActivity.this)
                    .setTitle("\u6700\u591a\u53ef\u6311\u900940\u5f20\u7167\u7247")
                    .setMessage("VIP\u53ef\u4ee5\u5236\u4f5c\u957f\u9ad8\u6e05\u7535\u5f71")
                    .addAction("\u53d6\u6d88", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    Toast.makeText(MediaCollectionActivity.this,
                            "\u8bf7\u70b9\u51fb\u53f3\u4e0a\u89d2\u5f00\u59cb\u5236\u4f5c\u7535\u5f71", 1).show();
                    dialog.dismiss();
                }
            }).addAction(0, "\u5347\u7ea7VIP", 2, new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    AccountManager.getInstance().startVipPurchase(1, 1, MediaCollectionActivity.this);
                    dialog.dismiss();
                }
            }).create(com.lorvera.solnodor.R.style.QMUI_Dialog).show();
        }

        @Override
        public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder) {}

        /**
         * Shows the section's day and wires the header button to select or deselect that day's
         * media as a group.
         */
        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            int adapterPosition = holder.getAdapterPosition();
            MediaSection section = (MediaSection) MediaCollectionActivity.this.sectionAdapter.getSectionForPosition(adapterPosition);
            DateTime day = holder.day = section.day;
            holder.titleView.setText(day.toString());
            holder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A missing map or media list counts as an empty day, so the toggle then
                    // changes only the button text.
                    List list = section.dayData == null || section.dayData.get("media") == null
                            ? Collections.emptyList() : (List) section.dayData.get("media");
                    // In mode 4, adding the whole day is refused when it would push the selection
                    // past 40 for a VIP level below 1, e.g. 35 selected plus a day of 8 gives 43;
                    // the 600 check looks only at the current count.
                    if (MediaCollectionActivity.this.mode == 4
                            && MediaCollectionActivity.this.selectedRecords.size() + list.size() > 40
                            && AccountManager.getInstance().getVipLevel() < 1L) {
                        MediaSection.this.showVipLimitDialog();
                        return;
                    }
                    if (MediaCollectionActivity.this.mode == 4 && MediaCollectionActivity.this.selectedRecords.size() > 600) {
                        Toast.makeText(MediaCollectionActivity.this,
                                "\u6700\u591a\u53ef\u6311\u9009600\u5f20\u7167\u7247\uff0c\u8bf7\u70b9\u53f3\u4e0a\u89d2\u5236\u4f5c",
                                1).show();
                        return;
                    }
                    // Any one selected record of the day makes the tap a deselect-all; a day is
                    // added in full only when none of it is selected, so adding never duplicates
                    // records.
                    Boolean alreadySelected = Boolean.FALSE;
                    for (Record record : (List<Record>) list) {
                        if (MediaCollectionActivity.this.selectedRecords.contains(record)) {
                            alreadySelected = Boolean.TRUE;
                            break;
                        }
                    }
                    if (alreadySelected) {
                        for (Record record : (List<Record>) list) {
                            if (MediaCollectionActivity.this.selectedRecords.contains(record)) {
                                MediaCollectionActivity.this.selectedRecords.remove(record);
                            }
                        }
                        holder.selectButton.setText("\u5168\u90e8\u9009\u62e9");
                    } else {
                        for (Record record : (List<Record>) list) {
                            MediaCollectionActivity.this.selectedRecords.add(record);
                        }
                        holder.selectButton.setText("\u53d6\u6d88\u9009\u62e9");
                    }
                    // A full refresh redraws the check marks, since the day's item cells are not
                    // updated one by one here.
                    MediaCollectionActivity.this.sectionAdapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * Binds one media cell: a check mark for selection, the thumbnail or full URL through
         * Glide, a duration label for videos, and a tap handler that toggles selection.
         */
        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Items are bound only when getContentItemsTotal is positive, so dayData and its media
            // list exist here.
            Record record = (Record) ((List) dayData.get("media")).get(position);
            if (MediaCollectionActivity.this.selectedRecords.contains(record)) {
                holder.checkView.setVisibility(0);
            } else {
                // Visibility 0 is VISIBLE and 4 is INVISIBLE, which keeps the cell's space in the
                // layout.
                holder.checkView.setVisibility(4);
            }
            String thumbnailUrl = record.getThumbnailUrl();
            String url = thumbnailUrl == null ? record.getUrl() : thumbnailUrl;
            RequestOptions options = (RequestOptions) new RequestOptions().centerCrop().placeholder(R.drawable.media_placeholder).error(R.drawable.media_error);
            Glide.with(MediaCollectionActivity.this).load(url).apply(options).into(holder.imageView);
            // The label is hidden first because holders are recycled and a previous video's
            // duration would otherwise stay visible.
            holder.durationView.setVisibility(4);
            if (record.getType() == RecordType.VIDEO && record.getMetadata() != null) {
                // Duration is read as whole seconds from the JSON metadata; 125 gives "2:05".
                int duration = ((JsonObject) new Gson().fromJson(record.getMetadata(), JsonObject.class)).get("duration").getAsInt();
                String durationText = String.format("%01d:%02d", Integer.valueOf(duration / 60), Integer.valueOf(duration % 60));
                holder.durationView.setText(durationText);
                holder.durationView.setVisibility(0);
            }
            // The transition name is built from position, e.g. 3 gives "3_image".
            String transitionName = String.valueOf(position) + "_image";
            ViewCompat.setTransitionName(holder.imageView, transitionName);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deselecting is always allowed and only selecting is limited; the check view
                    // is updated directly without notifying the adapter.
                    if (MediaCollectionActivity.this.selectedRecords.contains(record)) {
                        MediaCollectionActivity.this.selectedRecords.remove(record);
                        holder.checkView.setVisibility(4);
                    } else {
                        if (MediaCollectionActivity.this.mode == 4) {
                            // In mode 4 with a VIP level below 5, non-photo records are refused
                            // and the count is capped: at 40 selected a pick still goes through,
                            // at 41 the limit dialog shows. Above 600 selected, picking is refused
                            // at any level.
                            if (record.getType() != RecordType.PHOTO && AccountManager.getInstance().getVipLevel() < 5L) {
                                Toast.makeText(MediaCollectionActivity.this,
                                        "\u6682\u65f6\u4e0d\u652f\u6301\u89c6\u9891\uff0c \u8bf7\u6311\u9009\u7167\u7247",
                                        1).show();
                                return;
                            }
                            if (MediaCollectionActivity.this.selectedRecords.size() > 40
                                    && AccountManager.getInstance().getVipLevel() < 5L) {
                                MediaSection.this.showVipLimitDialog();
                                return;
                            }
                            if (MediaCollectionActivity.this.selectedRecords.size() > 600) {
                                Toast.makeText(MediaCollectionActivity.this,
                                        "\u6700\u591a\u53ef\u6311\u9009600\u5f20\u7167\u7247\uff0c\u8bf7\u70b9\u53f3\u4e0a\u89d2\u5236\u4f5c",
                                        1).show();
                                return;
                            }
                        }
                        MediaCollectionActivity.this.selectedRecords.add(record);
                        holder.checkView.setVisibility(0);
                    }
                }
            });
        }

        /**
         * Counts the day's media records; 0 when dayData is null or has no media key, which keeps
         * the adapter from binding items for that day.
         */
        @Override
        public int getContentItemsTotal() {
            HashMap dayData = this.dayData;
            if (dayData != null && dayData.containsKey("media")) {
                return ((List) this.dayData.get("media")).size();
            }
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder getFooterViewHolder(View view) {
            return new FooterViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }
    }

    /**
     * The footer layout needs no view lookups.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up the cell's image, check mark and duration views once per holder so binding can
     * reuse them.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final ImageView checkView;
        private final TextView durationView;

        ItemViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.collection_image);
            checkView = (ImageView) view.findViewById(R.id.collection_check);
            durationView = (TextView) view.findViewById(R.id.collection_duration);
        }
    }

    /**
     * Caches the header's child views; day is set on each header bind.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        public DateTime day;
        private final TextView titleView;
        private final Button selectButton;
        private final TextView subtitleView;
        private final LinearLayout headerLayout;

        HeaderViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.collection_title);
            selectButton = (Button) view.findViewById(R.id.collection_select);
            subtitleView = (TextView) view.findViewById(R.id.collection_subtitle);
            headerLayout = (LinearLayout) view.findViewById(R.id.collection_header_layout);
        }
    }
}
