/*
 * Renders one day's photos and records as a shareable card. PhotoCard loads a single photo or
 * video cover and reports a failed load by its path. PhotoGrid removes failed paths and lays out
 * one to four cards according to count and orientation. DateGroupContent stacks the date header,
 * title, grid, quote, summary, highlighted events and routines. DateGroupSection restores the
 * saved photo choice for the date, wraps the card in a graphics layer, and on share turns that
 * layer into a bitmap before showing a confirmation dialog.
 */
package app.archive

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.accentColor
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.ui.model.DateGroup
import com.lorvera.solnodor.ui.model.PhotoUiModel
import java.net.URLEncoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 单个照片/视频卡片
 * @param model 要显示的照片数据。
 * @param modifier 应用于组件的修饰符。
 * @param onLoadFailed 图片加载失败时回调（传入照片路径）。
 * @param showVideo 是否显示视频播放按钮（否则显示视频二维码）。
 * @param onVideoClick 点击视频时执行的回调。
 */
@Composable
fun PhotoCard(
    model: PhotoUiModel,
    modifier: Modifier,
    onLoadFailed: (String) -> Unit,
    showVideo: Boolean,
    onVideoClick: ((PhotoUiModel) -> Unit)?
) {

    // The context is needed only to build the Coil ImageRequest below.
    val context = LocalContext.current
    // A path starting with "http" keeps only the part before the first "?", so "a.jpg?k=v" loads
    // as "a.jpg"; other paths pass through unchanged.
    var localPath = if (model.path.startsWith("http"))  // 清洗云端 URL（去掉 ?xxx 参数）
        model.path.split("?").first()
    else model.path
    // A non-empty local copy always replaces the path chosen above.
    if (!model.localPath.isNullOrEmpty())
        localPath = model.localPath!!
    // For a video whose resolved path is blank, the video URL becomes the source, provided it is
    // not null.
    if (model.isVideo && localPath.isNullOrBlank())
        model.videoUrl?.let { localPath = it }
    // Keyed on localPath, so a new source resets the state, while the error listener can swap in
    // the video URL without changing the key.
    val imageData = remember(localPath) { mutableStateOf(localPath) }
    // The card is clickable only when videos are shown as playable and the item is a video; with a
    // null onVideoClick the tap does nothing.
    val cardModifier = if (showVideo && model.isVideo) Modifier.clickable { onVideoClick?.invoke(model) } else Modifier
    Box(
        modifier = modifier.then(cardModifier)
    ) {
        // On error a video with a non-empty URL retries once with that URL; the inequality check
        // means a second failure reports the original model.path, which PhotoGrid uses as its
        // removal key.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(imageData.value)
                .listener(onError = { _, _ ->
                    // 视频封面加载失败时改用视频地址，否则通知移除该项
                    val videoUrl = model.videoUrl
                    if (model.isVideo && !videoUrl.isNullOrEmpty() && imageData.value != videoUrl) {
                        imageData.value = videoUrl
                    } else {
                        onLoadFailed(model.path)
                    }
                })
                .size(2048, 2048)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // 视频图标和时长覆盖层
        if (model.isVideo) {
            // With showVideo a play icon is centred; otherwise a QR code of the video URL is drawn
            // bottom-left, and nothing is drawn if there is no URL.
            if (showVideo) {
                Surface(
                    modifier = Modifier.align(Alignment.Center).padding(8.dp).size(32.dp),
                    shape = CircleShape,
                    color = Color.Black.copy(alpha = 0.35f)
                ) {
                    Icon(
                        imageVector = Icons.Default.PlayArrow,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            } else if (!model.videoUrl.isNullOrEmpty()) {
                // The video URL is URL-encoded as UTF-8 so its own "?" and "&" stay inside the QR
                // service's data parameter.
                AsyncImage(
                    model = "https://api.qrserver.com/v1/create-qr-code/?size=100x100&data=" + URLEncoder.encode(model.videoUrl!!, "UTF-8"),
                    contentDescription = "Video QR Code",
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(8.dp)
                        .size(36.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.White)
                        .padding(2.dp)
                )
            }

            // The duration is formatted as minutes and zero-padded seconds, e.g. 125 gives "2:05"
            // and 3725 gives "62:05"; null or values of 0 or less show no badge.
            model.videoDuration?.let {
                if (it > 0) {
                    Surface(
                        modifier = Modifier.align(Alignment.BottomEnd).padding(8.dp),
                        shape = RoundedCornerShape(4.dp),
                        color = Color.Black.copy(alpha = 0.6f)
                    ) {
                        Text(
                            text = "%d:%02d".format(it / 60, it % 60),
                            color = Color.White,
                            fontSize = 10.sp,
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
                        )
                    }
                }
            }
        }
    }
}

// 日期分享页：预览卡片、截图分享
@Composable
fun DateGroupSection(
    group: DateGroup,
    prefsManager: AppPreferencesManager,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // The scope runs the suspending bitmap capture from the share button's click handler.
    val scope = rememberCoroutineScope()
    // 用于截取分享卡片的图层
    val graphicsLayer = rememberGraphicsLayer()
    // 状态管理：存放当前选中的图片列表
    val selectedPhotos = remember(group.photos) {
        // 1. 尝试从本地中获取该日期的固定选择
        val dateStr = group.date.toString()
        // The saved selection is looked up by the date's string form.
        val savedHashes = prefsManager.getStorySelection(dateStr)

        // Filtering keeps group order, not saved order. Saved IDs missing from the group are
        // dropped, and an empty saved list yields no photos. With nothing saved, the first four
        // photos are used, or fewer if the group is smaller.
        val list = if (savedHashes != null) {
            group.photos.filter { savedHashes.contains(it.id.toString()) } // 依照保存的 ID 还原
        } else {
            group.photos.take(4) // 首次默认选最前面4张
        }
        // Keyed on group.photos only, so preferences are read again only when that list changes.
        mutableStateOf(list)
    }
    // The overlay text shows whatever this holds; null hides it.
    val overlayState = remember { mutableStateOf<OverlayState?>(null) }
    val showShareDialog = remember { mutableStateOf(false) }
    val capturedImage = remember { mutableStateOf<ImageBitmap?>(null) }

    // Re-launched on every change of the overlay value: a non-null value is cleared after 2000 ms.
    // Tapping the overlay clears it sooner, which cancels the pending delay.
    LaunchedEffect(overlayState.value) {
        if (overlayState.value != null) {
            delay(2000)
            overlayState.value = null
        }
    }
    // System back closes the page through the same callback as the close button.
    BackHandler { onDismiss() }

    Box(modifier = Modifier.fillMaxSize()) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surface
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = onDismiss) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    // Capture happens on click and reads whatever the layer last recorded.
                    IconButton(onClick = {
                        scope.launch {
                            // toImageBitmap suspends, so the dialog opens only after the bitmap
                            // exists.
                            capturedImage.value = graphicsLayer.toImageBitmap()
                            showShareDialog.value = true
                        }
                    }) {
                        Icon(imageVector = Icons.Default.Share, contentDescription = null)
                    }
                }
                Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    // 将卡片内容录制到图层中，便于截图
                    Box(modifier = Modifier.drawWithContent {
                        // record only fills the layer; without drawLayer the card would be
                        // captured but never appear on screen.
                        graphicsLayer.record { this@drawWithContent.drawContent() }
                        drawLayer(graphicsLayer)
                    }) {
                        // Default arguments apply here, so videos show their QR code and cards are
                        // not clickable.
                        DateGroupContent(group, selectedPhotos.value)
                    }
                }
            }
        }

        // The full-screen dim layer sits above the page and scales from 0.8 while fading in and
        // out.
        AnimatedVisibility(
            visible = overlayState.value != null,
            modifier = Modifier.fillMaxSize(),
            enter = scaleIn(initialScale = 0.8f) + fadeIn(),
            exit = scaleOut(targetScale = 0.8f) + fadeOut()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .clickable { overlayState.value = null },
                contentAlignment = Alignment.Center
            ) {
                Text(text = overlayState.value?.toString().orEmpty(), color = Color.White)
            }
        }

        // Confirm drops the captured bitmap and shows a toast; cancel or outside dismiss only
        // hides the dialog and keeps the bitmap.
        if (showShareDialog.value) {
            AlertDialog(
                onDismissRequest = { showShareDialog.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        showShareDialog.value = false
                        capturedImage.value = null
                        Toast.makeText(context, "已完成", Toast.LENGTH_SHORT).show()
                    }) {
                        Text("确定")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showShareDialog.value = false }) {
                        Text("取消")
                    }
                },
                title = { Text("分享") },
                text = { Text("图片已生成") }
            )
        }
    }
}


