package app.diary.stats

import com.lorvera.solnodor.data.local.entity.RecordEntity

/** 健康记录详情状态 */
data class HealthRecordDetail(
    val record: RecordEntity,
    val attachments: List<Any>,
    val treatments: List<Any> // 治疗记录
)
