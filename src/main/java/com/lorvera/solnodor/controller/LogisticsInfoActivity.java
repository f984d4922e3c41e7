/*
 * Shows shipment tracking for one book order. onCreate clears any cached logistics data in
 * AccountManager and prepares the list. It then asks AccountManager to fetch info for the
 * book_order_id extra, which is 0 if absent. When a LogisticInfoEvent arrives on the main thread,
 * the handler reads the cached JSON, fills the four header fields and rebuilds the RecyclerView
 * adapter from the JSON's list entries.
 */
package com.lorvera.solnodor.controller;

import app.event.LogisticInfoEvent;

import app.data.AccountManager;

import app.logistics.LogisticsAdapter;
import app.logistics.LogisticsRecord;
import com.jaeger.library.StatusBarUtil;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsInfoActivity extends Activity {


    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.tv_logistics_status)
    TextView tv_logistics_status;

    @BindView(R.id.tv_deliver_company)
    TextView tv_deliver_company;

    @BindView(R.id.tv_waybill_number)
    TextView tv_waybill_number;

    @BindView(R.id.tv_official_phone)
    TextView tv_official_phone;

    /**
     * Looked up with findViewById in onCreate rather than bound.
     */
    private RecyclerView recyclerView;

    private void setupTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle("快递信息");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistic_list);

        int colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary);
        StatusBarUtil.setColor(this, colorPrimary, 0);

        // Registering before the fetch below means an event posted in reply reaches this activity;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);

        // Clearing first makes loadLogisticsRecords see null, and return an empty list, until the
        // fetch stores fresh data.
        AccountManager.getInstance().setLogisticInfo(null);

        recyclerView = findViewById(R.id.logistics_recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);

        setupTopBar();

        Intent intent = getIntent();
        long book_order_id = intent.getLongExtra("book_order_id", 0);

        AccountManager.getInstance().fetchLogisticInfo(book_order_id);

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Returns an empty list when nothing is cached. Otherwise it also fills the header views as a
     * side effect. A missing key makes a JSON getter throw JSONException, which propagates to the
     * event handler.
     */
    private List loadLogisticsRecords() throws JSONException {

        List logisticsRecords = new ArrayList<>();

        AccountManager accountManager = AccountManager.getInstance();
        JSONObject recordsArray = accountManager.getLogisticInfo();
        if (recordsArray != null) {
            int stateTag = recordsArray.getInt("deliverystatus");

            final String[] stateStrings = {"未知状态", "在途中", "正在派件", "已签收", "派送失败"};
            // Codes above 4 fall back to index 0, so deliverystatus 7 shows the first label;
            // values 0 to 4 index directly.
            if (stateTag > 4) {
                stateTag = 0;
            }
            tv_logistics_status.setText(stateStrings[stateTag]);

            tv_deliver_company.setText(recordsArray.getString("expName"));

            tv_waybill_number.setText(recordsArray.getString("number"));

            tv_official_phone.setText(recordsArray.getString("expPhone"));

            JSONArray JsonArray = recordsArray.getJSONArray("list");
            // Entries keep the JSON array's order; each becomes a LogisticsRecord built from its
            // time and status strings.
            for (int i = 0; i < JsonArray.length(); i++) {

                JSONObject jsonObject = JsonArray.getJSONObject(i);

                String time = jsonObject.getString("time");
                String station = jsonObject.getString("status");

                logisticsRecords.add(new LogisticsRecord(time, station));
            }
        }
        return logisticsRecords;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogisticInfoEvent event) throws JSONException {
        List data = loadLogisticsRecords();
        // A new adapter replaces the old one on every event, so repeated events redraw the list
        // rather than append to it.
        recyclerView.setAdapter(new LogisticsAdapter(this, R.layout.logistics_item_layout, data));
    }
}
