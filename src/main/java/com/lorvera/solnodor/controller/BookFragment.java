/*
 * Builds the growth-book menu as a grouped list of items and rebuilds it whenever book, order or
 * movie data changes. refreshItems reads counts from PublishRepository and SessionManager, creates
 * the items and their click listeners, and adds four sections to the list view. onResume asks
 * SessionManager to fetch printable books, book orders and movies. The three EventBus handlers
 * call refreshItems on the main thread when a BookChangedEvent, BookOrdersEvent or MoviesEvent
 * arrives. The fragment registers with EventBus in onAttach and unregisters in onDestroy, so
 * events can arrive whenever the fragment is attached.
 */
package com.lorvera.solnodor.controller;

import events.BookChangedEvent;
import events.BookOrdersEvent;
import events.MoviesEvent;

import app.data.BabyRepository;
import app.data.PublishRepository;
import data.SessionManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.UMMovie;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.parceler.Parcels;

public class BookFragment extends BaseFragment {

    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    /**
     * Rebuilds the whole list from the current repository and session data. The counts are read
     * once per call and captured by the listeners, so a click acts on the values from the latest
     * rebuild rather than on live data. It needs mGroupListView to be bound already, which holds
     * after onCreateView has run ButterKnife.bind.
     */
    private void refreshItems() {

        // Clears the old sections first, because refreshItems runs again on every event; without
        // this, each event would append a second copy of all four sections.
        mGroupListView.removeAllViews();

        // This value is shown as the detail text on the subscribe item.
        int remains = PublishRepository.getInstance().listForCurrentBaby().size();

        QMUICommonListItemView subscribeItem = mGroupListView.createItemView("订阅成长书");
        subscribeItem.getTextView().setTextSize(15);
        subscribeItem.setDetailText(String.valueOf(remains));
        subscribeItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // Each item's height is set through its layout params right after creation, so all items
        // share a fixed height of 140 before they are placed in a section.
        subscribeItem.getLayoutParams().height = 140;

        QMUICommonListItemView printEffectItem = mGroupListView.createItemView("实体书打印效果");
        printEffectItem.getTextView().setTextSize(15);
        printEffectItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        printEffectItem.getLayoutParams().height = 140;

        // Built but not added to any section
        QMUICommonListItemView couponCount = mGroupListView.createItemView("打印优惠券");
        couponCount.getTextView().setTextSize(15);
        couponCount.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        couponCount.getLayoutParams().height = 140;

        // printed counts the purchased books. The purchased-books listener branches on it, and the
        // printable item adds it to its own count.
        int printed = SessionManager.getInstance().getPurchasedBooks().size();

        QMUICommonListItemView purchasedBooks = mGroupListView.createItemView("已打印成长书");
        purchasedBooks.getTextView().setTextSize(15);
        purchasedBooks.setDetailText(String.valueOf(printed));
        purchasedBooks.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        purchasedBooks.getLayoutParams().height = 140;

        int printAble = SessionManager.getInstance().getPrintableBooks().size();
        QMUICommonListItemView printableBooks = mGroupListView.createItemView("可打印成长书");
        printableBooks.getTextView().setTextSize(15);
        // Shows printable plus purchased, so with 3 printable and 2 purchased books the item reads
        // 5.
        printableBooks.setDetailText(String.valueOf(printAble + printed));
        printableBooks.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        printableBooks.getLayoutParams().height = 140;

        QMUICommonListItemView movies = mGroupListView.createItemView("成长电影");
        movies.getTextView().setTextSize(15);
        movies.setDetailText(String.valueOf(SessionManager.getInstance().getMovies().size()));
        movies.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        movies.getLayoutParams().height = 140;

        // The two action items have centred red text and no chevron, so they look like buttons
        // rather than navigation rows.
        QMUICommonListItemView printAll = mGroupListView.createItemView("一键出书");
        printAll.getTextView().setTextSize(15);
        printAll.getTextView().setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        printAll.getTextView().setTextColor(Color.RED);
        printAll.getLayoutParams().height = 140;

        QMUICommonListItemView printMovie = mGroupListView.createItemView("一键出电影");
        printMovie.getTextView().setTextSize(15);
        printMovie.getTextView().setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        printMovie.getTextView().setTextColor(Color.RED);
        printMovie.getLayoutParams().height = 140;

        View.OnClickListener subscribeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each listener acts only when the clicked view is a list item view, and ignores
                // any other view.
                if(v instanceof QMUICommonListItemView) {
                    Intent intent = new Intent(getContext(), SubscribeActivity.class);
                    startActivity(intent);
                }
            }
        };

        View.OnClickListener printEffectListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(v instanceof QMUICommonListItemView) {
                    Intent intent = new Intent(getContext(), UMWebviewActivity.class);
                    intent.putExtra("url", "http://www.babybook.example/print.html");
                    intent.putExtra("title", "成长书打印效果");
                    startActivity(intent);
                }
            }
        };

        // Created but not attached to any item
        View.OnClickListener couponListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(v instanceof QMUICommonListItemView) {
                    Intent intent = new Intent(getContext(), CouponActivity.class);
                    startActivity(intent);
                }
            }
        };

        View.OnClickListener purchasedBookListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(v instanceof QMUICommonListItemView) {
                    // Chooses the screen from the captured counts. With printed 0 and printAble 0,
                    // the user sees a toast and goes to the book generator. With printed 0 and
                    // printAble 2, the user goes to the printable list. With any printed book, the
                    // user goes straight to the order list.
                    if(printed == 0) {
                        int duration = Toast.LENGTH_SHORT;
                        String info ;

                        if(printAble == 0) {
                            info = "暂无成长书，请先制作一本";
                        } else {
                            info = "暂无已打印成长书，可在成长书列表下单打印";
                        }

                        Toast toast = Toast.makeText(getContext(), info, duration);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();

                        // The screen is opened right after the toast is shown, so the toast and
                        // the new screen appear together.
                        if(printAble == 0) {
                            Intent intent = new Intent(getContext(), BookGeneratorActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), PrintableBookActivity.class);
                            startActivity(intent);
                        }

                    }else {
                        Intent intent = new Intent(getContext(), BookOrderActivity.class);
                        startActivity(intent);
                    }
                }
            }
        };

        View.OnClickListener printableBookListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(v instanceof QMUICommonListItemView) {

                    // Uses the same sum as the item's detail text. Only when both counts are zero
                    // does the user get sent to create a book first.
                    if(printAble + printed == 0) {
                        int duration = Toast.LENGTH_SHORT;
                        String info = "暂无可打印成长书，请先制作一本";

                        Toast toast = Toast.makeText(getContext(), info, duration);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();

                        Intent intent = new Intent(getContext(), BookGeneratorActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), PrintableBookActivity.class);
                        startActivity(intent);
                    }
                }

            }
        };

        View.OnClickListener movieListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(v instanceof QMUICommonListItemView) {
                    Intent intent = new Intent(getContext(), MovieListActivity.class);
                    startActivity(intent);
                }
            }
        };

        View.OnClickListener printAllListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(v instanceof QMUICommonListItemView) {
                    Intent intent = new Intent(getContext(), BookGeneratorActivity.class);
                    startActivity(intent);
                }

            }
        };

        View.OnClickListener printMovieListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(v instanceof QMUICommonListItemView) {
                    // A user with a VIP level below 1 who already has at least one movie gets an
                    // upgrade dialog instead of the editor. A user with no movies, or a VIP user,
                    // goes straight to media selection.
                    if(SessionManager.getInstance().getVipLevel() < 1 && SessionManager.getInstance().getMovies().size() > 0) {
                        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                        QMUIDialog dialog = builder.setTitle("只能制作一部电影")
                                .setMessage("VIP可制作长电影")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "升级VIP", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // Passes the current activity to SessionManager along with
                                        // the two arguments, then closes the dialog whether or not
                                        // the purchase completes.
                                        SessionManager.getInstance().purchaseVip(1, 1, getActivity());
                                        dialog.dismiss();
                                    }
                                })
                                .create(R.style.DialogTheme2);

                        dialog.show();
                    } else {
                        Intent intent = new Intent(getContext(), MediaCollectionActivity.class);
                        // The same value 4 is sent both as the "requestCode" extra and as the
                        // request code for startActivityForResult.
                        intent.putExtra("requestCode", 4);

                        // A new, empty movie tied only to the current baby is wrapped with
                        // Parceler so that it can travel in the intent.
                        UMMovie movie = new UMMovie();
                        movie.setBaby_id(BabyRepository.getInstance().getCurrentBaby().getBabyId());

                        intent.putExtra("wrappedMovie",  Parcels.wrap(movie));
                        startActivityForResult(intent, 4);
                    }
                }
            }
        };

        // Sections are added in this order, which is the order they appear on screen:
        // subscription, books and movies, one-click book, one-click movie.
        QMUIGroupListView.newSection(getActivity())
                .addItemView(subscribeItem, subscribeListener)
                .addItemView(printEffectItem, printEffectListener)
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(getActivity())
                .addItemView(purchasedBooks, purchasedBookListener)
                .addItemView(printableBooks, printableBookListener)
                .addItemView(movies, movieListener)
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(getActivity())
                .addItemView(printAll, printAllListener)
                .setDescription("最棒的礼物：爸爸妈妈写给宝贝的成长书")
                .addTo(mGroupListView);

        QMUIGroupListView.newSection(getActivity())
                .addItemView(printMovie, printMovieListener)
                .setDescription("成长电影：一部永留存")
                .addTo(mGroupListView);
    }

    private void setupTopBar() {
        mTopBar.setTitle("成长书");
    }

    public static BookFragment newInstance() {
        return new BookFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAttach.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks SessionManager to fetch fresh data; the list is redrawn only through
        // the event handlers below, not here.
        SessionManager.getInstance().fetchPrintableBooks();
        SessionManager.getInstance().fetchBookOrders();
        SessionManager.getInstance().fetchMovies();
    }

    /**
     * Delivered on the main thread, so refreshItems can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookChangedEvent event) {
        refreshItems();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers before the view exists, so an event could arrive before onCreateView has bound
        // the list view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater gets a null parent, so the root view's layout params come from the fragment
        // container after it is returned and not from the inflated XML.
        View view = inflater.inflate(R.layout.fragment_book_qmui, null);

        // Binding must happen before setupTopBar and refreshItems, because both use the bound
        // views.
        ButterKnife.bind(this, view);

        setupTopBar();

        refreshItems();

        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookOrdersEvent event) {
        refreshItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MoviesEvent event) {
        refreshItems();
    }
}
