/*
 * Lists the subscription email and the current baby's published books, and lets the user remake a
 * book or toggle the subscription. onCreate registers with EventBus, binds views, starts a sync
 * for the current baby, installs the adapter and top bar, then calls refresh. refresh runs
 * adapter.o() and then loadData to re-read the publications and re-add the sections. refresh also
 * runs on every resume and on each RefreshEvent, while a SubscriptionChangedEvent only relabels
 * the top-bar button. The publishes field is shared, because every ItemAdapter reads it when
 * counting and binding rows.
 */
package com.lorvera.solnodor.controller;

import events.RefreshEvent;
import events.SubscriptionChangedEvent;

import app.data.AccountManager;
import app.data.BabyRepository;
import app.data.DataSyncManager;
import app.data.PublishRepository;

import util.DateUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Publish;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SubscribeActivity extends AppCompatActivity {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.storyRecyclerView)
    RecyclerView recyclerView;

    private W3.c_2 adapter;
    /**
     * Assigned by loadData and read by every "Publishes" ItemAdapter at count and bind time, so a
     * new list changes what those rows show.
     */
    List publishes;
    private Button rightButton;

    /**
     * The "EmailAddress" section is added on every call, but "Publishes" is added only when the
     * list is non-empty; with zero publications only the email row appears.
     */
    private void loadData() {
        publishes = PublishRepository.getInstance().listForCurrentBaby();
        ItemAdapter emailAdapter = new ItemAdapter("EmailAddress");
        adapter.d("EmailAddress", emailAdapter);
        if (publishes.size() > 0) {
            ItemAdapter publishesSA = new ItemAdapter("Publishes");
            adapter.d("Publishes", publishesSA);
        }
        adapter.notifyDataSetChanged();
    }

    private void setupTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The label follows isCancelSub: "订阅" when it returns true, otherwise "取消订阅".
        // onMessageEvent(SubscriptionChangedEvent) recomputes it the same way.
        String editBtnText = AccountManager.getInstance().isCancelSub() ? "订阅" : "取消订阅";
        rightButton = mTopBar.addRightTextButton(editBtnText, 2131361988);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is not changed here; it updates when a SubscriptionChangedEvent
                // reaches onMessageEvent.
                AccountManager.getInstance().cancelSubscription();
            }
        });
        mTopBar.setTitle("订阅成长书");
    }

    private void refresh() {
        // adapter.o() always runs before loadData re-reads the publications and re-adds the
        // sections.
        adapter.o();
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first thing in onCreate, so events posted from here on reach this activity;
        // onDestroy unregisters it before super.onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        setContentView(R.layout.activity_editor);

        com.jaeger.library.StatusBarUtil.setColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.primaryColor), 0);
        ButterKnife.bind(this);

        DataSyncManager.getInstance().sync(BabyRepository.getInstance().getCurrentBaby());

        adapter = new W3.c_2();
        // A grid with a span count of 1 lays the rows out as a single column.
        GridLayoutManager rvLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(rvLayoutManager);
        recyclerView.setAdapter(adapter);

        setupTopBar();
        // refresh runs here and again in the onResume that follows, so the list loads twice when
        // the activity first starts.
        refresh();
    }

    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so refresh can touch the adapter even when the
     * event was posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubscriptionChangedEvent event) {
        String editBtnText = AccountManager.getInstance().isCancelSub() ? "订阅" : "取消订阅";
        rightButton.setText(editBtnText);
    }

    /**
     * One adapter per section, and type picks the content: "EmailAddress" yields one row with the
     * account email, while any other type yields one row per entry in the shared publishes list.
     */
    private class ItemAdapter extends W3.d_2 {
        String type;

        ItemAdapter(String type) {
            super(W3.b_2.a()
                    .p(R.layout.story_section_empty)
                    .o(R.layout.story_section_header)
                    .n(R.layout.story_section_footer)
                    .m()
            );
            this.type = type;
        }

        @Override
        public RecyclerView.ViewHolder j(View view) {
            return new EmptyViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder m(View view) {
            return new FooterViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder p(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void I(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void H(RecyclerView.ViewHolder holder) {
        }

        /**
         * The email row returns early and gets no click listener; a publication row takes its
         * title and formatted date from the entry at position.
         */
        @Override
        public void J(RecyclerView.ViewHolder holder, final int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            if (type.equals("EmailAddress")) {
                itemHolder.titleView.setText("订阅邮箱");
                itemHolder.detailView.setText(AccountManager.getInstance().getEmail());
                return;
            }
            if (position > publishes.size()) return;
            Publish publish = (Publish)publishes.get(position);
            itemHolder.titleView.setText(publish.getTitle());
            itemHolder.detailView.setText(DateUtils.format(publish.getDate()));
            // The listener captures the entry bound when J ran, so confirming the dialog remakes
            // that publication by its id.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new QMUIDialog.MessageDialogBuilder(SubscribeActivity.this)
                            .setTitle("重新制作成长书")
                            .setMessage("确定要重新制作这本成长书吗?")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction(0, "确定", 2, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // Only the remake request is sent here; the list itself is not
                                    // refreshed in this handler.
                                    DataSyncManager.getInstance().remakePublish(publish.getId());
                                    dialog.dismiss();
                                }
                            })
                            .create(R.style.ScholarDialogStyle).show();
                }
            });
        }

        /**
         * Returns 1 for the email section and publishes.size() for any other type, matching what J
         * binds.
         */
        @Override
        public int a() {
            return type.equals("EmailAddress") ? 1 : publishes.size();
        }
    }

    /**
     * Looks up the title and description views once per holder, so binding a row only sets text.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView detailView;

        ItemViewHolder(View view) {
            super(view);
            titleView = (TextView)view.findViewById(R.id.timelineStoryItem_title);
            detailView = (TextView)view.findViewById(R.id.timelineStoryItem_desc);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View view) {
            super(view);
        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View view) {
            super(view);
        }
    }
}
