// Offset's packed value is internal to compose-ui; it is reached as its inline code does (as in stubs/a1/j_2.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.diary.crop

import a1.j_2
import a1.a
import androidx.compose.ui.geometry.Offset
import app.diary.ui.CropState
import com.lorvera.solnodor.data.local.entity.RecordEntity
import org.json.JSONObject

/**
 * Crop helpers of the daily-page editor (PageContentLoader): a saved crop (fractions of the image,
 * [x, y, w, h]) is turned back into the editor's CropState for its slot, the inverse of
 * DailyPageViewModel.computeCropBounds.
 */
object ComposeEffect {
    /**
     * Null when the image size is unknown (no width/height in the record's metadata and no measured
     * size) or the crop or slot are malformed.
     */
    fun buildCropRect(
        crop: List<Double>,
        rect: List<Double>,
        photoEntity: RecordEntity,
        recordSizes: Map<Long, j_2>,
        mode: String,
        verticalOffset: Float,
        horizontalPadding: Float,
        canvasAspectRatio: Float
    ): CropState? {
        var actualW = 0.0
        var actualH = 0.0
        photoEntity.metadata?.let {
            try {
                val json = JSONObject(it)
                actualW = json.optInt("width", 0).toDouble()
                actualH = json.optInt("height", 0).toDouble()
            } catch (e: Exception) {
                actualH = 0.0
            }
        }
        if (actualW <= 0.0 || actualH <= 0.0) {
            recordSizes[photoEntity.id]?.let { size ->
                actualH = (size.a and 0xffffffffL).toInt().toDouble()
                actualW = (size.a shr 32).toInt().toDouble()
            }
        }
        if (actualW <= 0.0 || actualH <= 0.0 || crop.size < 4 || rect.size < 4) return null
        val availH = 1.0 - verticalOffset
        val availW = 1.0 - horizontalPadding * 2.0
        val slotRatio = if (availH > 0.0) rect[2] * availW * canvasAspectRatio / (rect[3] * availH) else 1.0
        val visW: Double
        val visH: Double
        if (actualW / actualH > slotRatio) {
            visW = slotRatio * actualH; visH = actualH
        } else {
            visH = actualW / slotRatio; visW = actualW
        }
        val visWs = crop[2] * actualW
        val visHs = crop[3] * actualH
        if (visWs <= 0.0 || visHs <= 0.0) return null
        val scale = visW / visWs
        val offsetX = ((actualW - visWs) / 2.0 - crop[0] * actualW) / visWs
        val offsetY = ((actualH - visHs) / 2.0 - crop[1] * actualH) / visHs
        return CropState(scale.toFloat(), Offset(offsetX.toFloat(), offsetY.toFloat()).packedValue)
    }
}
