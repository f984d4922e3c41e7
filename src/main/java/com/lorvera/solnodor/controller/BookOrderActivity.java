/*
 * Shows the user's printed-book orders as a sectioned list, with one OrderSection per BookOrder
 * returned by AccountManager. onCreate builds the adapter and top bar, then loads. onResume and
 * every BookOrdersEvent from EventBus also rebuild the list through reload. Each section fills an
 * orderHolder with the order's date, total, status and delivery code, and fills one BookItemHolder
 * per order item. The book order items and the printable books are paired by index. Tapping an
 * order opens LogisticsInfoActivity only when its status is 110.
 */
package com.lorvera.solnodor.controller;

import event.BookOrdersEvent;

import app.data.AccountManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.BookOrder;
import com.lorvera.solnodor.model.BookOrderItem;
import com.lorvera.solnodor.model.PrintableBook;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import util.DateUtils;

public class BookOrderActivity extends AppCompatActivity {
    private W3.c_2 adapter;
    /**
     * Holds the list from the most recent load, in the same order as the sections added to the
     * adapter.
     */
    List<BookOrder> orders;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    /**
     * Adds one section per order through the adapter's c(), in the order AccountManager returns
     * them, then notifies the adapter once after all sections are in place.
     */
    private void loadOrders() {
        List<BookOrder> bookOrders = AccountManager.getInstance().getBookOrders();
        this.orders = bookOrders;
        for (BookOrder order : bookOrders) {
            OrderSection section = new OrderSection(order);
            this.adapter.c(section);
        }
        this.adapter.notifyDataSetChanged();
    }

    private void setupTopBar() {
        this.mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookOrderActivity.this.finish();
            }
        });
        this.mTopBar.setTitle("已打印成长书");
    }

    /**
     * The single refresh path, shared by onCreate, onResume and the event handler. It calls the
     * adapter's o() first and then loadOrders.
     */
    private void reload() {
        this.adapter.o();
        loadOrders();
    }

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_book_order);
        // Registering here and unregistering in onDestroy keeps the subscription tied to the
        // activity's whole lifetime, including while it is paused.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        com.jaeger.library.StatusBarUtil.setColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.bg_main), 0);
        ButterKnife.bind(this);
        this.adapter = new W3.c_2();
        // A span count of 1 lays the grid out as a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        setupTopBar();
        // onResume follows onCreate, so on first display the orders are loaded twice.
        reload();
    }

    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which reload needs because it updates
     * the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookOrdersEvent event) {
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reload();
    }

    /**
     * Holder for the per-order layout created by m(). It is filled by I().
     */
    private class orderHolder extends RecyclerView.ViewHolder {
        private final Button cancelButton;
        private final TextView addressText;
        private final TextView dateText;
        private final TextView statusText;
        private final TextView totalText;

        orderHolder(View view) {
            super(view);
            this.dateText = (TextView) view.findViewById(R.id.date);
            this.statusText = (TextView) view.findViewById(R.id.status);
            this.totalText = (TextView) view.findViewById(R.id.price);
            this.addressText = (TextView) view.findViewById(R.id.address);
            this.cancelButton = (Button) view.findViewById(R.id.btn_done);
        }
    }

    private class orderHeaderHolder extends RecyclerView.ViewHolder {
        orderHeaderHolder(View view) {
            super(view);
        }
    }

    private class BookItemHolder extends RecyclerView.ViewHolder {
        private final TextView infoText;
        private final TextView priceText;
        private final TextView titleText;

        BookItemHolder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(R.id.title);
            this.infoText = (TextView) view.findViewById(R.id.info);
            this.priceText = (TextView) view.findViewById(R.id.price);
        }
    }

    private class OrderSection extends W3.d_2 {
        BookOrder order;

        OrderSection(BookOrder order) {
            super(W3.b_2.a().p(R.layout.order_header).o(R.layout.order_footer).n(R.layout.order_item).m());
            this.order = order;
        }

        @Override
        public void H(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void I(RecyclerView.ViewHolder holder) {
            orderHolder h = (orderHolder) holder;
            h.dateText.setText(DateUtils.formatDateTime(this.order.getCreatedAt()));
            // The fee is divided by 100 to get the yuan amount shown after 合计.
            String price = "合计: " + (this.order.getTotalFee() / 100) + "元";
            h.totalText.setText(price);
            h.statusText.setText(this.order.getStatusText());
            h.addressText.setText(this.order.getDeliveryCode());
            // The values 0 and 4 are View.VISIBLE and View.INVISIBLE. The button shows only for
            // statuses below 120, and it keeps its layout space when hidden.
            h.cancelButton.setVisibility(this.order.getStatus() < 120 ? 0 : 4);
            h.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccountManager.getInstance().finishOrder(OrderSection.this.order.getId());
                }
            });
            // The listener is replaced on every bind, so a recycled holder always acts on the
            // order it currently shows.
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logistics info is only available while the order is being shipped
                    if (OrderSection.this.order.getStatus() == 110) {
                        Intent intent = new Intent(BookOrderActivity.this, LogisticsInfoActivity.class);
                        intent.putExtra("book_order_id", OrderSection.this.order.getId());
                        BookOrderActivity.this.startActivity(intent);
                        return;
                    }
                    // Duration 0 is Toast.LENGTH_SHORT and gravity 16 is Gravity.CENTER_VERTICAL.
                    // The message tells the user that logistics can be queried only for orders in
                    // delivery.
                    Toast toast = Toast.makeText(BookOrderActivity.this, "只有快递中的订单, 可查询物流信息", 0);
                    toast.setGravity(16, 0, 0);
                    toast.show();
                }
            });
        }

        /**
         * Reads the same position from both lists. The printable books must therefore line up with
         * the order items and be at least as many; for example, item 2 is shown with book 2.
         */
        @Override
        public void J(RecyclerView.ViewHolder holder, final int position) {
            BookItemHolder h = (BookItemHolder) holder;
            BookOrderItem item = (BookOrderItem) this.order.getBookOrderItems().get(position);
            PrintableBook book = (PrintableBook) this.order.getPrintableBooks().get(position);
            h.titleText.setText(book.getTitle());
            h.infoText.setText(book.getBookInfo());
            // The unit price is divided by 100 and followed by the quantity. For example, a price
            // of 3000 with quantity 2 reads ￥30 x 2.
            String price = "￥" + (book.getTotal_price() / 100) + " x " + item.getQuantity();
            h.priceText.setText(price);
        }

        @Override
        public int a() {
            // The row count comes from the order items, which sets the range of positions J reads
            // from both lists.
            return this.order.getBookOrderItems().size();
        }

        /**
         * The header holder has no fields, and H() leaves it unchanged.
         */
        @Override
        public RecyclerView.ViewHolder j(View v) {
            return new orderHeaderHolder(v);
        }

        @Override
        public RecyclerView.ViewHolder m(View v) {
            return new orderHolder(v);
        }

        @Override
        public RecyclerView.ViewHolder p(View v) {
            return new BookItemHolder(v);
        }
    }
}
