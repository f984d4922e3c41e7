/*
 * Lets the user trim a video whose path arrives in the launching intent, then hands the trimmed
 * file back to the caller. onCreate sets up a K4LVideoTrimmer view from app-wide settings and
 * registers this activity as both of its listeners. The trimmer's callbacks below then drive one
 * shared progress dialog and decide how the screen closes. onCreate must run before any callback,
 * because the callbacks use the dialog and trimmer fields it fills.
 */
package com.lorvera.solnodor.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.lorvera.solnodor.App;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.repository.AppDataManager;
import com.lorvera.solnodor.helper.ApiHelper;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;
import life.knowledge4.videotrimmer.a.a;

public class VideoTrimmerActivity extends androidx.appcompat.app.AppCompatActivity implements life.knowledge4.videotrimmer.a.d_2, a {

    private K4LVideoTrimmer trimmer;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_trimmer);
        com.jaeger.library.StatusBarUtil.setColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.old_status_bar), 0);
        Intent extraIntent = getIntent();
        String path = "";

        if (extraIntent != null) {
            // If there is no intent, the path stays as the empty string.
            path = extraIntent.getStringExtra("EXTRA_VIDEO_PATH");
        }

        progressDialog = new ProgressDialog(this);
        // Because the dialog is not cancelable, only a callback below that calls cancel() closes
        // it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(com.lorvera.solnodor.R.string.video_trimming));

        String id = ApiHelper.generateId(AppDataManager.getInstance().getSeed()) + ".mp4";

        trimmer = findViewById(com.lorvera.solnodor.R.id.timeLine);
        // The limits, listeners and video source are applied only if the layout contains the
        // trimmer view.
        if (trimmer != null) {
            trimmer.setMaxDuration(AppDataManager.getInstance().getMaxDuration());
            trimmer.setOnTrimVideoListener(this);
            trimmer.setOnK4LVideoListener(this);
            trimmer.setDestinationPath(App.getInstance().getDestinationPath());
            trimmer.setVideoURI(Uri.parse(path));
            trimmer.setVideoInformationVisibility(true);
        }
    }

    @Override
    public void g() {
        progressDialog.show();
    }

    @Override
    public void i() {
        // Calling finish() without setResult gives the caller RESULT_CANCELED.
        progressDialog.cancel();
        trimmer.r();
        finish();
    }

    @Override
    public void A(final Uri uri) {
        progressDialog.cancel();
        // Integer division drops the remainder, so 12500 becomes 12.
        int duration = trimmer.getmTimeVideo() / 1000;
        String date_taken = trimmer.getDate_taken();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(VideoTrimmerActivity.this, uri.getPath(), Toast.LENGTH_SHORT).show();
            }
        });
        // The caller reads the extras "uri", "duration" and "date_str" from this RESULT_OK intent.
        Intent intent = new Intent();
        intent.putExtra("uri",uri.getPath());
        intent.putExtra("duration",duration);
        intent.putExtra("date_str",date_taken);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void B(final String message) {
        progressDialog.cancel();
        // Unlike A, this callback does not finish the activity, so the screen stays open after the
        // message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(VideoTrimmerActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void f() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The toast shows fixed text, not any data about the video.
                Toast.makeText(VideoTrimmerActivity.this, "onVideoPrepared", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
