/*
 * Draws a grid of square media tiles: the list is split into rows of a fixed column count, and
 * each tile takes an equal share of its row's width. A tile scales up and back when it becomes
 * selected, and only then runs its long-click callback, which stores the photo as the gallery
 * state's pending action. Images load through Coil, trying a cached path first and falling back to
 * the original source on error. Overlays show a video duration and one status badge. The file also
 * has an int comparison and a reflective lookup of the platform emoji consistency set.
 */
package app.archive

import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.diary.ui2.MediaViewerState
import cache.findCachedPath
import coil.compose.AsyncImage
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.videoFrameMillis
import com.lorvera.solnodor.ui.model.PhotoUiModel
import java.io.File

/** Renders photos in columns with optional selection mode. */
@Composable
fun showPhotoGrid(
    photos: List<PhotoUiModel>,
    allMediaRecords: List<MediaRecord>,
    galleryState: MediaViewerState,
    columns: Int,
    onPhotoClick: (PhotoUiModel) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // chunked needs a positive column count; with 7 photos and 3 columns the rows hold 3, 3
        // and 1 tiles.
        photos.chunked(columns).forEach { rowPhotos ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                rowPhotos.forEach { photo ->
                    val isSelected = photo.id in galleryState.selectedBaby
                    // Selection comes from membership of the photo id in
                    // galleryState.selectedBaby, so the tile itself holds no selection state.
                    showPhotoItem(
                        model = photo,
                        selected = isSelected,
                        onLongClick = { galleryState.pendingAction = photo },
                        onClick = { onPhotoClick(photo) },
                        modifier = Modifier.weight(1f),
                    )
                }
                // Fill remaining columns with spacers
                repeat(columns - rowPhotos.size) {
                    // Spacers carry the same weight as tiles, so a short last row keeps its tiles
                    // the same width as full rows; the 1-tile row above gets 2 spacers.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/** Renders a single photo item in the grid. */
@Composable
fun showPhotoItem(
    model: PhotoUiModel,
    selected: Boolean,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Holds the tile's current scale; remember keeps it, and any running animation, across
    // recompositions.
    val action = remember { Animatable(1.0f) }
    // The effect restarts whenever selected changes. If selected turns false before both
    // animations finish, the coroutine is cancelled and onLongClick is not called.
    LaunchedEffect(selected) {
        if (selected) {
            action.animateTo(1.08f)
            action.animateTo(1.0f)
            onLongClick()
        }
    }
    // Elevation maps scale linearly: at 1.04 it is (0.04 × 4) / 0.08 = 2, and at the 1.08 peak it
    // is 4.
    val scale = action.value
    // Shadow grows from 0 to 4 while the tile scales from 1.0 to 1.08
    val elevation = if (scale > 1f) (scale - 1f) * 4 / 0.08f else 0f

    // While scaled, zIndex 1 draws the tile and its shadow over neighbouring tiles instead of
    // under them.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .zIndex(if (scale > 1f) 1f else 0f)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                shadowElevation = elevation
            }
            .clip(RectangleShape)
            .background(Color.Yellow, RectangleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Remote paths stay strings, local ones become a Uri or a File
        val data: Any = when {
            model.path.startsWith("http://") || model.path.startsWith("https://") -> model.path
            model.path.startsWith("content://") -> Uri.parse(model.path)
            model.path.startsWith("file://") -> File(model.path.substringAfter("file://"))
            else -> File(model.path)
        }
        // Keyed on path, so a new path re-runs the cache lookup and resets imageData and
        // loadFailed. A non-null cached path is tried before the original source.
        val cachedPath = remember(model.path) { findCachedPath(model.path) }
        val imageData = remember(model.path) { mutableStateOf(cachedPath ?: data) }
        val loadFailed = remember(model.path) { mutableStateOf(false) }

        val builder = ImageRequest.Builder(context).data(imageData.value)
        if (model.isVideo && data is Uri) {
            builder.videoFrameMillis(0)
        }
        // Turning off hardware makes Coil decode into software bitmaps.
        builder
            .crossfade(true)
            .allowHardware(false)
            .listener(object : ImageRequest.Listener {
                // A failure on the cached path switches imageData to the original source, which
                // rebuilds the request on recomposition. A failure on the original source sets
                // loadFailed.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    // Fall back to the original source before giving up
                    if (imageData.value != data) {
                        imageData.value = data
                    } else {
                        loadFailed.value = true
                    }
                }
            })

        AsyncImage(
            model = builder.build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // Shows minutes and two-digit remaining units, so 125 becomes 2:05; a null or zero
        // duration shows nothing.
        if (model.isVideo && model.videoDuration != null && model.videoDuration > 0) {
            Text(
                text = "${model.videoDuration / 60}:${(model.videoDuration % 60).toString().padStart(2, '0')}",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(6.dp),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                style = TextStyle(
                    shadow = Shadow(
                        color = Color.Black,
                        offset = Offset(1.0f, 1.0f),
                        blurRadius = 3.0f,
                    ),
                ),
            )
        }

        // The missing-source badge takes precedence, so the unsynced dot appears only when the
        // source is present.
        if (model.isSourceMissing) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(5.dp)
                    .size(16.dp)
                    .background(MaterialTheme.colorScheme.error, CircleShape)
                    .border(1.5.dp, Color.White, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = "Missing",
                    modifier = Modifier.size(10.dp),
                    tint = Color.White,
                )
            }
        } else if (!model.isSynced) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(5.dp)
                    .size(10.dp)
                    .background(Color.Red, CircleShape)
                    .border(1.dp, Color.White, CircleShape),
            )
        }
    }
}

/** Compares two int-backed values for equality. */
fun isSameValue(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Looks up a static method by reflection and returns an empty set when the class or method is
 * absent or the call fails.
 */
fun loadEmojiConsistencySet(): Set<IntArray> {
    return try {
        val clazz = Class.forName("android.text.EmojiConsistency")
        val method = clazz.getMethod("getEmojiConsistencySet")
        val result = method.invoke(null)
        // This return leaves the function directly from inside the try.
        if (result == null) return emptySet()

        // Generics are erased, so the cast checks only that the result is a Set; the element check
        // below tests each entry at runtime.
        @Suppress("UNCHECKED_CAST")
        val set = result as Set<IntArray>
        // Validate it's actually Set<IntArray>
        if (set.any { it !is IntArray }) emptySet() else set
    } catch (_: Throwable) {
        // Catching Throwable also covers ClassNotFoundException, NoSuchMethodException and
        // ClassCastException.
        emptySet() // Fallback to empty set
    }
}
