package app.editor

import androidx.compose.ui.graphics.Color

/**
 * Categories of a treatment record (type 13), kept in its metadata under "category" by label.
 * Chips show them in declaration order; a category that matches no label falls back to OTHER.
 */
enum class RecordCategory(val label: String, val emoji: String, val color: Color) {
    MEDICINE("用药", "💊", Color(0xFF4CAF50)),
    VISIT("就诊", "🏥", Color(0xFF2196F3)),
    CHECKUP("检查", "🩺", Color(0xFF9C27B0)),
    OTHER("其他", "📝", Color(0xFF9E9E9E));

    /** The stored category text; the label itself. */
    val code: String get() = label
}
