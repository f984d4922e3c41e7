/*
 * Backs a ViewPager of records, one page per list entry, and acts on a chosen page to delete it,
 * edit its date or save its media to the gallery. instantiateItem inflates a page and loads the
 * image from the local URI when uriExists confirms the file, or else from the remote value. It
 * also wires the play button to PlayButtonClickListener, which leads back to playVideo. All pages
 * share one lazily built player and the PlayerView last used, and showPlayer and hidePlayer keep
 * playerShown in step with the activity's full-screen state. Image saves decode with Glide and
 * write through MediaStore on a worker thread, video saves copy a local file, and their toasts are
 * posted back to the UI thread.
 */
package com.lorvera.solnodor.controller;

import C1.K0_2;
import C1.P0_2;
import C1.k0_2;
import C1.l0_2;
import C1.v0_2;
import C1.x0_2;
import C1.y0_2;
import C1.y_2;

import event.RebuildEvent;

import app.data.DataSyncManager;
import app.data.RecordManager;

import type.RecordType;

import com.bumptech.glide.load.engine.GlideException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.model.Record;

import com.bumptech.glide.request.RequestListener;

import e2.Z_2;

import com.bumptech.glide.request.target.Target;

import i4.e_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import z2.l_2;

public class PhotoPageAdapter extends PagerAdapter {

    /**
     * Host activity, used as the Context for Glide, toasts and content queries, for the
     * full-screen calls, and for posting results from worker threads with runOnUiThread.
     */
    PhotoBrowserActivity activity;
    LayoutInflater inflater;
    /**
     * Raw list of Record objects. The constructor keeps the caller's list itself, so the removal
     * in deleteRecord changes that list too. Every position argument in this class indexes into it
     * without a bounds check.
     */
    private List records;
    /**
     * ButterKnife rebinds this field in each instantiateItem call, so it refers to the play button
     * of the page created most recently. Each page sets up its own button right after binding.
     */
    @BindView(R.id.play_button)
    ImageButton playButton;

    /**
     * PlayerView of the page last passed to playVideo. It is null until the first playback, which
     * is why showPlayer, hidePlayer and releasePlayer check it.
     */
    private PlayerView playerView;
    /**
     * True while the player is shown and the activity is full-screen; togglePlayer reads it to
     * decide which way to switch.
     */
    private boolean playerShown;
    /**
     * Single player shared by all pages. playVideo builds it lazily and releasePlayer sets it back
     * to null.
     */
    private K0_2 player;

    // Keep references to views for each page
    private Map viewsByPosition;

    public PhotoPageAdapter(PhotoBrowserActivity activity, List records) {
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.records = records;
        viewsByPosition = new HashMap(); // Initialize the map
    }

    /**
     * Writes the bitmap as a full-quality JPEG into the shared image collection under displayName.
     * On Android Q and later the row is created pending in Pictures and marked ready only after
     * the bytes are written, so other apps never see a partly written file. It runs on a worker
     * thread, so both toasts are posted to the UI thread.
     */
    private void saveBitmapToGallery(Context context, Bitmap bitmap, String displayName) {
        Log.d("SaveImageDebug", "Entered saveBitmapToGallery.");
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Log.d("SaveImageDebug", "Prepared ContentValues for Q+.");
        }

        Uri uri = null;
        try {
            Log.d("SaveImageDebug", "Calling resolver.insert...");
            // A null return means no row was made; this is only logged and no toast is shown.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            Log.d("SaveImageDebug", "resolver.insert returned: " + uri);

            if (uri != null) {
                // try-with-resources closes the stream before IS_PENDING is cleared, so the file
                // is complete when it becomes visible.
                try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                    Log.d("SaveImageDebug", "Opened OutputStream, compressing bitmap...");
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    Log.d("SaveImageDebug", "Bitmap compressed.");
                }

                // IS_PENDING was only set on Q and later, so only there does it need clearing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.clear();
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    Log.d("SaveImageDebug", "Updating IS_PENDING to 0...");
                    resolver.update(uri, contentValues, null, null);
                    Log.d("SaveImageDebug", "IS_PENDING updated.");
                }

