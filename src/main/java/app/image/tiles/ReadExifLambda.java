/*
 * Suspend lambda that opens an ImageSource, takes an orientation value through B1.h_2 and maps it
 * to one of four PlaybackHolder constants, which it returns wrapped in ExifMetadata. The wrapper
 * built around the opened source is closed on every path through the try. An unsupported value
 * ends in IllegalStateException.
 */
package app.image.tiles;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.image.source.ImageSource;

public final class ReadExifLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageSource $source;
    public final Context $context;

    public ReadExifLambda(ImageSource imagesource, Context context, Continuation continuation) {
        super(2, continuation);
        this.$source = imagesource;
        this.$context = context;
    }

    // Create suspend lambda with bound fields
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadExifLambda(this.$source, this.$context, continuation);
    }

    // Compiler dispatch
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadExifLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Actual body: reads the image orientation from its EXIF data
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ImageSource imagesource = this.$source;
        Context context = this.$context;
        L5.G_2 rawSource = imagesource.open(context);
        // From here on only wrapper is closed. rawSource is passed into it and is not closed
        // directly in this method.
        L5.j_2 wrapper = new L5.j_2(rawSource, 1);
        ExifMetadata exifmetadata;
        try {
            // try-with-resources emulation
            B1.h_2 exif = new B1.h_2(new DownloadToFileTask(wrapper, 0));

            int orientation = exif.l();
            PlaybackHolder playbackholder;

            // Only the exact values 0, 90, 180 and 270 are accepted. For example, 90 yields
            // PlaybackHolder.Orientation90.
            switch (orientation) {
                case 0:
                    playbackholder = PlaybackHolder.None;
                    break;
                case 90:
                    playbackholder = PlaybackHolder.Orientation90;
                    break;
                case 180:
                    playbackholder = PlaybackHolder.Orientation180;
                    break;
                case 270:
                    playbackholder = PlaybackHolder.Orientation270;
                    break;
                default:
                    // A value such as 45 throws. The message comes from a second exif.l() call,
                    // not from the local the switch used, and it ends with a degree sign.
                    String msg = "Invalid image orientation at " +
                            exif.l() + "\u00b0";
                    throw new IllegalStateException(msg.toString());
            }

            // Save as ExifMetadata
            exifmetadata = new ExifMetadata(playbackholder);

        } catch (Throwable throwable) {
            // Rethrowing with closeFinally in finally closes wrapper. If closing also fails, the
            // original throwable, including the orientation error, is still the one that
            // propagates.
            try {
                throw throwable;
            } finally {
                kotlin.io.CloseableKt.closeFinally(wrapper, throwable);
            }
        }

        // Normal path: closeFinally gets no cause, so an exception from close propagates instead
        // of the metadata being returned.
        kotlin.io.CloseableKt.closeFinally(wrapper, null);
        return exifmetadata;
    }
}
