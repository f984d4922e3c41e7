// Stand-in for K4LVideoTrimmer (life.knowledge4.videotrimmer, in the old app's own variant that also
// reports the video's length and date), which no registry here serves: shows the video with 取消 / 保存;
// 保存 cuts its first max-duration seconds (all of it when shorter) into an MP4 in the destination folder
// and hands that file's Uri to the trim listener (its error message on failure); 取消 calls cancelAction.
// r() releases the video.
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import java.io.File;
import java.nio.ByteBuffer;
import life.knowledge4.videotrimmer.a.a;
import life.knowledge4.videotrimmer.a.d_2;

/**
 * Plays the given video in a full-size VideoView under a bottom bar that shows its length in
 * seconds and has two buttons. Saving copies every track's samples, without re-encoding, from the
 * first sample up to the max duration into a new MP4 on a background thread; when the max duration
 * is not positive or the video is shorter, it copies the whole video. The library's trimmer lets
 * the user drag a start and an end on a range seek bar over a thumbnail timeline, but this stub
 * offers no range choice and always cuts from the start.
 */
public class K4LVideoTrimmer extends FrameLayout {
    private final VideoView video;
    private final TextView info;
    private d_2 trimListener;
    private a videoListener;
    private Uri uri;
    private String destination;
    private int maxDuration;
    private int mTimeVideo;
    private String dateTaken;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        info = new TextView(context);
        Button cancel = new Button(context), save = new Button(context);
        cancel.setText("取消");
        save.setText("保存");
        bar.addView(info, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(cancel);
        bar.addView(save);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        cancel.setOnClickListener(v -> { if (trimListener != null) trimListener.i(); });
        save.setOnClickListener(v -> trim());
    }

    /** The longest cut, in seconds. */
    public void setMaxDuration(int seconds) { maxDuration = seconds; }

    public void setOnTrimVideoListener(d_2 l) { trimListener = l; }

    public void setOnK4LVideoListener(a l) { videoListener = l; }

    public void setDestinationPath(String path) { destination = path; }

    public void setVideoInformationVisibility(boolean visible) { info.setVisibility(visible ? VISIBLE : GONE); }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(getContext(), uri);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mTimeVideo = d == null ? 0 : Integer.parseInt(d);
            dateTaken = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);
            r.release();
        } catch (Exception e) {
            mTimeVideo = 0;
        }
        info.setText(mTimeVideo / 1000 + "s");
        video.setVideoURI(uri);
        video.setOnPreparedListener(mp -> { if (videoListener != null) videoListener.f(); });
    }

    /** The video's length in milliseconds. */
    public int getmTimeVideo() { return mTimeVideo; }

    /** The date the video's metadata gives for its recording, or null. */
    public String getDate_taken() { return dateTaken; }

    public void r() { video.stopPlayback(); }

    private void trim() {
        if (trimListener != null) trimListener.g();
        final long endUs = (maxDuration > 0 ? Math.min(mTimeVideo, maxDuration * 1000L) : mTimeVideo) * 1000L;
        new Thread(() -> {
            File out = new File(destination, "trimmed_" + System.currentTimeMillis() + ".mp4");
            try {
                out.getParentFile().mkdirs();
                MediaExtractor ex = new MediaExtractor();
                ex.setDataSource(getContext(), uri, null);
                MediaMuxer mux = new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                int[] tracks = new int[ex.getTrackCount()];
                for (int t = 0; t < tracks.length; t++) {
                    ex.selectTrack(t);
                    tracks[t] = mux.addTrack(ex.getTrackFormat(t));
                }
                mux.start();
                ByteBuffer buf = ByteBuffer.allocate(1 << 20);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                int size;
                while ((size = ex.readSampleData(buf, 0)) >= 0 && ex.getSampleTime() <= endUs) {
                    info.set(0, size, ex.getSampleTime(), (ex.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                    mux.writeSampleData(tracks[ex.getSampleTrackIndex()], buf, info);
                    ex.advance();
                }
                mux.stop();
                mux.release();
                ex.release();
                if (trimListener != null) trimListener.A(Uri.fromFile(out));
            } catch (Exception e) {
                if (trimListener != null) trimListener.B(String.valueOf(e.getMessage()));
            }
        }).start();
    }
}
