package app.avatar

import java.time.LocalDate

/**
 * 宝宝设置界面 UI 状态: the edited fields and, set by LoadBabyJob, the original copies that
 * hasUnsavedChanges compares them with. babyId 0 means a new baby.
 */
data class BabySettingsUiState(
    val babyId: Long = 0L,
    val name: String = "",
    val gender: Int = 0,
    val birth: LocalDate? = null,
    val photoUrl: String? = null,
    val isCurrentBaby: Boolean = false,
    val isSaving: Boolean = false,
    val isUploadingAvatar: Boolean = false,
    val originalName: String = "",
    val originalGender: Int = 0,
    val originalBirth: LocalDate? = null,
    val originalPhotoUrl: String? = null
) {
    /** The photo URL and upload flag under the names the avatar card (AvatarCardContent) reads. */
    val avatarUrl: String? get() = photoUrl
    val isUploading: Boolean get() = isUploadingAvatar
}
