/*
 * Builds the pager page content for a preview. Each page loads its image with Coil and shows a
 * white spinner on top until the request leaves the Loading state. The cache key includes
 * revision, so a new revision makes the image bypass entries held in memory under an older one.
 */
package app.diary.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

/**
 * page must be below pages.size, because pages[page] is read without a bounds check. isLoading is
 * remembered without a key, so once it is cleared it stays false for that page slot.
 */
fun PreviewPage(
    pages: List<String>,
    revision: Long,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val pageTitle = pages[page]
    val isLoading = remember { mutableStateOf(true) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Only the memory cache key includes revision; no disk cache key is set here. The
        // description is 1-based, so page 0 is announced as "Preview Page 1".
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(pageTitle)
                .crossfade(true)
                .memoryCacheKey("$pageTitle-$revision")
                .build(),
            contentDescription = "Preview Page ${page + 1}",
            modifier = Modifier.fillMaxSize(),
            onState = { state ->
                if (state !is AsyncImagePainter.State.Loading) isLoading.value = false
            },
            contentScale = ContentScale.Fit
        )
        // Any state other than Loading clears the flag, including an error, so a failed load hides
        // the spinner and leaves the area blank.
        if (isLoading.value) {
            CircularProgressIndicator(color = Color.White)
        }
    }
}
