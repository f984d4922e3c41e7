/*
 * Holds a translation flag shared in Compose state, and a check for translated content in a page.
 */
package app.diary.ui

import androidx.compose.runtime.mutableStateOf
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto

/**
 * It is top-level, so every reader in the process sees the same value.
 */
val translationState = mutableStateOf(false)

/** contentJson 中是否含有 "tr" 字段 */
fun DailyPageDetailDto.hasTranslation(): Boolean =
    contentJson?.contains("\"tr\":") == true
