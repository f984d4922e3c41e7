/*
 * Handles a tap on a record's play control in three ways: if the record already has a video URI it
 * plays at once; otherwise, if the record's English value holds a URL, it downloads that file with
 * an asynchronous GET; if neither is set, it shows a toast and logs. VideoDownloadCallback
 * finishes the download path and reads this listener's fields.
 */
package com.lorvera.solnodor.controller;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lorvera.solnodor.model.Record;

import com.loopj.android.http.AsyncHttpClient;

import java.io.File;
import java.util.Locale;

class PlayClickListener implements View.OnClickListener {


    /**
     * These fields are package-visible so that VideoDownloadCallback can reach the activity, the
     * record, the view and the type name.
     */
    final PhotoPageAdapter adapter;
    final Record record;
    final View view;
    final String typeName;

    PlayClickListener(PhotoPageAdapter adapter, Record record, View view, String typeName) {
        this.adapter = adapter;
        this.record = record;
        this.view = view;
        this.typeName = typeName;
    }

    @Override
    public void onClick(View view) {
        if (record.getVideoUri() != null) {
            // Playback uses the view given to the constructor, not the clicked view passed in.
            adapter.playVideo(this.view, record);
        } else if (record.getValueEn() != null) {
            Toast.makeText(adapter.activity, "开始下载" + typeName + ", 请稍候再播...", Toast.LENGTH_SHORT).show();
            String fileUrl = record.getValueEn();
            // The last path segment becomes the local name, e.g. "a/b/clip.mp4" gives "clip.mp4".
            String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
            AsyncHttpClient httpUtils = new AsyncHttpClient();
            httpUtils.addHeader("Accept-Language", Locale.getDefault().toString());
            // Downloads with the same last segment go to the same file in the activity's files
            // directory.
            File targetFile = new File(adapter.activity.getFilesDir(), fileName);
            httpUtils.get(record.getValueEn(),  new VideoDownloadCallback(this, targetFile, fileName));
        } else {
            Toast.makeText(adapter.activity, "未备份" + typeName+", 请确保导入" + typeName + "的设备已经备份完成!", Toast.LENGTH_SHORT).show();
            Log.d("photobrowser", "video is null");
        }
    }
}
