/*
 * Builds the profile screen as a QMUI grouped list: the current baby, VIP, settings, share and
 * customer-service rows, and backup counts for records, photos and videos. rebuildList clears the
 * list and recreates every section from BabyRepository, SessionManager and RecordManager, so it
 * runs once from onCreateView and again for each profile, baby-switch and backup-reset event. The
 * fragment is registered on the default EventBus from onAttach to onDetach. Click listeners open
 * the matching activities; three of them are fields created at construction, so they already exist
 * when rebuildList first runs.
 */
package com.lorvera.solnodor.controller;

import event.BabySwitchedEvent;
import event.BackupProgressEvent;
import event.BackupResetEvent;
import event.ProfileEvent;
import event.ProfileUpdatedEvent;

import app.data.BabyRepository;
import app.data.RecordManager;
import data.SessionManager;

import util.DateUtils;

import androidx.core.content.ContextCompat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Baby;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class MeFragment extends BaseFragment {
  @BindView(R.id.topbar)
  QMUITopBar mTopBar;
  @BindView(R.id.group_list)
  QMUIGroupListView mGroupListView;

  /**
   * Starts by removing all views so that repeated calls replace sections rather than append them;
   * with no current baby the list is left empty.
   */
  private void rebuildList() {
    mGroupListView.removeAllViews();
    Baby baby = BabyRepository.getInstance().getCurrentBaby();
    if (baby == null) {
      return;
    }

    QMUICommonListItemView itemBaby = mGroupListView.createItemView(baby.getName());
    // For a VIP level above 0, the plain name is replaced by the text I0.a_2 builds from the name
    // plus " v" with a gold ForegroundColorSpan.
    if (SessionManager.getInstance().getVipLevel() > 0) {
      I0.a_2 text = new I0.a_2(baby.getName())
          .b(" v", new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gold)));
      itemBaby.getTextView().setText(text);
    }
    itemBaby.setOrientation(QMUICommonListItemView.VERTICAL);
    // The detail line is the formatted birth date followed by the age text in parentheses, with
    // three spaces between them.
    itemBaby.setDetailText(DateUtils.format(baby.getBirth()) + "   ( " + BabyRepository.getInstance().getAgeText() + " )");
    itemBaby.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
    // Heights are layout-parameter values in pixels: 200 for the baby row and 140 for every other
    // row.
    itemBaby.getLayoutParams().height = 200;

    QMUICommonListItemView itemShare = mGroupListView.createItemView("推荐");
    itemShare.getTextView().setTextSize(15);
    // The user code is shown only when SessionManager has one; otherwise the share row has no
    // detail text.
    if (SessionManager.getInstance().getUserCode() != null) {
      itemShare.setDetailText("用户编码: " + SessionManager.getInstance().getUserCode());
    }
    itemShare.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
    itemShare.getLayoutParams().height = 140;

    QMUICommonListItemView itemCustomer = mGroupListView.createItemView("客服");
    itemCustomer.getTextView().setTextSize(15);
    itemCustomer.setDetailText("微信号：support_desk");
    itemCustomer.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
    itemCustomer.getLayoutParams().height = 140;

    QMUICommonListItemView itemVip = mGroupListView.createItemView("VIP");
    itemVip.getTextView().setTextSize(15);
    itemVip.getTextView().setTextColor(ContextCompat.getColor(getContext(), R.color.gold));
    itemVip.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
    itemVip.getLayoutParams().height = 140;

    QMUICommonListItemView itemSetting = mGroupListView.createItemView("设置");
    itemSetting.getTextView().setTextSize(15);
    itemSetting.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
    itemSetting.getLayoutParams().height = 140;

    // Each pair is shown as uploaded/total. For example, 3 uploaded of 5 records reads 3/5 in red,
    // while 5/5 keeps the default colour.
    long numOfRecords = RecordManager.getInstance().countAllRecords();
    long numOfUploadedRecords = RecordManager.getInstance().countUploadedRecords();
    long numOfPhotos = RecordManager.getInstance().countPhotos();
    long numOfUploadedPhotos = RecordManager.getInstance().countUploadedPhotos();
    long numOfVideos = RecordManager.getInstance().countVideos();
    long numOfUploadedVideos = RecordManager.getInstance().countUploadedVideos();

    QMUICommonListItemView itemBackupRecord = mGroupListView.createItemView("记录");
    itemBackupRecord.getTextView().setTextSize(15);
    itemBackupRecord.setDetailText((numOfUploadedRecords) + "/" + numOfRecords);
    if (numOfUploadedRecords < numOfRecords) {
      itemBackupRecord.getDetailTextView().setTextColor(Color.RED);
    }
    itemBackupRecord.getLayoutParams().height = 140;
    itemBackupRecord.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

    QMUICommonListItemView itemBackupPhoto = mGroupListView.createItemView("照片");
    itemBackupPhoto.getTextView().setTextSize(15);
    itemBackupPhoto.setDetailText((numOfUploadedPhotos) + "/" + numOfPhotos);
    if (numOfUploadedPhotos < numOfPhotos) {
      itemBackupPhoto.getDetailTextView().setTextColor(Color.RED);
    }
    itemBackupPhoto.getLayoutParams().height = 140;
    itemBackupPhoto.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

    QMUICommonListItemView itemBackupVideo = mGroupListView.createItemView("视频");
    itemBackupVideo.getTextView().setTextSize(15);
    itemBackupVideo.setDetailText((numOfUploadedVideos) + "/" + numOfVideos);
    if (numOfUploadedVideos < numOfVideos) {
      itemBackupVideo.getDetailTextView().setTextColor(Color.RED);
    }
    itemBackupVideo.getLayoutParams().height = 140;
    itemBackupVideo.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

    // Each listener checks that the clicked view is a list item before acting.
    View.OnClickListener itemBabyListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (v instanceof QMUICommonListItemView) {
          Intent intent = new Intent(getActivity(), BabyProfileActivity.class);
          startActivity(intent);
        }
      }
    };

    View.OnClickListener itemShareListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (v instanceof QMUICommonListItemView) {
          SessionManager.shareToWeChat(getActivity());
        }
      }
    };

    // Sections are added in this order: baby, VIP, settings, share with customer service, then
    // backup counts.
    QMUIGroupListView.newSection(getContext())
        .addItemView(itemBaby, itemBabyListener)
        .addTo(mGroupListView);

    QMUIGroupListView.newSection(getContext())
        .addItemView(itemVip, vipListener)
        .addTo(mGroupListView);

    QMUIGroupListView.newSection(getContext())
        .addItemView(itemSetting, settingListener)
        .addTo(mGroupListView);

    // Shared by the photo and video rows; both open BackupActivity.
    View.OnClickListener itemBackupListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (v instanceof QMUICommonListItemView) {
          Intent intent = new Intent(getActivity(), BackupActivity.class);
          startActivity(intent);
        }
      }
    };

    QMUIGroupListView.newSection(getContext())
        .addItemView(itemShare, itemShareListener)
        .addItemView(itemCustomer, itemServiceListener)
        .addTo(mGroupListView);

    // The record item itself is not clickable
    QMUIGroupListView.newSection(getContext())
        .addItemView(itemBackupRecord, null)
        .addItemView(itemBackupPhoto, itemBackupListener)
        .addItemView(itemBackupVideo, itemBackupListener)
        .setDescription(getActivity().getString(R.string.backup_explanation))
        .addTo(mGroupListView);
  }

  private void setupTopBar() {
    mTopBar.setTitle("我");
  }

  /**
   * Creates the fragment without arguments; all data is read from the repositories when the view
   * is built.
   */
  public static MeFragment newInstance() {
    MeFragment fragment = new MeFragment();
    return fragment;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Pairs with the register call in onAttach, so no events reach the fragment once it is
    // detached.
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ProfileUpdatedEvent event) {
    rebuildList();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Registered on attach rather than on view creation, so the subscription outlives each view
    // built in onCreateView.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_me, null);
    // Binding must come before setupTopBar and rebuildList, which use mTopBar and mGroupListView.
    ButterKnife.bind(this, view);

    setupTopBar();
    rebuildList();
    return view;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(BabySwitchedEvent event) {
    rebuildList();
  }

  /**
   * Progress events are received but change nothing on screen.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(BackupProgressEvent event) {
  }

  View.OnClickListener settingListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (v instanceof QMUICommonListItemView) {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        startActivity(intent);
      }
    }
  };

  View.OnClickListener vipListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (v instanceof QMUICommonListItemView) {
        Intent intent = new Intent(getActivity(), VipActivity.class);
        startActivity(intent);
      }
    }
  };

  View.OnClickListener itemServiceListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (v instanceof QMUICommonListItemView) {
        try {
          Intent intent = new Intent();
          // Launches the named package's launcher activity explicitly in a new task. If starting
          // it throws, for example when that package is not installed, a toast is shown instead.
          ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
          intent.setAction(Intent.ACTION_MAIN);
          intent.addCategory(Intent.CATEGORY_LAUNCHER);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.setComponent(cmp);
          startActivityForResult(intent, 0);
        } catch (Exception e) {
          Toast.makeText(getContext(), "无法跳转到微信，请检查您是否安装了微信！", Toast.LENGTH_SHORT).show();
        }
      }
    }
  };

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(BackupResetEvent event) {
    rebuildList();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ProfileEvent event) {
    rebuildList();
  }
}
