/*
 * Runs as a coroutine body that takes the content behind a URI string and hands it to a fresh file
 * in the app cache directory. The constructor captures the URI string, the isVideo flag and the
 * Context. For each run, create builds a new instance with the same captured values, and invoke
 * chains create with invokeSuspend. invokeSuspend opens the URI through the ContentResolver and
 * passes that input stream, plus an output stream on the new file, to r5.a_2.z. It then closes
 * both streams and returns the File, and any Exception is logged and turns the result into null.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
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

public final class CopyUriToTempFile extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String uriString;
    public final boolean isVideo;
    public final Context context;

    public CopyUriToTempFile(String uriString, boolean isVideo, Context context, Continuation continuation) {
        super(2, continuation);
        this.uriString = uriString;
        this.isVideo = isVideo;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CopyUriToTempFile(uriString, isVideo, context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast to CoroutineScope only to satisfy create; its value is not
        // kept.
        return ((CopyUriToTempFile) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any file work starts.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            Uri uriParse = Uri.parse(uriString);
            String extension = isVideo ? "mp4" : "jpg";
            // The name joins the current time in milliseconds with an extension chosen by isVideo,
            // e.g. temp_content_<millis>.mp4 for a video and temp_content_<millis>.jpg otherwise.
            File file = new File(context.getCacheDir(), "temp_content_" + System.currentTimeMillis() + "." + extension);
            InputStream inputStreamOpenInputStream = context.getContentResolver().openInputStream(uriParse);
            if (inputStreamOpenInputStream != null) {
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        // The long returned by r5.a_2.z is boxed and not used.
                        Boxing.boxLong(r5.a_2.z(inputStreamOpenInputStream, fileOutputStream, 8192));
                    } catch (Throwable copyError) {
                        try {
                            throw copyError;
                        } catch (Throwable rethrown) {
                            // If that call throws, closeFinally closes the output stream with the
                            // error attached, and the same error is rethrown to the enclosing
                            // block.
                            kotlin.io.CloseableKt.closeFinally(fileOutputStream, copyError);
                            throw rethrown;
                        }
                    }
                    // On the normal path the output stream is closed first, then the input stream,
                    // both with no pending error.
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
                } catch (Throwable writeError) {
                    try {
                        throw writeError;
                    } catch (Throwable rethrown) {
                        // A failure anywhere in the write block also closes the input stream, then
                        // propagates to the Exception handler below; an Error is not caught there
                        // and leaves invokeSuspend.
                        kotlin.io.CloseableKt.closeFinally(inputStreamOpenInputStream, writeError);
                        throw rethrown;
                    }
                }
                kotlin.io.CloseableKt.closeFinally(inputStreamOpenInputStream, null);
            }
            file.getAbsolutePath();
            file.length();
            return file;
        } catch (Exception e) {
            Log.e("MediaUtils", "Failed to copy content URI to temp file", e);
            return null;
        }
    }
}
