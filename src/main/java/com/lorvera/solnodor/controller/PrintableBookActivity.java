/*
 * Shows a delivery-address row and sections of printable and purchased books, lets the user choose
 * how many copies to print, and places a book order. onCreate binds the views, starts a fetch of
 * printable books and builds the sections. refresh rebuilds the sections from AccountManager's
 * lists on resume and on every BookChangedEvent. Chosen counts live in selectedCounts, keyed by
 * printable book id; each plus or minus tap updates the map and asks AccountManager for a price,
 * and the PriceEvent that answers fills the four price labels. A nonzero province id from the
 * per-user preferences is required before books can be selected or ordered.
 */
package com.lorvera.solnodor.controller;

import events.BookChangedEvent;
import events.PriceEvent;

import app.data.AccountManager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.lorvera.solnodor.App;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.PrintableBook;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import sections.Section;
import sections.SectionAdapter;
import sections.SectionBuilder;

import com.jaeger.library.StatusBarUtil;
import org.greenrobot.eventbus.EventBus;
import androidx.core.content.ContextCompat;

public class PrintableBookActivity extends AppCompatActivity {
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.topbar) QMUITopBar mTopBar;
    @BindView(R.id.purchase_button) Button purchaseButton;
    @BindView(R.id.total_price_label) TextView totalPriceLabel;
    @BindView(R.id.discount_price_label) TextView discountPriceLabel;
    @BindView(R.id.book_price_label) TextView bookPriceLabel;
    @BindView(R.id.delivery_price_label) TextView delivery_price_label;
    /**
     * Per-user preferences file, assigned in onCreate; onResume and the address row both read from
     * it.
     */
    SharedPreferences preferences;
    private SectionAdapter adapter;
    /**
     * Location ids loaded in onResume, where 0 means not set; only provinceId is checked before
     * selecting or ordering.
     */
    long cityId;
    long provinceId;
    long areaId;
    /**
     * Maps printable book id (Long) to chosen copy count (Long). A key exists only while its count
     * is above zero, because the minus handler removes it at zero, so an empty map means nothing
     * is selected.
     */
    private HashMap selectedCounts;

    /**
     * Always appends the address section (type 0) first, then printable books (type 2) only if
     * that list is non-empty, then purchased books (type 1) only if non-empty. The section key is
     * the type number as a string, and each section reads its own list again from AccountManager.
     */
    private void buildSections(){
        Log.d("PrintableBookActivity", "buildSections:");

        ArrayList<PrintableBook> printableBooks = AccountManager.getInstance().getPrintableBooks();
        ArrayList<PrintableBook> purchasedBooks = AccountManager.getInstance().getPurchasedBooks();
        BookSectionAdapter address = new BookSectionAdapter(0);
        adapter.addSection(String.valueOf(0), address);

        if (printableBooks.size() > 0) {
            BookSectionAdapter books = new BookSectionAdapter(2);
            adapter.addSection(String.valueOf(2), books);
        }

        if (purchasedBooks.size() > 0) {
            BookSectionAdapter labels = new BookSectionAdapter(1);
            adapter.addSection(String.valueOf(1), labels);
        }

        adapter.notifyDataSetChanged();
    }

    private void setupTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {PrintableBookActivity.this.finish();});
        mTopBar.setTitle("可打印成长书");
    }

    /**
     * buildSections only appends, so all sections are removed first; otherwise every refresh would
     * duplicate them.
     */
    private void refresh() {
        adapter.removeAllSections();
        buildSections();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printablebook);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary), 0);
        // Must follow setContentView and come before any use of the bound fields, which stay null
        // until then.
        ButterKnife.bind(this);

        adapter = new SectionAdapter();
        // One span, so the grid lays rows out as a single column.
        GridLayoutManager mgr = new GridLayoutManager(this, 1);

        recyclerView.setLayoutManager(mgr);
        recyclerView.setAdapter(adapter);
        // The fetch is only started here; the first refresh shows whatever lists AccountManager
        // already holds, and a later BookChangedEvent rebuilds the sections.
        AccountManager.getInstance().fetchPrintableBooks();

        selectedCounts = new HashMap();

        setupTopBar();
        refresh();

        // The file name is the user id, so each account keeps its own delivery details; mode 0 is
        // private mode.
        preferences = App.getContext().getSharedPreferences(String.valueOf(AccountManager.getInstance().getUserId()), 0);

        // Selection is checked before the address; the payment sheet opens only when both checks
        // pass.
        purchaseButton.setOnClickListener(v -> {
            if (selectedCounts.size() == 0) {
                Toast.makeText(PrintableBookActivity.this, "请按上面书名最右边的橙色+号按钮", Toast.LENGTH_LONG).show();
                return;
            }
            if (provinceId == 0) {
                Toast.makeText(PrintableBookActivity.this, "请先填写快递地址信息", Toast.LENGTH_LONG).show();
                return;
            }

            // The chosen item's tag, "1" or "0", is parsed to an int and passed as the payment
            // type together with the whole selectedCounts map.
            new QMUIBottomSheet.BottomListSheetBuilder(PrintableBookActivity.this)
                    .addItem(R.mipmap.ic_alipay, "支付宝支付 (推荐)", "1")
                    .addItem(R.mipmap.ic_wechat, "微信支付", "0")
                    .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                        AccountManager.getInstance().createBookOrder(selectedCounts, Integer.parseInt(tag), PrintableBookActivity.this);
                        dialog.dismiss();
                    })
                    .build()
                    .show();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Clears the selection and blanks the price amounts so no total from the old lists remains,
     * then rebuilds the sections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookChangedEvent event) {
        selectedCounts.clear();
        bookPriceLabel.setText("书籍费: ￥ ");
        delivery_price_label.setText("快递费: ￥ ");
        discountPriceLabel.setText("已优惠: -￥ ");
        totalPriceLabel.setText("总计: ￥ ");
        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded every time the activity comes back to the foreground, so the province check and
        // the rebuilt address row use the currently stored values.
        provinceId = preferences.getLong("province_id", 0);
        cityId = preferences.getLong("city_id", 0);
        areaId = preferences.getLong("area_id", 0);
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so price and book events reach this screen
        // only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * event.data must hold print_price, delivery_fee, discount and total_fee, or a JSONException
     * is thrown. The book fee is shown with no decimals and the other two with at most one, using
     * default-locale formatting: print_price 58.6 shows "59" and delivery_fee 12.34 shows "12.3".
     * total_fee is shown as the raw string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PriceEvent event) throws JSONException {
        JSONObject priceInfo = event.data;
        double print_price = priceInfo.getDouble("print_price");
        double delivery_price = priceInfo.getDouble("delivery_fee");
        double discount = priceInfo.getDouble("discount");
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(0);
        String print_price_str = nf.format(print_price);
        nf.setMaximumFractionDigits(1);
        String delivery_price_str = nf.format(delivery_price);
        String discount_str = nf.format(discount);

        bookPriceLabel.setText("书籍费: ￥" + print_price_str);
        delivery_price_label.setText("快递费: ￥" + delivery_price_str);
        discountPriceLabel.setText("已优惠: -￥" + discount_str);
        totalPriceLabel.setText("总计: ￥" + priceInfo.getString("total_fee"));
    }

    /**
     * Holds the footer view; nothing is bound into it.
     */
    private class PlaceholderHolder extends RecyclerView.ViewHolder {
        PlaceholderHolder(View itemView) {super(itemView);}
    }

    /**
     * Header holder; its status text comes from the layout's R.id.name view.
     */
    private class StatusHolder extends RecyclerView.ViewHolder {
        private final TextView statusText;

        StatusHolder(View v) {
            super(v);
            statusText = v.findViewById(R.id.name);
        }
    }

    /**
     * Used for every item row, including the address row, which hides the price and shows both
     * icons.
     */
    private class BookItemHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final TextView infoText;
        private final TextView priceText;
        private final Button plusButton;
        private final Button minusButton;
        private final ImageView firstIcon;
        private final ImageView secondIcon;

        BookItemHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.name);
            infoText = v.findViewById(R.id.book_quantity);
            priceText = v.findViewById(R.id.price);
            plusButton = v.findViewById(R.id.plus_btn);
            minusButton = v.findViewById(R.id.minus_btn);
            firstIcon = v.findViewById(R.id.astro_icon);
            secondIcon = v.findViewById(R.id.handing_activity_icon);
        }
    }

    /**
     * One Section per type, all sharing the same item, header and footer layouts. items refers to
     * AccountManager's list for types 1 and 2 and stays null for type 0, which never reads it.
     */
    private class BookSectionAdapter extends Section {
        // 0: delivery address, 1: purchased books, 2: printable books
        int sectionType;
        ArrayList items;

        BookSectionAdapter(int sectionType) {
            super(SectionBuilder
                    .builder()
                    .itemLayout(R.layout.add_button)
                    .headerLayout(R.layout.section_header)
                    .footerLayout(R.layout.section_footer)
                    .build());
            this.sectionType = sectionType;

            if (sectionType == 2) {
                items = AccountManager.getInstance().getPrintableBooks();
            } else if (sectionType == 1) {
                items = AccountManager.getInstance().getPurchasedBooks();
            }
        }

        /**
         * The address section always has exactly one row; the others have one row per book in the
         * list read at construction.
         */
        @Override
        public int getContentItemsTotal() {
            if (sectionType == 0) {
                return 1;
            }
            return items.size();
        }

        @Override
        public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            BookItemHolder vh = (BookItemHolder) holder;

            // Each stored field falls back to its placeholder text when unset; tapping the row
            // opens DeliveryInfoActivity.
            if (sectionType == 0) {
                String name = preferences.getString("delivery_name", "名字未填写");
                String phone = preferences.getString("delivery_phone", "电话未填写");
                String province_address = preferences.getString("delivery_province_address", "省市区未选择");
                String detail_address = preferences.getString("delivery_detail_address", "详细地址未填写");
                vh.titleText.setText(name + " " + phone);
                vh.infoText.setText(province_address + " " + detail_address);
                vh.priceText.setVisibility(View.GONE);
                vh.firstIcon.setVisibility(View.VISIBLE);
                vh.secondIcon.setVisibility(View.VISIBLE);
                vh.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(PrintableBookActivity.this, DeliveryInfoActivity.class);
                    PrintableBookActivity.this.startActivity(intent);
                });
                return;
            } else {
                if (position > items.size()) {
                    return;
                }

                // position is counted within this section, so it indexes the section's own list.
                PrintableBook book = (PrintableBook) items.get(position);
                long book_id = book.getPrintable_book_id();
                long selectedCount = 0;

                // The count defaults to 0 for a book that is not in the map.
                if (selectedCounts.containsKey(book_id)) {
                    selectedCount = (long) selectedCounts.get(book_id);
                }
                vh.titleText.setText(book.getTitle());
                vh.infoText.setText(book.getBookInfo());
                // The book's stored total price is divided by 100 before display.
                String bookPrice = "￥" + book.getTotal_price() / 100;
                if (selectedCount > 0) {
                    vh.priceText.setText(bookPrice + " x " + selectedCount);
                } else {
                    vh.priceText.setText(bookPrice);
                }

                // Holders are reused between rows, so the minus button is hidden first and shown
                // again only when this book's count is above zero.
                vh.minusButton.setVisibility(View.INVISIBLE);
                if (selectedCounts.containsKey(book_id)) {
                    if ((long) selectedCounts.get(book_id) > 0) {
                        vh.minusButton.setVisibility(View.VISIBLE);
                    }
                }
                vh.plusButton.setVisibility(View.VISIBLE);
                // Three guards come before counting: the address must be set, book_id must be
                // nonzero, and the book needs at least 40 pages, so a 39-page book is rejected. A
                // count goes from absent to 1 and from 2 to 3. notifyDataSetChanged rebinds every
                // row so the "x N" suffix and the minus button appear, and the whole map is sent
                // for pricing.
                vh.plusButton.setOnClickListener(v -> {
                    if (provinceId == 0) {
                        Toast.makeText(PrintableBookActivity.this, "请先填写快递地址信息", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (book.getBook_id() == 0) {
                        Toast.makeText(PrintableBookActivity.this, "高清版本还没有制作完成，请稍候下单", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (book.getPage_count() < 40) {
                        Toast.makeText(PrintableBookActivity.this, "成长书装订至少需要40页", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Long selectedCount1;
                    if (selectedCounts.containsKey(book_id)) {
                        selectedCount1 = (Long) selectedCounts.get(book_id);
                    } else {
                        selectedCount1 = 0L;
                    }
                    selectedCount1++;
                    selectedCounts.put(book_id, selectedCount1);
                    adapter.notifyDataSetChanged();

                    AccountManager.getInstance().requestPrice(selectedCounts);
                });
                // Decrements the count and removes the key at zero or below: 1 becomes 0 and is
                // removed, and an absent key becomes -1 and is also removed. When the map ends up
                // empty, the labels are blanked here, because no price request is sent.
                vh.minusButton.setOnClickListener(v -> {
                    if (provinceId == 0) {
                        Toast.makeText(PrintableBookActivity.this, "请先填写快递地址信息", Toast.LENGTH_LONG).show();
                        return;
                    }
                    long book_id1 = book.getPrintable_book_id();
                    Long selectedCount1;
                    if (selectedCounts.containsKey(book_id1)) {
                        selectedCount1 = (Long) selectedCounts.get(book_id1);
                    } else {
                        selectedCount1 = 0L;
                    }
                    selectedCount1--;

                    if (selectedCount1 <= 0) {
                        selectedCounts.remove(book_id1);
                        vh.minusButton.setVisibility(View.INVISIBLE);
                    } else {
                        selectedCounts.put(book_id1, selectedCount1);
                    }
                    adapter.notifyDataSetChanged();
                    if (selectedCounts.size() > 0) {
                        AccountManager.getInstance().requestPrice(selectedCounts);
                    } else {
                        bookPriceLabel.setText("书籍费: ￥ ");
                        delivery_price_label.setText("快递费: ￥ ");
                        discountPriceLabel.setText("已优惠: -￥ ");
                        totalPriceLabel.setText("总计: ￥ ");
                    }
                });

                // Tapping the row opens BookGeneratorActivity with this book's printable id as the
                // extra.
                vh.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(PrintableBookActivity.this, BookGeneratorActivity.class);
                    intent.putExtra("printable_book_id", book.getPrintable_book_id());
                    PrintableBookActivity.this.startActivity(intent);
                });
            }
        }

        /**
         * Footer height is set to 50 pixels, so the footer acts only as spacing between sections.
         */
        @Override
        public RecyclerView.ViewHolder getFooterViewHolder(View view) {
            PlaceholderHolder placeholderHolder = new PlaceholderHolder(view);
            ViewGroup.LayoutParams params = placeholderHolder.itemView.getLayoutParams();
            params.height = 50;
            placeholderHolder.itemView.setLayoutParams(params);

            return placeholderHolder;
        }

        /**
         * The address section (type 0) leaves the header text as the layout defines it; types 1
         * and 2 get their own labels.
         */
        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            StatusHolder vh = new StatusHolder(view);
            if (sectionType == 1) {
                vh.statusText.setVisibility(View.VISIBLE);
                vh.statusText.setText("已购买");
            } else if (sectionType == 2) {
                vh.statusText.setVisibility(View.VISIBLE);
                vh.statusText.setText("可打印");
            }
            return vh;
        }

        /**
         * Every item row gets a BookItemHolder, which is why onBindItemViewHolder can cast the
         * holder without checking.
         */
        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new BookItemHolder(view);
        }
    }
}
