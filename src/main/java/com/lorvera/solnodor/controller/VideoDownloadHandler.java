/*
 * Receives the download started by PlayButtonClickListener and writes the response body into the
 * File given to the superclass. On success it stores the filename on the record, calls
 * removeLocalRecord, shows a toast and plays the video in the original page; on failure it only
 * shows a toast.
 */
package com.lorvera.solnodor.controller;

import android.widget.Toast;

import app.data.RecordManager;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;

class VideoDownloadHandler extends FileAsyncHttpResponseHandler
{
    final PlayButtonClickListener this$0;
    final String val$filename;

    VideoDownloadHandler(final PlayButtonClickListener this$0, final File file, final String val$filename) {
        super(file);
        this.this$0 = this$0;
        this.val$filename = val$filename;
    }

    public void onFailure(final int n, final Header[] array, final Throwable t, final File file) {
        Toast.makeText(this$0.this$0.activity, this$0.val$addWord + "下载失败", Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(final int n, final Header[] array, final File file) {
        // Only the bare filename is stored, not the full path under the files directory.
        this$0.val$record.setVideoPath(val$filename);
        RecordManager.getInstance().removeLocalRecord(this$0.val$record);
        Toast.makeText(this$0.this$0.activity, this$0.val$addWord + "下载完成", Toast.LENGTH_SHORT).show();
        this$0.this$0.playVideo(this$0.val$container, this$0.val$record);
    }
}
