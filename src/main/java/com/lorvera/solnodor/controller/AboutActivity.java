/*
 * About screen with a top bar carrying a back button, a group list of four contact rows, and
 * privacy and terms labels. Each label opens the web view screen with a page address and a title.
 * onCreate runs in a fixed order: inflate the layout, colour the status bar, bind views, then call
 * the init helpers, which read the bound fields.
 */
package com.lorvera.solnodor.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;

public class AboutActivity extends AppCompatActivity {

    /**
     * These fields are assigned by AboutActivity_ViewBinding during ButterKnife.bind and set to
     * null again by its unbind.
     */
    @BindView(R.id.group_list_View) QMUIGroupListView mGroupListView;
    @BindView(R.id.top_bar) QMUITopBar mTopBar;
    @BindView(R.id.privacy_label) TextView privacyLabel;
    @BindView(R.id.term_label) TextView termLabel;

    private void initGroupList() {
        QMUICommonListItemView emailItem = mGroupListView.createItemView("客服邮箱");
        emailItem.setDetailText("support@examplestudio.example");
        emailItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // LayoutParams heights are raw pixels, so each row is 140px tall on every screen density,
        // while setTextSize(15) is in sp by default.
        emailItem.getLayoutParams().height = 140;
        emailItem.getTextView().setTextSize(15);

        QMUICommonListItemView websiteItem = mGroupListView.createItemView("官方网址");
        websiteItem.setDetailText("www.examplestudio.example");
        websiteItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        websiteItem.getLayoutParams().height = 140;
        websiteItem.getTextView().setTextSize(15);

        QMUICommonListItemView wechatItem = mGroupListView.createItemView("微信服务号");
        wechatItem.setDetailText("examplestudio");
        wechatItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        wechatItem.getLayoutParams().height = 140;
        wechatItem.getTextView().setTextSize(15);

        QMUICommonListItemView weiboItem = mGroupListView.createItemView("官方微博");
        weiboItem.setDetailText("@examplestudio");
        weiboItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        weiboItem.getLayoutParams().height = 140;
        weiboItem.getTextView().setTextSize(15);

        // Each listener is paired with its own row when the section is built below.
        View.OnClickListener emailListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                }
            }
        };

        View.OnClickListener websiteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                }
            }
        };

        View.OnClickListener wechatListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                }
            }
        };

        View.OnClickListener weiboListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };

        // Rows appear in the order they are added, and addTo inserts the finished section into the
        // bound group list view.
        QMUIGroupListView.newSection(this)
                .addItemView(emailItem, emailListener)
                .addItemView(websiteItem, websiteListener)
                .addItemView(wechatItem, wechatListener)
                .addItemView(weiboItem, weiboListener)
                .addTo(mGroupListView);
    }

    private void initTopBar() {

        // addLeftBackImageButton returns the new button so a click handler can be attached to it,
        // and that handler closes this activity.
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle("关于我们");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Colours the status bar to match the top bar; the final 0 is the alpha argument
        // StatusBarUtil takes.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.topBarBackgroundColor), 0);

        // Binding must come before initTopBar and initGroupList, because both dereference bound
        // fields and would throw NullPointerException if those fields were still null.
        ButterKnife.bind(this);

        initTopBar();
        initGroupList();

        privacyLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both labels start the same web view screen and differ only in the url and title
                // extras they pass.
                Intent intent =new Intent(AboutActivity.this, UMWebviewActivity.class);
                intent.putExtra("url", "http://www.examplestudio.example/privacy.html");
                intent.putExtra("title", "隐私条款");
                startActivity(intent);
            }
        });

        termLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(AboutActivity.this, UMWebviewActivity.class);
                intent.putExtra("url", "http://www.examplestudio.example/service_term.html");
                intent.putExtra("title", "服务条款");
                startActivity(intent);
            }
        });
    }

    /**
     * Only delegates to the superclass; the Unbinder returned by ButterKnife.bind is not stored in
     * this class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
