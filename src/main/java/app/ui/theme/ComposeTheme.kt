package app.ui.theme

import com.lorvera.solnodor.ui.model.formatDuration

/**
 * The quick-record discard prompt's length label (app/recorder/BodyMetricsContent kind 0: "已录制 <label>，放弃后无法恢复。"):
 * the seconds recorded so far as m:ss, the app's length format (65 -> "1:05").
 */
object ComposeTheme {
    @JvmStatic
    fun toLabel(seconds: Int): String = formatDuration(seconds)
}
