/*
 * Builds the pager page content, where each page shows the image named by the second element of
 * its pair. A load error adds that page's index to loadedPages. The next composition then replaces
 * that page's image with a message and a retry button that calls onClick. Despite its name, the
 * set holds the indexes of pages whose image failed to load. Including revision in the cache keys
 * means that changing it stops entries cached under an older revision from being reused.
 */
package app.diary.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest

/**
 * Any page index at or beyond pages.size renders nothing instead of throwing.
 */
fun PagerPageContent(
    pages: List<Pair<*, String>>, // Second = page image source
    loadedPages: MutableState<Set<Int>>, // Current load status
    revision: Int,
    onClick: () -> Unit
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    if (page < pages.size) {
        // This value is the image source passed to Coil, not a display title.
        val pageTitle = pages[page].second
        // Indexes missing from the set are still loading or have loaded; only indexes in the set
        // show the retry view.
        if (page !in loadedPages.value) {
            // For example, source "a.png" with revision 3 is cached under "a.png-3" in both the
            // memory and the disk cache. After revision becomes 4, the image is fetched under a
            // new key.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(pageTitle)
                    .crossfade(true)
                    .memoryCacheKey("$pageTitle-$revision")
                    .diskCacheKey("$pageTitle-$revision")
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build(),
                contentDescription = "Page Preview",
                modifier = Modifier.fillMaxSize(),
                onState = { state ->
                    if (state is AsyncImagePainter.State.Error) {
                        // Assigning a new set, rather than mutating the old one, is what writes to
                        // the MutableState and triggers recomposition. Only the Error state is
                        // recorded; a successful load leaves the set untouched.
                        loadedPages.value = loadedPages.value + page
                    }
                },
                contentScale = ContentScale.Fit,
            )
        }else {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("图片暂时无法加载", color = Color.White)
                    Spacer(Modifier.height(16.dp))
                    // The button only calls onClick; removing the index from loadedPages so that
                    // the image is requested again is left to that callback.
                    Button(onClick = onClick) {
                        Text("重试")
                    }
                }
            }
        }
    }
}
