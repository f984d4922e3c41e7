/*
 * Shows a swipeable browser over the shared static list of records, one page per record, with
 * bottom-bar actions to edit the caption note, unbind or delete the record, and export it through
 * a sheet that shares to WeChat, saves locally or changes the time. The launching code must fill
 * pageRecords and pass a "position" extra before starting the activity, because onCreate binds the
 * views, builds the PhotoPageAdapter over that list and then indexes into it. Page changes drive
 * the title, the caption, player release and record sync. Photo sharing loads the image with
 * Glide, compresses it to JPEG and crops a thumbnail before handing the request to the WeChat API.
 */
package com.lorvera.solnodor.controller;

import events.BrowserDestroyEvent;
import events.BrowserResumeEvent;

import app.data.AccountManager;
import app.data.BabyRepository;
import app.data.DataSyncManager;
import app.data.RecordManager;
import app.data.RecordshipManager;

import dialogs.InputDialogBuilder;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import types.RecordType;
import com.jaeger.library.StatusBarUtil;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Record;
import com.lorvera.solnodor.model.Recordship;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class PhotoBrowserActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so every use of the views must come
     * after that call.
     */
    @BindView(R.id.main_view_pager)
    ViewPager viewPager;
    @BindView(R.id.photo_bottom_bar)
    Toolbar photoToolBar;
    @BindView(R.id.item_caption)
    TextView captionView;
    @BindView(R.id.photo_browser_layout)
    FrameLayout photoBrowserLayout;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    /**
     * This list is shared between the launching code and the activity and is read by index in
     * onCreate, the page listener and every action. It must be non-empty and contain the index
     * passed as "position", or get(currentPosition) throws. showDeleteDialog reads its size after
     * the adapter deletes a page to decide whether to close.
     */
    public static List<Record> pageRecords;

    private PhotoPageAdapter photoPageAdapter;

    /**
     * This is the starting page from the intent and is not updated on swipes; the actions read
     * viewPager.getCurrentItem() instead.
     */
    private int currentPosition;


    /**
     * Builds a WeChat request for music and video records from the URL in getValueEn. It returns
     * null when that URL is null, or for any other type after showing a toast, so callers must
     * check for null. The scene is left unset for the caller to fill.
     */
    private SendMessageToWX.Req buildShareRequest(Record record) {
        WXMediaMessage msg = new WXMediaMessage();
        if (record.getRecordTypeId() == RecordType.MUSIC) {
            if (record.getValueEn() == null) {
                return null;
            }
            WXMusicObject music = new WXMusicObject();
            music.musicUrl = record.getValueEn();
            msg.mediaObject = music;
        } else if (record.getRecordTypeId() == RecordType.VIDEO) {
            if (record.getValueEn() == null) {
                return null;
            }
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = record.getValueEn();
            msg.mediaObject = video;
        } else {
            Toast.makeText(PhotoBrowserActivity.this, "不支持该记录类型分享", Toast.LENGTH_SHORT).show();
            return null;
        }

        // The title uses the same repository description that the top bar shows while swiping.
        msg.title = BabyRepository.getInstance().describeRecord(record);
        msg.description = record.getNote();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        return req;
    }

    /**
     * Encodes the bitmap as JPEG at quality 70 into a byte array. With needRecycle set, the bitmap
     * is recycled right after encoding and must not be used again; both callers here pass false.
     */
    private byte[] compressBitmap(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = outputStream.toByteArray();
        // close has no effect on a ByteArrayOutputStream, so the catch is not expected to run.
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    // Scales to the given width keeping the aspect ratio, then crops from the top to at most the given height.
    private static Bitmap cropThumbnail(Bitmap bitmap, int width, int height) {
        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();
        // A zero height returns null, which the caller treats as no thumbnail.
        if (oldHeight == 0) {
            return null;
        }
        // Example: a 1000x750 source with width 140 gives newHeight = 750 * 0.14 = 105; the
        // requested height 140 is then clamped to 105, giving 140x105. A 600x1200 source scales to
        // 140x280 and is cut to its top 140x140.
        int newWidth = width;
        int newHeight = (int) (oldHeight * ((newWidth * 1.0f) / (oldWidth * 1.0f)));

        Bitmap scaled;
        try {
            scaled = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        } catch (Exception e) {
            return null;
        }
        int cropWidth = scaled.getWidth();
        int cropHeight = scaled.getHeight();
        // Clamping keeps createBitmap inside the scaled bitmap, since asking for more rows than it
        // has would throw.
        if (height > cropHeight) {
            height = cropHeight;
        }
        Bitmap thumbnail = null;
        try {
            thumbnail = Bitmap.createBitmap(scaled, 0, 0, cropWidth, height);
            // The scaled copy is recycled only after the crop succeeds. If createBitmap throws,
            // the method returns null.
            scaled.recycle();
        } catch (Exception e) {
            // cropping failed, no thumbnail
        }
        return thumbnail;
    }


    private void initTopBar() {

        // The back button finishes the activity; the padded title string is shown as given.
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle("     宝宝成长记照片     ");
    }

    /**
     * Android calls this instead of recreating the activity only for changes the manifest declares
     * as handled. Landscape adds the window fullscreen flag and hides the bars through
     * enterFullScreen. Portrait clears only the flag and leaves bar visibility as it is.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            enterFullScreen();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_browser);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.basic_bg), 0);
        ButterKnife.bind(this);
        initTopBar();

        // A non-null bundle means the activity is being recreated, and it then starts with the
        // bars hidden.
        if (savedInstanceState != null) {
            enterFullScreen();
        }
        currentPosition = getIntent().getIntExtra("position", 0);

        photoPageAdapter = new PhotoPageAdapter(this, pageRecords);
        viewPager.setAdapter(photoPageAdapter);
        // setCurrentItem runs before the page listener is attached, so onPageSelected does not
        // fire for the first page; the sync and backup toast below do that work for it.
        viewPager.setCurrentItem(currentPosition);
        // The gap between pages is 20 pixels.
        viewPager.setPageMargin(20);

        Record currentRecord = pageRecords.get(currentPosition);
        DataSyncManager.getInstance().syncRecord(currentRecord);
        if (!currentRecord.isContentValid()) {
            Toast.makeText(this, "尚未备份好", Toast.LENGTH_SHORT).show();
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                photoPageAdapter.releasePlayer();
                Record record = pageRecords.get(position);
                mTopBar.setTitle(BabyRepository.getInstance().describeRecord(record));
                updateCaption(record);
            }

            @Override
            public void onPageSelected(int position) {
                Record record = pageRecords.get(position);
                DataSyncManager.getInstance().syncRecord(record);
                if (!record.isContentValid()) {
                    Toast.makeText(PhotoBrowserActivity.this, "尚未备份好", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is read back from the pager and cast, because it is the PhotoPageAdapter set
        // in onCreate. The player is released before EventBus subscribers are told the browser is
        // gone.
        PhotoPageAdapter adapter = (PhotoPageAdapter) viewPager.getAdapter();
        adapter.releasePlayer();
        org.greenrobot.eventbus.EventBus.getDefault().post(new BrowserDestroyEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The event is posted every time the activity comes to the foreground, including the first
        // start.
        org.greenrobot.eventbus.EventBus.getDefault().post(new BrowserResumeEvent());
    }

    /**
     * Hides both bars and darkens the pager and the status bar. The caption's bottom padding drops
     * to 8 because the bottom toolbar no longer covers it.
     */
    public void enterFullScreen() {
        mTopBar.setVisibility(View.INVISIBLE);
        photoToolBar.setVisibility(View.INVISIBLE);
        captionView.setPadding(0, 4, 0, 8);
        viewPager.setBackgroundColor(Color.BLACK);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.basic_label), 0);
    }

    /**
     * Reverses enterFullScreen: the bars become visible, the background turns white, and the
     * caption is lifted 140 pixels to clear the bottom toolbar.
     */
    public void exitFullScreen() {
        mTopBar.setVisibility(View.VISIBLE);
        photoToolBar.setVisibility(View.VISIBLE);
        captionView.setPadding(0, 4, 0, 140);
        viewPager.setBackgroundColor(Color.WHITE);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.basic_bg), 0);
    }

    @OnClick(R.id.action_compose)
    void composeAction() {
        // The record comes from the pager's current item, not from currentPosition.
        int position = viewPager.getCurrentItem();
        Record record = pageRecords.get(position);

        InputDialogBuilder builder = new InputDialogBuilder(this, R.style.InputLoadingDialogStyle);

        builder.setTitleColor(R.color.band_bg).setTitle("修改照片故事").setInputColor(R.color.basic_hint);
        builder.setDefaultText(record.getNote());

        // On confirm, the text is echoed in a toast and stored as the note, updatedAt is cleared,
        // and the record is passed to removeLocalRecord. The caption is redrawn last so it shows
        // the new note.
        builder.addAction(android.R.string.ok, new InputDialogBuilder.InputConfirmListener() {
            @Override
            public void onConfirm(String text) {
                Toast.makeText(PhotoBrowserActivity.this, text, Toast.LENGTH_SHORT).show();
                record.setNote(text);
                record.setUpdatedAt(null);
                RecordManager.getInstance().removeLocalRecord(record);
                updateCaption(record);
            }
        }).show();
    }

    /**
     * A null or empty note hides the caption. Otherwise the caption is shown with bottom padding
     * 140 when the bottom toolbar is visible and 4 when it is hidden.
     */
    void updateCaption(Record record) {
        if (record.getNote() == null || record.getNote().length() == 0) {
            captionView.setVisibility(View.INVISIBLE);
        } else {
            captionView.setVisibility(View.VISIBLE);
            captionView.setText(record.getNote());
            captionView.setPadding(0, 4, 0, photoToolBar.getVisibility() == View.VISIBLE ? 140 : 4);
        }
    }

    /**
     * Only the negative delete action removes anything: it deletes the current page through the
     * adapter and closes the browser if no records remain.
     */
    private void showDeleteDialog() {
        new QMUIDialog.MessageDialogBuilder(PhotoBrowserActivity.this)
                .setTitle("删除照片")
                .setMessage("服务器也会同步删除\n确定要删除吗?")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The position is read when the button is clicked, so it is the page on
                        // screen at that moment.
                        int position = viewPager.getCurrentItem();
                        photoPageAdapter.deleteRecord(position);
                        dialog.dismiss();
                        if (PhotoBrowserActivity.this.pageRecords.size() == 0) {
                            // nothing left to show: pop the whole back stack and close the browser
                            getSupportFragmentManager().popBackStack(null, 1);
                            finish();
                        }
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    @OnClick(R.id.action_trash)
    void trashAction() {
        int position = viewPager.getCurrentItem();
        Record record = pageRecords.get(position);
        // When a recordship exists, a three-action dialog offers cancel, unbind or delete. Unbind
        // deletes only the recordship and keeps the record. Delete closes this dialog and opens
        // the same confirmation used when there is no recordship.
        final Recordship recordship = RecordshipManager.getInstance().findByRecord(record);
        if (recordship != null) {
            new QMUIDialog.MessageDialogBuilder(PhotoBrowserActivity.this)
                    .setTitle("解除或删除照片")
                    .setMessage("解除附件绑定不会删除照片")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("解除", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            RecordshipManager.getInstance().deleteRecordship(recordship);
                            dialog.dismiss();
                        }
                    })
                    .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            showDeleteDialog();
                        }
                    })
                    .create(R.style.QMUI_Dialog).show();
        } else {
            showDeleteDialog();
        }

    }

    private void showShareSheet() {
        // These ids become the tags of the four sheet items. The click handler's switch matches
        // them with the literals 0 to 3, so changing one requires changing the other.
        int EXPORT_ID_WX_FRIEND = 0;
        int EXPORT_ID_WX_FRIEND_MOMENT = 1;
        int EXPORT_ID_LOCAL = 2;
        int EXPORT_ID_MODIFY_TIME = 3;
        new QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.drawable.binary_weixin, "分享到微信", EXPORT_ID_WX_FRIEND, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.binary_friends, "分享到朋友圈", EXPORT_ID_WX_FRIEND_MOMENT, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.binary_logo, "保存到本地", EXPORT_ID_LOCAL, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.binary_alarm, "修改时间", EXPORT_ID_MODIFY_TIME, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // The tag holds the id the item was added with.
                        int tag = (int) itemView.getTag();
                        // The scene values passed to WeChat are 0 for a chat session and 1 for the
                        // timeline. wxScene stays -1 only on paths that return before sending.
                        int REQ_WXSceneTimeline = 1;
                        int REQ_WXSceneSession = 0;
                        int position = viewPager.getCurrentItem();
                        SendMessageToWX.Req req = null;
                        int wxScene = -1;

                        switch (tag) {
                            case 0:
                                Toast.makeText(PhotoBrowserActivity.this, "分享到微信", Toast.LENGTH_SHORT).show();
                                wxScene = REQ_WXSceneSession;
                                break;
                            case 1:
                                Toast.makeText(PhotoBrowserActivity.this, "分享到朋友圈", Toast.LENGTH_SHORT).show();
                                wxScene = REQ_WXSceneTimeline;
                                break;
                            case 2:
                                // Saving and changing the time are delegated to the adapter and
                                // return without building a request.
                                photoPageAdapter.saveRecordMedia(position);
                                return;
                            case 3:
                                photoPageAdapter.showDatePicker(position);
                                return;
                            default:
                                return;
                        }

                        Record record = pageRecords.get(position);
                        // Photos need their image bytes, so they go through an asynchronous Glide
                        // load; other types use buildShareRequest.
                        if (record.getRecordTypeId() == RecordType.PHOTO) {
                            // photoPath is preferred, and value is the fallback.
                            String picUrl = record.getPhotoPath() != null ? record.getPhotoPath() : record.getValue();
                            if (picUrl == null) {
                                Toast.makeText(PhotoBrowserActivity.this, "图片地址为空, 无法分享", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // The scene is copied to a final local so the anonymous target can
                            // read it.
                            final int scene = wxScene;
                            Glide.with(PhotoBrowserActivity.this)
                                    .asBitmap()
                                    .load(picUrl)
                                    .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(
                                                final Bitmap resource,
                                                final com.bumptech.glide.request.transition.Transition transition
                                        ) {
                                            WXMediaMessage msg = new WXMediaMessage();
                                            WXImageObject image = new WXImageObject();
                                            // The full image is sent as JPEG at quality 70;
                                            // passing false leaves the loaded bitmap unrecycled.
                                            image.imageData = compressBitmap(resource, false);

                                            // The thumbnail is 140 pixels wide and at most 140
                                            // high. When cropping returns null, the message is
                                            // sent without thumbData.
                                            Bitmap thumbBmp = cropThumbnail(resource, 140, 140);
                                            if (thumbBmp != null) {
                                                msg.thumbData = compressBitmap(thumbBmp, false);
                                            }
                                            msg.mediaObject = image;

                                            msg.title = BabyRepository.getInstance().describeRecord(record);
                                            msg.description = record.getNote();

                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            req.message = msg;
                                            req.scene = scene;

                                            // The request is sent from inside the callback because
                                            // the load is asynchronous; the click handler has
                                            // already returned by then.
                                            AccountManager.getInstance().wxApi.sendReq(req);
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                        }
                                    });
                            return;
                        } else {
                            req = buildShareRequest(record);
                            if (req == null) {
                                Toast.makeText(PhotoBrowserActivity.this, "出现异常", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // The scene is applied here because buildShareRequest leaves it unset.
                        req.scene = wxScene;

                        AccountManager.getInstance().wxApi.sendReq(req);
                    }
                })
                .build().show();
    }

    @OnClick(R.id.action_export)
    void exportAction() {
        showShareSheet();
    }

}
