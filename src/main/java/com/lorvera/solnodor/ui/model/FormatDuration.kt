package com.lorvera.solnodor.ui.model

/** A video's length in seconds as m:ss, minutes not capped (125 -> "2:05"); no length reads 0:00. */
fun formatDuration(seconds: Int?): String {
    val total = seconds ?: 0
    return "%d:%02d".format(total / 60, total % 60)
}
