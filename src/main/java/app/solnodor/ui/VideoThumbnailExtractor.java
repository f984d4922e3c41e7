/*
 * Coroutine body that takes a frame near the start of a video and saves it as a JPEG in the app
 * cache, returning the file or null. create copies the captured view model and URI into a fresh
 * instance, invoke runs that instance's invokeSuspend, and the work itself has no suspension
 * points.
 */
package app.solnodor.ui;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.chart.ui.PageScreenKt;

import kotlin.Unit;

import kotlin.io.CloseableKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class VideoThumbnailExtractor extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super File>, Object> {
    public final PhotoImportViewModel host;
    public final Uri videoUri;

    public VideoThumbnailExtractor(PhotoImportViewModel viewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.host = viewModel;
        this.videoUri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new VideoThumbnailExtractor(this.host, this.videoUri, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope _this_launch, Continuation<? super File> c$iv) {
        return ((VideoThumbnailExtractor)create(_this_launch, c$iv)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value$iv) {
        PhotoImportViewModel host = this.host;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is passed to PageScreenKt.throwFailure before any work starts.
        PageScreenKt.throwFailure(value$iv);

        File result;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap bitmap;
            try {
                retriever.setDataSource(host.context, this.videoUri);

                // Option 2 is MediaMetadataRetriever.OPTION_CLOSEST_SYNC, so the frame is the sync
                // frame closest to time 0.
                bitmap = retriever.getFrameAtTime(0L, 2);
            } finally {
                // Releasing in finally frees the retriever even when setDataSource or frame
                // extraction throws.
                retriever.release();
            }
            if (bitmap == null) {
                return null;
            }

            File cacheDir = new File(host.context.getCacheDir(), "thumbs");
            // If the directory already exists, mkdirs does nothing. If it cannot be made, opening
            // the stream throws and the outer catch returns null.
            cacheDir.mkdirs();

            String fileName = "thumb_" + System.currentTimeMillis() + ".jpg";
            File thumbFile = new File(cacheDir, fileName);

            FileOutputStream outStream = new FileOutputStream(thumbFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
            } catch (Throwable cause) {
                try {
                    throw cause;
                } catch (Throwable error$iv) {
                    // Passing the cause to closeFinally keeps the compression failure as the
                    // thrown error even if closing also fails.
                    CloseableKt.closeFinally(outStream, cause);
                    throw error$iv;
                }
            }
            CloseableKt.closeFinally(outStream, null);
            result = thumbFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }
}