                activity.runOnUiThread(() -> showSaveSuccessToast(context));
            } else {
                Log.e("SaveImageDebug", "resolver.insert returned null URI.");
            }
        } catch (Exception e) {
            // If an exception occurs, delete the incomplete URI entry to avoid orphaned entries.
            if (uri != null) {
                Log.e("SaveImageDebug", "Exception caught, deleting incomplete URI: " + uri, e);
                resolver.delete(uri, null, null);
            } else {
                Log.e("SaveImageDebug", "Exception caught while saving, URI was null.", e);
            }
            // Report the error to the user
            String errorMsg = "保存失败。\n类型: " + e.getClass().getSimpleName() + "\n信息: " + e.getMessage();
            activity.runOnUiThread(() -> showSaveErrorToast(context, errorMsg));
            e.printStackTrace();
        }
    }

    /**
     * Tapping a photo calls this, so it enters or leaves full-screen even when no PlayerView has
     * been set yet; only the visibility steps depend on playerView.
     */
    private void togglePlayer() {
        if (playerShown) {
            hidePlayer();
        } else {
            showPlayer();
        }
    }

    private void showPlayer() {
        if (playerView != null) {
            playerView.setVisibility(View.VISIBLE);
            playerView.setBackgroundColor(Color.BLACK);
        }
        activity.enterFullScreen();
        playerShown = true;
    }

    private void hidePlayer() {
        if (playerView != null) {
            playerView.setVisibility(View.INVISIBLE);
            playerView.setBackgroundColor(Color.WHITE);
        }
        activity.exitFullScreen();
        playerShown = false;
    }

    private static void showSaveSuccessToast(Context context) {
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
    }

    private static void showSaveErrorToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    private void showVideoSaveSuccessToast() {
        Toast.makeText(activity, "视频保存成功", Toast.LENGTH_SHORT).show();
    }

    private void showVideoSaveErrorToast(Exception e) {
        Toast.makeText(activity, "视频保存失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
    }
    private void showVideoFileCreateError() {
        Toast.makeText(activity, "无法创建视频文件", Toast.LENGTH_SHORT).show();
    }
    private void showVideoCopySuccessToast() {
        Toast.makeText(activity, "视频保存成功", Toast.LENGTH_SHORT).show();
    }
    private void showVideoCopyErrorToast(Exception e) {
        Toast.makeText(activity, "视频保存失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Saves a photo record's image. The local photo path is used when uriExists finds the file
     * behind it, and the remote value otherwise. Glide decodes the image to a bitmap, and the
     * gallery write then runs on a new thread through saveBitmapToGallery.
     */
    private void saveImageFromUrl(Record record) {
        String finalUrlToLoad = record.getPhotoPath();
        String remoteUrl = record.getValue();

        // A local path that fails uriExists is treated like a missing one, so a record whose file
        // was deleted still saves from its remote copy.
        if (finalUrlToLoad == null || !uriExists(Uri.parse(finalUrlToLoad))) {
            finalUrlToLoad = remoteUrl;
        }
        if (finalUrlToLoad == null) {
            Log.e("SaveImageDebug", "URL to load is null, aborting.");
            Toast.makeText(activity, "图片地址为空，无法保存", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.d("SaveImageDebug", "Saving image directly for URL: " + finalUrlToLoad);
        // Millisecond timestamp name, e.g. "solnodor_<millis>.jpg". Two saves in the same
        // millisecond would get the same name.
        final String displayName = "solnodor_" + System.currentTimeMillis() + ".jpg";

        // Glide delivers results on the main thread, so the target below hands the disk write off
        // to a new thread.
        Glide.with(activity)
                .asBitmap()
                .load(finalUrlToLoad)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        // model is the string passed to load, so comparing it with both stored
                        // paths tells the user which source failed.
                        String failedUrl = model != null ? model.toString() : "URL未知";

                        // Compare against the paths that were actually used for loading.
                        String source;
                        if (failedUrl.equals(record.getPhotoPath())) {
                            source = "本地文件";
                        } else if (failedUrl.equals(record.getValue())) {
                            source = "网络图片";
                        } else {
                            source = "来源未知";
                        }

                        String errorMessage = "未知错误";
                        if (e != null) {
                            StringBuilder rootCauseMessage = new StringBuilder();
                            // getRootCauses is used as a raw List here, hence the cast; each cause
                            // adds one "Type: message" line.
                            for (Throwable t : (List<Throwable>) e.getRootCauses()) {
                                rootCauseMessage.append(t.getClass().getSimpleName()).append(": ").append(t.getMessage()).append("\n");
                            }
                            errorMessage = rootCauseMessage.toString().trim();
                            Log.e("SaveImageDebug", "Glide load failed for model: " + model + ", Source: " + source, e);
                        }

                        final String toastMessage = "图片加载失败，无法保存。\n来源: " + source + "\n原因: " + errorMessage;
                        activity.runOnUiThread(() -> Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG).show());

                        // Returning false lets Glide go on to notify the target as it normally
                        // would, here the CustomTarget below.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        Log.d("SaveImageDebug", "Glide onResourceReady.");
                        // Only logs; returning false lets the bitmap reach the CustomTarget's
                        // onResourceReady.
                        return false;
                    }
                })
                .into(new com.bumptech.glide.request.target.CustomTarget() {
                          @Override
                          public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                              Bitmap bitmap = (Bitmap) resource;
                              Log.d("SaveImageDebug", "Glide into() onResourceReady, starting save thread.");
                              // Compression and writing run off the main thread. displayName was
                              // fixed before loading started.
                              Runnable saveRunnable = () -> saveBitmap(bitmap, displayName);
                              new Thread(saveRunnable).start();
                          }

                          @Override
                          public void onLoadCleared(Drawable placeholder) {
                              Log.d("SaveImageDebug", "Glide onLoadCleared.");
                          }

                          private void saveBitmap(Bitmap bitmap, String displayName) {
                              saveBitmapToGallery(activity, bitmap, displayName);
                          }
                      }
                );
    }

    /**
     * Does nothing if the record has neither a local video nor a remote URL. By default it plays
     * the remote URL. The local video URI replaces it only when the "duration" value from the
     * metadata is below 16 and the MediaStore row points to an existing file. The local URI is
     * only tried when getVideoUri is non-null, because Uri.parse throws on null.
     */
    final void playVideo(View v, Record record) {
        if (record.getLocalVideo() == null && record.getValueEn() == null) return;
        // The view is looked up in the page passed in and kept in playerView, so later show, hide
        // and release calls act on this page's player view.
        playerView = v.findViewById(R.id.photo_detail_player_view);
        // Playback controls hide 2000 ms after the last interaction.
        playerView.setControllerShowTimeoutMs(2000);
        // showPlayer runs before the source is chosen, so the view is already visible and
        // full-screen if the missing-file toast below is shown.
        showPlayer();

        // The listener is attached only when the player is built, so later calls do not add it
        // again.
        if (player == null) {
            player = new K0_2.b_2(activity).x();
            player.u(new x0_2.c_2() {
                @Override public void I(l0_2 error) { y0_2.g(this, error); }
                // Only the ended state acts, by hiding the view and leaving full-screen.
                @Override public void L(int playbackState) {
                    // 4: playback ended
                    if (playbackState == 4) { hidePlayer(); }
                }
                // Each remaining callback forwards its arguments unchanged to the matching static
                // method of y0_2, passing this listener first.
                @Override public void M(boolean playWhenReady, int playbackState) { y0_2.h(this, playWhenReady, playbackState); }
                @Override public void N(k0_2 mediaItem, int reason) { y0_2.f(this, mediaItem, reason); }
                @Override public void R(x0_2.b_2 events) { y0_2.a(this, events); }
                @Override public void U(boolean shuffleModeEnabled) { y0_2.r(this, shuffleModeEnabled); }
                @Override public void a0(x0_2 player, x0_2.d_2 events) { y0_2.b(this, player, events); }
                @Override public void b(v0_2 playbackParameters) { y0_2.i(this, playbackParameters); }
                @Override public void c0(x0_2.f_2 oldPosition, x0_2.f_2 newPosition, int reason) { y0_2.o(this, oldPosition, newPosition, reason); }
                @Override public void e(int repeatMode) { y0_2.k(this, repeatMode); }
                @Override public void f(boolean playWhenReady, int reason) { y0_2.m(this, playWhenReady, reason); }
                @Override public void g(boolean loading) { y0_2.e(this, loading); }
                @Override public void g0(P0_2 timeline, Object manifest, int reason) { y0_2.u(this, timeline, manifest, reason); }
                @Override public void h(int playbackSuppressionReason) { y0_2.n(this, playbackSuppressionReason); }
                @Override public void i0(Z_2 trackGroups, l_2 trackSelections) { y0_2.v(this, trackGroups, trackSelections); }
                @Override public void l0(y_2 mediaMetadata) { y0_2.l(this, mediaMetadata); }
                @Override public void m(List cues) { y0_2.s(this, cues); }
                @Override public void m0(boolean shuffleModeEnabled) { y0_2.d(this, shuffleModeEnabled); }
                @Override public void s(int reason) { y0_2.p(this, reason); }
                @Override public void v(P0_2 timeline, int reason) { y0_2.t(this, timeline, reason); }
                @Override public void w(boolean playWhenReady) { y0_2.c(this, playWhenReady); }
                @Override public void y() { y0_2.q(this); }
            });
        }
        // Attaching on every call moves the shared player onto the PlayerView of the current page.
        playerView.setPlayer(player);
        // The remote URL is the default source; the local file checked below may replace it.
        Uri uri = (record.getValueEn() != null) ? Uri.parse(record.getValueEn()) : null;
        String metadata = record.getMetadata();
        // metadata is parsed as a JSON object, and its duration field decides below whether the
        // local copy may be used.
        JsonObject bean = new Gson().fromJson(metadata, JsonObject.class);
        int duration = bean.get("duration").getAsInt();

        // Example: a duration of 15 with a video URI whose MediaStore row names an existing file
        // plays locally, while a duration of 16 plays the remote URL even if that file exists.
        if (duration < 16 && record.getVideoUri() != null) {
            Uri videoFile = Uri.parse(record.getVideoUri());
            ContentResolver contentResolver = activity.getContentResolver();
            String[] filePathColumn = {MediaStore.MediaColumns.DATA};
            // Only the _data column is read, which gives the file path behind the content URI so
            // its existence can be checked on disk.
            Cursor cursor = contentResolver.query(Uri.parse(String.valueOf(videoFile)), filePathColumn, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    String videoPath = cursor.getString(0);
                    if (new File(videoPath).exists()) { uri = videoFile; }
                }
                cursor.close();
            }
        }
        // Reached when there is no remote URL and the local check did not pass.
        if (uri == null) {
            Toast.makeText(activity, "视频文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        k0_2 mediaItem = k0_2.b(uri);
        player.Y(mediaItem);
        player.g();
        player.X();
    }

    /**
     * Removes the record at position from the list and from RecordManager, then redraws. Because
     * getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every page, so later
     * records move down by one position.
     */
    public void deleteRecord(int position) {
        // remove(int) removes by index, and a position outside the list throws.
        Record toDel = (Record) records.remove(position);
        RecordManager.getInstance().deleteRecord(toDel);
        notifyDataSetChanged();
        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
        org.greenrobot.eventbus.EventBus.getDefault().post(new RebuildEvent());
    }

    /**
     * Routes a save by record type and OS version. Video on Q or later goes straight to
     * saveVideoToGallery, and types other than photo and video are refused. Before Q, write
     * permission is asked for first and the type then picks the video or image path. A photo on Q
     * or later needs no permission request and goes to saveImageFromUrl.
     */
    public void saveRecordMedia(int position) {
        Record record = (Record) records.get(position);
        if (record.getRecordTypeId() == RecordType.VIDEO && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveVideoToGallery(position);
            return;
        }
        if (record.getRecordTypeId() != RecordType.PHOTO && record.getRecordTypeId() != RecordType.VIDEO) {
            Toast.makeText(activity, "只有照片或视频才可以保存", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d("SaveImageDebug", "saveImage called for position: " + position);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Log.d("SaveImageDebug", "Running on pre-Q device, requesting permission.");
            // The granted flag arrives through d and is acted on in handlePermission. An error is
            // only logged, and b and onComplete do nothing.
            new B3.b_2(activity)
                    .l(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .a(new e_2() {
                              public void handlePermission(Boolean result) {
                                  if (result) {
                                      Log.d("SaveImageDebug", "Permission granted on pre-Q device.");
                                      if (record.getRecordTypeId() == RecordType.VIDEO) { saveVideoToGallery(position); return; }
                                      saveImageFromUrl(record);
                                  } else {
                                      Log.e("SaveImageDebug", "Permission denied on pre-Q device.");
                                      Toast.makeText(activity, R.string.tip_grant_permission, Toast.LENGTH_LONG).show();
                                  }
                              }

                              @Override public void b(j4.a_2 d) {}
                              @Override public void c(Throwable e) { Log.e("SaveImageDebug", "RxPermissions error", e); }
                              @Override public void d(Object t) { handlePermission((Boolean) t); }
                              @Override public void onComplete() {}
                          }
                    );
        } else {
            Log.d("SaveImageDebug", "Running on Q+ device, no permission needed.");
            saveImageFromUrl(record);
        }
    }

    /** PhotoBrowserFragment's name for showDatePicker. */
    public void editDate(int position) { showDatePicker(position); }

    /** PhotoBrowserFragment's name for saveRecordMedia. */
    public void saveToGallery(int position) { saveRecordMedia(position); }

    /**
     * Only a local file can be saved here. Without one the method stops with a toast and does not
     * fall back to the remote URL. The copy runs on a new thread, and its toasts on the UI thread.
     */
    public void saveVideoToGallery(int position) {
        Record record = (Record) records.get(position);
        String localPath = record.getVideoFilePath();
        String remoteUrl = record.getValueEn();
        if (localPath == null) {
            Toast.makeText(activity, "本地没有视频文件，无法保存", Toast.LENGTH_SHORT).show();
            return;
        }
        File sourceFile = new File(localPath);
        if (!sourceFile.exists()) {
            Toast.makeText(activity, "视频文件不存在，无法保存", Toast.LENGTH_SHORT).show();
            return;
        }
        // Millisecond timestamp name with an .mp4 ending, built the same way as the image names.
        final String displayName = "solnodor_" + System.currentTimeMillis() + ".mp4";

        new Thread(() -> {
            // On Q and later the copy goes through a new MediaStore row in Movies rather than a
            // direct file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);

                ContentResolver resolver = activity.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream out = resolver.openOutputStream(uri);
                         FileInputStream in = new FileInputStream(sourceFile)) {
                        // Copies 4096 bytes at a time; read returns -1 at end of file, which ends
                        // the loop.
                        byte[] buf = new byte[4096]; int len;
                        while ((len = in.read(buf)) > 0) { out.write(buf, 0, len); }
                        out.flush();
                        activity.runOnUiThread(this::showVideoSaveSuccessToast);
                    } catch (Exception e) {
                        // On failure the partly written row is deleted, so no broken entry stays
                        // in the gallery.
                        resolver.delete(uri, null, null);
                        activity.runOnUiThread(() -> showVideoSaveErrorToast(e));
                    }
                } else {
                    activity.runOnUiThread(this::showVideoFileCreateError);
                }
            } else {
                // Before Q the file is written straight into the public Movies directory, which is
                // why saveRecordMedia asks for write permission first on those versions.
                File destFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), displayName);
                try (FileInputStream in = new FileInputStream(sourceFile);
                     FileOutputStream out = new FileOutputStream(destFile)) {
                    byte[] buf = new byte[4096]; int len;
                    while ((len = in.read(buf)) > 0) { out.write(buf, 0, len); }
                    out.flush();
                    // The scan broadcast makes the media scanner index the new file so it shows up
                    // in gallery apps.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(destFile)));
                    activity.runOnUiThread(this::showVideoCopySuccessToast);
                } catch (Exception e) {
                    activity.runOnUiThread(() -> showVideoCopyErrorToast(e));
                }
            }
        }).start();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getCount() {
        return records.size();
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so each
     * page is destroyed and recreated for its current position.
     */
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Compares by identity because instantiateItem returns the inflated view as the page key.
     */
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Builds one page: it binds playButton, stores the PhotoView in viewsByPosition, loads the
     * image and sets up the tap and play-button listeners. The returned view serves as the page
     * key.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        View view = this.inflater.inflate(R.layout.photo_page, container, false);
        ButterKnife.bind(this, view);
        PhotoView photoView = view.findViewById(R.id.photo);
        viewsByPosition.put(position, photoView);

        Record record = (Record) this.records.get(position);
        String viewPhotoPath = record.getPhotoUri();
        String viewPhotoUri = record.getValue();

        Log.d("UriDebug", "PhotoPageAdapter trying to load image for position: " + position);
        Log.d("UriDebug", "  - Record's local path (from getLocalPhotoPathWithScheme): " + viewPhotoPath);
        Log.d("UriDebug", "  - Record's remote path (from getValue): " + viewPhotoUri);

        // When the local URI is missing or its file is gone, the remote value is shown instead,
        // and for photos the record's id is also passed to DataSyncManager.syncRecords.
        if (viewPhotoPath == null || !uriExists(Uri.parse(viewPhotoPath))) {
            viewPhotoPath = viewPhotoUri;
            if (record.getRecordTypeId() == RecordType.PHOTO) {
                Long recordId = record.getRecordId();
                List<Long> p = new ArrayList<Long>();
                p.add(recordId);
                DataSyncManager.getInstance().syncRecords(p);
            }
        }

        // Both sources may be null; the PhotoView then stays empty, but the page is still added.
        if (viewPhotoPath != null) {
            Log.d("UriDebug", "Glide will now load final URI: " + viewPhotoPath);

            // Both listener methods only log and return false, so Glide still puts the image or
            // error state into photoView itself.
            Glide.with(this.activity)
                    .load(Uri.parse(viewPhotoPath))
                    .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                Log.e("UriDebug", "Glide onLoadFailed for model: " + model, e);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                Log.d("UriDebug", "Glide onResourceReady for model: " + model);
                                return false;
                            }
                        }
                    ).into(photoView);
        } else {
            Log.w("UriDebug", "Final photoPath is null. Glide will not be called for position " + position);
        }
        container.addView(view);

        // Tapping the photo switches the player view and full-screen on or off.
        photoView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                togglePlayer();
            }
        });
        // Photos get no play button, while audio and video do, with the play icon by default.
        playButton.setVisibility((record.getRecordTypeId() == RecordType.PHOTO) ? View.INVISIBLE : View.VISIBLE);
        playButton.setBackgroundResource(R.drawable.ic_play_white_24px);

        // addWord is the noun used in the listener's toasts: the word for video by default, the
        // word for recording when the record is audio.
        String addWord = "视频";
        if (record.getRecordTypeId() == RecordType.AUDIO) {
            addWord = "录音";
        }
        // For audio, the audio icon replaces the play icon set just above.
        if (record.getRecordTypeId() == RecordType.AUDIO) {
            playButton.setBackgroundResource(R.drawable.ic_icon_audio);
        }
        // The page view is passed as the container, so playVideo finds the PlayerView inside this
        // page.
        playButton.setOnClickListener(new PlayButtonClickListener(this, record, view, addWord));
        return view;
    }

    /**
     * Opens a spinner date picker starting at the record's start date. On confirm, the start date
     * is replaced, updatedAt is cleared, RecordManager.removeLocalRecord is called with the record
     * and a RebuildEvent is posted.
     */
    public void showDatePicker(int position) {
        final Record record = (Record) records.get(position);
        Calendar today = Calendar.getInstance();
        today.setTime(record.getStartAt());
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (counted from 0, January is 0) and
        // DAY_OF_MONTH.
        int year1 = today.get(1);
        int month = today.get(2);
        int day = today.get(5);

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar cal = Calendar.getInstance();
                // set changes only the year, month and day, so the new start keeps the time of day
                // at which the date was picked, not the old start's time.
                cal.set(year, monthOfYear, dayOfMonth);
                Date startAt = cal.getTime();
                record.setStartAt(startAt);
                record.setUpdatedAt(null);
                RecordManager.getInstance().removeLocalRecord(record);
                Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
                org.greenrobot.eventbus.EventBus.getDefault().post(new RebuildEvent());
            }
        };
        new SpinnerDatePickerDialogBuilder()
                .c(this.activity)
                .b(listener)
                .i(-1)
                .h(true)
                .g(true)
                .d(year1, month, day)
                .e(2030, 0, 1)
                .f(1900, 0, 1)
                .a()
                .show();
    }

    public boolean uriExists(Uri uri) {
        File originFile;
        String localPathStr = uri.toString();
        String file2 = "content://";
        if (!localPathStr.contains(file2)) {
            originFile = new File(uri.getPath());
            if (originFile.exists()) {
                return true;
            }
            return false;
        }
        ContentResolver contentResolver = this.activity.getContentResolver();
        String[] filePathColumn = new String[1];
        String _data = "_data";
        filePathColumn[0] = _data;
        Cursor cursor = contentResolver.query(uri, filePathColumn, null, null, null);
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                String filePath = cursor.getString(0);
                // The cursor is closed on both the row and no-row paths before returning.
                cursor.close();
                originFile = new File(filePath);
                if (originFile.exists()) {
                    return true;
                }
                return false;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * Frees the shared player and clears the field, so the next playVideo builds a fresh player
     * and attaches its listener again. The last PlayerView is detached and hidden. Nothing happens
     * when no player exists.
     */
    public void releasePlayer() {
        if (player != null) {
            player.a0();
            player.R0();
            player = null;
            if (playerView != null) {
                playerView.setPlayer(null);
                playerView.setVisibility(View.INVISIBLE);
                playerView.setBackgroundColor(Color.WHITE);
            }
        }
    }
}
