/*
 * Builds the animated-visibility content of the media viewer's bottom area as a Column with two
 * translucent black surfaces. A caption surface with DiaryScreenContent appears only when the
 * current caption is non-empty. Below it is the action bar, the kind-0 ActionBarContent, which
 * always appears.
 */
package app.mediaviewer

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import S.invokeComposable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.avatar.DiaryScreenContent
import S.uncheckedContent

internal class ActionBarVisibilityContent(
    private val uiState: MutableState<MediaViewerUiState>,
    private val viewModel: RecordViewModel,
    private val context: Context,
    private val inRemoveMode: Boolean,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * The scope from AnimatedVisibility is passed through to content(), and the composer goes
     * through invokeComposable the same way as in ActionBarContent.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = invokeComposable(composer) { content(scope) }

    @Composable
    private fun content(scope: AnimatedVisibilityScope) =
            Column(modifier = Modifier) {
                // An empty caption removes the whole upper surface, so the Column then holds only
                // the action bar.
                if (uiState.value.currentCaption.isNotEmpty()) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Black.copy(alpha = 0.7f),
                        content =
                            uncheckedContent(DiaryScreenContent(
                                2,
                                uiState,
                            )),
                    )
                }
                // The argument order, uiState before viewModel plus a Context, selects the kind-0
                // constructor, which gives the row of actions.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black.copy(alpha = 0.5f),
                    content =
                        uncheckedContent(ActionBarContent(
                            uiState,
                            viewModel,
                            context,
                            inRemoveMode,
                        )),
                )
            }
}
