/*
 * Holds two private composables. PdfExportContent reads PdfExportUiState on each recomposition. It
 * stacks an error banner, the book selection, a picker entry that sets showBookPicker, option
 * controls and a button that calls viewModel.generatePdf. RecordPageContent picks an image source
 * from the record and loads a cached copy first. On error it falls back once to the raw source,
 * while gestures write into the shared scale and offset states.
 */
package app.diary.ui

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.io.File

/**
 * PDF 导出页面主内容
 */
@Composable
private fun PdfExportContent(
    innerPadding: PaddingValues,
    uiState: State<PdfExportUiState>,
    viewModel: BooksViewModel,
    bookSelection: MutableState<Long?>,
    selectedBookId: Long?,
    showBookPicker: MutableState<Boolean>,
    showBookPreview: Boolean,
    onDraftChange: (Long, String, Boolean) -> Unit
) {
    // Padding is applied before fillMaxSize and verticalScroll, so the whole stack scrolls inside
    // the insets when the sections exceed the screen.
    Column(
        Modifier
            .padding(innerPadding)
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The error banner appears only while hasError is true, at the top of the stack.
        if (uiState.value.hasError) {
            Surface(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.errorContainer
            ) {
                PdfErrorBanner(uiState)
            }
        }
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
        ) {
            BookSelectionCard(uiState, bookSelection, viewModel, selectedBookId)
        }
        SectionDivider()
        // Tapping this card only sets showBookPicker to true; showing the picker is up to whoever
        // owns that state.
        Surface(
            onClick = { showBookPicker.value = true },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
        ) {
            BookPickerEntry(uiState)
        }
        SectionDivider()
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.15f))
        ) {
            PdfOptionsSection(showBookPreview, viewModel, onDraftChange, uiState, selectedBookId)
        }
        SectionDivider()
        // Because the check uses isBlank, a title of only whitespace also keeps the button
        // disabled.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // 生成中或标题为空时禁用按钮
            Button(
                onClick = { viewModel.generatePdf() },
                modifier = Modifier.fillMaxWidth().height(56.dp),
                enabled = !uiState.value.isGenerating && !uiState.value.title.isBlank(),
                shape = RoundedCornerShape(28.dp)
            ) {
                GeneratePdfButtonLabel(uiState)
            }
            // This hint shows under the button for as long as isGenerating stays true.
            if (uiState.value.isGenerating) {
                Text(
                    "PDF正在生成中，请稍候...",
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The full notes follow, then a bottom spacer keeps the last line clear of the scroll end.
        PdfExportNotes(compact = false)
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * 记录照片显示内容
 */
@Composable
private fun BoxWithConstraintsScope.RecordPageContent(
    editMode: Boolean,
    record: RecordEntity,
    scale: MutableState<Float>,
    offsetX: MutableState<Float>,
    offsetY: MutableState<Float>,
    cropRect: CropRect,
    onCropChanged: (CropRect) -> Unit
) {
    // pointerInput is keyed on editMode and record.id, so the gesture handler restarts with the
    // new values when either changes; constraints are the box's pixel bounds.
    Box(
        Modifier
            .fillMaxSize()
            .pointerInput(editMode, record.id) {
                detectPhotoGestures(editMode, constraints, scale, offsetX, offsetY)
            }
    ) {
        val context = LocalContext.current
        // Source order: record.value with http upgraded to https, then sourceUri, then
        // processedPath; the result is null if all three are null.
        val imageSource = record.value?.replace("http://", "https://")
            ?: record.sourceUri
            ?: record.processedPath
        // 优先使用本地缓存的图片
        val cachedSource = remember(imageSource) { cachedImagePath(imageSource) }
        val model: Any? = when {
            imageSource.isNullOrEmpty() -> null
            imageSource.startsWith("http") -> imageSource
            imageSource.startsWith("content://") -> Uri.parse(imageSource)
            imageSource.startsWith("file://") -> File(imageSource.removePrefix("file://"))
            imageSource.startsWith("/") -> File(imageSource)
            else -> File(imageSource)
        }
        // Starts from the cached path when there is one, else from the mapped model; it is keyed
        // on imageSource, so a new source resets it.
        val imageModel = remember(imageSource) { mutableStateOf(cachedSource ?: model) }
        // Limits the fallback to a single swap per source.
        val fallbackTried = remember(imageSource) { mutableStateOf(false) }
        // Built from pixel constraints, e.g. "1080x1920", and passed to onPhotoState.
        val sizeKey = "${constraints.maxWidth}x${constraints.maxHeight}"

        // The request is rebuilt on every recomposition from imageModel.value, so changing that
        // state in the listener starts a new load of the raw source.
        val request = ImageRequest.Builder(context)
            .data(imageModel.value)
            .crossfade(true)
            .listener(onError = { _, _ ->
                // 缓存图片加载失败时回退到原始来源
                if (!fallbackTried.value) {
                    // Set before swapping, so an error from the fallback source does not swap
                    // again.
                    fallbackTried.value = true
                    imageModel.value = model
                }
            })
            .build()

        // graphicsLayer applies the crop transform from cropRect, editMode and scale. Each load
        // state is passed to onPhotoState with the record, the size key and scale.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { applyCropTransform(cropRect, editMode, scale) },
            onState = { state -> onPhotoState(state, record, sizeKey, onCropChanged, scale) },
            contentScale = ContentScale.Crop
        )
    }
}
