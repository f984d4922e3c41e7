/*
 * Packs several unrelated UI actions behind one zero-argument function, and the branch number
 * fixed by the chosen constructor decides which action invoke runs. The six generic fields are
 * reused by every branch with different types, so each constructor's field assignment must match
 * the casts in the matching invoke case; a mismatch only fails with a ClassCastException when
 * invoked. Branch 0 toggles microphone recording into a cache file and branch 1 cancels a
 * recording and deletes its file. Branch 2 settles a vertical drag offset, and any other branch
 * launches a story image load. Branch 1 debounces taps through AppHelper.lastTapTime, a timestamp
 * that other actions also read and write.
 */
package app.recorder

import app.mediaviewer.RecordViewModel
import app.mediaviewer.AnimateOffsetReset
import app.archive.StoryImageUriLoader
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import app.security.info.AppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * Private primary constructor: the public constructors fill these untyped holders, and branch
 * alone tells invoke how to cast them back.
 */
class AudioRecorderAction private constructor(
    val branch: Int,
    val isRecording: MutableState<*>,
    val onStarted: Any?,
    val recorderHolder: MutableState<*>,
    val filePathHolder: Any?,
    val context: Any?,
    val scope: Any?
) : Function0<Unit> {
    /**
     * Branch 0: amplitude is stored in onStarted and the second MutableIntState, named scope, is
     * stored in the scope field, which receives the counter's final value when recording stops.
     */
    constructor(
        context: Context,
        isRecording: MutableState<Boolean>,
        recorderHolder: MutableState<MediaRecorder?>,
        amplitude: MutableIntState,
        scope: MutableIntState,
        filePathHolder: MutableState<String?>
    ) : this(
        branch = 0,
        isRecording = isRecording,
        onStarted = amplitude,
        recorderHolder = recorderHolder,
        filePathHolder = filePathHolder,
        context = context,
        scope = scope
    )

    /**
     * Branch 1 shifts the fields: the Function0 goes into context, recorderHolder (an int state)
     * into onStarted, filePathHolder into recorderHolder (read as the seeking flag), scope into
     * filePathHolder (read as the recorder) and isReleased into scope (read as the file path).
     */
    constructor(
        context: kotlin.jvm.functions.Function0<Unit>,
        isRecording: MutableState<Boolean>,
        recorderHolder: MutableIntState,
        filePathHolder: MutableState<Any?>,
        scope: MutableState<Any?>,
        isReleased: MutableState<Any?>
    ) : this(
        branch = 1,
        isRecording = isRecording,
        onStarted = recorderHolder,
        recorderHolder = filePathHolder,
        filePathHolder = scope,
        context = context,
        scope = isReleased
    )

    /**
     * Stored with branch 3, which invoke handles in its else case: imageUriState, useGlassState
     * and isGlassApplying go into the three state fields, the coroutine scope into onStarted and
     * the GraphicsLayer into scope.
     */
    constructor(
        scope: CoroutineScope,
        painter: GraphicsLayer,
        context: Context,
        imageUriState: MutableState<Any?>,
        useGlassState: MutableState<Any?>,
        isGlassApplying: MutableState<Any?>
    ) : this(
        branch = 3,
        isRecording = imageUriState,
        onStarted = scope,
        recorderHolder = useGlassState,
        filePathHolder = isGlassApplying,
        context = context,
        scope = painter
    )

    /**
     * Branch 2: the Animatable is kept in context, stopRecording in onStarted, and the view model
     * in filePathHolder.
     */
    constructor(
        context: Animatable<*, *>,
        recordViewModel: RecordViewModel,
        stopRecording: (Long?) -> Unit,
        scope: CoroutineScope,
        isCancelled: MutableState<Boolean>,
        animating: MutableState<Boolean>
    ) : this(
        branch = 2,
        isRecording = isCancelled,
        onStarted = stopRecording,
        recorderHolder = animating,
        filePathHolder = recordViewModel,
        context = context,
        scope = scope
    )

    override fun invoke() {
        when (branch) {
            0 -> {
                val filePath = filePathHolder as MutableState<String?>
                val isRec = isRecording as MutableState<Boolean>
                val recorder = recorderHolder as MutableState<MediaRecorder?>
                val onStartedCb = onStarted as MutableIntState
                // The recording flag makes this a toggle: when it is true the recorder is stopped,
                // otherwise a new one is started.
                if (isRec.value) {
                    try {
                        recorder.value?.stop()
                    } catch (e: Exception) {
                        Log.e("AudioRecorder", "Stop recording failed", e)
                    } finally {
                        // Release runs in finally, so the native recorder is freed even when stop
                        // throws, for example when stop follows start too closely.
                        recorder.value?.release()
                    }
                    recorder.value = null
                    isRec.value = false
                    // The counter value is copied into the second MutableIntState when recording
                    // stops.
                    val amp = onStartedCb.intValue
                    (scope as MutableIntState).intValue = amp
                } else {
                    // The counter is reset before a start is attempted, so it reads 0 even if the
                    // start then fails.
                    onStartedCb.intValue = 0
                    val cacheDir = (context as Context).cacheDir
                    // The file lives in the app cache directory and is named from the current time
                    // in milliseconds.
                    val file = File(cacheDir, "audio_${System.currentTimeMillis()}.m4a")
                    var pendingRecorder: MediaRecorder? = null
                    try {
                        // On Android S and above the recorder comes from RecorderFactory.create
                        // with the context; older versions use the no-argument constructor, which
                        // is deprecated from S onward.
                        val recordObj = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            RecorderFactory.create(context)
                        } else {
                            MediaRecorder()
                        }
                        // Kept outside the try block so the catch can release a recorder that was
                        // created but failed during setup.
                        pendingRecorder = recordObj
                        // MediaRecorder requires this order: audio source, then output format,
                        // then encoder and its parameters, then output file, then prepare and
                        // start; calling them out of order throws IllegalStateException.
                        recordObj.setAudioSource(MediaRecorder.AudioSource.MIC)
                        recordObj.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        recordObj.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        // 128000 bits per second, that is 128 kbps AAC, sampled at 44100 Hz.
                        recordObj.setAudioEncodingBitRate(128000)
                        recordObj.setAudioSamplingRate(44100)
                        recordObj.setOutputFile(file.absolutePath)
                        recordObj.prepare()
                        recordObj.start()
                        // The holders are written only after start succeeds, so on any failure the
                        // recorder, the path and the recording flag keep their earlier values.
                        recorder.value = recordObj
                        filePath.value = file.absolutePath
                        isRec.value = true
                    } catch (e: Exception) {
                        Log.e("AudioRecorder", "Start recording failed", e)
                        // pendingRecorder is still null if creating the recorder itself threw, and
                        // then nothing is released.
                        pendingRecorder?.release()
                    }
                }
            }
            1 -> {
                val onCancel = context as kotlin.jvm.functions.Function0<Unit>
                val isStopped = isRecording as MutableState<Boolean>
                val onStartedCb = onStarted as MutableIntState
                val isSeekingVal = recorderHolder as MutableState<Boolean>
                val recorder = filePathHolder as MutableState<MediaRecorder?>
                val filePath = scope as MutableState<String?>
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore taps that arrive within 100 ms of the previous one
                if (currentTimeMillis - AppHelper.lastTapTime > 100) {
                    // The timestamp is updated before the seek check, so a tap that only sets the
                    // seeking flag still blocks taps for the next 100 ms.
                    AppHelper.lastTapTime = currentTimeMillis
                    // While recording with a positive counter, only the seeking flag is set and
                    // nothing is stopped, deleted or cancelled. With a counter of 3 the method
                    // returns here; with 0 it stops, deletes the file and cancels.
                    if (isStopped.value && onStartedCb.intValue > 0) {
                        isSeekingVal.value = true
                        return
                    }
                    if (isStopped.value) {
                        // Stop errors are swallowed here, and release still runs in finally.
                        try {
                            recorder.value?.stop()
                        } catch (e: Exception) {
                        } finally {
                            recorder.value?.release()
                        }
                        recorder.value = null
                        isStopped.value = false
                    }
                    // The file at the held path is deleted whether or not a recording was running;
                    // a null path skips the delete, and onCancel is invoked in both cases.
                    filePath.value?.let { File(it).delete() }
                    onCancel.invoke()
                }
            }
            2 -> {
                val isCancelled = isRecording as MutableState<Boolean>
                // The cancelled flag is cleared before the offset is checked, so both outcomes
                // leave it false.
                isCancelled.value = false
                val offsetState = context as Animatable<*, *>
                // The Animatable is read through Number, so any numeric value type converts to a
                // float.
                val offsetY = (offsetState.value as Number).toFloat()
                // Dragged far enough: treat the gesture as confirmed instead of animating back
                if (offsetY > 200) {
                    val animating = recorderHolder as MutableState<Boolean>
                    animating.value = true
                    // The callback receives the current record's id, or null when the view model
                    // has no current record.
                    val playerViewModel = filePathHolder as RecordViewModel
                    (onStarted as (Long?) -> Unit).invoke(playerViewModel.currentRecord()?.id)
                } else {
                    (scope as CoroutineScope).launch { AnimateOffsetReset(offsetState as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>).run() }
                }
            }
            else -> {
                // Every branch value other than 0, 1 and 2 lands here; the constructor taking a
                // CoroutineScope uses 3. launch returns at once and the image load runs in that
                // scope.
                val painter = scope as GraphicsLayer
                val ctx = context as Context
                val imgUri = isRecording as MutableState<Any?>
                val glassFlag = recorderHolder as MutableState<Any?>
                val glassApplyFlag = filePathHolder as MutableState<Any?>
                (onStarted as CoroutineScope).launch(
                    block = { StoryImageUriLoader(painter, ctx, imgUri as MutableState<android.net.Uri?>, glassFlag as MutableState<Boolean>, glassApplyFlag as MutableState<app.archive.ShareStatus>).load() }
                )
            }
        }
    }
}
