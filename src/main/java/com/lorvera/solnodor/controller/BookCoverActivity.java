/*
 * Lets the user view and replace a book's cover photo. onCreate reads image_url and title from the
 * intent and shows the cover through Glide, and a tap on the cover opens MediaPicker under request
 * code 100. onActivityResult hands each chosen Uri to uploadCover, which puts the file to OSS and,
 * on success, rebuilds coverUrl from the object key. coverUrl is the shared state: it comes from
 * the intent, an upload, or the default-cover action, and both ways out return it as the
 * "image_url" extra with RESULT_OK.
 */
package com.lorvera.solnodor.controller;

import util.FileUtils;

import picker.MediaPicker;
import picker.MimeType;

import listener.OnCheckedListener;
import listener.OnSelectedListener;

import app.data.AccountManager;
import app.data.DataSyncManager;
import app.data.GlideImageLoader;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.lorvera.solnodor.App;
import com.lorvera.solnodor.R;
import com.lorvera.solnodor.helper.ApiHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;

public class BookCoverActivity extends AppCompatActivity {

    @BindView(R.id.cover)
    ImageView imageView;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.titleLabel)
    TextView titleLabel;
    @BindView(R.id.authorLabel)
    TextView authorLabel;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Current cover address: it starts from the image_url extra, is replaced after a successful
     * upload, is set to null by the default-cover action, and is handed back to the caller on
     * exit.
     */
    String coverUrl;
    String title;
    String author;

    /**
     * Starts an asynchronous upload and returns at once; the completion callbacks post their view
     * changes to the main looper, so those changes run on the main thread whatever thread the SDK
     * calls them on.
     */
    private void uploadCover(Uri uri) {

        // The object key is "cover_" followed by the name ApiHelper.buildObjectName builds from
        // the current user id.
        String objectKey = "cover_" + ApiHelper.buildObjectName(AccountManager.getInstance().getUserId());
        // PutObjectRequest here takes a local file path, so the picked content Uri is converted to
        // one first.
        String localPath = FileUtils.getPath(App.getInstance().getApplicationContext(), uri);

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("lorvera", objectKey, localPath);
        // Shown before the upload starts and hidden again in onSuccess or onFailure.
        progressBar.setVisibility(View.VISIBLE);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // The float division keeps fractions before scaling to a percentage; for example,
                // 512 of 2048 bytes gives 0.25 * 100 = 25.
                progressBar.setProgress((int)((float)currentSize/totalSize*100));
            }
        });

        DataSyncManager.getInstance().getOssClient().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The public address is a fixed host prefix plus the object key, so a key
                        // "cover_X" yields that prefix followed by "cover_X".
                        coverUrl = "http://image.babybook.example/" + request.getObjectKey();
                        Glide.with(BookCoverActivity.this)
                                .load(coverUrl).placeholder(R.drawable.image_placeholder).centerCrop()
                                .into(imageView);
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The toast and the progress-bar reset run on the main thread, while the
                        // exception details below are logged on whichever thread delivered the
                        // failure.
                        Toast.makeText(BookCoverActivity.this, "备份封面照片失败", Toast.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                });
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is processed, so a cancelled picker leaves coverUrl and the shown image
        // unchanged.
        if (resultCode == RESULT_OK) {
            Log.d("Matisse", "Uris: " + MediaPicker.obtainResult(data));

            List<Uri> uriList = MediaPicker.obtainResult(data);

            // Each returned Uri is uploaded only under request code 100, the code the picker in
            // onCreate uses; the picker is configured with maxSelectable(1).
            for (Uri uri: uriList) {

                if (requestCode == 100) {
                    uploadCover(uri);
                }

            }

        }
    }

    /**
     * The image_url extra is added only when coverUrl is non-null; the customize screen answers a
     * missing extra with a "no cover" toast and keeps its stored cover. setResult must come before
     * super.onBackPressed, which finishes the activity and delivers the result.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, BookCustomizeActivity.class);
        if (coverUrl != null) {
            intent.putExtra("image_url", coverUrl);
        }
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * The left button returns the same result as onBackPressed and then finishes; the right button
     * asks for confirmation before resetting the cover.
     */
    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookCoverActivity.this, BookCustomizeActivity.class);
                if (coverUrl != null) {
                    intent.putExtra("image_url", coverUrl);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mTopBar.addRightTextButton("缺省封面", R.id.topbar_right_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new QMUIDialog.MessageDialogBuilder(BookCoverActivity.this)
                        .setTitle("恢复到缺省封面")
                        .setMessage("恢复缺省封面照片后，请重新取样本PDF")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("恢复", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // With coverUrl null, Glide gets no address for this view, and
                                // leaving afterwards returns no image_url extra.
                                coverUrl = null;
                                Glide.with(BookCoverActivity.this)
                                        .load(coverUrl).placeholder(R.drawable.image_placeholder).centerCrop()
                                        .into(imageView);
                                dialog.dismiss();
                            }
                        })
                        .create(R.style.QMUI_Dialog).show();
            }
        });
        mTopBar.setTitle("设置封面照片");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_customize_cover);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary),  0);

        // ButterKnife.bind has to run after setContentView and before initTopBar, because
        // initTopBar uses mTopBar.
        ButterKnife.bind(this);
        initTopBar();

        // Any of these extras may be absent; a null coverUrl leaves only the placeholder, and the
        // title label is updated only when a title was passed.
        coverUrl = getIntent().getStringExtra("image_url");
        title = getIntent().getStringExtra("title");
        author = getIntent().getStringExtra("author");
        Glide.with(this)
                .load(coverUrl).placeholder(R.drawable.image_placeholder).centerCrop()
                .into(imageView);

        if (title != null) {
            titleLabel.setText(title);
        }

        // The author line is taken from AccountManager's user name.
        authorLabel.setText("作者：" + AccountManager.getInstance().getUserName());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Configures the picker for images only, with camera capture allowed and one
                // selectable item; the selection comes back through onActivityResult under request
                // code 100, and the two listeners only log.
                MediaPicker.from(BookCoverActivity.this)
                        .choose(MimeType.ofImage(), true)
                        .countable(true)
                        .maxSelectable(1)
                        .capture(true)
                        .spanCount(4)
                        .gridExpectedSize(1)
                        .imageEngine(new GlideImageLoader())
                        .setOnSelectedListener(new OnSelectedListener() {
                            @Override
                            public void onSelected(List uriList, List pathList) {
                                Log.e("onSelected", "onSelected: pathList=" + pathList);
                            }
                        })
                        .originalEnable(false)
                        .setOnCheckedListener(new OnCheckedListener() {
                            @Override
                            public void onCheck(boolean isChecked) {
                                Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                            }
                        })
                        .theme(R.style.Matisse_Zhihu)
                        .forResult(100);
            }
        });

    }
}
