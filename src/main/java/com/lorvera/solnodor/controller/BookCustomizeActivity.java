/*
 * Shows the print settings for a PrintableBook that arrives wrapped by Parceler under
 * "wrappedBook": page layout (4 or 9 photos), cover, preface and record filter. buildItems redraws
 * the whole list from the book's state. Each row starts a child screen under its own request code:
 * 102 for the cover, 101 for the preface and 1 for the filter. onActivityResult merges the
 * returned value into the book, whose cover field is a JSON string holding image_url and preview,
 * and saves it through AccountManager. Leaving returns the updated book as wrappedBook with
 * RESULT_OK.
 */
package com.lorvera.solnodor.controller;

import app.data.AccountManager;
import app.data.BabyRepository;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.App;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.PrintableBook;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import org.parceler.Parcels;

import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;

public class BookCustomizeActivity extends AppCompatActivity {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;

    /**
     * The single working copy read by every row and result handler; onCreate must unwrap it before
     * buildItems, which reads it straight away.
     */
    private PrintableBook book;

    private void buildItems() {

        // Clearing first lets buildItems be called again after a type change without appending
        // duplicate sections.
        mGroupListView.removeAllViews();

        QMUICommonListItemView limit4 = mGroupListView.createItemView("一页最多排4张照片 (推荐)");
        limit4.getTextView().setTextSize(15);
        // Layout heights are raw pixels, so these rows do not scale with screen density.
        limit4.getLayoutParams().height = 140;

        QMUICommonListItemView limit9 = mGroupListView.createItemView("一页最多排9张照片");
        limit9.getTextView().setTextSize(15);
        limit9.getLayoutParams().height = 140;

        // A single star view marks the active layout and is attached to exactly one of the two
        // rows.
        ImageView selected = new ImageView(this);
        selected.setImageResource(R.drawable.ic_star);

        // Type 100 is the nine-per-page layout; any other value, including the 102 set by the
        // four-photo row, puts the star on the four-photo row.
        if (book.getBook_type() == 100) {
            limit9.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM);
            limit9.addAccessoryCustomView(selected);
        } else {
            limit4.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM);
            limit4.addAccessoryCustomView(selected);
        }

        // A positive printable_book_id greys both type rows, and the two type listeners check the
        // same condition and refuse the change.
        if (book.getPrintable_book_id() > 0) {
            limit4.getTextView().setTextColor(Color.GRAY);
            limit9.getTextView().setTextColor(Color.GRAY);
        }

        QMUICommonListItemView cover = mGroupListView.createItemView("设置封面照片");
        cover.getTextView().setTextSize(15);
        cover.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        cover.getLayoutParams().height = 140;

        QMUICommonListItemView preface = mGroupListView.createItemView("填写序言");
        preface.getTextView().setTextSize(15);
        preface.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        preface.getLayoutParams().height = 140;

        QMUICommonListItemView removeRecords = mGroupListView.createItemView("过滤不希望打印的记录");
        removeRecords.getTextView().setTextSize(15);
        removeRecords.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        removeRecords.getLayoutParams().height = 140;

        // Sets type 102 and redraws so the star moves; when the book already has an id, a centred
        // toast is shown and the type is kept.
        View.OnClickListener limit4Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {

                    if (book.getPrintable_book_id() > 0){
                        Toast toast = Toast.makeText(BookCustomizeActivity.this, "已制作的成长书不能修改类型", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    } else {
                        book.setBook_type(102);
                        buildItems();
                    }

                }
            }
        };

        // Mirror of the four-photo listener, setting type 100.
        View.OnClickListener limit9Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {

                    if (book.getPrintable_book_id() > 0){
                        Toast toast = Toast.makeText(BookCustomizeActivity.this, "已制作的成长书不能修改类型", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    } else {
                        book.setBook_type(100);
                        buildItems();
                    }

                }
            }
        };

        // Passes the cover's image_url and the title to BookCoverActivity under request 102. When
        // the cover string is not valid JSON, the exception is logged and the title extra is also
        // skipped, because it is added after the parse inside the same try.
        View.OnClickListener coverListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    Intent intent = new Intent(BookCustomizeActivity.this, BookCoverActivity.class);
                    try {
                        String cover = book.getCover();
                        if (cover != null) {
                            JSONObject json = new JSONObject(cover);
                            if (json.has("image_url")) {
                                String coverUrl = json.getString("image_url");
                                if (coverUrl != null) {
                                    intent.putExtra("image_url", coverUrl);
                                }
                            }
                        }
                        intent.putExtra("title", book.getTitle());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivityForResult(intent, 102);
                }
            }
        };

        // getString throws when the cover JSON has no "preview" key, so a cover holding only
        // image_url opens the preview screen with no preview extra.
        View.OnClickListener previewListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v instanceof QMUICommonListItemView) {
                    Intent intent = new Intent(BookCustomizeActivity.this, BookPreviewActivity.class);
                    try {
                        String cover = book.getCover();
                        if (cover != null) {
                            intent.putExtra("preview", new JSONObject(cover).getString("preview"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivityForResult(intent, 101);
                }

            }
        };

        // The filter screen gets the wrapped book and requestCode 1, and its id list is handled
        // under request code 1 in onActivityResult.
        View.OnClickListener removeRecordListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v instanceof QMUICommonListItemView) {
                    Intent intent = new Intent(BookCustomizeActivity.this, MediaCollectionActivity.class);
                    intent.putExtra("requestCode", 1);
                    intent.putExtra("wrappedBook", Parcels.wrap(book));
                    startActivityForResult(intent, 1);
                }

            }
        };



        QMUIGroupListView.newSection(this)
                .addItemView(limit4, limit4Listener)
                .addItemView(limit9, limit9Listener)
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(this)
                .addItemView(cover, coverListener)
                .addItemView(preface, previewListener)
                .setDescription("下单后，可公众号babybook联系客服修改封面序言")
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(this)
                .addItemView(removeRecords, removeRecordListener)
                .addTo(mGroupListView);


    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns the same result as onBackPressed, so both ways out give the caller the
                // edited book.
                Intent intent = new Intent(BookCustomizeActivity.this, BookGeneratorActivity.class);
                intent.putExtra("wrappedBook", Parcels.wrap(book));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mTopBar.setTitle("成长书定制");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without this guard, the getStringExtra and getExtras calls below would throw
        // NullPointerException when a child screen finishes without a result intent.
        if (data == null) {
            return;
        }

        if(resultCode == RESULT_OK) {

            // The preface is merged into the existing cover JSON, so a stored image_url survives;
            // for example, {"image_url":"u"} plus preview "p" becomes
            // {"image_url":"u","preview":"p"}. On Android, putting a null preview removes the key.
            if (requestCode == 101) {
                String preview = data.getStringExtra("preview");
                try {
                    String cover = book.getCover();
                    JSONObject json;
                    if (cover != null) {
                        json = new JSONObject(cover);
                    } else {
                        //first time
                        json = new JSONObject();
                    }

                    json.put("preview", preview);
                    book.setCover(json.toString());

                    // The preferences file is named after the current baby's id; the
                    // "EditingBookPreview" entry is removed with a synchronous commit once the
                    // preface is stored in the book.
                    SharedPreferences shareData = App.getInstance().getSharedPreferences(String.valueOf(BabyRepository.getInstance().getCurrentBaby().getId()), 0);
                    SharedPreferences.Editor editor = shareData.edit();
                    editor.remove("EditingBookPreview");
                    editor.commit();

                    AccountManager.getInstance().savePrintableBook(book);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (requestCode == 102) {
                String coverUrl = data.getStringExtra("image_url");
                // Without an image_url extra, only a toast is shown and the book's cover stays as
                // it was.
                if (coverUrl == null) {
                    Toast.makeText(this, "没有设置封面照片", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    String cover = book.getCover();
                    JSONObject json;
                    if (cover != null) {
                        json = new JSONObject(cover);
                    } else {
                        //first time
                        json = new JSONObject();
                    }

                    json.put("image_url", coverUrl);
                    book.setCover(json.toString());

                    AccountManager.getInstance().savePrintableBook(book);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (requestCode == 1) {

                // The id list's toString form is reduced to a comma list; for example, [3, 7, 12]
                // becomes "3,7,12", and an empty list becomes "".
                String filterIds = data.getExtras().getIntegerArrayList("ids").toString();
                filterIds = filterIds.replace("[", "");
                filterIds = filterIds.replace("]", "");
                filterIds = filterIds.replace(" ", "");
                book.setFilter_ids(filterIds);
                AccountManager.getInstance().savePrintableBook(book);
            }

        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, BookGeneratorActivity.class);
        intent.putExtra("wrappedBook", Parcels.wrap(book));
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_customize);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary),  0);

        ButterKnife.bind(this);
        initTopBar();

        // Must precede buildItems, which dereferences book at once.
        book = Parcels.unwrap(getIntent().getParcelableExtra("wrappedBook"));

        buildItems();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
