/*
 * Adapts many single-method callback interfaces from Media3, OkHttp, ObjectBox and AndroidX onto
 * one class. Each method casts the held target to the type it needs and forwards to it, so calling
 * a method with the wrong kind of target throws ClassCastException at the cast. The kind value is
 * read only in invoke (3 or other) and accept (8 or other). No state is held besides the two
 * constructor values.
 */
package app.mediaviewer

import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.platform.LocalView
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingSeiMessageQueue
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.ts.SeiReader
import androidx.media3.ui.PlayerView
import com.alipay.sdk.app.H5PayActivity
import com.lorvera.solnodor.ui.MainActivity
import io.objectbox.BoxStoreBuilder
import io.objectbox.Factory
import java.io.File
import java.io.FileNotFoundException
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.asFactory
import V.*
import m3.*
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.common.collect.ImmutableList
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

class CallbackHost(
    val kind: Int,
    val target: Any,
) : PlayerView.ControllerVisibilityListener, EventListener.Factory, ListenerSet.Event<Any>,
      DefaultTrackSelector.TrackInfo.Factory<Nothing>, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
      BinarySearchSeeker.SeekTimestampConverter, Consumer<Any>, ReorderingSeiMessageQueue.SeiConsumer, ActivityResultCallback<Any?>,
      Factory<Any>, OnApplyWindowInsetsListener, SplashScreen.KeepOnScreenCondition {
    /**
     * Kind 12 is neither 3 nor 8, so invoke and accept take their else branches for objects built
     * this way.
     */
    constructor(observer: Function2<*, *, *>) : this(kind = 12, target = observer)

    override fun onVisibilityChanged(visibility: Int) {
        // The target must be a (Boolean) -> Unit. Only VISIBLE gives true, so INVISIBLE and GONE
        // both pass false.
        val cb = target as (Boolean) -> Unit
        if (visibility == View.VISIBLE) cb(true) else cb(false)
    }

    @Throws(FileNotFoundException::class)
    override fun provide(): Any {
        return BoxStoreBuilder.a(target as File)
    }

    /**
     * Pads the target View by the system window insets at top and bottom, with zero left and right
     * padding. A top of 24 and a bottom of 48 give setPadding(0, 24, 0, 48). The insets are
     * returned unchanged, so they are not consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        H5PayActivity.j
        val top = insets.systemWindowInsetTop
        val bottom = insets.systemWindowInsets.bottom
        (target as View).setPadding(0, top, 0, bottom)
        return insets
    }

    /**
     * The result is passed to the value held by the target, called as a one-argument function; its
     * return value is dropped.
     */
    override fun onActivityResult(o: Any?) {
        val s = target as V.b0_2
        (s.value as (Any?) -> Any?)(o)
    }

    /**
     * Converts a time in microseconds into a FLAC sample number, the unit the binary search seeks
     * in.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    /**
     * With kind 3 the target is passed as a MediaSource; with any other kind it is passed as a
     * PreloadException. In both cases the listener must be a BasePreloadManager.Listener.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            3 -> BasePreloadManager.a(target as MediaSource, listener as BasePreloadManager.Listener)
            else -> BasePreloadManager.e(target as PreloadException, listener as BasePreloadManager.Listener)
        }
    }

    /**
     * Forwards each SEI payload, with its presentation time, to the held SeiReader.
     */
    override fun consume(presentationTimeUs: Long, seiBuffer: ParsableByteArray) {
        SeiReader.a(target as SeiReader, presentationTimeUs, seiBuffer)
    }

    /**
     * The target must be DefaultTrackSelector.Parameters. The list returned is cast unchecked to
     * List<Nothing>.
     */
    override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupports: IntArray): List<Nothing> {
        return DefaultTrackSelector.a(
            target as DefaultTrackSelector.Parameters,
            rendererIndex,
            trackGroup,
            formatSupports,
        ) as List<Nothing>
    }

    override fun accept(o: Any) {
        // Kind 8 needs a SubtitleExtractor target and every other kind an ImmutableList.Builder. Both need a
        // CuesWithTiming argument.
        when (kind) {
            8 -> SubtitleExtractor.a(target as SubtitleExtractor, o as CuesWithTiming)
            else -> (target as ImmutableList.Builder<Any>).add(o as CuesWithTiming)
        }
    }

    /**
     * asFactory wraps the held listener, so every Call gets that same EventListener instance.
     */
    override fun create(call: Call): EventListener {
        return (target as EventListener).asFactory().create(call)
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        // The target must be a RandomTrackSelection.Factory.
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    /** Takes the held observer out of the shared observer list. */
    fun registerListener() {
        val observer = target
        // The lock makes reading and replacing f0.m_2.g one step. Without it, two callers could
        // read the same old value and one update would be lost.
        synchronized(f0.m_2.b) {
            f0.m_2.g = c5.p_2.N0(f0.m_2.g, observer)
        }
    }

    /**
     * Gets the View through LocalView from the target node and performs haptic feedback, picking
     * the constant by SDK level.
     */
    fun performHaptic() {
        (F0.f_2.i(target as CompositionLocalConsumerModifierNode, LocalView) as View).performHapticFeedback(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 13 else 6,
        )
    }

    /**
     * The splash screen stays up while pendingFlag is false and is released once it becomes true.
     */
    override fun shouldKeepOnScreen(): Boolean {
        return !(target as MainActivity).pendingFlag
    }
}
