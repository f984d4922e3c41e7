/*
 * Receives the file fetched by PlayClickListener. On success it stores the file name on the
 * record, saves the record through the shared RecordRepository, shows a toast and starts playback.
 * On failure it only shows a toast and leaves the record unchanged.
 */
package com.lorvera.solnodor.controller;

import android.widget.Toast;

import com.lorvera.solnodor.repository.RecordRepository;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;

class VideoDownloadCallback extends FileAsyncHttpResponseHandler {

    final PlayClickListener listener;
    final String fileName;

    VideoDownloadCallback(PlayClickListener listener, File targetFile, String fileName) {
        super(targetFile);
        this.listener = listener;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, File file) {
        Toast.makeText(listener.adapter.activity, listener.typeName + "下载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, File file) {
        // Only the bare name is stored; the file itself sits in the activity's files directory.
        listener.record.setVideoPath(fileName);
        RecordRepository repository = RecordRepository.getInstance();
        repository.update(listener.record);
        Toast.makeText(listener.adapter.activity, listener.typeName + "下载完成", Toast.LENGTH_SHORT).show();
        // This runs after the update, so playback gets the record that already carries the new
        // path.
        listener.adapter.playVideo(listener.view, listener.record);
    }
}
