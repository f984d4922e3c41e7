package com.lorvera.solnodor.controller

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The previous version's screens that need no account, each started from its intent. */
class OldScreensTest : OldApp() {
    @Test
    fun aboutShowsItsContactRowsAndOpensTheTerms() { // J57
        val about = start(AboutActivity::class.java)
        val shown = texts(about)
        assertTrue(shown.toString(), shown.containsAll(listOf("关于我们", "客服邮箱", "support@examplestudio.example", "官方微博")))
        about.termLabel.performClick()
        val next = shadowOf(about).nextStartedActivity
        assertEquals(UMWebviewActivity::class.java.name, next.component!!.className)
        val page = start(UMWebviewActivity::class.java, "url" to next.getStringExtra("url")!!, "title" to next.getStringExtra("title")!!)
        assertTrue(texts(page).contains("服务条款"))
        assertEquals("http://www.examplestudio.example/service_term.html", shadowOf(page.mWebview).lastLoadedUrl)
    }

    @Test
    fun searchAndTheMovieMakerShowTheirLayouts() { // J47, J56
        assertTrue(texts(start(SearchActivity::class.java)).contains("搜索"))
        assertTrue(start(MovieGeneratorActivity::class.java).findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) is android.widget.LinearLayout)
    }

    @Test
    fun realBookShowsThePrintedSample() { // J54
        val book = start(RealBookActivity::class.java)
        assertTrue(texts(book).contains("成长书打印效果"))
        assertEquals("http://www.printshop.example/print.html", shadowOf(book.mWebview).lastLoadedUrl)
    }
}