@Composable
fun PhotoGrid(
    allPhotos: List<PhotoUiModel>,
    showVideo: Boolean,
    onClick: ((PhotoUiModel) -> Unit)?
) {
    // 加载失败的图片路径，不再显示
    val deletedSet = remember { mutableStateOf<Set<String>>(emptySet()) }
    // Recomputed whenever the input list or the set of failed paths changes; each failure callback
    // adds model.path and so triggers a smaller layout.
    val photos = remember(allPhotos, deletedSet.value) {
        allPhotos.filter { item -> !deletedSet.value.contains(item.path) }
    }

    val total = photos.size
    // With no photos left, nothing is emitted, not even the rounded container.
    if (total == 0) return
    // 标记：是否为横向图片（宽 > 高 为 true）
    val isVideos = photos.map {
        val width = it.width ?: 0
        val height = it.height ?: 0
        width > height && width > 0 && height > 0
    }
    // 列表为空，或者全部为横图时为 true
    val canPermutationThreeOrFour = isVideos.all { it }
    Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp))) {
        when (total) {
            1 -> {
                // 仅一张：布满整行，横图 16:9，其余 4:5
                val ratio = if (canPermutationThreeOrFour) 1.7777778f else 0.8f
                val item = photos[0]
                val mod = Modifier.fillMaxWidth().aspectRatio(ratio)
                PhotoCard(item, mod, { deletedSet.value = deletedSet.value + it }, showVideo, onClick)
            }
            2 -> {
                // Two landscape photos stack at full width in 16:9; otherwise they share a fixed
                // 240 dp row in equal halves.
                if (canPermutationThreeOrFour) {
                    // 两张横图：上下排列
                    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        PhotoCard(photos[0], Modifier.fillMaxWidth().aspectRatio(1.7777778f), { deletedSet.value = deletedSet.value + it }, showVideo, onClick)
                        PhotoCard(photos[1], Modifier.fillMaxWidth().aspectRatio(1.7777778f), { deletedSet.value = deletedSet.value + it }, showVideo, onClick)
                    }
                } else {
                    // 否则左右平分一行
                    Row(Modifier.fillMaxWidth().height(240.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        PhotoCard(photos[0], Modifier.weight(1f).fillMaxHeight(), { deletedSet.value = deletedSet.value + it }, showVideo, onClick)
                        PhotoCard(photos[1], Modifier.weight(1f).fillMaxHeight(), { deletedSet.value = deletedSet.value + it }, showVideo, onClick)
                    }
                }
            }
            // Three photos ignore orientation: a 200 dp top card over a 160 dp row split in two.
            3 -> {
                // 三张：上方一张大图，下方两张平分一行
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    PhotoCard(photos[0], Modifier.fillMaxWidth().height(200.dp), { deletedSet.value = deletedSet.value + it }, showVideo, onClick)
                    Row(Modifier.fillMaxWidth().height(160.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        PhotoCard(photos[1], Modifier.weight(1f).fillMaxHeight(), { deletedSet.value = deletedSet.value + it }, showVideo, onClick)
                        PhotoCard(photos[2], Modifier.weight(1f).fillMaxHeight(), { deletedSet.value = deletedSet.value + it }, showVideo, onClick)
                    }
                }
            }
            else -> {
                // 最多 4 张，每行 2 张
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // This branch runs only for four or more photos, so take(4) always yields two
                    // full rows of two, and any fifth photo onward is not shown.
                    photos.take(4).chunked(2).forEach { chunk ->
                        Row(Modifier.fillMaxWidth().height(180.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            chunk.forEach { item ->
                                PhotoCard(item, Modifier.weight(1f).fillMaxHeight(), { deletedSet.value = deletedSet.value + it }, showVideo, onClick)
                            }
                        }
                    }
                }
            }
        }
    }
}

