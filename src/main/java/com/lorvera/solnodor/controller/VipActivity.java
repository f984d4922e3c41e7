/*
 * Builds a screen that offers two paid storage packages, lists the user's past payment orders and,
 * for VIP users, shows storage use. loadVipItems rebuilds every section from SessionManager data.
 * Each package row opens a bottom sheet of payment options that calls purchaseVip; after the
 * packages come one row per order and then a storage row. The method runs once in onCreate and
 * again on each OrdersUpdatedEvent, which arrives only between onStart and onStop, while the
 * activity is registered with EventBus.
 */
package com.lorvera.solnodor.controller;

import events.OrdersUpdatedEvent;

import app.data.SessionManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dateutil.DateUtils;
import androidx.core.content.ContextCompat;
import com.jaeger.library.StatusBarUtil;

public class VipActivity extends Activity {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.grouplistview)
    QMUIGroupListView mGroupListView;

    @BindView(R.id.service_term_link)
    TextView serviceTermLink;

    private void loadVipItems() {
        // Earlier sections are cleared first, because this method runs again on each orders update
        // and would otherwise add duplicate sections.
        mGroupListView.removeAllViews();
        SessionManager.getInstance().getVipLevel();

        // Layout heights are in pixels, so each row is set to 140 px.
        int itemHeight = 140;

        QMUICommonListItemView vip01 = mGroupListView.createItemView("VIP存储包 (0.05元/天)            188元");
        vip01.getTextView().setTextSize(15);
        vip01.getLayoutParams().height = itemHeight;
        vip01.setDetailText("购买");
        vip01.getDetailTextView().setTextColor(ContextCompat.getColor(this, R.color.vipPrice));
        QMUICommonListItemView vip02 = mGroupListView.createItemView(Html.fromHtml("超级VIP存储包 (0.19元/天) <font color='#FFFFFF'>_ _</font><del style='color:#999;' >1888 </del><font color='#FF0000'>698元</font>"));
        vip02.getTextView().setTextSize(15);
        vip02.getLayoutParams().height = itemHeight;
        vip02.setDetailText("购买");
        vip02.getDetailTextView().setTextColor(ContextCompat.getColor(this, R.color.vipPrice));

        // The two package listeners differ only in the first argument to purchaseVip: 1 here and 6
        // in onBuyVip06.
        View.OnClickListener onBuyVip01 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    new QMUIBottomSheet.BottomListSheetBuilder(VipActivity.this)
                            .addItem(R.drawable.vip_alipay, "支付宝支付 (推荐)", "1")
                            .addItem(R.drawable.vip_wechat, "微信支付", "0")
                            .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                @Override
                                public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                    // The sheet item's tag is "1" or "0" depending on the chosen
                                    // payment option and is parsed into the second argument of
                                    // purchaseVip; the sheet is then dismissed.
                                    SessionManager.getInstance().purchaseVip(1, Integer.parseInt(tag), VipActivity.this);

                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .show();
                }
            }
        };

        View.OnClickListener onBuyVip06 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    new QMUIBottomSheet.BottomListSheetBuilder(VipActivity.this)
                            .addItem(R.drawable.vip_alipay, "支付宝支付 (推荐)", "1")
                            .addItem(R.drawable.vip_wechat, "微信支付", "0")
                            .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                @Override
                                public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                    SessionManager.getInstance().purchaseVip(6, Integer.parseInt(tag), VipActivity.this);

                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .show();
                }
            }
        };

        QMUIGroupListView.newSection(this)
                .addItemView(vip01, onBuyVip01)
                .setDescription("获得VIP特权:\n•  存储空间：每年5G, 共10年\n•  支持最多 5 台设备\n•  每日导入照片数无限制\n•  更优惠的成长书打印\n•  免费制作PDF，成长电影\n•  可订阅宝宝月刊PDF\n")
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(this)
                .addItemView(vip02, onBuyVip06)
                .setDescription("获得超级VIP特权: (推荐)\n•  VIP所有功能\n•  存储空间：每年50G，共10年\n•  支持最多 10 台设备\n•  照片备份精度高50% (出书必备)\n•  视频可备份时长翻3倍\n•  所有新功能\n")
                .addTo(mGroupListView);



        JSONArray orders = SessionManager.getInstance().getPaymentOrders();
        if (orders == null) {
            // A null order list ends the method here, so the storage section below is not added
            // either, even for a VIP user.
            return;
        }

        QMUIGroupListView.Section section = QMUIGroupListView.newSection(this);

        for (int i = 0; i <orders.length(); i ++) {
            try {
                JSONObject order = orders.getJSONObject(i);
                // Orders with item_id below 5 are labelled as the basic package, and all others as
                // the premium one.
                String title = (order.getInt("item_id") < 5) ? "VIP存储包" : "超级VIP存储包";
                long amount = order.getLong("price");
                Date paidDate = DateUtils.parseDate(order.getString("paid_at"));

                // price is stored in cents
                QMUICommonListItemView orderTitle = mGroupListView.createItemView(title + " (" + amount/100 + "元)");
                orderTitle.getTextView().setTextSize(15);
                orderTitle.getLayoutParams().height = itemHeight;
                orderTitle.setDetailText(DateUtils.formatDate(paidDate));


                section.addItemView(orderTitle, null);

            } catch (JSONException e) {
                // A malformed order is skipped after its stack trace is printed, and the remaining
                // orders are still listed.
                e.printStackTrace();
            }
        }

        // All order rows share one section, which is added after the loop; with an empty array the
        // section is added with no rows.
        section.addTo(mGroupListView);

        // The storage row appears only when the VIP level is above 0. It shows used and total
        // storage from SessionManager, each with an M suffix.
        if (SessionManager.getInstance().getVipLevel() > 0) {
            QMUICommonListItemView totalStorage = mGroupListView.createItemView("存储用量");
            totalStorage.getTextView().setTextSize(15);
            totalStorage.setDetailText(SessionManager.getInstance().getUsedStorage() + "M / " + SessionManager.getInstance().getTotalStorage() + "M");
            totalStorage.getLayoutParams().height = itemHeight;

            QMUIGroupListView.newSection(this)
                    .addItemView(totalStorage, null)
                    .addTo(mGroupListView);
        }
    }

    private void setupTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle("VIP");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);

        // Binding must come after setContentView and before setupTopBar and loadVipItems, which
        // use the bound views.
        ButterKnife.bind(this);

        setupTopBar();
        loadVipItems();

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary), 0);

        serviceTermLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the page address and title through the "url" and "title" extras that
                // UMWebviewActivity reads.
                Intent intent = new Intent(VipActivity.this, UMWebviewActivity.class);
                intent.putExtra("url", "http://www.diaryapp.example/service_term.html");
                intent.putExtra("title", "会员服务协议");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means order updates rebuild the list
        // only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which loadVipItems needs because it
     * rebuilds views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrdersUpdatedEvent event) {
        this.loadVipItems();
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
