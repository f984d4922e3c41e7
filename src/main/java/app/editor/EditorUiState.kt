package app.editor

import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordshipEntity
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * 编辑器状态
 */
data class EditorUiState(
    val recordType: Int,
    val startAt: LocalDateTime,
    val endAt: LocalDateTime?,
    val value: String,
    val note: String,
    val isSaving: Boolean,
    val error: String?,
    val babyBirth: LocalDate?,
    // 是否有修改
    val isChanged: Boolean,
    // 关联记录
    val referenceRecord: RecordEntity?,
    // 关联记录时记录的年龄
    val referenceAge: String,
    // 当前年龄
    val currentAge: String,
    // 时间差
    val timeGap: String,
    // 附件，患病种类，最近类型
    val attachments: List<RecordEntity>,
    val treatments: List<RecordEntity>,
    val recentTreatments: List<RecordEntity>,
    // 关联的病情
    val linkedSickRecord: RecordEntity?,
    // 最近的病情
    val recentSickRecords: List<RecordEntity>,
    // 自动添加
    val autoAdd: Boolean,
    // 高亮ID
    val highlightId: Long?,
    val confirmTitle: String,
    // 孤立记录对话框状态
    val showOrphanDialog: Boolean,
    val orphanDeleteRecord: RecordEntity?,
    val category: String?,
    // 数据加载完成标志
    val isDataLoaded: Boolean,
    // 字段校验警告
    val validationWarnings: List<app.media.ValidationWarning>,
    val showValidationWarnings: Boolean,
    // 是否是编辑模式
    val isEditing: Boolean,
    // 原始数据
    val originalAttachments: List<RecordEntity>,
    val originalTreatments: List<RecordEntity>,
    val originalLinkedSickRecord: RecordEntity?,
    // 标记是否已捕获原始数据
    val originalDataCaptured: Boolean,
    // 音频相关
    val audioUrl: String?,
    val audioDuration: Int,  // 音频时长
    // 身高、体重
    val heightValue: String,
    val weightValue: String,
    // 最近音频
    val recentAudios: List<RecordEntity>
) {
    /** The record's value under the name the value card (RecordFormContent) reads. */
    val description: String get() = value

    /**
     * The editor bar title's second line (EditorScreenContent): the baby's age on the record's date,
     * as 首页's day items show it; empty while the birth date is unknown.
     */
    val subtitle: String get() = app.media.AgeFormatter.formatAge(babyBirth, startAt.toLocalDate())
}
