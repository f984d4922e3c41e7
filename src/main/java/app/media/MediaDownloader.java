/*
 * Fetches a URL with the OkHttp client taken from clientHolder. It passes the response body
 * stream, together with an output stream on a new cache-directory file, to r5.a_2.z and then
 * returns that File. As with the other coroutine bodies in this package, create copies the
 * captured url, clientHolder, isVideo and Context into a fresh instance, and invoke runs
 * invokeSuspend on it. The request runs synchronously inside invokeSuspend, so the coroutine's
 * thread blocks until the response arrives. A non-success status or any Exception yields null
 * instead of a File.
 */
package app.media;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp 写入磁盘
 */
public final class MediaDownloader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;
    public final HttpClientHolder clientHolder;
    public final boolean isVideo;
    public final Context context;

    public MediaDownloader(String url, HttpClientHolder clientHolder, boolean isVideo, Context context, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.clientHolder = clientHolder;
        this.isVideo = isVideo;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MediaDownloader(url, clientHolder, isVideo, context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MediaDownloader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            Request request = new Request.Builder().url(url).build();
            // Call.execute is synchronous, and network failures surface as IOException, which the
            // catch at the end handles.
            Response response = clientHolder.getOkHttpClient().newCall(request).execute();
            // isSuccessful covers status codes 200 to 299. Any other code is logged, the response
            // is closed and null is returned before any file is created.
            if (!response.isSuccessful()) {
                Log.e("MediaUtils", "Download failed: " + response.code());
                response.close();
                return null;
            }
            String extension = isVideo ? "mp4" : "jpg";
            // Same naming scheme as the URI copy but with the temp_media_ prefix, e.g.
            // temp_media_<millis>.mp4 for a video.
            File file = new File(context.getCacheDir(), "temp_media_" + System.currentTimeMillis() + "." + extension);
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                InputStream inputStreamByteStream = responseBody.byteStream();
                if (inputStreamByteStream != null) {
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            // The long returned by r5.a_2.z is boxed and not used.
                            Boxing.boxLong(r5.a_2.z(inputStreamByteStream, fileOutputStream, 8192));
                        } catch (Throwable copyError) {
                            try {
                                throw copyError;
                            } catch (Throwable rethrown) {
                                // If that call throws, the output stream is closed with the error
                                // attached, and the error is rethrown.
                                kotlin.io.CloseableKt.closeFinally(fileOutputStream, copyError);
                                throw rethrown;
                            }
                        }
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
                    } catch (Throwable writeError) {
                        try {
                            throw writeError;
                        } catch (Throwable rethrown) {
                            // Any failure in the write block also closes the body stream before
                            // propagating to the Exception handler, which returns null.
                            kotlin.io.CloseableKt.closeFinally(inputStreamByteStream, writeError);
                            throw rethrown;
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(inputStreamByteStream, null);
                }
            }
            // Closing the response releases its connection; this runs only after both streams have
            // been closed.
            response.close();
            return file;
        } catch (Exception e) {
            Log.e("MediaUtils", "Failed to download media file", e);
            return null;
        }
    }
}
