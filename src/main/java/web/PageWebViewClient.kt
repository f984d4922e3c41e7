package web

import android.webkit.WebViewClient

/** The policy page's WebView client (DiaryComposeContent's web page): links open inside the same WebView. */
class PageWebViewClient : WebViewClient()
