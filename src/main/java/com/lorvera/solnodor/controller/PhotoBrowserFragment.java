/*
 * Shows a list of baby-record media in a swipeable pager and lets the user edit a record's note,
 * share it through the WX SDK, save it, change its date, or unbind or delete it. The list and
 * starting index are set by newInstance or restored from saved state, then handed to a
 * PhotoPageAdapter in onCreateView. Page changes refresh the top-bar title and the caption
 * overlay. Lifecycle callbacks post EventBus events when the browser attaches, when the back
 * button pops it with the current page, and when it detaches.
 */
package com.lorvera.solnodor.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.lorvera.solnodor.R;
import com.bumptech.glide.Glide;
import com.lorvera.solnodor.constants.RecordType;
import com.lorvera.solnodor.events.BrowserClosedEvent;
import com.lorvera.solnodor.events.BrowserPositionEvent;
import com.lorvera.solnodor.events.NavigationShowEvent;
import com.lorvera.solnodor.helper.UriPathHelper;
import com.lorvera.solnodor.model.Record;
import com.lorvera.solnodor.model.Recordship;
import com.lorvera.solnodor.repository.AppDataManager;
import com.lorvera.solnodor.repository.BabyManager;
import com.lorvera.solnodor.repository.RecordRepository;
import com.lorvera.solnodor.repository.RecordshipManager;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoBrowserFragment extends BaseFragment {

  /**
   * The same list instance is passed to the adapter, read by every action through
   * viewPager.getCurrentItem(), and written into the saved-state bundle.
   */
  private List<Record> records;
  @BindView(R.id.view_pager) ViewPager viewPager;
  @BindView(R.id.photo_toolbar) Toolbar photoToolBar;
  @BindView(R.id.caption_view) TextView captionView;
  @BindView(R.id.photo_browser_layout) FrameLayout photoBrowserLayout;
  /**
   * Starting page index; set in newInstance or restored from saved state, then read once in
   * onCreateView.
   */
  private int position;
  private PhotoPageAdapter adapter;

  /**
   * Compresses to JPEG at quality 70; when recycle is true the bitmap is freed after compressing,
   * which is safe because the bytes are already in the stream.
   */
  private byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, output);
    if (recycle) {
      bitmap.recycle();
    }
    byte[] result = output.toByteArray();
    try {
      // close() has no effect on a ByteArrayOutputStream, so this catch is not expected to run.
      output.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Builds a share request without a scene (the caller sets it); returns null for a photo with no
   * path or an undecodable file, a video or audio record with no valueEn, or an unsupported type,
   * which also shows its own toast.
   */
  private SendMessageToWX.Req buildShareRequest(final Record record) {
    WXMediaMessage msg = new WXMediaMessage();
    if (record.getRecordTypeId() == RecordType.PHOTO) {
      String path = record.getPhotoPath();
      if (path == null) {
        return null;
      }
      // The stored value is a URI string, so it is resolved to a file path that both the image
      // object and BitmapFactory can read.
      path = UriPathHelper.getPath(getActivity(), Uri.parse(record.getPhotoPath()));

      WXImageObject imgObj = new WXImageObject();
      //设置本地图片路径
      imgObj.setImagePath(path);
      msg.mediaObject = imgObj;

      Bitmap bmp = BitmapFactory.decodeFile(path);
      if (bmp == null) {
        return null;
      }
      Bitmap thumbBmp = scaleAndCrop(bmp, 140, 140);
      // scaleAndCrop works on a scaled copy, so the full-size decode is freed here once the
      // thumbnail exists.
      bmp.recycle();

      if (thumbBmp != null) {
        // A failed thumbnail leaves thumbData unset; the request is still returned and sent
        // without a preview.
        msg.thumbData = bitmapToBytes(thumbBmp, false);
      }
    } else if (record.getRecordTypeId() == RecordType.VIDEO) {
      if (record.getValueEn() == null) {
        return null;
      }

      WXVideoObject video = new WXVideoObject();
      video.videoUrl = record.getValueEn();
      msg.mediaObject = video;
    } else if (record.getRecordTypeId() == RecordType.AUDIO) {
      if (record.getValueEn() == null) {
        return null;
      }
      WXMusicObject music = new WXMusicObject();
      music.musicUrl = record.getValueEn();
      msg.mediaObject = music;
    } else {
      Toast.makeText(getActivity(), "不支持该记录类型分享", Toast.LENGTH_SHORT).show();
      return null;
    }

    msg.title = BabyManager.getInstance().getRecordTitle(record);
    msg.description = record.getNote();

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.message = msg;
    return req;
  }

  private void setupTopBar() {
    mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        // The current page is posted before popping so subscribers receive the index the user left
        // on.
        EventBus.getDefault().post(new BrowserPositionEvent(viewPager.getCurrentItem()));
        getActivity().getSupportFragmentManager().popBackStack();
      }
    });
    mTopBar.setTitle("     宝宝成长记照片     ");
  }

  /**
   * Records and position are kept in plain fields rather than arguments; after the system
   * recreates the fragment they come back only through onSaveInstanceState.
   */
  public static PhotoBrowserFragment newInstance(final List<Record> records, final int position) {
    PhotoBrowserFragment photoBrowserFragment = new PhotoBrowserFragment();
    photoBrowserFragment.records = records;
    photoBrowserFragment.position = position;
    return photoBrowserFragment;
  }

  /**
   * Scales to the target width keeping aspect ratio, then keeps the top slice up to the target
   * height. Example: a 1000x750 image with 140x140 gives new height 750*(140/1000)=105, so height
   * drops to 105 and the result is 140x105; a 1000x2000 image scales to 140x280 and the top
   * 140x140 is kept. Returns null when height is zero or scaling throws.
   */
  private static Bitmap scaleAndCrop(Bitmap bmp, int width, int height) {
    int bmpWidth = bmp.getWidth();
    int bmpHeight = bmp.getHeight();

    if (bmpHeight == 0) {
      return null;
    }

    int bmpNewWidth = width;
    int bmpNewHeight = (int) ((float) bmpHeight * ((float) width * 1.0f / (float) bmpWidth * 1.0f));
    try {
      bmp = Bitmap.createScaledBitmap(bmp, bmpNewWidth, bmpNewHeight, true);
    } catch (Exception e) {
      return null;
    }

    int bmpNewWidth2 = bmp.getWidth();
    int bmpNewHeight2 = bmp.getHeight();
    // Cropping cannot exceed the scaled height, so short images keep their full height.
    if (height > bmpNewHeight2) {
      height = bmpNewHeight2;
    }
    Bitmap cropBmp = null;
    try {
      // keep the top part of the scaled image
      cropBmp = Bitmap.createBitmap(bmp, 0, 0, bmpNewWidth2, height);
      // Frees the scaled intermediate; the caller stays responsible for the bitmap it passed in.
      bmp.recycle();
    } catch (Exception e) {
      // fall through and return what was created, if anything
    }
    return cropBmp;
  }

  private void showDeleteDialog() {
    com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder dialog = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(getActivity());
    dialog.setTitle("删除照片");
    dialog.setMessage("服务器也会同步删除\n确定要删除吗?");
    dialog.addAction("取消", new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
      @Override
      public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
        dialog.dismiss();
      }
    });
    dialog.addAction(0, "删除", 2, new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
      @Override
      public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog qmuiDialog, int index) {
          // The page is read at confirm time, so it refers to whatever page is showing when the
          // user taps delete.
          int position = viewPager.getCurrentItem();
          adapter.deleteRecord(position);
          qmuiDialog.dismiss();
          if (records.size() == 0) {
              // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so with a null name every
              // back-stack entry is popped once no records remain.
              getActivity().getSupportFragmentManager().popBackStack(null, 1);  //返回列表页
          }
      }
    });
    dialog.create(R.style.QMUI_Dialog).show();
  }

  private void showShareDialog() {
    com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomGridSheetBuilder dialog = new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomGridSheetBuilder(getActivity());
    // The third argument is the item's tag, read back in the click listener: 0 and 1 share to a
    // chat or the timeline, 2 saves to the gallery, 3 edits the date.
    dialog.addItem(R.drawable.binary_weixin, "分享到微信",
        0, 0);

    dialog.addItem(R.drawable.binary_friends, "分享到朋友圈",
        1, 0);

    dialog.addItem(R.drawable.binary_logo, "保存到本地",
        2, 0);

    dialog.addItem(R.drawable.binary_alarm, "修改时间", 3,
        0);
    dialog.setOnSheetItemClickListener(new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
      @Override
      public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet dialog, View itemView) {
        // The sheet closes first for every item, including ones that end in an early return.
        dialog.dismiss();
        int tag = (Integer) itemView.getTag();
        if (tag == 3) {
          int position = viewPager.getCurrentItem();
          adapter.editDate(position);
          return;
        } else if (tag == 2) {
          int position = viewPager.getCurrentItem();
          adapter.saveToGallery(position);
          return;
        } else if (tag != 0 && tag != 1) {
          return;
        }

        int position = viewPager.getCurrentItem();
        final Record record = records.get(position);
        // Tag 0 maps to WXSceneSession and tag 1 to WXSceneTimeline; other tags have already
        // returned above.
        final int scene = tag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        if (tag == 0) {
          Toast.makeText(getActivity(), "分享到微信", Toast.LENGTH_SHORT).show();
        } else if (tag == 1) {
          Toast.makeText(getActivity(), "分享到朋友圈", Toast.LENGTH_SHORT).show();
        }

        // A photo with no local path is loaded from its remote value instead, because
        // buildShareRequest returns null when photoPath is null.
        if (record.getRecordTypeId() == RecordType.PHOTO &&
            record.getPhotoPath() == null) {
          // no local file: load the remote image first, then share its bytes
          Glide.with(PhotoBrowserFragment.this)
              .asBitmap().load(record.getValue())
              .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap,
                              @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                  WXMediaMessage msg = new WXMediaMessage();

                  WXImageObject imgObj = new WXImageObject();
                  // Unlike buildShareRequest, which sets a file path, this path embeds the
                  // downloaded image as JPEG bytes.
                  imgObj.imageData = bitmapToBytes(bitmap, false);

                  Bitmap thumbBmp = scaleAndCrop(bitmap, 140, 140);
                  if (thumbBmp != null) {
                    msg.thumbData = bitmapToBytes(thumbBmp, false);
                  }

                  msg.mediaObject = imgObj;

                  msg.title = BabyManager.getInstance().getRecordTitle(record);
                  msg.description = record.getNote();

                  SendMessageToWX.Req req = new SendMessageToWX.Req();
                  req.message = msg;
                  req.scene = scene;

                  // The request is sent from the load callback, so nothing is shared if the image
                  // never loads.
                  AppDataManager.getInstance().wxApi.sendReq(req);
                }

                // No reference to the bitmap is kept outside onResourceReady, so there is nothing
                // to release here.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
              });
        } else {
          // Every non-photo record and every photo with a local path takes this branch.
          SendMessageToWX.Req req = buildShareRequest(record);
          if (req == null) {
            Toast.makeText(getActivity(), "出现异常", Toast.LENGTH_SHORT).show();
            return;
          }

          req.scene = scene;
          AppDataManager.getInstance().wxApi.sendReq(req);
        }
      }
    });
    dialog.build().show();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The cast requires records to be an ArrayList of Parcelable items; any other List type throws
    // ClassCastException here.
    outState.putParcelableArrayList("photoList", (ArrayList<? extends Parcelable>) records);
    outState.putInt("position", position);
  }

  @OnClick void composeAction() {
    // The record is captured now, so the note edit applies to this record even if the page changes
    // while the dialog is open.
    int position = viewPager.getCurrentItem();
    final Record record = records.get(position);
    com.yarolegovich.lovelydialog.b dialog =
        new com.yarolegovich.lovelydialog.b(
            getActivity(), R.style.InputLoadingDialogStyle);
    dialog.h(R.color.old_story_dialog_top);
    dialog.i("修改照片故事");
    dialog.j(R.color.old_story_dialog_title);
    dialog.u(record.getNote());
    dialog.r(android.R.string.ok, new com.yarolegovich.lovelydialog.b.c_2() {
          @Override
          public void a(String text) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
            // The entered text replaces the note, updatedAt is cleared, the record is saved
            // through the repository and the caption is redrawn from the new note.
            record.setNote(text);
            record.setUpdatedAt(null);
            RecordRepository.getInstance().update(record);
            updateCaption(record);
          }
        });
    dialog.k();
  }

  @OnClick void exportAction() {
    showShareDialog();
  }

  /**
   * A null or empty note hides the caption with INVISIBLE, which keeps its layout space; otherwise
   * the bottom padding is 140 px while the toolbar is visible so the text sits above it, and 4 px
   * when it is not.
   */
  void updateCaption(final Record record) {
    if (record.getNote() == null || record.getNote().length() == 0) {
      captionView.setVisibility(View.INVISIBLE);
      return;
    }
    captionView.setVisibility(View.VISIBLE);
    captionView.setText(record.getNote());

    captionView.setPadding(0, 4, 0,
        photoToolBar.getVisibility() == View.VISIBLE?140:4);
  }

  @Override
  public void onAttach(final Context context) {
    // Posted before super.onAttach, so subscribers hear of it before the fragment finishes
    // attaching.
    EventBus.getDefault().post(new NavigationShowEvent());
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @OnClick void trashAction() {
    int position = viewPager.getCurrentItem();
    Record record = records.get(position);

    // With a linked recordship the user may only unbind it, which removes the link and keeps the
    // photo, or go on to the delete confirmation; without a link the confirmation opens directly.
    final Recordship recordship = RecordshipManager.getInstance().findByRecord(record);
    if (recordship != null) {  //存在关系
      final com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder dialog = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(getActivity());
      dialog.setTitle("解除或删除照片");
      dialog.setMessage("解除附件绑定不会删除照片");
      dialog.addAction("取消", new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
              dialog.dismiss();
            }
          });
      dialog.addAction("解除", new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
        @Override
        public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
          RecordshipManager.getInstance().remove(recordship);
              dialog.dismiss();
        }
      });
      dialog.addAction(0, "删除", 2, new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
        @Override
        public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog qmuiDialog, int index) {
          qmuiDialog.dismiss();
          // Delete runs through the same confirmation dialog as the unlinked case, so a second
          // confirmation is always required.
          showDeleteDialog();
        }
      });
      dialog.create(R.style.QMUI_Dialog)
          .show();
    } else {
      showDeleteDialog();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_photo_browser, null);
    ButterKnife.bind(this, view);
    setupTopBar();
    // Saved state is read only when the fields are empty, so a list given through newInstance
    // takes precedence over the bundle.
    if (savedInstanceState != null && records == null) {
      records = savedInstanceState.getParcelableArrayList("photoList");
      position = savedInstanceState.getInt("position");
    }

    adapter = new PhotoPageAdapter(null, records);
    viewPager.setAdapter(adapter);
    viewPager.setCurrentItem(position);
    viewPager.setPageMargin(20);

    // setCurrentItem runs before the listener is added, so the starting page gets this check here
    // instead of from onPageSelected.
    if (!records.get(position).hasRequiredValue()) {
      Toast.makeText(getActivity(), "尚未备份好", Toast.LENGTH_SHORT).show();
    }

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a drag, position is the leftmost visible page, so the title and caption follow
        // that page and update on every scroll frame.
        Record record = records.get(position);
        mTopBar.setTitle(BabyManager.getInstance().getRecordTitle(record));
        updateCaption(record);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageSelected(int position) {
        if (!records.get(position).hasRequiredValue()) {
          Toast.makeText(getActivity(), "尚未备份好", Toast.LENGTH_SHORT).show();
        }
      }
    });

    return view;
  }

  @Override
  public void onDestroy() {
    // Restores the status bar colour with alpha 0 as the fragment is destroyed.
    com.jaeger.library.StatusBarUtil.setColor(getActivity(), ContextCompat.getColor(getContext(), R.color.old_status_bar), 0);
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    ((PhotoPageAdapter)viewPager.getAdapter()).releasePlayer();
    // The player is released before BrowserClosedEvent is posted, so subscribers act only after
    // playback has stopped.
    EventBus.getDefault().post(new BrowserClosedEvent());
    super.onDetach();
  }
}
