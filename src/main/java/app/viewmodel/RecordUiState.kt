package app.viewmodel

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.diary.ui2.MediaViewerState

/**
 * The home screen's selection holder is the tree's [MediaViewerState] (selected ids, viewer flag and
 * records): DiaryContent's restart lambda (app/baby/AppContentLambda.java) and the scaffold content
 * (app/baby/PaddedContentLambda.kt) take a MediaViewerState where DiaryScreens and RecordListScreen
 * name this holder.
 */
typealias RecordUiState = MediaViewerState

/** The selection holder the home screen shares; without a provider, one holder made on first read. */
val LocalSelectViewModel: ProvidableCompositionLocal<RecordUiState> = staticCompositionLocalOf { RecordUiState() }
