/*
 * Shows backup status as three fixed rows, each with a synced/total count from RecordManager, plus
 * upload percentages for two of the rows. The top bar's right button starts DataSyncManager's
 * backup only when RecordManager allows both text and media additions. Otherwise it offers
 * VipActivity. A BackupResetEvent clears both progress values and recounts. The adapter's public
 * progress fields are written by the activity's event handlers and read when rows are bound.
 */
package com.lorvera.solnodor.controller;

import event.BackupResetEvent;
import event.BackupProgressEvent;

import app.data.DataSyncManager;
import app.data.RecordManager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.lorvera.solnodor.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.core.content.ContextCompat;
import com.jaeger.library.StatusBarUtil;

public class BackupActivity extends AppCompatActivity {

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.topbar)
  QMUITopBar mTopBar;
  /**
   * Created in onCreate after the views are bound; the event handlers and the start button read
   * it.
   */
  private BackupStatusAdapter adapter;


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(BackupProgressEvent event) {
    new StringBuilder().append("progress: ");
    // always ends in a NullPointerException
    throw null;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(BackupResetEvent event) {
    // A reset zeroes both percentages, which hides them, and reloads every count before the rows
    // are redrawn.
    adapter.photoProgress = 0;
    adapter.videoProgress = 0;
    adapter.refreshCounts();
    adapter.notifyDataSetChanged();
  }


  /**
   * create TopBar
   */
  private void setupTopBar() {
    mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    mTopBar.addRightTextButton("\u5f00\u59cb\u5907\u4efd", R.id.topbar_text_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Backup starts only when both RecordManager checks pass; if either fails, a dialog leads
        // to VipActivity instead.
        if (RecordManager.getInstance().canAddText() && RecordManager.getInstance().canAddMedia()) {
          List ps = RecordManager.getInstance().listTypeARecords();
          List vs = RecordManager.getInstance().listTypeBRecords();
          // If both record lists are empty, the user is told the backup is already complete and no
          // backup starts.
          if (ps.size() == 0 && vs.size() == 0) {
            Toast.makeText(BackupActivity.this, "\u672c\u624b\u673a\u5bfc\u5165\u7684\u7167\u7247\u89c6\u9891\u5df2\u7ecf\u5907\u4efd\u5b8c\u6210", Toast.LENGTH_LONG).show();
            return;
          }
          DataSyncManager.getInstance().startBackup();
          Toast.makeText(BackupActivity.this, "\u5f00\u59cb\u5907\u4efd", Toast.LENGTH_LONG).show();
          // Redraws the rows with the current adapter data; the counts themselves are not reloaded
          // here.
          adapter.notifyDataSetChanged();
        } else {
          new QMUIDialog.MessageDialogBuilder(BackupActivity.this)
            .setTitle("\u5b58\u50a8\u7a7a\u95f4\u4e0d\u591f")
            .setMessage("\u9700\u8981\u8d2d\u4e70\u5b58\u50a8\u5305")
            .addAction(0, "\u786e\u8ba4", 1, new QMUIDialogAction.ActionListener() {
              @Override
              public void onClick(QMUIDialog dialog, int index) {
                Intent intent = new Intent(BackupActivity.this, VipActivity.class);
                startActivity(intent);
                dialog.dismiss();
              }
            })
            .create(R.style.QMUI_Dialog).show();

        }
      }
    });

    mTopBar.setTitle("\u5907\u4efd\u72b6\u6001");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration comes before setContentView and before the adapter is created, and onDestroy
    // undoes it.
    EventBus.getDefault().register(this);
    setContentView(R.layout.activity_backup);
    StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.old_status_bar), 0);
    ButterKnife.bind(this);
    setupTopBar();
    // Built after ButterKnife.bind, because the constructor's refreshCounts can show a toast tied
    // to this activity.
    adapter = new BackupStatusAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }


  private class BackupStatusAdapter extends RecyclerView.Adapter {

    /**
     * titles and statuses are parallel lists: index 0 holds all records, 1 the photo row and 2 the
     * video row, as onBindViewHolder's position checks expect.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<String> statuses = new ArrayList<>();
    /**
     * Percent values for rows 1 and 2; only values strictly between 0 and 100 are displayed.
     */
    int photoProgress;
    int videoProgress;

    public BackupStatusAdapter() {
      titles.add("\u8bb0\u5f55");
      titles.add("\u7167\u7247");
      titles.add("\u89c6\u9891");
      refreshCounts();
    }

    public void refreshCounts() {
      long allRecords = RecordManager.getInstance().countAllRecords();
      long uploadedCount = RecordManager.getInstance().countUploadedRecords();
      long photoCount = RecordManager.getInstance().countTypeA();
      long photoSyncedCount = RecordManager.getInstance().countTypeAWithN();
      long videoCount = RecordManager.getInstance().countRecordsOfTypeB();
      long videoSyncedCount = RecordManager.getInstance().countRecordsFlaggedO();

      statuses.clear();
      // Each status is "synced/total", for example "3/5" when 3 of 5 records are uploaded.
      statuses.add(uploadedCount + "/" + allRecords);
      statuses.add(photoSyncedCount + "/" + photoCount);
      statuses.add(videoSyncedCount + "/" + videoCount);
      // The "all done" toast appears whenever each pair matches, which includes all counts being
      // 0/0.
      if (uploadedCount == allRecords && photoSyncedCount == photoCount && videoSyncedCount == videoCount) {
        Toast.makeText(BackupActivity.this, "\u5df2\u7ecf\u5168\u90e8\u5907\u4efd\u5b8c\u6210", Toast.LENGTH_LONG).show();
      }
    }

    @Override
    public int getItemCount() {
      return titles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      StatusViewHolder h = (StatusViewHolder) holder;
      h.titleView.setText(titles.get(position));
      String status = statuses.get(position);
      h.statusView.setText(status);
      // Color and percent visibility are reset on every bind because holders are reused between
      // rows.
      h.statusView.setTextColor(Color.BLACK);
      String[] counts = status.split("/");
      // Compares the two halves of the status string: "3/5" turns red, "5/5" stays black.
      if (!counts[0].equals(counts[1])) {
        h.statusView.setTextColor(Color.RED);
      }

      h.percentView.setVisibility(View.INVISIBLE);
      // A photo progress of 42 shows "42%" on row 1; 0 or 100 leaves the field invisible.
      if (position == 1 && photoProgress > 0 && photoProgress < 100) {
        h.percentView.setVisibility(View.VISIBLE);
        h.percentView.setText(photoProgress + "%");
      }
      if (position == 2 && videoProgress > 0 && videoProgress < 100) {
        h.percentView.setVisibility(View.VISIBLE);
        h.percentView.setText(videoProgress + "%");
      }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Each row inflates backup_status_item without attaching it; the RecyclerView attaches it
      // itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.backup_status_item, parent, false);
      return new StatusViewHolder(view);
    }

    private class StatusViewHolder extends RecyclerView.ViewHolder {

      TextView titleView;
      TextView percentView;
      TextView statusView;

      public StatusViewHolder(View itemView) {
        super(itemView);
        // The three text views are looked up once per holder and reused on each bind.
        titleView = itemView.findViewById(R.id.backup_item_title);
        percentView = itemView.findViewById(R.id.backup_item_percent);
        statusView = itemView.findViewById(R.id.backup_item_status);
      }
    }
  }
}
