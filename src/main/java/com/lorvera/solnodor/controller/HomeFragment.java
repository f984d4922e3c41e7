/*
 * Shows records as a grid split into date sections. buildSections picks the dates (all of them, or
 * only those matching the search keyword) and sorts them. refreshSections then makes a DaySection
 * for each date and collects that day's media into mediaRecords and its popup title into
 * sectionTitles. Each DaySection binds one summary row per date, holding the day's single summary
 * text and its daily records, plus one grid cell per media record. EventBus events are received
 * between onAttach and onDetach. highlightIds, filled by HighlightEvent, sets the scroll target
 * after a rebuild and a one-time scale animation when a matching row is bound.
 */
package com.lorvera.solnodor.controller;

import events.ErrorEvent;
import events.HighlightEvent;
import events.LoadingEvent;
import events.RebuildEvent;
import events.RecordsChangedEvent;

import app.data.AccountManager;
import app.data.BabyRepository;
import app.data.DataSyncManager;
import app.data.RecordManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui1.widget.popup.QMUIPopup;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Record;
import com.lorvera.solnodor.model.RecordType;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import constant.RecordTypeIds;
import androidx.core.content.ContextCompat;
import util.DateUtils;

public class HomeFragment extends BaseFragment implements TextDialogFragment.OnTextConfirmListener, SearchView.OnQueryTextListener, View.OnClickListener, SearchView.OnCloseListener {
    @BindView(R.id.record_list)
    RecyclerView recyclerView;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.topbar_layout)
    LinearLayout topbarLayout;
    /**
     * Null before onCreateView and after onDetach; refreshSections returns early while it is null.
     */
    private W3.c_2 adapter;
    /**
     * LocalDate keys of the shown sections in display order; a date's index here feeds the
     * scroll-position formula.
     */
    private ArrayList dates;
    /**
     * Null means no filter; it selects the dates and also drives the yellow match highlight in
     * summary text.
     */
    private String searchKeyword;
    /**
     * Makes the return-to-top toast appear at most once per fragment instance.
     */
    private boolean hintShown;
    /**
     * False means the sorted dates are reversed into descending order; the top-bar button flips
     * it.
     */
    private boolean isReversed;
    /**
     * Set by a tap on a summary row and read in onTextConfirmed; null there means the date has no
     * summary record yet.
     */
    private Record editingRecord;
    private java.time.LocalDate editingDate;
    /**
     * Media records of all shown dates, in section order; this same list object is handed to
     * PhotoBrowserActivity as its pages.
     */
    private List mediaRecords;
    private QMUITipDialog tipDialog;
    /**
     * Boxed record ids; an id is removed once its row has been bound and animated.
     */
    private List highlightIds;
    /**
     * Maps each DaySection to "date\nweekday" for the fast-scroller popup.
     */
    private HashMap sectionTitles;
    private QMUIPopup addTipPopup;

    private void refreshSections(){
        if(adapter==null)
            return;
        adapter.o();
        // Cleared in place rather than replaced, so a list already given to
        // PhotoBrowserActivity.pageRecords is refilled.
        if(mediaRecords==null)
            mediaRecords=new ArrayList();
        else mediaRecords.clear();
        for (java.time.LocalDate date : (ArrayList<java.time.LocalDate>)dates) {
            // The grouped map can be null for a date that only has a single summary record;
            // DaySection treats null as no media and no daily rows.
            DaySection daySection=new DaySection(date, (HashMap) RecordManager.getInstance().getGroupedByDate().get(date));
            adapter.d(date.toString(),daySection);
            String weekday=BabyRepository.getInstance().getWeekday(date);
            String title=date.toString()+"\n"+weekday;
            sectionTitles.put(daySection,title);
            HashMap data= (HashMap) RecordManager.getInstance().getGroupedByDate().get(date);
            if(data!=null){
                // Media are appended date by date, so mediaRecords follows the same order as the
                // sections.
                List medias= (List) data.get("media");
                if(medias!=null)
                    mediaRecords.addAll(medias);
            }
        }
        adapter.notifyDataSetChanged();
    }
    private void tintTextViews(View v){
        // Recurses through ViewGroups and whitens every TextView it reaches; a TextView ends its
        // branch.
        if(v==null)
            return;
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(Color.WHITE);
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                tintTextViews(vg.getChildAt(i));
            }
        }
    }
    /**
     * Rebuilds the date list from the current keyword in the order chosen with the order button,
     * newest first by default.
     */
    private void buildSections(){
        Log.d("HomeFragment","initSections start");
        dates=new ArrayList();
        // A null result means no filter: the HashSet merges dates from both the grouped and the
        // single maps, so a date in both appears once.
        AbstractCollection keys=RecordManager.getInstance().findDatesByKeyword(searchKeyword);
        if(keys==null) {
            keys=new HashSet<>();
            keys.addAll(RecordManager.getInstance().getGroupedByDate().keySet());
            keys.addAll(RecordManager.getInstance().getSingleByDate().keySet());
        }
        dates.addAll(keys);
        // Sort then reverse gives descending order of the dates, unless the order is reversed.
        Collections.sort(dates);
        if(!isReversed)
            Collections.reverse(dates);
        refreshSections();
        // The empty-result tip is shown only under a keyword; an empty unfiltered list shows
        // nothing here.
        if(dates.size()==0){
            if(searchKeyword!=null && searchKeyword.length()>0){
                if(tipDialog!=null)
                    tipDialog.dismiss();
                tipDialog=new QMUITipDialog.Builder(getContext())
                        .setIconType(4)
                        .setTipWord("没有找到结果")
                        .create();
                tipDialog.show();
                // A daemon Timer dismisses the tip after 1000 ms.
                new Timer(true).schedule(new TimerTask() {
                    @Override
                    public void run() {
                        tipDialog.dismiss();
                    }
                }, 1000);
            }
        }
        Log.d("HomeFragment","initSections end");
    }
    private void setupTopBar(){
        refreshBabyButton();
        // The label follows the current isReversed. A click reverses dates in place instead of
        // re-sorting, so the list order and the flag stay in step only because both flip together.
        mTopBar.addRightTextButton(isReversed?"倒序":"顺序", R.id.topbar_text_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Collections.reverse(dates);
                refreshSections();
                adapter.notifyDataSetChanged();
                isReversed=!isReversed;
                ((Button)view).setText(isReversed?"倒序":"顺序");
            }
        });
        mTopBar.setTitle("首页");
    }
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }
    private void playHighlightAnimation(View view, float from, float to, float pivotX, float pivotY){
        // X always scales from 0.5 to 1 and Y from `from` to `to`, pivoting on fractions of the
        // view's own size; fillAfter keeps the final scale after the 700 ms run.
        ScaleAnimation mScaleAnimation = new ScaleAnimation(0.5f, 1.0f, from,to,
                Animation.RELATIVE_TO_SELF,pivotX,
                Animation.RELATIVE_TO_SELF,pivotY
        );
        mScaleAnimation.setFillAfter(true);
        mScaleAnimation.setDuration(700);
        view.startAnimation(mScaleAnimation);
    }
    private void showAddTipPopup(){
        // Returning while the popup is visible keeps repeated RecordsChangedEvents from stacking
        // popups.
        if(addTipPopup!=null && addTipPopup.isShowing())
            return;
        if(addTipPopup==null){
            // The content view is built only once; later calls just show the popup again.
            addTipPopup=new QMUIPopup(getContext(), 2);
            TextView contentView = new TextView(getContext());
            contentView.setLayoutParams(addTipPopup.generateLayoutParam(
                    QMUIDisplayHelper.dp2px(getContext(), 200),
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            contentView.setLineSpacing(QMUIDisplayHelper.dp2px(getContext(), 4), 1);
            int padding = QMUIDisplayHelper.dp2px(getContext(),20 );
            contentView.setPadding(padding, padding, padding, padding);
            contentView.setText("点下面 + 按钮\n添加新记录");
            contentView.setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_white));
            contentView.setGravity(Gravity.CENTER);
            addTipPopup.setContentView(contentView);
            addTipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        addTipPopup.setAnimStyle(3);
        addTipPopup.setPreferredDirection(1);
        // The host activity must be MainActivity, since the popup is anchored to its bottom
        // navigation.
        addTipPopup.show(((MainActivity)getActivity()).getBottomNavigation());
        addTipPopup.dimBehind(0.7f);
    }
    private void refreshBabyButton(){
        // Left views are cleared first so each refresh replaces the name button instead of adding
        // another.
        mTopBar.removeAllLeftViews();
        String babyName="";
        if(BabyRepository.getInstance().getCurrentBaby()!=null)
            babyName = BabyRepository.getInstance().getCurrentBaby().getName();
        mTopBar.addLeftTextButton(babyName,R.id.topbar_text_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),BabyListActivity.class);
                startActivity(intent);
            }
        });
    }
    //life cycle
    @Override
    public void onDetach() {
        // Pairs with the register in onAttach. Nulling the adapter afterwards makes any later
        // refreshSections call a no-op.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDetach();
        adapter=null;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Passing false restores the text without submitting; the resulting onQueryTextChange sees
        // an unchanged keyword and does not rebuild.
        searchView.setQuery(searchKeyword,false);
        topbarLayout.requestFocus();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so the dialog can reappear each time. Example: first counts 30
        // and 5 give 25 > 20, which shows it.
        if(!AccountManager.getInstance().getCanBackup()){
            long ca = RecordManager.getInstance().countTypeA();
            long ca0 = RecordManager.getInstance().countTypeAWithN();
            long cb = RecordManager.getInstance().countRecordsOfTypeB();
            long cb0 = RecordManager.getInstance().countRecordsFlaggedO();
            if (ca-ca0>20 || cb- cb0>5){
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("存储空间不够")
                        .setMessage("需要购买存储包")
                        .addAction(0, "确认", 1, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                Intent intent=new Intent(getActivity(),VipActivity.class);
                                HomeFragment.this.startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .create(R.style.QMUI_Dialog)
                        .show();
            }
        }
    }
    //callbacks
    @Override
    public void scrollToTop() {
        if(recyclerView!=null){
            recyclerView.scrollToPosition(0);
        }
    }
    @Override
    public void onTextConfirmed(String text) {
        // Null until a summary row has been tapped.
        if(editingDate==null)
            return;
        // Empty text with no existing record means there is nothing to save or delete.
        if(editingRecord==null&& text.length()==0)
            return;
        // Unchanged text skips the save; a record whose text is null never counts as unchanged.
        if(editingRecord!=null && (editingRecord.getText()!=null && editingRecord.getText().equals(text)))
            return;
        // Regrouping is needed only when a summary is created or deleted; editing existing text
        // leaves the date grouping as it is.
        boolean reloadIndexes=true;
        if(text.length()>0){
            if(editingRecord==null) {
                editingRecord=RecordManager.getInstance().newRecord();
                editingRecord.setRecordTypeId(RecordTypeIds.SUMMARY);
                // A new summary is stamped with the edited date for both record and create time.
                editingRecord.setRecordTime(DateUtils.toDate(editingDate));
                editingRecord.setCreateTime(DateUtils.toDate(editingDate));
            }
            else reloadIndexes=false;
            editingRecord.setText(text);
            editingRecord.setUpdateTime(null);
            // The local copy is removed before the record goes to DataSyncManager. A nonzero
            // server id picks update and zero picks create.
            RecordManager.getInstance().removeLocalRecord(editingRecord);
            if(editingRecord.getServerId()!=0L)
                DataSyncManager.getInstance().updateRecord(editingRecord);
            else DataSyncManager.getInstance().createRecord(editingRecord,null);
        }
        else{
            if(editingRecord==null)
                return;
            RecordManager.getInstance().deleteRecord(editingRecord);
        }
        if(reloadIndexes)
            RecordManager.getInstance().regroupRecordsByDate();
        adapter.notifyDataSetChanged();
    }
    //Key word search on query text submit
    @Override
    public boolean onQueryTextSubmit(String key) {
        // Only an empty submit acts, clearing the filter; a non-empty key has already been applied
        // by onQueryTextChange. Returning false leaves SearchView's default handling in place.
        if(key.length()==0)
        {
            searchKeyword =null;
            buildSections();
        }
        return false;
    }
    //KeyWord search on query Text Change
    @Override
    public boolean onQueryTextChange(String s) {
        // Clearing the text only resets the keyword here. The unfiltered list is rebuilt by an
        // empty submit or by onClose, because the rebuild below needs a non-empty keyword.
        if(s.length()==0){
            if (searchKeyword ==null)
                return false;
            searchKeyword =null;
        }
        else {
            // A repeated keyword is ignored, which also absorbs the setQuery call in onResume.
            if(searchKeyword !=null && searchKeyword.equals(s))
                return false;
            searchKeyword =s;
        }
        if(searchKeyword !=null && searchKeyword.length()>0)
            buildSections();
        return false;
    }
    @Override
    public boolean onClose() {
        if(searchKeyword !=null){
            searchKeyword =null;
            buildSections();
        }
        mTopBar.setTitle("首页");
        return false;
    }
    @Override
    public void onClick(View v) {
        // Fires when the search field opens; onClose puts the title back.
        mTopBar.setTitle("");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadingEvent event) {
        // Any earlier tip is dismissed so only one shows; the RecordsChangedEvent handler
        // dismisses this loading tip.
        if(tipDialog!=null)
            tipDialog.dismiss();
        tipDialog=new QMUITipDialog.Builder(getContext())
                .setIconType(1)
                .setTipWord("正在加载")
                .create();
        tipDialog.show();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d("HomeFragment","onCreateView");
        // Inflated without a parent.
        View view = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, view);

        // Must be created before buildSections runs, because refreshSections writes sectionTitles
        // and needs a non-null adapter.
        highlightIds =new ArrayList();
        sectionTitles=new HashMap();
        adapter=new RecordsAdapter();
        buildSections();

        // Four columns, so a span of 4 fills a row and a span of 1 takes a quarter.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.m(position);
                // media items take one column, all other rows the full width
                if(type!=2)
                    return 4;
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        searchView.setOnQueryTextListener(this);
        searchView.setOnSearchClickListener(this);
        searchView.setOnCloseListener(this);

        // Runs after binding so the search view's text views exist to be whitened.
        tintTextViews(searchView);
        setupTopBar();
        return view;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecordsChangedEvent event) {
        buildSections();
        // With fewer than two dates and no search active, the add-record tip appears after 1 s.
        if(dates.size()<2 && searchKeyword==null){
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    showAddTipPopup();
                }
            }, 1000);
        }
        adapter.notifyDataSetChanged();
        refreshBabyButton();

        if(tipDialog!=null)
            tipDialog.dismiss();
        // scroll to the first highlighted record
        if(highlightIds.size()>0){
            // Only the first id chooses the scroll target; ids stay in the list until their rows
            // are bound.
            long recordId=(Long) highlightIds.get(0);
            Record record= RecordManager.getInstance().findRecordById(recordId);
            int offSet=0;
            // For a non-media record, leading media records are counted until one falls on the
            // wrong side of its time. Example, descending: media at 10:00, 9:00 and 8:00 with the
            // record at 8:30 count 10:00 and 9:00, then 8:00 stops the loop, so the offset is 2.
            if(!record.isMedia()){
                for (Record itemRecord:(List<Record>)mediaRecords){
                    if((!isReversed||(isReversed&&itemRecord.getRecordTime().getTime()<= record.getRecordTime().getTime()))
                            &&(isReversed|| itemRecord.getRecordTime().getTime()>= record.getRecordTime().getTime()   )){
                        offSet++;
                    }
                    else break;
                }
            }
            else {
                // For a media record, the offset is its index in mediaRecords, or the list size if
                // it is absent.
                for (Record r:(List<Record>)mediaRecords){
                    if(r.getId()!=recordId)
                        offSet++;
                    else break;
                }
            }
            java.time.LocalDate date=DateUtils.fromDate(record.getRecordTime());
            int index=dates.indexOf(date);
            // A date that is not shown falls back to the first section.
            index=index>=0?index:0;
            // The position is 1, plus two per earlier date, plus the offset; index 3 with offset 2
            // gives 9.
            recyclerView.scrollToPosition(1+index*2+offSet);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RebuildEvent event) {
        // A rebuild is handled exactly like a records change.
        onMessageEvent(new RecordsChangedEvent());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HighlightEvent event) {
        // Replaces any earlier ids rather than adding to them.
        highlightIds.clear();
        highlightIds.addAll(event.recordIds);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorEvent event) {
        throw null;
    }
