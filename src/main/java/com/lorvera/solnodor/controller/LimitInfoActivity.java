/*
 * Screen listing ways to raise the backup limit, built as four single-item sections of a grouped
 * list. onCreate binds the views, sets up the top bar, then calls populateGroupList. That method
 * reads the account's VIP level and the sync limit computed by RecordManager. It shows the limit
 * on the first row and marks rows with colored detail text depending on the level. One shared
 * click listener opens GoodRecordStyleActivity or starts sharing, depending on which row was
 * tapped.
 */
package com.lorvera.solnodor.controller;

import app.data.RecordManager;
import app.data.AccountManager;

import com.jaeger.library.StatusBarUtil;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;

public class LimitInfoActivity extends Activity {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;

    private void setupTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle("如何提高备份上限");
    }

    /**
     * Rebuilds the list from scratch; removeAllViews first means a repeat call does not stack
     * duplicate sections.
     */
    private void populateGroupList() {
        mGroupListView.removeAllViews();
        // Read once for the share, thanks and follow rows. For example, level 3 colors the share
        // and thanks details and sets the thanks label, but leaves the follow row plain, since
        // only levels above 4 mark it.
        final long vipLevel = AccountManager.getInstance().getVipLevel();

        QMUICommonListItemView goodRecordItem = mGroupListView.createItemView("图文并茂的良好记录方式");
        goodRecordItem.getTextView().setTextSize(15);
        // The first row's detail shows this limit as a plain number via Long.toString.
        long size = RecordManager.getInstance().computeSyncLimit();
        if (AccountManager.getInstance().getVipLevel() > 0) {
            goodRecordItem.getDetailTextView().setTextColor(ContextCompat.getColor(this, R.color.color_gp_primary));
        }
        goodRecordItem.setDetailText(Long.toString(size));
        goodRecordItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // Row height is set in pixels on the layout params that createItemView supplied.
        goodRecordItem.getLayoutParams().height = 140;

        QMUICommonListItemView shareItem = mGroupListView.createItemView("分享给好友");
        shareItem.getTextView().setTextSize(15);
        shareItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        shareItem.getLayoutParams().height = 140;

        if (vipLevel > 0) {
            shareItem.setDetailText("");
            shareItem.getDetailTextView().setTextColor(ContextCompat.getColor(this, R.color.color_gp_primary));
        }

        QMUICommonListItemView thanksItem = mGroupListView.createItemView("发送感谢给好友");
        thanksItem.getTextView().setTextSize(15);
        thanksItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        thanksItem.getLayoutParams().height = 140;

        if (vipLevel > 0) {
            thanksItem.setDetailText("已发送");
            thanksItem.getDetailTextView().setTextColor(ContextCompat.getColor(this, R.color.color_gp_primary));
        }

        QMUICommonListItemView followItem = mGroupListView.createItemView("关注微信公众号appmaker");
        followItem.getTextView().setTextSize(15);
        followItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        followItem.getLayoutParams().height = 140;
        if (vipLevel > 4) {
            followItem.setDetailText("已关注");
            followItem.getDetailTextView().setTextColor(ContextCompat.getColor(this, R.color.color_gp_primary));

        }

        // Only the record-style and share items react to clicks
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing v by identity against the captured item views lets one listener serve
                // every section.
                if (v instanceof QMUICommonListItemView) {
                    if (v == goodRecordItem) {

                        Intent intent = new Intent(LimitInfoActivity.this, GoodRecordStyleActivity.class);
                        startActivity(intent);

                    } else if (v == shareItem) {

                        AccountManager.shareToWeChat(LimitInfoActivity.this);

                    }

                }
            }
        };

        // Each item gets its own section, so each can carry its own description text below it.
        QMUIGroupListView.Section section = QMUIGroupListView.newSection(this);
        section.addItemView(goodRecordItem, onClickListener).setDescription("").addTo(mGroupListView);

        QMUIGroupListView.Section section2 = QMUIGroupListView.newSection(this);
        section2.addItemView(shareItem, onClickListener).setDescription("需要好友安装app后，在app中填写您的用户编码\n").addTo(mGroupListView);

        QMUIGroupListView.Section section3 = QMUIGroupListView.newSection(this);
        section3.addItemView(thanksItem, onClickListener)
                .setDescription("好友和您都会增加备份上限\n同时好友获得5元打印优惠券\n")
                .addTo(mGroupListView);

        QMUIGroupListView.Section section4 = QMUIGroupListView.newSection(this);
        section4.addItemView(followItem, onClickListener).addTo(mGroupListView);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_info);
        // Must run before setupTopBar and populateGroupList, which use mTopBar and mGroupListView.
        ButterKnife.bind(this);

        setupTopBar();
        populateGroupList();
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary), 0);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
