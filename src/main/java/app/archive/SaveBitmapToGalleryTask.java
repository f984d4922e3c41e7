/*
 * Coroutine body that saves a bitmap through MediaStore. Inserting the row must come first,
 * because the output stream is opened for the Uri that the insert returns. Failures at each step
 * end the task with null and print the stack trace. A failed write also deletes the row it
 * created.
 */
package app.archive;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import z0.FileNames;

/**
 * Writes the bitmap as a JPEG into Pictures/SolnoDor through MediaStore. Returns the new content
 * Uri, or null when the insert or the write fails.
 */
public final class SaveBitmapToGalleryTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final Context $context;

    public SaveBitmapToGalleryTask(Context context, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveBitmapToGalleryTask(this.$context, this.$bitmap, continuation);
    }

    @Override // p5.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapToGalleryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Uri insert;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The name joins the prefix, the current time in milliseconds and the .jpg extension.
        String f6 = FileNames.build("solnodor_story_", System.currentTimeMillis(), ".jpg");
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", f6);
            contentValues.put("mime_type", "image/jpeg");
            contentValues.put("relative_path", "Pictures/SolnoDor");
            // Any exception while building the values or inserting ends the task with null, before
            // any bytes are written.
            insert = this.$context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } catch (Exception e6) {
            e6.printStackTrace();
            return null;
        }
        // insert gives null when no row could be created, and returning it hands null to the
        // caller.
        if (insert == null) {
            return insert;
        }
        try {
            OutputStream openOutputStream = this.$context.getContentResolver().openOutputStream(insert);
            // With no stream nothing is written, so null is returned and the caller shows the failure.
            if (openOutputStream == null) {
                return null;
            }
            try {
                // Quality is 85 on the 0 to 100 JPEG scale.
                this.$bitmap.compress(Bitmap.CompressFormat.JPEG, 85, openOutputStream);
            } catch (Throwable th) {
                // On any Throwable, the stream is closed with the error attached and the error is
                // rethrown. An Exception then reaches the outer catch, which deletes the row.
                kotlin.io.CloseableKt.closeFinally(openOutputStream, th);
                throw th;
            }
            // Closing comes before the Uri is returned, so the written bytes are flushed to the
            // row first.
            kotlin.io.CloseableKt.closeFinally(openOutputStream, null);
            return insert;
        } catch (Exception e7) {
            e7.printStackTrace();
            // remove the half-written gallery entry
            if (insert != null) {
                kotlin.coroutines.jvm.internal.Boxing.boxInt(this.$context.getContentResolver().delete(insert, null, null));
            }
            return null;
        }
    }
}