// 日期卡片内容：日期、大事标题、照片、事件、日常与底部标识
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DateGroupContent(
    dateGroup: DateGroup,
    selectedPhotos: List<PhotoUiModel>,
    showVideo: Boolean = false,
    onClick: ((PhotoUiModel) -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(Color(0xFFFFF9F2), Color(0xFFFDECE4))))
            .padding(20.dp)
    ) {
        // 大日期和日期信息区域
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = dateGroup.date.dayOfMonth.toString(),
                    color = Color(0xFF3E3E3E),
                    fontSize = 42.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Serif,
                    lineHeight = 42.sp,
                )
                Text(
                    text = "${dateGroup.date.year}年${dateGroup.date.monthValue}月 · ${dateGroup.dayOfWeek}",
                    modifier = Modifier.padding(start = 2.dp, top = 4.dp),
                    color = Color(0xFF7A7A7A),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Surface(
                modifier = Modifier.wrapContentSize(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.6f)
            ) {
                Text(
                    text = dateGroup.dayOfWeek,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    fontSize = 12.sp
                )
            }
        }

        // 大事标题，生日时默认显示生日祝福
        val bigDayTitle = dateGroup.bigDayTitle ?: if (dateGroup.isBirthday) "\ud83c\udf82 \u751f\u65e5\u5feb\u4e50" else null
        // An explicit title wins even on a birthday. Only a null title falls back to the fixed
        // birthday text, so an empty explicit title shows nothing.
        if (!bigDayTitle.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = bigDayTitle,
                modifier = Modifier.fillMaxWidth(),
                color = if (dateGroup.isBirthday) accentColor() else MaterialTheme.colorScheme.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The grid gets the selection as given and drops failed loads itself.
        PhotoGrid(
            allPhotos = selectedPhotos,
            showVideo = showVideo,
            onClick = onClick
        )

        // The spacing depends on the input list, not on what the grid draws, so it stays even if
        // every photo fails to load.
        if (selectedPhotos.isNotEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))
        }

        // 类型 17 的记录标题作为引言
        val quote = dateGroup.events.firstOrNull { it.type == 17 }?.value
        // Only the first type-17 event is used, and an empty value shows no quote.
        if (!quote.isNullOrEmpty()) {
            Text(
                text = "\u201c" + quote + "\u201d",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = Color(0xFF4A4A4A),
                fontSize = 20.sp,
                fontStyle = FontStyle.Italic,
                fontFamily = FontFamily.Serif,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(20.dp))
        }

        if (dateGroup.summary.isNotEmpty()) {
            Text(
                text = dateGroup.summary,
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF333333),
                fontSize = 15.sp,
                lineHeight = 24.sp,
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        // 重点事件（类型 8、7、16、11），最多显示 3 条
        val highlights = dateGroup.events.filter { listOf(8, 7, 16, 11).contains(it.type) }
        // Matching events keep their original order.
        if (highlights.isNotEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // At most three rows are drawn, each showing emoji, type name and, when non-empty,
                // the value.
                highlights.take(3).forEach { event ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = event.emoji, fontSize = 16.sp)
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = event.typeName,
                            color = Color(0xFF555555),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        if (event.value.isNotEmpty()) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = event.value,
                                color = Color(0xFF888888),
                                fontSize = 14.sp,
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
        }

        // Routine chips wrap onto new lines as space runs out.
        if (dateGroup.routines.isNotEmpty()) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                dateGroup.routines.forEach { routine ->
                    Text(text = "${routine.emoji} ${routine.name}", fontSize = 12.sp)
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
        }

        // 底部标识
        HorizontalDivider(
            color = Color.Black.copy(alpha = 0.05f)
        )
        // The footer with divider, icon and tagline always ends the card, whatever content appears
        // above it.
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.Favorite,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = accentColor()
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = "宝宝成长记 · 陪伴成长每一天",
                color = Color(0xFF9E9E9E),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 1.sp
            )
        }
    }
}
