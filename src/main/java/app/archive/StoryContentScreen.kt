/*
 * Lays out the story screen as a column with a top bar, a scrollable card and an optional
 * selector. The top bar has an icon button, a title and two text buttons. The card shows the date
 * group with the currently selected photos, and the selector strip appears at the bottom only when
 * the group has several photos. The card draws itself into the GraphicsLayer passed as repository,
 * and the same layer goes to both text-button handlers, which are built through remember.
 * Selection lives in photosState, so the card recomposes when that list changes.
 */
package app.archive

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.ui.model.DateGroup
import com.lorvera.solnodor.ui.model.PhotoUiModel
import kotlinx.coroutines.CoroutineScope
import app.archive.ShareStatus as ThumbnailSpec
import app.recorder.AudioRecorderAction
import app.recorder.DispatchAction

/**
 * 故事元素基础内容区域。
 */
@Composable
internal fun StoryContentScreen(
    dateGroup: DateGroup,
    onSaveClick: () -> Unit,
    scope: CoroutineScope,
    repository: GraphicsLayer,
    context: Context,
    shareUriState: MutableState<Uri?>,
    isSharing: MutableState<Boolean>,
    shareState: MutableState<ThumbnailSpec>,
    photosState: MutableState<List<PhotoUiModel>>,
    preferences: AppPreferencesManager
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        // Insets come before height, so the bar gets 48dp below the status bar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(48.dp)
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This button only forwards to onSaveClick and does not use the graphics layer.
            IconButton(
                onClick = onSaveClick,
                modifier = Modifier.size(40.dp)
            ) {
                TopBarIcon()
            }
            Text(
                "图文故事",
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp),
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
            )
            // The handler is rebuilt only when scope, repository or context change; the state
            // holders it captures are the ones passed at the composition that created it.
            val onSaveImage = remember(scope, repository, context) {
                AudioRecorderAction(scope, repository, context, shareUriState as MutableState<Any?>, isSharing as MutableState<Any?>, shareState as MutableState<Any?>)
            }
            TextButton(
                onClick = onSaveImage,
                modifier = Modifier.height(32.dp),
                contentPadding = PaddingValues(8.dp, 0.dp, 8.dp, 0.dp)
            ) {
                SaveActionLabel()
            }
            // Keyed the same way as onSaveImage; shareState is passed as ThumbnailSpec, the local
            // alias for ShareStatus imported above.
            val onShare = remember(scope, repository, context) {
                DispatchAction(11, shareState, scope, repository, context)
            }
            TextButton(
                onClick = onShare,
                modifier = Modifier.height(32.dp),
                contentPadding = PaddingValues(8.dp, 0.dp, 8.dp, 0.dp)
            ) {
                ShareActionLabel()
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // weight(1f) gives this area all height left over by the top bar and the optional
        // selector. Padding comes before verticalScroll, so the side margins stay fixed while the
        // card scrolls.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            contentAlignment = BiasAlignment(0f, -0.3f)
        ) {
            // The card is recorded into the graphics layer so it can be exported as an image
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RectangleShape)
                    .drawWithContent {
                        // Every draw pass records the card into the layer again and then draws
                        // that layer. What is on screen is therefore what the layer holds for
                        // export, and recording alone would leave the card invisible.
                        repository.record { this@drawWithContent.drawContent() }
                        drawLayer(repository)
                    }
            ) {
                // The card gets photosState's list, not dateGroup.photos, so it shows only the
                // current selection.
                DateGroupContent(dateGroup, photosState.value)
            }
        }
        // With one photo or none there is nothing to choose, so the divider and selector are left
        // out and the card area takes their space.
        if (dateGroup.photos.size > 1) {
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
            Surface(
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp),
                color = MaterialTheme.colorScheme.surface
            ) {
                // The selector receives the same photosState instance that the card reads above.
                StoryPhotoSelector(photosState, dateGroup, preferences, context)
            }
        }
    }
}
