/*
 * Static wrappers that each make a single platform call: setters on TrackChangeEvent.Builder, plus
 * the MediaRecorder(Context) and ScrollCaptureTarget constructors. The setters drop the builder's
 * return value, so callers keep working on the same builder they passed in and call build on it
 * themselves. None of the wrappers checks its arguments; each value goes to the platform as given.
 */
package app.recorder;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.media.metrics.TrackChangeEvent;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public abstract class MediaBuilders {
    /**
     * Sets the height field of the track change event being built.
     */
    public static void setTrackHeight(TrackChangeEvent.Builder builder, int value) {
        builder.setHeight(value);
    }

    public static void setTrackCodecName(TrackChangeEvent.Builder builder, String value) {
        builder.setCodecName(value);
    }

    public static void setTrackChannelCount(TrackChangeEvent.Builder builder, int value) {
        builder.setChannelCount(value);
    }

    public static void setTrackSampleRate(TrackChangeEvent.Builder builder, int value) {
        builder.setAudioSampleRate(value);
    }

    /**
     * Each call returns a new recorder. The caller owns it and must release it when finished.
     */
    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }

    /**
     * Passes all four arguments straight to the platform constructor and returns the new target.
     */
    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point,
            ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    /**
     * The bitrate reaches the platform unchanged; no conversion happens here.
     */
    public static void setTrackBitrate(TrackChangeEvent.Builder builder, int value) {
        builder.setBitrate(value);
    }

    /**
     * Sets the container MIME type, which is separate from the sample MIME type set below.
     */
    public static void setTrackContainerMimeType(TrackChangeEvent.Builder builder, String value) {
        builder.setContainerMimeType(value);
    }

    public static void setTrackWidth(TrackChangeEvent.Builder builder, int value) {
        builder.setWidth(value);
    }

    public static void setTrackSampleMimeType(TrackChangeEvent.Builder builder, String value) {
        builder.setSampleMimeType(value);
    }
}
