/*
 * Coroutine body that copies a bundled QR code drawable into the shared image collection as a PNG
 * and reports success as a Boolean. It decodes the resource, inserts a MediaStore row with a
 * timestamped name in a Pictures subfolder, then writes the bitmap to the row's output stream and
 * closes it. On an exception the inserted row is deleted and false is returned. There are no
 * suspension points, so invokeSuspend never returns COROUTINE_SUSPENDED.
 */
package app.audio.media;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.lorvera.solnodor.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import java.io.OutputStream;

public final class SaveQrCodeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final Context context;

    public SaveQrCodeCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveQrCodeCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        // Builds a fresh instance and runs its body directly with Unit as the resume value.
        return ((SaveQrCodeCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.context;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        Uri uriInsert = null;
        try {
            Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.wechat_qr_code);
            // The current time in milliseconds keeps the names of repeated saves apart.
            String string = "宝宝成长记_微信服务号_" + System.currentTimeMillis() + ".png";
            ContentValues contentValues = new ContentValues();
            // These keys are the MediaStore display name, MIME type and relative path columns;
            // relative_path places the file in a subfolder of Pictures.
            contentValues.put("_display_name", string);
            contentValues.put("mime_type", "image/png");
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/宝宝成长记");
            uriInsert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null Uri from insert skips opening a stream and takes the false branch below.
            OutputStream outputStreamOpenOutputStream = uriInsert != null ? context.getContentResolver().openOutputStream(uriInsert) : null;
            if (outputStreamOpenOutputStream != null) {
                try {
                    // PNG is lossless, so the quality of 100 is ignored. If decodeResource
                    // returned null, this call throws NullPointerException, which is rethrown
                    // after closing and then handled by the outer catch.
                    bitmapDecodeResource.compress(Bitmap.CompressFormat.PNG, 100, outputStreamOpenOutputStream);
                } catch (Throwable th) {
                    // Close the stream, keeping a failing close as suppressed, then rethrow.
                    CloseableKt.closeFinally(outputStreamOpenOutputStream, th);
                    throw th;
                }
                // With no cause, closeFinally just closes the stream.
                CloseableKt.closeFinally(outputStreamOpenOutputStream, null);
            } else {
                Log.e("WeChatQr", "Save QR code failed: no output stream");
                return false;
            }
            return true;
        } catch (Exception e) {
            Log.e("WeChatQr", "Save QR code failed", e);
            // A row whose image was not written is taken out of the gallery again.
            if (uriInsert != null) {
                context.getContentResolver().delete(uriInsert, null, null);
            }
            return false;
        }
    }
}
