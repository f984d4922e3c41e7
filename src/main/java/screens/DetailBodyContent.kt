package screens

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Content slot of DetailScreen (the policy route): a WebView inside the scaffold padding that
 * loads url, links opening in the same view. javaScriptEnabled is false for the agreement pages.
 * kind is the caller's variant.
 */
class DetailBodyContent(
    @JvmField val kind: Int,
    @JvmField val url: String?,
    @JvmField val context: Context,
    @JvmField val javaScriptEnabled: Boolean,
) : (PaddingValues, Composer, Int) -> Unit {
    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        AndroidView(
            factory = {
                WebView(context).apply {
                    settings.javaScriptEnabled = javaScriptEnabled
                    webViewClient = WebViewClient()
                    loadUrl(this@DetailBodyContent.url ?: "")
                }
            },
            modifier = Modifier.fillMaxSize().padding(padding),
        )
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The compiled lambda is Function2 first, so a cast to a 3-argument function type fails; its ComposableLambda takes one argument.
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, composer, changed or 1)
    }
}
