/*
 * Publishes a local file into the shared MediaStore video or image collection and reports the
 * outcome as a Boolean. create copies the file, Context and isVideo flag into a new instance, and
 * invoke returns whatever invokeSuspend returns. invokeSuspend first inserts a row describing the
 * file. It then opens an output stream on the returned Uri and passes it, together with a
 * FileInputStream on the file, to r5.a_2.z. true means every step finished. A null insert gives
 * false with nothing to undo, and after any Exception the inserted row, if there is one, is
 * deleted before false is returned.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveToMediaStore extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File file;
    public final Context context;
    public final boolean isVideo;

    public SaveToMediaStore(File file, Context context, boolean isVideo,Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.context = context;
        this.isVideo = isVideo;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveToMediaStore(file, context, isVideo, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveToMediaStore) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Declared outside the try so that the catch block can delete the row that insert created.
        Uri uriInsert = null;
        try {
            file.getName();
            file.length();
            ContentResolver contentResolver = context.getContentResolver();
            // isVideo picks the target collection here and also the MIME type and folder below, so
            // the three always agree.
            Uri uri = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            ContentValues contentValues = new ContentValues();

            // These keys are the MediaStore display-name, MIME-type and relative-path columns. The
            // relative path places the entry in a subfolder of Movies for video and of Pictures
            // otherwise.
            contentValues.put("_display_name", file.getName());
            contentValues.put("mime_type", isVideo ? "video/mp4" : "image/jpeg");
            contentValues.put("relative_path", isVideo ? "Movies/SolnoDor" : "Pictures/SolnoDor");
            uriInsert = contentResolver.insert(uri, contentValues);
            // A null row Uri means the provider created no entry, so false is returned directly
            // without the catch cleanup.
            if (uriInsert == null) {
                return false;
            }
            OutputStream outputStream = contentResolver.openOutputStream(uriInsert);
            // If no output stream opens, the inserted row is removed below and false is returned.
            if (outputStream != null) {
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        // The long returned by r5.a_2.z is boxed and not used.
                        Boxing.boxLong(r5.a_2.z(fileInputStream, outputStream, 8192));
                    } catch (Throwable copyError) {
                        try {
                            throw copyError;
                        } catch (Throwable rethrown) {
                            // If that call throws, the file stream is closed with the error
                            // attached, and the error moves on to the enclosing block.
                            kotlin.io.CloseableKt.closeFinally(fileInputStream, copyError);
                            throw rethrown;
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(fileInputStream, null);
                } catch (Throwable writeError) {
                    try {
                        throw writeError;
                    } catch (Throwable rethrown) {
                        // A failure while writing also closes the MediaStore output stream before
                        // reaching the catch, which then deletes the row.
                        kotlin.io.CloseableKt.closeFinally(outputStream, writeError);
                        throw rethrown;
                    }
                }
                kotlin.io.CloseableKt.closeFinally(outputStream, null);
            } else {
                throw new java.io.FileNotFoundException("No output stream for " + uriInsert);
            }
            file.getName();
            uriInsert.toString();
            return true;
        } catch (Exception e) {
            Log.e("MediaUtils", "Failed to save to MediaStore", e);
            if (uriInsert != null) {
                try {
                    // Deleting by the exact Uri targets only the entry this call inserted; a
                    // failure here is logged, and the method still returns false.
                    context.getContentResolver().delete(uriInsert, null, null);
                } catch (Exception deleteError) {
                    Log.e("MediaUtils", "Failed to remove MediaStore entry", deleteError);
                }
            }
            return false;
        }
    }
}
