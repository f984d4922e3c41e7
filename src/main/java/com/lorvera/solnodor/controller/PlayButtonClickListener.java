/*
 * Handles taps on a page's play button for one record. A record with a video URI plays at once
 * through the adapter's playVideo. A record with only a remote URL is synced and downloaded into
 * the app's files directory by VideoDownloadHandler, and one with neither gets a toast. All four
 * fields are fixed at construction.
 */
package com.lorvera.solnodor.controller;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.data.DataSyncManager;

import com.loopj.android.http.AsyncHttpClient;
import com.lorvera.solnodor.model.Record;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class PlayButtonClickListener implements View.OnClickListener {
    final View val$container;
    final Record val$record;
    final PhotoPageAdapter this$0;
    final String val$addWord;

    PlayButtonClickListener(final PhotoPageAdapter this$0, final Record val$record, final View val$container, final String val$addWord) {
        super();
        this.this$0 = this$0;
        this.val$record = val$record;
        this.val$container = val$container;
        this.val$addWord = val$addWord;
    }

    @Override
    public void onClick(final View view) {
        if (val$record.getVideoUri() != null) {
        //本地
            this$0.playVideo(val$container, val$record);
        } else if (val$record.getValueEn() != null) {
        //远程
            String videoUrl = val$record.getValueEn();
            final Long recordId = val$record.getRecordId();
            final List<Long> p = new ArrayList<>();
            p.add(recordId);
            DataSyncManager.getInstance().syncRecords(p);
            Toast.makeText(this$0.activity, "开始下载" + this.val$addWord + ", 请稍候再播...", Toast.LENGTH_SHORT).show();
            // The file name is the text after the last slash: "…/clips/a1.mp4" gives "a1.mp4", and
            // a URL with no slash is used whole, since lastIndexOf returns -1.
            final String filename = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
            final AsyncHttpClient client = new AsyncHttpClient();
            // Asks the server for the device's default locale, such as "en_US".
            final String language = Locale.getDefault().toString();
            client.addHeader("Accept-Language", language);
            final File file = new File(this.this$0.activity.getFilesDir(), filename);
                // The handler writes the response body into file, named after the URL's last
                // segment.
                client.get(val$record.getValueEn(), new VideoDownloadHandler(this, file, filename));
        } else {
            final String tip = "未备份" + this.val$addWord + ", 请确保导入" + this.val$addWord + "的设备已经备份完成!";
            Toast.makeText(this.this$0.activity, tip, Toast.LENGTH_SHORT).show();
            Log.d("photobrowser", "video is null");
        }
    }
}
