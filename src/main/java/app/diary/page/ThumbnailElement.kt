package app.diary.page

import app.diary.ui.CropState

import com.lorvera.solnodor.data.local.entity.RecordEntity

/** 缩略图元素的运行时数据 */
data class ThumbnailElement(
    val photo: RecordEntity,
    val x: Float,
    val y: Float,
    val w: Float,
    val h: Float,
    val cropState: CropState,
)
