/*
 * Screen for creating or editing a printable growth book and asking for a free sample. onCreate
 * either builds a new PrintableBook covering the past year for the current baby, or loads an
 * existing one by the id in the intent. It then fills the title, email, date and cover controls
 * from that book. Cover, date and customize actions change the shared printableBook field, and the
 * customize screen returns a replacement book through onActivityResult. The print button checks
 * the title and email, then calls SessionManager.requestSample. A SampleRequestedEvent then shows
 * a confirmation dialog that closes the screen.
 */
package com.lorvera.solnodor.controller;

import events.SampleRequestedEvent;

import data.SessionManager;
import app.data.BabyRepository;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.PrintableBook;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.parceler.Parcels;

import util.DateUtils;

public class BookGeneratorActivity extends AppCompatActivity {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.edit_title)
    EditText titleInput;

    @BindView(R.id.edit_email)
    EditText emailInput;

    @BindView(R.id.text_start_date)
    TextView startDateInput;

    @BindView(R.id.text_end_date)
    TextView endDateInput;

    @BindView(R.id.r_hard_cover)
    RadioButton hardCover;

    @BindView(R.id.r_soft_cover)
    RadioButton softCover;

    /**
     * The book being edited. Every handler reads or writes this field, and onActivityResult may
     * replace the whole object.
     */
    private PrintableBook printableBook;

    private void setupTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An id of 0 means the book has not been saved yet, so leaving asks for
                // confirmation first; a book that already has an id closes without asking.
                if(printableBook.getPrintable_book_id() == 0) {
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(BookGeneratorActivity.this);
                    QMUIDialog dialog = builder.setTitle("确定要退出吗？")
                            .setMessage("该成长书还没有取样本\n如果退出，所有修改都将无效")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            }).addAction("确定退出", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .create(R.style.DialogTheme2);

                    dialog.show();

                } else {
                    finish();
                }
            }
        });

        mTopBar.setTitle("取样本(免费)");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_generator_qmui);
        // Registers for SampleRequestedEvent before any request can be sent; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);

        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.primary), 0);
        ButterKnife.bind(this);

        setupTopBar();

        Intent intent = getIntent();

        // A missing extra defaults to 0, which is treated as a request to create a new book.
        long printableBookId = intent.getLongExtra("printable_book_id", 0);
        if(printableBookId == 0) {
            printableBook = new PrintableBook();
            printableBook.setBaby_id(BabyRepository.getInstance().getCurrentBaby().getBabyId());
            printableBook.setBook_type(102);

            Date now = new Date();
            // Despite its name, this value is one year before today, and it becomes the book's
            // start date. For example, opened on a given day in 2024, the book covers from that
            // day in 2023 up to now.
            java.time.LocalDate endDate = java.time.LocalDate.now().minusYears(1L);

            printableBook.setStart_at(DateUtils.toDate(endDate));
            printableBook.setEnd_at(now);
        } else {
            printableBook = SessionManager.getInstance().findPrintableBook(printableBookId);
            // Greyed dates mark that an existing book's range can't be changed, as the date click
            // handlers enforce.
            startDateInput.setTextColor(Color.GRAY);
            endDateInput.setTextColor(Color.GRAY);
        }

        // Cover type 0 selects the soft cover and any other value selects the hard cover, matching
        // the values 0 and 2 written by the cover handlers.
        if(printableBook.getCover_type() == 0) {
            softCover.setChecked(true);
        } else {
            hardCover.setChecked(true);
        }
        titleInput.setText(printableBook.getTitle());
        emailInput.setText(SessionManager.getInstance().getSubEmail());
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        startDateInput.setText(DateUtils.format(printableBook.getStart_at()));
        endDateInput.setText(DateUtils.format(printableBook.getEnd_at()));

        emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled. Returning false lets the default behaviour run,
                // so the keyboard stays open when the email is invalid.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    String email = emailInput.getText().toString();
                    // Spaces are stripped before the check, so an entry with stray spaces around a
                    // valid address still passes.
                    email = email.replace(" ", "");

                    if(TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        int duration = Toast.LENGTH_LONG;
                        String info = "邮箱格式不正确";

                        Toast toast = Toast.makeText(BookGeneratorActivity.this, info, duration);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    } else {
                        SessionManager.getInstance().changeSubEmail(email);

                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);

                        return true;
                    }
                }
                return false;
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than OK, such as a cancelled customize screen, keeps the current book
        // unchanged.
        if (resultCode != RESULT_OK)
            return;

        if(requestCode == 1) {
            // Request code 1 matches onCustomizeClick. The customized book replaces the current
            // one in full, so any edit made here that was not carried into the intent is lost.
            printableBook = (PrintableBook) Parcels.unwrap(data.getParcelableExtra("wrappedBook"));
        }
    }

    @OnClick(R.id.r_soft_cover)
    public void onCoverSoftSelected() {
        printableBook.setCover_type(0);
    }

    @OnClick(R.id.r_hard_cover)
    public void onCoverHardSelected() {
        printableBook.setCover_type(2);
    }


    @OnClick(R.id.customize_click)
    public void onCustomizeClick() {
        // The typed title is copied into the book before wrapping, so the customize screen
        // receives it.
        printableBook.setTitle(titleInput.getText().toString());

        Intent intent = new Intent(this, BookCustomizeActivity.class);
        intent.putExtra("wrappedBook", Parcels.wrap(printableBook));
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.text_end_date)
    public void onEndDateClicked() {

        // A book with a saved id keeps its date range; the picker is never opened for it.
        if(printableBook.getPrintable_book_id() > 0) {
            int duration = Toast.LENGTH_LONG;
            String info = "已制作的成长书不能修改日期范围\n如需修改，请重新制作一本";

            Toast toast = Toast.makeText(this, info, duration);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
            return;
        }

        // The picker opens on the book's current end date. Calendar months start at 0, the same
        // convention the picker uses.
        final Calendar c = Calendar.getInstance();
        c.setTime(printableBook.getEnd_at());

        int year = c.get(Calendar.YEAR);
        int monthOfYear = c.get(Calendar.MONTH);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar c1 = Calendar.getInstance();
                        // Calendar.getInstance starts at the current time and set changes only the
                        // date fields, so the time of day is left as it is until toEndOfDay is
                        // applied.
                        c1.set(year, month, day);

                        Date date = c1.getTime();
                        printableBook.setEnd_at(DateUtils.toEndOfDay(date));

                        endDateInput.setText(DateUtils.format(printableBook.getEnd_at()));
                    }
                };

                // Because months start at 0, these bounds are 1 January 1900 and 1 January 2030.
                new SpinnerDatePickerDialogBuilder()
                        .context(this)
                        .callback(listener)
                        .spinnerTheme(-1)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(year, monthOfYear, dayOfMonth)
                        .maxDate(2030, 0, 1)
                        .minDate(1900, 0, 1)
                        .build()
                        .show();
    }

    @OnClick(R.id.text_start_date)
    public void onStartDateClicked() {

        // Same lock as the end date: a book with a saved id keeps its range.
        if(printableBook.getPrintable_book_id() > 0) {
            int duration = Toast.LENGTH_LONG;
            String info = "已制作的成长书不能修改日期范围\n如需修改，请重新制作一本";

            Toast toast = Toast.makeText(this, info, duration);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
            return;
        }

        final Calendar c = Calendar.getInstance();
        c.setTime(printableBook.getStart_at());

        int year = c.get(Calendar.YEAR);
        int monthOfYear = c.get(Calendar.MONTH);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar c1 = Calendar.getInstance();
                c1.set(year, month, day);

                Date date = c1.getTime();
                // Mirrors the end-date handler, but passes the chosen day through toStartOfDay.
                printableBook.setStart_at(DateUtils.toStartOfDay(date));

                startDateInput.setText(DateUtils.format(printableBook.getStart_at()));
            }
        };

        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(listener)
                .spinnerTheme(-1)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(year, monthOfYear, dayOfMonth)
                .maxDate(2030, 0, 1)
                .minDate(1900, 0, 1)
                .build()
                .show();
    }

    @OnClick(R.id.btn_print)
    public void onGetSampleClicked() {
        String title = titleInput.getText().toString();
        // An empty title stops the request, moves focus to the title field and forces the keyboard
        // open.
        if(title.length() == 0) {
            int duration = Toast.LENGTH_LONG;
            String info = "请先填写书名";

            Toast toast = Toast.makeText(this, info, duration);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();

            titleInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            return;
        }

        // The email field is read only when no email is stored yet. If one exists, whatever is in
        // the field now is not read here, and the stored address is used.
        String email = SessionManager.getInstance().getSubEmail();
        if(email == null) {
            email = emailInput.getText().toString();
            email = email.replace(" ", "");

            if(TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                int duration = Toast.LENGTH_LONG;
                String info = "邮箱格式不正确，请先设置接收PDF的邮箱";

                Toast toast = Toast.makeText(this, info, duration);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();

                emailInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
                return;
            }

            // A valid address is saved before the request is sent, so later requests skip this
            // check.
            SessionManager.getInstance().changeSubEmail(email);
        }

        printableBook.setTitle(title);

        // The result arrives later as a SampleRequestedEvent, handled below.
        SessionManager.getInstance().requestSample(printableBook);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SampleRequestedEvent event) {

        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(BookGeneratorActivity.this);
        QMUIDialog dialog = builder.setTitle("请求已发出")
                .setMessage("系统制作完成后，会发送成长书PDF到您邮箱，请注意查收")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create(R.style.DialogTheme2);

        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