//recycler view adapter

    private class RecordsAdapter extends W3.c_2 implements RecyclerViewFastScroller.OnPopupViewUpdate {

        @Override
        public void onUpdate(int position, TextView popupTextView) {
            // Casts the result of l(position) to DaySection and shows its stored title.
            DaySection section=(DaySection) l(position);
            popupTextView.setText((CharSequence) sectionTitles.get(section));
        }
    }

    /**
     * Holds one date and its grouped data map, which may be null; the map is read through its
     * "media" and "daily" keys.
     */
    private class DaySection extends W3.d_2 {

        HashMap data;
        java.time.LocalDate date;
        DaySection(java.time.LocalDate date, HashMap data) {
            super(W3.b_2.a()
                    .p(R.layout.item_record_summary)
                    .o(R.layout.item_record_grid)
                    .n(R.layout.item_header)
                    .m());
            this.date=date;
            this.data=data;
        }
        @Override
        public int a() {
            int count=0;
            if(data!=null && data.containsKey("media")){
                List medias= (List) data.get("media");
                count=medias.size();
            }
            return count;
        }
        @Override
        public RecyclerView.ViewHolder j(View view) {
            return new HeaderHolder(view);
        }
        @Override
        public RecyclerView.ViewHolder m(View view) {
            return new SummaryHolder(view);
        }
        @Override
        public RecyclerView.ViewHolder p(View view) {
            return new MediaHolder(view);
        }
        @Override
        public void H(RecyclerView.ViewHolder holder) {
        }
        @Override
        public void I(RecyclerView.ViewHolder holder) {
            SummaryHolder holderSummary=(SummaryHolder)holder;
            int position=holderSummary.getAdapterPosition();
            // Example: the first summary bound above position 40, such as 41, shows the toast, and
            // never again after that.
            if(!hintShown && position>40){
                Toast.makeText(HomeFragment.this.getContext(),"轻触下面Tab可返回顶部",Toast.LENGTH_LONG).show();
                hintShown =true;
            }
            // Finds the section through the outer adapter by position, then reads its date.
            DaySection acSection=(DaySection) adapter.l(position);
            java.time.LocalDate dateTime=acSection.date;
            holderSummary.date=dateTime;
            HashMap<java.time.LocalDate, Record> singles=RecordManager.getInstance().getSingleByDate();
            // A date without a single record leaves contentText untouched.
            if(singles.containsKey(dateTime)){
                Record record= singles.get(dateTime);
                if(searchKeyword !=null && searchKeyword.length()>0){
                    String key= searchKeyword;
                    SpannableString span = new SpannableString(record.getText());
                    // Only the first match is highlighted; when indexOf gives -1, no span is set.
                    int startPos = record.getText().indexOf(key);
                    int endPos = startPos + key.length();
                    if ( (startPos != -1)
                            && (endPos != -1) ) {
                        span.setSpan(new BackgroundColorSpan(Color.YELLOW), startPos,
                                endPos, 0);
                    }
                    holderSummary.contentText.setText(span);
                }
                else
                    holderSummary.contentText.setText(record.getText());
            }
            String dateStr=dateTime.toString();
            holderSummary.dateText.setText(dateStr);
            String weekDay=BabyRepository.getInstance().getWeekday(dateTime);
            long days=0;
            if(BabyRepository.getInstance().getCurrentBaby()!=null)
                days=1+ java.time.temporal.ChronoUnit.DAYS.between(DateUtils.fromDate(BabyRepository.getInstance().getCurrentBaby().getBirthday()),dateTime);
            // The day number shows only from 1 to 999; dates before the birthday give 0 or less.
            if(days>0 && days<1000)
                weekDay=weekDay+" (第"+days+"天)";
            holderSummary.weekdayText.setText(weekDay);
            if(data!=null && data.containsKey("daily")){
                ArrayList records=(ArrayList)data.get("daily");
                LinearLayout groupLayout=holderSummary.groupLayout;
                // Old rows are removed because holders are recycled.
                groupLayout.removeAllViews();
                for (Record r:(ArrayList<Record>) records){
                    TextView summaryText=new TextView(HomeFragment.this.getActivity());
                    String typeName= RecordType.getTypeName((int)r.getRecordTypeId());
                    I0.a_2 ss=new I0.a_2(typeName+": ",
                            new ForegroundColorSpan(ContextCompat.getColor(HomeFragment.this.getContext(),R.color.app_color_theme_3)));
                    ss.append(r.getDisplayText());
                    summaryText.setText(ss);
                    summaryText.setTextSize(13f);
                    summaryText.setSingleLine();
                    summaryText.setEllipsize(TextUtils.TruncateAt.END);
                    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Only the last daily record gets the 20 px bottom margin.
                    if(records.indexOf(r)==records.size()-1)
                        layoutParams.setMargins(0,0,0,20);
                    summaryText.setLayoutParams(layoutParams);
                    groupLayout.addView(summaryText);
                    if(highlightIds.contains(r.getId()))
                    {
                        playHighlightAnimation(summaryText,0.5f,1.0f,1.0f,1.0f);
                        // Casting to Long calls remove(Object) rather than remove(int index), and
                        // dropping the id makes the animation play only once.
                        highlightIds.remove((Long)r.getId());
                    }
                }
                groupLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(HomeFragment.this.getActivity(),DailyRecordActivity.class);
                        // Passes the ISO date text, such as 2020-01-03, as the "dateStr" extra.
                        intent.putExtra("dateStr",dateStr);
                        startActivity(intent);
                    }
                });
            }
            holderSummary.contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets and then loads this date's summary; textBefore stays null when there
                    // is none, so confirming creates one.
                    editingRecord=null;
                    editingDate=holderSummary.date;
                    String textBefore=null;
                    if(singles.containsKey(editingDate)){
                        editingRecord= singles.get(editingDate);
                        textBefore=editingRecord.getText();
                    }
                    // The fragment is the listener, so the dialog's result comes back through
                    // onTextConfirmed.
                    TextDialogFragment textDialogFragment = new TextDialogFragment(HomeFragment.this,textBefore);
                    textDialogFragment.show( HomeFragment.this.getActivity().getSupportFragmentManager(), "Summary");
                }
            });
        }
        @Override
        public void J(RecyclerView.ViewHolder holder, int position) {
            MediaHolder holderMedia=(MediaHolder)holder;
            holderMedia.getAdapterPosition();
            List medias=(List) data.get("media");
            // position indexes into this section's own media list, not into mediaRecords.
            Record record= (Record) medias.get(position);

            String imageUrl=record.getThumbnailUrl();
            // The image source falls back from the thumbnail URL to the full image URL, then to
            // the local path.
            if(imageUrl==null)
                imageUrl=record.getImageUrl();
            if(imageUrl==null)
                imageUrl=record.getLocalPath();
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.default_img)
                    .error(R.drawable.bg_progress);
            Glide.with(HomeFragment.this.getContext())
                    .load(imageUrl)
                    .apply(options)
                    .into(holderMedia.imageView);
            // Hidden first because holders are recycled; it is shown again only for audio or video
            // that has extra data.
            holderMedia.durationText.setVisibility(View.INVISIBLE);
            holderMedia.localIcon.setVisibility(!record.isUploaded()? View.VISIBLE:View.INVISIBLE);
            if(highlightIds.contains(record.getId()))
            {
                playHighlightAnimation(holderMedia.imageView,0.5f,1.0f,0.3f,0.5f);
                highlightIds.remove((Long)record.getId());
            }

            if((record.getRecordTypeId()==RecordTypeIds.AUDIO
                    ||record.getRecordTypeId()==RecordTypeIds.VIDEO)
                    &&record.getExtra()!=null) {
                // The extra JSON's "duration" field is read as whole seconds; 125 formats as
                // "2:05".
                int seconds=((com.google.gson.JsonObject) new com.google.gson.Gson().fromJson(record.getExtra(), com.google.gson.JsonObject.class)).get("duration").getAsInt();
                String duration=String.format("%01d:%02d", seconds/60, seconds%60);
                holderMedia.durationText.setText(duration);
                holderMedia.durationText.setVisibility(View.VISIBLE);
            }

            // Built from the position within the section, for example "3_image".
            String transitionName=String.valueOf(position)+"_image";
            ViewCompat.setTransitionName(holderMedia.imageView, transitionName);
            if(record.getRecordTypeId()==RecordTypeIds.VIDEO){
                // For video, the loaded image is replaced by a fixed icon.
                holderMedia.imageView.setImageResource(R.drawable.ic_video_circle);
            }
            holderMedia.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index counts across all dates. The list goes to the browser through the
                    // static pageRecords field, and the index through the "position" extra.
                    int index=mediaRecords.indexOf(record);
                    PhotoBrowserActivity.pageRecords=mediaRecords;
                    Intent intent=new Intent(HomeFragment.this.getActivity(),PhotoBrowserActivity.class);
                    intent.putExtra("position",index);
                    startActivity(intent);
                }
            });
        }
    }

    private class SummaryHolder extends RecyclerView.ViewHolder {
        private final TextView dateText,weekdayText,contentText;
        private final LinearLayout groupLayout;
        /**
         * Set at bind time so the click listener reads the date of the row currently bound, not of
         * an earlier one.
         */
        public java.time.LocalDate date;
        SummaryHolder(View view) {
            super(view);
            dateText = (TextView) view.findViewById(R.id.tv_date);
            weekdayText = (TextView) view.findViewById(R.id.tv_weekday);
            contentText =  (TextView) view.findViewById(R.id.content_text);
            groupLayout =  (LinearLayout) view.findViewById(R.id.group_layout);
        }
    }
    private class MediaHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView,localIcon;
        private final TextView durationText;
        MediaHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.item_image);
            localIcon = (ImageView) view.findViewById(R.id.item_local);
            durationText =  (TextView) view.findViewById(R.id.module_duration);
        }
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {

        HeaderHolder(View view) {
            super(view);
        }
    }
}
