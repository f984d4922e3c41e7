/*
 * Draws the tappable round avatar for the baby settings screen, with a caption under it. Kind 0
 * draws the bare column; any other kind wraps a kind-0 instance in a flat rounded Card, so both
 * layouts share one drawing path. The avatar reads isUploading and avatarUrl from the shared state
 * on each recomposition. The view model only has to update that state to switch between spinner,
 * picture and placeholder icon. Taps go to an ActionRunner built from the same launcher and state.
 */
package app.avatar

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.recorder.ActionRunner
import coil.compose.AsyncImage
import ui.defaultAvatarIcon

/**
 * The state is only read here and never written; kind picks the card-wrapped layout or the bare
 * one.
 */
class AvatarCardContent(
    val state: MutableState<BabySettingsUiState>,
    val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val kind: Int,
) {

    /**
     * Being an operator invoke, callers draw it with AvatarCardContent(...)() from inside a
     * composable.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // remember keyed on state and launcher keeps one ActionRunner across
                    // recompositions and builds a new one only when either object changes; the
                    // third argument 12 is passed through unchanged.
                    val onClick = remember(state, launcher) { ActionRunner(launcher, state, 12) }
                    // clip comes before background and clickable, so the fill is drawn as an 88 dp
                    // circle and the tap area follows the same shape.
                    Box(
                        modifier = Modifier
                            .size(88.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primaryContainer)
                            .clickable(onClick = onClick),
                        contentAlignment = Alignment.Center,
                    ) {
                        // While an upload runs, the spinner takes the place of both the picture
                        // and the placeholder.
                        if (state.value.isUploading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(36.dp),
                                color = MaterialTheme.colorScheme.primary,
                            )
                        } else {
                            val avatarUrl = state.value.avatarUrl
                            // A null URL and an empty URL both fall back to the placeholder icon,
                            // so an empty string is never handed to the image loader.
                            if (avatarUrl != null && avatarUrl.length != 0) {
                                // AsyncImage loads the picture in the background; Crop together
                                // with the circle clip fills the whole 88 dp circle without
                                // stretching.
                                AsyncImage(
                                    model = state.value.avatarUrl,
                                    contentDescription = "\u5b9d\u5b9d\u5934\u50cf",
                                    modifier = Modifier.fillMaxSize().clip(CircleShape),
                                    contentScale = ContentScale.Crop,
                                )
                            } else {
                                // A null contentDescription marks the placeholder as decorative
                                // for accessibility services.
                                Icon(
                                    imageVector = defaultAvatarIcon(),
                                    contentDescription = null,
                                    modifier = Modifier.size(40.dp),
                                    tint = MaterialTheme.colorScheme.primary,
                                )
                            }
                        }
                        // Camera badge in the corner while no upload is running.
                        if (!state.value.isUploading) {
                            // This 28 dp badge is aligned to the bottom-end corner of the 88 dp
                            // circle, so it overlaps the avatar's edge.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .size(28.dp)
                                    .clip(CircleShape)
                                    .background(MaterialTheme.colorScheme.primary),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.CameraAlt,
                                    contentDescription = "\u66f4\u6362\u5934\u50cf",
                                    modifier = Modifier.size(14.dp),
                                    tint = MaterialTheme.colorScheme.onPrimary,
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "\u70b9\u51fb\u66f4\u6362\u5934\u50cf",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            else -> {
                // Zero elevation and the surface color make the card a flat rounded panel behind
                // the avatar.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                ) {
                    // A new kind-0 instance is built on each composition; kind 0 takes the first
                    // branch, so the nesting stops after one level.
                    AvatarCardContent(state, launcher, 0)()
                }
            }
        }
    }
}
