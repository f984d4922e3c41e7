package app.archive

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.solnodor.ui.BackupScreenBlocks
import coil.compose.AsyncImage
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.ui.model.DateGroup
import com.lorvera.solnodor.ui.model.PhotoUiModel

/**
 * The day's picture story (图文故事) over the home screen, written from StoryContentScreen's
 * parameters: the card of the chosen photos (the saved story selection, else the first four),
 * saved to the gallery or shared as an image; the result shows for a moment (BackupScreenBlocks'
 * share notice, cleared by ClearFlagAfterDelay). Back closes it like the close button.
 */
@Composable
fun StoryScreen(group: DateGroup, prefsManager: AppPreferencesManager, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val graphicsLayer = rememberGraphicsLayer()
    val savedUri = remember { mutableStateOf<Uri?>(null) }
    val saved = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<ShareStatus?>(null) }
    // The notice and its timer read the status untyped; the story's actions write it as a ShareStatus.
    val anyStatus = status as MutableState<Any?>
    val photos = remember(group.photos) {
        val savedIds = prefsManager.getStorySelection(group.date.toString())
        mutableStateOf(if (savedIds != null) group.photos.filter { savedIds.contains(it.id.toString()) } else group.photos.take(4))
    }
    // A saved image is announced like the other results.
    LaunchedEffect(saved.value) { if (saved.value) { status.value = ShareStatus.SAVED; saved.value = false } }
    LaunchedEffect(status.value) { ClearFlagAfterDelay(anyStatus)() }
    BackHandler { onDismiss() }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        Box(Modifier.fillMaxSize()) {
            StoryContentScreen(group, onDismiss, scope, graphicsLayer, context, savedUri, saved, anyStatus as MutableState<ShareStatus>, photos, prefsManager)
            AnimatedVisibility(status.value != null, enter = fadeIn(), exit = fadeOut()) {
                (BackupScreenBlocks(22, anyStatus) as @Composable AnimatedVisibilityScope.() -> Unit)()
            }
        }
    }
}

/** The story's close icon (StoryContentScreen's first top-bar button). */
@Composable
internal fun TopBarIcon() {
    Icon(Icons.Filled.Close, contentDescription = "关闭")
}

/** The story's save button label. */
@Composable
internal fun SaveActionLabel() {
    Text("保存")
}

/** The story's share button label. */
@Composable
internal fun ShareActionLabel() {
    Text("分享")
}

/**
 * The day's photos under the story card; a tap adds a photo to or takes it from the card
 * (PhotoSelectionToggle: at most four, at least one, saved as the day's story selection).
 */
@Composable
internal fun StoryPhotoSelector(photosState: MutableState<List<PhotoUiModel>>, dateGroup: DateGroup, preferences: AppPreferencesManager, context: android.content.Context) {
    LazyRow(Modifier.fillMaxWidth(), contentPadding = PaddingValues(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(dateGroup.photos) { photo ->
            val isSelected = photosState.value.any { it.id == photo.id }
            AsyncImage(
                model = photo.path,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(2.dp, if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent, RoundedCornerShape(8.dp))
                    .clickable(onClick = PhotoSelectionToggle(isSelected, photo, preferences, dateGroup, context, photosState)),
            )
        }
    }
}
