// app.recorder.RecorderFactory: R8's outline of the framework call android.media.MediaRecorder(Context) (API 31+),
// which AudioRecorderAction makes on S and later (older versions build MediaRecorder()). It joins no other class.
package app.recorder

import android.content.Context
import android.media.MediaRecorder
import androidx.annotation.RequiresApi

object RecorderFactory {
    @JvmStatic
    @RequiresApi(31)
    fun create(context: Context): MediaRecorder = MediaRecorder(context)
}
