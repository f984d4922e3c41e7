/*
 * Lists the user's print coupons, followed by offers for earning more, using CouponSection objects
 * registered with the adapter under the keys "0" and "1". onCreate first shows the coupons
 * AccountManager already holds and then calls fetchCoupons. Each CouponChangedEvent and each
 * onResume rebuild the sections through reload. Section 0 is added only when at least one coupon
 * exists. Section 1 is always added, and its row count, texts and click actions depend on the VIP
 * level.
 */
package com.lorvera.solnodor.controller;

import event.CouponChangedEvent;

import app.data.AccountManager;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Coupon;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import util.DateUtils;

public class CouponActivity extends AppCompatActivity {
    private W3.c_2 adapter;
    List<Coupon> coupons;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    /**
     * With no coupons only section 1 is added, so the screen shows just the ways to earn coupons.
     */
    private void loadCoupons() {
        this.coupons = AccountManager.getInstance().getCoupons();
        // Section 0 lists the user's coupons, section 1 the ways to get more
        if (this.coupons.size() > 0) {
            CouponSection section = new CouponSection(0);
            this.adapter.d(String.valueOf(0), section);
        }
        CouponSection section2 = new CouponSection(1);
        this.adapter.d(String.valueOf(1), section2);
        this.adapter.notifyDataSetChanged();
    }

    private void setupTopBar() {
        this.mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponActivity.this.finish();
            }
        });
        this.mTopBar.setTitle("打印优惠券");
    }

    private void reload() {
        this.adapter.o();
        loadCoupons();
    }

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.bg_main), 0);
        this.adapter = new W3.c_2();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        // The lookup calls the adapter's m(position), ignores its result and always returns 1.
        // With a span count of 1, every row takes the full width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                CouponActivity.this.adapter.m(position);
                return 1;
            }
        });
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        setupTopBar();
        loadCoupons();
        // Called after the first load, so the list is drawn from current data before fetchCoupons
        // runs.
        AccountManager.getInstance().fetchCoupons();
    }

    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponChangedEvent event) {
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reload();
    }

    private class CouponHolder extends RecyclerView.ViewHolder {
        private final TextView descriptionText;
        private final TextView titleText;
        /**
         * Captured at construction so J can restore the normal colour on a recycled holder that
         * last showed a used, greyed coupon.
         */
        private final ColorStateList defaultTitleColors;

        CouponHolder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(R.id.title);
            this.descriptionText = (TextView) view.findViewById(R.id.description);
            this.defaultTitleColors = this.titleText.getTextColors();
        }
    }

    private class CouponHeaderHolder extends RecyclerView.ViewHolder {
        CouponHeaderHolder(View view) {
            super(view);
        }
    }

    private class CouponFooterHolder extends RecyclerView.ViewHolder {
        CouponFooterHolder(View view) {
            super(view);
        }
    }

    private class CouponSection extends W3.d_2 {
        int type;

        CouponSection(int type) {
            super(W3.b_2.a().p(R.layout.layout_coupon_header).o(R.layout.layout_coupon_footer).n(R.layout.order_item).m());
            this.type = type;
        }

        @Override
        public void H(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void I(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void J(RecyclerView.ViewHolder holder, final int position) {
            CouponHolder h = (CouponHolder) holder;
            // The colour is reset before binding, because only used coupons set it to the subtitle
            // colour below.
            h.titleText.setTextColor(h.defaultTitleColors);
            String title = "";
            String description = "";
            // Offer rows follow the count from a(). At VIP level 0 the three rows are share, VIP
            // upgrade and the 任性包 upgrade. At levels 1 to 4 the two rows are share and 任性包. At
            // level 5 and above the single row is share.
            if (this.type == 1) {
                final long vipLevel = AccountManager.getInstance().getVipLevel();
                if (position == 0) {
                    title = "分享app给好友";
                    description = "赠送5元可叠加优惠券";
                } else if (vipLevel != 0 || position != 1) {
                    title = "升级任性包";
                    description = "赠送总计300元优惠券";
                } else {
                    title = "升级VIP";
                    description = "赠送总计120元优惠券";
                }
                h.titleText.setText(title);
                h.descriptionText.setText(description);
                h.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click repeats the text choice: position 0 shares to WeChat, the VIP
                        // row calls purchase(1, 1, …), and the remaining row calls purchase(6, 1,
                        // …).
                        if (position == 0) {
                            AccountManager.shareToWeChat(CouponActivity.this);
                        } else if (vipLevel == 0 && position == 1) {
                            AccountManager.getInstance().purchase(1, 1, CouponActivity.this);
                        } else {
                            AccountManager.getInstance().purchase(6, 1, CouponActivity.this);
                        }
                    }
                });
                return;
            }
            if (position > CouponActivity.this.coupons.size()) {
                return;
            }
            final Coupon coupon = CouponActivity.this.coupons.get(position);
            String title2 = coupon.getDesc();
            // A non-null getUsedAt marks the coupon as used. It gets the (已使用) suffix and the
            // subtitle colour.
            if (coupon.getUsedAt() != null) {
                title2 = title2 + " (已使用)";
                h.titleText.setTextColor(CouponActivity.this.getResources().getColor(R.color.text_subtitle));
            }
            h.titleText.setText(title2);
            // The description line shows the coupon's expiry date.
            h.descriptionText.setText(DateUtils.format(coupon.getExpiredAt()));
        }

        @Override
        public int a() {
            // Section 0 has one row per coupon. The count for section 1 is decided by the VIP
            // level below.
            int count = CouponActivity.this.coupons.size();
            if (this.type != 1) {
                return count;
            }
            // The higher the VIP level, the fewer upgrade offers remain
            long vipLevel = AccountManager.getInstance().getVipLevel();
            // For example, level 5 gives 1 row, level 2 gives 2 rows, and level 0 gives 3 rows.
            if (vipLevel >= 5) {
                return 1;
            }
            return vipLevel >= 1 ? 2 : 3;
        }

        /**
         * The header, footer and item holders pair with the three layouts passed to the
         * constructor. J casts the item holder to CouponHolder.
         */
        @Override
        public RecyclerView.ViewHolder j(View v) {
            return new CouponHeaderHolder(v);
        }

        @Override
        public RecyclerView.ViewHolder m(View v) {
            return new CouponFooterHolder(v);
        }

        @Override
        public RecyclerView.ViewHolder p(View v) {
            return new CouponHolder(v);
        }
    }
}
